/*
 * Adds p10 and tempPubKey strings to the fields and defaults it inherits from CertModifyRequest.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 证书变更写库请求类-App调用发码版本
 * 
 */
public class CertModifyAppDownRequest extends CertModifyRequest{

	/**p10信息**/
	private String p10;

	/**临时公钥**/
	private String tempPubKey;

	public String getP10() {
		return p10;
	}

	public void setP10(String p10) {
		this.p10 = p10;
	}

	public String getTempPubKey() {
		return tempPubKey;
	}

	public void setTempPubKey(String tempPubKey) {
		this.tempPubKey = tempPubKey;
	}

	
}
