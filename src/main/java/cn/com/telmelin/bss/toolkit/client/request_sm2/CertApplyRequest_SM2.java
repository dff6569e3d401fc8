/*
 * Bundles ApplyInfo_SM2 entries in one list property of the request.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

import cn.com.telmelin.bss.toolkit.client.base_sm2.ApplyInfo_SM2;

import java.util.List;

/**
 * 证书申请请求类
 * 
 */
public class CertApplyRequest_SM2 extends Request_SM2 {
	private List<ApplyInfo_SM2> list;

	public List<ApplyInfo_SM2> getList() {
		return list;
	}

	/**
	 * Keeps the caller's list reference itself, so later edits to that list show up here; null is
	 * stored as is.
	 */
	public void setList(List<ApplyInfo_SM2> list) {
		this.list = list;
	}

}
