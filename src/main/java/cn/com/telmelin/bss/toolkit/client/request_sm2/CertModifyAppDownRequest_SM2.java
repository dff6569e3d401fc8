/*
 * Extends the change request with three download inputs, p10, tempPubKey and doubleP10, so one
 * object carries every change field of CertModifyRequest_SM2 together with these values.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

public class CertModifyAppDownRequest_SM2 extends CertModifyRequest_SM2 {
	private String p10; // 证书请求文件p10
	private String tempPubKey; // 证书公钥
	private String doubleP10; // 证书签名请求文件p10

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

	public String getDoubleP10() {
		return doubleP10;
	}

	public void setDoubleP10(String doubleP10) {
		this.doubleP10 = doubleP10;
	}

}
