/*
 * Gathers what a certificate download needs for one application: the application id, the request
 * text p10, a temporary public key and a second request text doubleP10. All four are plain String
 * properties, and no setter checks or changes its value.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

public class CertDownRequest_SM2 extends Request_SM2 {
	private String applyId; // 申请编号
	private String p10; // 证书请求文件p10
	private String tempPubKey; // 证书公钥
	private String doubleP10; // 证书签名请求文件p10

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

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
