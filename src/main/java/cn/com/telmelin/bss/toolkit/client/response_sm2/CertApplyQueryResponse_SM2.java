/*
 * SM2 variant of the application query reply: it holds the DN and status as Strings but, unlike
 * CertApplyQueryResponse, no apply id.
 */
package cn.com.telmelin.bss.toolkit.client.response_sm2;

import cn.com.telmelin.bss.toolkit.client.response.Response;

/**
 * 证书申请查询响应类（SM2）
 */
public class CertApplyQueryResponse_SM2 extends Response {

	/**证书DN**/
	private String certDN;

	/**状态**/
	private String status;

	public String getCertDN() {
		return certDN;
	}

	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
