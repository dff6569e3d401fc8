package cn.com.telmelin.bss.toolkit.client.request;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field is null until set. The amount is a BigDecimal in yuan, not a String as in the
 * certificate requests.
 */
public class AppAlipayRequest extends Request{
	
	
	/**订单号（ALIPAY 支付流水号）**/
	private String tradeNo;

	/**买家 Alipay 账号**/
	private String buyerEmail;

	/**格式 yyyy-mm-dd HH:mm:ss**/
	private Date tradeDate;

	/**交易金额（元）**/
	private BigDecimal totalFee;
	
	/**申请包号**/
	private String applyId;

	/**订单号（ALIPAY 支付流水号）**/
	public String getTradeNo() {
		return tradeNo;
	}

	/**订单号（ALIPAY 支付流水号）**/
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	/**买家 Alipay 账号**/
	public String getBuyerEmail() {
		return buyerEmail;
	}

	/**买家 Alipay 账号**/
	public void setBuyerEmail(String buyerEmail) {
		this.buyerEmail = buyerEmail;
	}

	/**格式 yyyy-mm-dd HH:mm:ss**/
	public Date getTradeDate() {
		return tradeDate;
	}

	/**格式 yyyy-mm-dd HH:mm:ss**/
	public void setTradeDate(Date tradeDate) {
		// Keeps the caller's Date object itself, so later changes to that object show here.
		this.tradeDate = tradeDate;
	}

	/**交易金额（元）**/
	public BigDecimal getTotalFee() {
		return totalFee;
	}

	/**交易金额（元）**/
	public void setTotalFee(BigDecimal totalFee) {
		// Amount in yuan; nothing here checks its scale or sign.
		this.totalFee = totalFee;
	}

	/**申请包号**/
	public String getApplyId() {
		return applyId;
	}

	/**申请包号**/
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	
	

}
