/*
 * Holds the ApplyResult_SM2 entries of an SM2 certificate application, extending the shared
 * Response base from the RSA response package.
 */
package cn.com.telmelin.bss.toolkit.client.response_sm2;

import cn.com.telmelin.bss.toolkit.client.base_sm2.ApplyResult_SM2;
import cn.com.telmelin.bss.toolkit.client.response.Response;

import java.util.List;

/**
 * 证书申请响应类（SM2）
 */
public class CertApplyResponse_SM2 extends Response {

	/**列表**/
	private List<ApplyResult_SM2> list;

	public List<ApplyResult_SM2> getList() {
		return list;
	}

	public void setList(List<ApplyResult_SM2> list) {
		this.list = list;
	}

}
