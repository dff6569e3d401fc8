/*
 * Answers a progress query with the application's status, a rejection reason and the full
 * application details, beside the fields inherited from Response.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;

/**
 * 申请进度查询响应类
 */
public class ApplyProcessQueryResponse extends Response {

	/**申请状态**/
	private String applyStatus;

	/**驳回原因**/
	private String rejectReason;

	/**申请信息**/
	private ApplyInfo applyInfo;

	public String getApplyStatus() {
		return applyStatus;
	}

	/**
	 * The status is free text; this class does not define the values it takes.
	 */
	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public ApplyInfo getApplyInfo() {
		return applyInfo;
	}

	public void setApplyInfo(ApplyInfo applyInfo) {
		this.applyInfo = applyInfo;
	}

}
