/*
 * Carries the apply id a lost-key request returns, beside the inherited result fields.
 */
package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 密钥遗失响应类
 */
public class CertKeyLoseResponse extends Response {

	/**申请包号**/
	private String applyId;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

}
