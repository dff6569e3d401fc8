/*
 * Extends CertKeyLoseRequest with p10 and tempPubKey strings, so one object carries every
 * inherited field plus these two values.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CertKeyLoseAppDownRequest extends CertKeyLoseRequest {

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
