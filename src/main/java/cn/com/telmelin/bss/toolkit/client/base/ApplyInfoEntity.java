/*
 * Records the state of one application: its apply id, who audited it and when, the result, a
 * remark and a status. All six are Strings with plain accessors.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 申请单状态BEAN
 */
public class ApplyInfoEntity {

	/**申请包号**/
	private String applyId;

	/**审核人**/
	private String auditUser;

	/**审核时间**/
	private String auditDate;

	/**审核结果**/
	private String auditRst;

	/**审核备注**/
	private String auditRemark;

	/**状态**/
	private String status;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getAuditUser() {
		return auditUser;
	}

	public void setAuditUser(String auditUser) {
		this.auditUser = auditUser;
	}

	/**
	 * The audit date is a String, so no date format is enforced or parsed here.
	 */
	public String getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}

	/**
	 * Result and status are separate fields, and setting one never changes the other.
	 */
	public String getAuditRst() {
		return auditRst;
	}

	public void setAuditRst(String auditRst) {
		this.auditRst = auditRst;
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
