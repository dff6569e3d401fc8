/*
 * Carries the inputs for a sign-fee update: a batch id, the amount due as a BigDecimal and a text
 * flag for the charge point, each held as a plain field with its own getter and setter.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.math.BigDecimal;

public class UpdateSignFeeRequest extends Request{
	/**
	 * 批次号
	 */
	private String applyid;
	
	/**
	 * 应收金额
	 */
	private BigDecimal signfee;
	
	/**
	 * 不操作收费点标识（填值非1为操作收费点,若需要平台退费或者重下载而不退费,此处必填值为1）
	 */
	private String signnum;

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}

	public BigDecimal getSignfee() {
		return signfee;
	}

	public void setSignfee(BigDecimal signfee) {
		this.signfee = signfee;
	}

	public String getSignnum() {
		return signnum;
	}

	/**
	 * Stored as text, so pass "1" as a String; a different value is kept as given.
	 */
	public void setSignnum(String signnum) {
		this.signnum = signnum;
	}

}
