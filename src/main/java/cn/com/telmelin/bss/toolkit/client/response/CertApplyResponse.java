/*
 * Holds one ApplyResult per submitted applicant; RsaCallsTest expects them in request order, with
 * subject and refId echoed.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.ApplyResult;

import java.util.List;

/**
 * 证书申请响应类
 */
public class CertApplyResponse extends Response {

	/**列表**/
	private List<ApplyResult> list;

	public List<ApplyResult> getList() {
		return list;
	}

	public void setList(List<ApplyResult> list) {
		this.list = list;
	}

}
