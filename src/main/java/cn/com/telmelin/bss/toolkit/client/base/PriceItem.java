/*
 * Holds the fees for one certificate type and apply validity: apply, renew and open fees, all as
 * BigDecimal.
 */
package cn.com.telmelin.bss.toolkit.client.base;

import java.math.BigDecimal;

/**
 * 价格项BEAN
 */
public class PriceItem {

	/**证书类型**/
	private String certType;

	/**申请包有效期**/
	private int applyValidate;

	/**申请费用**/
	private BigDecimal applyFee;

	/**更新费用**/
	private BigDecimal renewFee;

	/**开户费用**/
	private BigDecimal openFee;

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	/**
	 * applyValidate is an int, as in CertApplyInfo, so the two can be compared directly. An unset
	 * value reads as 0, the same as an explicit zero.
	 */
	public int getApplyValidate() {
		return applyValidate;
	}

	public void setApplyValidate(int applyValidate) {
		this.applyValidate = applyValidate;
	}

	/**
	 * Fees are null until set, and an unset fee is not treated as zero.
	 */
	public BigDecimal getApplyFee() {
		return applyFee;
	}

	public void setApplyFee(BigDecimal applyFee) {
		this.applyFee = applyFee;
	}

	public BigDecimal getRenewFee() {
		return renewFee;
	}

	public void setRenewFee(BigDecimal renewFee) {
		this.renewFee = renewFee;
	}

	public BigDecimal getOpenFee() {
		return openFee;
	}

	public void setOpenFee(BigDecimal openFee) {
		this.openFee = openFee;
	}

}
