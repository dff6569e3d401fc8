/*
 * Pairs an application package number with a certificate DN and serial number; the three Strings
 * are set one by one, with no checks.
 */
package cn.com.telmelin.bss.toolkit.client.base_sm2;

/**
 * 证书信息BEAN（SM2）
 */
public class CertInfo_SM2 {

	/**申请包号**/
	private String applyId;

	/**证书DN**/
	private String certDN;

	/**证书SN**/
	private String certSN;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getCertDN() {
		return certDN;
	}

	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

}
