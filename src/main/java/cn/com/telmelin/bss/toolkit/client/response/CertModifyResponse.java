/*
 * Carries the apply id and unique identifier from a certificate change; RsaCallsTest expects both
 * set when the result code is 0.
 */
package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 证书变更响应类
 */
public class CertModifyResponse extends Response {

	/**申请包号**/
	private String applyId;

	/**唯一标识**/
	private String uniqueIde;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getUniqueIde() {
		return uniqueIde;
	}

	public void setUniqueIde(String uniqueIde) {
		this.uniqueIde = uniqueIde;
	}

}
