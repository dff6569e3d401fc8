/*
 * Carries the certificate DN, apply id and status strings returned by an application query.
 */
package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 证书申请查询响应类
 */
public class CertApplyQueryResponse extends Response {

	/**证书DN**/
	private String certDN;

	/**申请包号**/
	private String applyId;

	/**状态**/
	private String status;

	/**
	 * RsaCallsTest expects this to stay null when the call fails with result code -1.
	 */
	public String getCertDN() {
		return certDN;
	}

	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
