/*
 * Queries remittances by transaction number, customer account, customer name and a begin and end
 * date, all as Strings, over the inherited authentication data.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 汇款查询请求类
 */
public class RemitQueryRequest extends Request {

	/**交易流水号**/
	private String tranNo;

	/**客户账号**/
	private String custAccount;

	/**客户名称**/
	private String custName;

	/**开始日期**/
	private String beginDate;

	/**结束日期**/
	private String endDate;

	public String getTranNo() {
		return tranNo;
	}

	public void setTranNo(String tranNo) {
		this.tranNo = tranNo;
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

	public String getBeginDate() {
		return beginDate;
	}

	/**
	 * Dates are plain text; nothing parses them or checks that beginDate comes before endDate.
	 */
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
