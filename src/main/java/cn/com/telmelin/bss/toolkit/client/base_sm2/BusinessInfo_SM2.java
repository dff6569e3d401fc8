/*
 * Holds the business side of an SM2 certificate application: how fees are paid, planned and
 * actually received amounts for four fee kinds, delivery and contact details, a remittance number
 * and review remarks. Object fields start as null, while remitId, being an int, starts at 0.
 */
package cn.com.telmelin.bss.toolkit.client.base_sm2;

import java.math.BigDecimal;

/**
 * 业务信息BEAN（SM2）
 */
public class BusinessInfo_SM2 {

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费**/
	private String chargeMethod;

	/**应收开户费用**/
	private BigDecimal planOpenFee;

	/**实收开户费用**/
	private BigDecimal factOpenFee;

	/**应收USBKEY费用**/
	private BigDecimal planKeyFee;

	/**实收USBKEY费用**/
	private BigDecimal factKeyFee;

	/**应收证书费用**/
	private BigDecimal planCertFee;

	/**实收证书费用**/
	private BigDecimal factCertFee;

	/**应收电子签章费用**/
	private BigDecimal planEsigFee;

	/**实收电子签章费用**/
	private BigDecimal factEsigFee;

	/**证书归属地点**/
	private String deliverMethod;

	/**邮寄地址**/
	private String postAddr;

	/**快递单号**/
	private String expressId;

	/**邮编**/
	private String postCode;

	/**联系人**/
	private String contacter;

	/**联系电话**/
	private String cntPhoneNo;

	/**参考号**/
	private String refId;

	/**是否预录入**/
	private String isPrecord;

	/**汇款单号**/
	private int remitId;

	/**审核通过的备注**/
	private String checkRemarks;

	public String getChargeMethod() {
		return chargeMethod;
	}

	/**
	 * The setter accepts any String, not only the four codes listed on the field, and neither
	 * trims nor validates it.
	 */
	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}

	/**
	 * Each fee comes as a plan and fact pair of BigDecimal values. To compare them, use compareTo
	 * rather than equals, since equals also compares scale: 100.0 and 100.00 are unequal under
	 * equals, but compareTo returns 0.
	 */
	public BigDecimal getPlanOpenFee() {
		return planOpenFee;
	}

	/**
	 * Fee setters store the amount as given, including null or negative values and whatever scale
	 * it carries.
	 */
	public void setPlanOpenFee(BigDecimal planOpenFee) {
		this.planOpenFee = planOpenFee;
	}

	public BigDecimal getFactOpenFee() {
		return factOpenFee;
	}

	public void setFactOpenFee(BigDecimal factOpenFee) {
		this.factOpenFee = factOpenFee;
	}

	public BigDecimal getPlanKeyFee() {
		return planKeyFee;
	}

	public void setPlanKeyFee(BigDecimal planKeyFee) {
		this.planKeyFee = planKeyFee;
	}

	public BigDecimal getFactKeyFee() {
		return factKeyFee;
	}

	public void setFactKeyFee(BigDecimal factKeyFee) {
		this.factKeyFee = factKeyFee;
	}

	public BigDecimal getPlanCertFee() {
		return planCertFee;
	}

	public void setPlanCertFee(BigDecimal planCertFee) {
		this.planCertFee = planCertFee;
	}

	public BigDecimal getFactCertFee() {
		return factCertFee;
	}

	public void setFactCertFee(BigDecimal factCertFee) {
		this.factCertFee = factCertFee;
	}

	public BigDecimal getPlanEsigFee() {
		return planEsigFee;
	}

	public void setPlanEsigFee(BigDecimal planEsigFee) {
		this.planEsigFee = planEsigFee;
	}

	public BigDecimal getFactEsigFee() {
		return factEsigFee;
	}

	public void setFactEsigFee(BigDecimal factEsigFee) {
		this.factEsigFee = factEsigFee;
	}

	public String getDeliverMethod() {
		return deliverMethod;
	}

	public void setDeliverMethod(String deliverMethod) {
		this.deliverMethod = deliverMethod;
	}

	public String getPostAddr() {
		return postAddr;
	}

	public void setPostAddr(String postAddr) {
		this.postAddr = postAddr;
	}

	public String getExpressId() {
		return expressId;
	}

	public void setExpressId(String expressId) {
		this.expressId = expressId;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getContacter() {
		return contacter;
	}

	public void setContacter(String contacter) {
		this.contacter = contacter;
	}

	public String getCntPhoneNo() {
		return cntPhoneNo;
	}

	public void setCntPhoneNo(String cntPhoneNo) {
		this.cntPhoneNo = cntPhoneNo;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getIsPrecord() {
		return isPrecord;
	}

	/**
	 * isPrecord is text, not a boolean, so its accepted values depend on the caller.
	 */
	public void setIsPrecord(String isPrecord) {
		this.isPrecord = isPrecord;
	}

	public int getRemitId() {
		return remitId;
	}

	/**
	 * remitId is a primitive int, so it can never be null and reads 0 until set; a remittance
	 * number above 2147483647 cannot be stored in it.
	 */
	public void setRemitId(int remitId) {
		this.remitId = remitId;
	}

	public String getCheckRemarks() {
		return checkRemarks;
	}

	public void setCheckRemarks(String checkRemarks) {
		this.checkRemarks = checkRemarks;
	}

}
