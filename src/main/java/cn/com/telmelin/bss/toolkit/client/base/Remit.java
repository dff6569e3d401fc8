/*
 * Records one remittance: its id, date, transaction number, received amount, customer account and
 * name, remarks, brief, appertain, status and approval remarks. All are Strings with plain
 * accessors.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 汇款信息BEAN
 */
public class Remit {

	/**汇款单号**/
	private String remitId;

	/**汇款日期**/
	private String remitDate;

	/**交易流水号**/
	private String tranNo;

	/**到账金额**/
	private String revAmount;

	/**客户账号**/
	private String custAccount;

	/**客户名称**/
	private String custName;

	/**备注**/
	private String remarks;

	/**摘要**/
	private String brief;

	/**归属**/
	private String appertain;

	/**状态**/
	private String status;

	/**审核通过的备注**/
	private String checkRemarks;

	/**
	 * BusinessInfo has a field of the same name, and nothing here links the two objects.
	 */
	public String getRemitId() {
		return remitId;
	}

	public void setRemitId(String remitId) {
		this.remitId = remitId;
	}

	/**
	 * remitDate is a String, so no date format is enforced.
	 */
	public String getRemitDate() {
		return remitDate;
	}

	public void setRemitDate(String remitDate) {
		this.remitDate = remitDate;
	}

	public String getTranNo() {
		return tranNo;
	}

	public void setTranNo(String tranNo) {
		this.tranNo = tranNo;
	}

	/**
	 * The received amount is a String, unlike the BigDecimal fees elsewhere, so adding it up needs
	 * new BigDecimal(revAmount). That constructor throws NumberFormatException for "" and
	 * NullPointerException for null.
	 */
	public String getRevAmount() {
		return revAmount;
	}

	public void setRevAmount(String revAmount) {
		this.revAmount = revAmount;
	}

	public String getCustAccount() {
		return custAccount;
	}

	public void setCustAccount(String custAccount) {
		this.custAccount = custAccount;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getAppertain() {
		return appertain;
	}

	public void setAppertain(String appertain) {
		this.appertain = appertain;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCheckRemarks() {
		return checkRemarks;
	}

	public void setCheckRemarks(String checkRemarks) {
		this.checkRemarks = checkRemarks;
	}

}
