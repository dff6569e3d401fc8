/*
 * Collects the old package id, a new serial, DN and two validity periods, charge and fee details,
 * two extension lists, identity and company data, postal details, quota, status and a count. Six
 * string fields start as "", and useQuota and signnum start at 0, while the rest take Java
 * defaults of null or 0. Every accessor only stores or returns a value; nothing checks ranges or
 * codes.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;

import java.util.List;

/**
 * 证书变更写库请求类
 * 
 */
public class CertModifyRequest extends Request{

	
	/**旧申请包ID**/
	private String oldApplyId;
	
	/**变更后证书SN**/
	private String certsn;

	/**变更后证书DN**/
	private String certdn;

	/**变更后证书有效期**/
	private int certValidate;
	
	/**变更后申请包有效期**/
	private int applyValidate;

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;根据从网银传回的数据进行判断**/
	private String chargeMethod;

	/**变更费用，除TF卡费用以外的新增费用**/
	private String modifyFee;
	
	/**是否需要备份：“1”需要备份，“0”不需要备份**/
	private String isSavePriKey;
	
	/**业务申请类型(0,1,2,3,4,5,6;依次对应下面)**/
	private String applyType;
	
	/**标准扩展项**/
	private List<StandExtRes> standExtRes;

	/**自定义扩展项**/
	private List<SelfExtRes> selfExtRes;
	
	
	/**原证件号码**/
	private String oldIdNo = "";

	/**新证件号码**/
	private String newIdNo = "";

	/**客户名称**/
	private String custName = "";

	/**公司名称**/
	private String companyName = "";

	/**公司代码**/
	private String companyCode = "";

	/**公司地址**/
	private String companyAddress = "";

	/**邮寄地址**/
	private String postAddress;

	/**收件人**/
	private String postPerson;

	/**联系电话**/
	private String postPhone;

	/**送达方式：证书投递方式,参考信任中心业务字典表【codename=证书投递方式】**/
	private String deliverMethod;
	
	/**汇款单号**/
	private String remitId;
	
	/**审核通过的备注**/
	private String checkRemarks;
	
	/**是否使用配额,0--不启用配额，1--启用配额,(缺省0)**/
	private int useQuota = 0;
	
	/**状态:参考数据字典,申请包 可选 （已变更 0），（未生效 1）**/
	private String status;
	
	/**开户费**/
	private String openFee;
	
	/**已完成签名或验签次数**/
	private int signnum = 0;
	

	public String getOldApplyId() {
		return oldApplyId;
	}

	public void setOldApplyId(String oldApplyId) {
		this.oldApplyId = oldApplyId;
	}

	/**
	 * oldIdNo starts as "", so a value that was never set reads empty rather than null; passing
	 * null to the setter does make it null.
	 */
	public String getOldIdNo() {
		return oldIdNo;
	}

	public void setOldIdNo(String oldIdNo) {
		this.oldIdNo = oldIdNo;
	}

	public String getNewIdNo() {
		return newIdNo;
	}

	public void setNewIdNo(String newIdNo) {
		this.newIdNo = newIdNo;
	}

	/**
	 * The same "" default applies to newIdNo, custName, companyName, companyCode and
	 * companyAddress.
	 */
	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}


	public String getCertsn() {
		return certsn;
	}

	public void setCertsn(String certsn) {
		this.certsn = certsn;
	}

	public String getCertdn() {
		return certdn;
	}

	public void setCertdn(String certdn) {
		this.certdn = certdn;
	}
	/**
	 * certValidate is an int with no unit stated here; a value that was never set reads 0, which
	 * cannot be told apart from an explicit 0.
	 */
	public int getCertValidate() {
		return certValidate;
	}

	public void setCertValidate(int certValidate) {
		this.certValidate = certValidate;
	}

	/**
	 * applyValidate behaves the same way as certValidate and reads 0 when never set.
	 */
	public int getApplyValidate() {
		return applyValidate;
	}
	public void setApplyValidate(int applyValidate) {
		this.applyValidate = applyValidate;
	}
	/**
	 * chargeMethod is text, so codes are passed as strings such as "2"; unknown values are stored
	 * as given.
	 */
	public String getChargeMethod() {
		return chargeMethod;
	}

	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}

	/**
	 * modifyFee is a string and is not parsed or summed here.
	 */
	public String getModifyFee() {
		return modifyFee;
	}

	public void setModifyFee(String modifyFee) {
		this.modifyFee = modifyFee;
	}

	/**
	 * The field note gives the text values "1" and "0"; any other text, or null, is kept
	 * unchanged.
	 */
	public String getIsSavePriKey() {
		return isSavePriKey;
	}

	public void setIsSavePriKey(String isSavePriKey) {
		this.isSavePriKey = isSavePriKey;
	}
	
	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	/**
	 * The setter keeps the caller's list object, so items added to it afterwards appear in
	 * getStandExtRes; a null list stays null.
	 */
	public List<StandExtRes> getStandExtRes() {
		return standExtRes;
	}

	public void setStandExtRes(List<StandExtRes> standExtRes) {
		this.standExtRes = standExtRes;
	}

	/**
	 * selfExtRes is held the same way: by reference, and possibly null.
	 */
	public List<SelfExtRes> getSelfExtRes() {
		return selfExtRes;
	}

	public void setSelfExtRes(List<SelfExtRes> selfExtRes) {
		this.selfExtRes = selfExtRes;
	}
	public String getPostAddress() {
		return postAddress;
	}

	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress;
	}

	public String getPostPerson() {
		return postPerson;
	}

	public void setPostPerson(String postPerson) {
		this.postPerson = postPerson;
	}

	public String getPostPhone() {
		return postPhone;
	}

	public void setPostPhone(String postPhone) {
		this.postPhone = postPhone;
	}

	public String getDeliverMethod() {
		return deliverMethod;
	}

	public void setDeliverMethod(String deliverMethod) {
		this.deliverMethod = deliverMethod;
	}

	public String getRemitId() {
		return remitId;
	}

	public void setRemitId(String remitId) {
		this.remitId = remitId;
	}

	public String getCheckRemarks() {
		return checkRemarks;
	}

	public void setCheckRemarks(String checkRemarks) {
		this.checkRemarks = checkRemarks;
	}

	/**
	 * useQuota defaults to 0, matching the field note; the setter accepts any int, including
	 * values other than 0 and 1.
	 */
	public int getUseQuota() {
		return useQuota;
	}

	public void setUseQuota(int useQuota) {
		this.useQuota = useQuota;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOpenFee() {
		return openFee;
	}

	public void setOpenFee(String openFee) {
		this.openFee = openFee;
	}

	/**
	 * signnum starts at 0; the setter replaces the count rather than adding to it.
	 */
	public int getSignnum() {
		return signnum;
	}

	public void setSignnum(int signnum) {
		this.signnum = signnum;
	}
	
}
