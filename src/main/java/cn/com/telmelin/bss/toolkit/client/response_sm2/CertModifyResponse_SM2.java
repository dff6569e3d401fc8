/*
 * Carries the apply id of an SM2 certificate change, without the unique identifier the RSA variant
 * has.
 */
package cn.com.telmelin.bss.toolkit.client.response_sm2;

import cn.com.telmelin.bss.toolkit.client.response.Response;

/**
 * 证书变更响应类（SM2）
 */
public class CertModifyResponse_SM2 extends Response {

	/**申请包号**/
	private String applyId;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

}
