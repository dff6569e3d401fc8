/*
 * Holds one named price: an int id and BigDecimal fees for key, update, key loss, certificate
 * loss, hold, unhold, unlock, revoke and use quota. The id defaults to 0 and every fee to null
 * until set.
 */
package cn.com.telmelin.bss.toolkit.client.base;

import java.math.BigDecimal;

/**
 * 价格BEAN
 */
public class Price {

	/**价格ID**/
	private int priceId;

	/**价格名称**/
	private String priceName;

	/**USBKEY费用**/
	private BigDecimal keyFee;

	/**更新费用**/
	private BigDecimal updateFee;

	/**密钥遗失费用**/
	private BigDecimal keyLoseFee;

	/**证书遗失费用**/
	private BigDecimal certLoseFee;

	/**挂失费用**/
	private BigDecimal holdFee;

	/**解挂失费用**/
	private BigDecimal unHoldFee;

	/**解锁费用**/
	private BigDecimal unLockFee;

	/**吊销费用**/
	private BigDecimal revokeFee;

	/**使用额度费用**/
	private BigDecimal useQuotaFee;

	public int getPriceId() {
		return priceId;
	}

	public void setPriceId(int priceId) {
		this.priceId = priceId;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	/**
	 * Fees are BigDecimal, so 0.1 plus 0.2 gives exactly 0.3, while double would give
	 * 0.30000000000000004.
	 */
	public BigDecimal getKeyFee() {
		return keyFee;
	}

	public void setKeyFee(BigDecimal keyFee) {
		this.keyFee = keyFee;
	}

	/**
	 * Compare fees with compareTo, because equals treats 100 and 100.00 as different values.
	 */
	public BigDecimal getUpdateFee() {
		return updateFee;
	}

	public void setUpdateFee(BigDecimal updateFee) {
		this.updateFee = updateFee;
	}

	public BigDecimal getKeyLoseFee() {
		return keyLoseFee;
	}

	public void setKeyLoseFee(BigDecimal keyLoseFee) {
		this.keyLoseFee = keyLoseFee;
	}

	public BigDecimal getCertLoseFee() {
		return certLoseFee;
	}

	public void setCertLoseFee(BigDecimal certLoseFee) {
		this.certLoseFee = certLoseFee;
	}

	/**
	 * Hold and unhold fees are separate fields, and nothing derives one from the other.
	 */
	public BigDecimal getHoldFee() {
		return holdFee;
	}

	public void setHoldFee(BigDecimal holdFee) {
		this.holdFee = holdFee;
	}

	public BigDecimal getUnHoldFee() {
		return unHoldFee;
	}

	public void setUnHoldFee(BigDecimal unHoldFee) {
		this.unHoldFee = unHoldFee;
	}

	public BigDecimal getUnLockFee() {
		return unLockFee;
	}

	public void setUnLockFee(BigDecimal unLockFee) {
		this.unLockFee = unLockFee;
	}

	public BigDecimal getRevokeFee() {
		return revokeFee;
	}

	public void setRevokeFee(BigDecimal revokeFee) {
		this.revokeFee = revokeFee;
	}

	public BigDecimal getUseQuotaFee() {
		return useQuotaFee;
	}

	public void setUseQuotaFee(BigDecimal useQuotaFee) {
		this.useQuotaFee = useQuotaFee;
	}

}
