/*
 * Carries one audit decision, its remark and the apply id it refers to. All three are Strings with
 * no validation.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 申请审核信息BEAN
 */
public class ApplyAuditInfo {

	/**审核结果**/
	private String auditRst;

	/**审核备注**/
	private String auditRemark;

	/**申请包号**/
	private String applyId;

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

	/**
	 * Ties the decision to an application, and is null until set.
	 */
	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

}
