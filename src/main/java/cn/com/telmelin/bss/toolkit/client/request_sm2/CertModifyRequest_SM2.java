/*
 * Describes a certificate change as one flat set of properties. The first group identifies the
 * certificate and prices it: original application id, serial number, DN, validity, charge mode,
 * fees, private-key storage choice and two lists of extension resources. The second group holds
 * the changed subject and delivery details: old and new id numbers, names, addresses, recipient,
 * remittance, review remarks, quota use and status. No setter validates or converts, so callers
 * must supply values in the formats the fields' comments give.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

import cn.com.telmelin.bss.toolkit.client.base_sm2.SelfExtRes_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.StandExtRes_SM2;

import java.util.List;

/**
 * 证书变更请求类
 * 
 */
public class CertModifyRequest_SM2 extends Request_SM2 {
	/**
	 * 基本信息
	 */
	private String oldApplyId;// 原申请编号
	private String certSN; // 证书序列号
	private String certDN; // 证书DN
	/**
	 * Plain int, so a request whose validity is never set reads as 0.
	 */
	private int validate; // 证书有效期
	/**
	 * Kept as a String because the codes carry a leading zero: "01" stored as a number would
	 * become 1 and no longer match the code.
	 */
	private String chargeMethod; // 包含此证书的方案收费模式(‘00’ 按次 01按年 02包年)
	/**
	 * Fees here are text amounts in 厘, a thousandth of a yuan, so 12.5 yuan is written "12500".
	 */
	private String openFee; // 开户费用(厘)
	private String keyFee; // 介质费用(厘)
	private String certFee; // 证书费用(厘)
	private String esigFee; // 电签密码信封费
	/**
	 * The codes are distinct strings and must match exactly; "US" and "U" are different choices,
	 * not a prefix match.
	 */
	private String isSavePriKey; // 是否保存私钥(是否背化)(Y代表询问,US代表存介质,D代表存数据库,U代表客户自行存储 递交P7请求)

	private String applyType;

	/**
	 * Both extension lists are held by reference: the setter keeps the caller's list and the
	 * getter hands back that same object.
	 */
	private List<StandExtRes_SM2> standExtRes; // 保存标准扩展资源信息
	private List<SelfExtRes_SM2> selfExtRes; // 保存自定义扩展资源信息

	/**
	 * 请求信息
	 */
	private String oldIdNo; // 原证件号码
	/**
	 * Old and new id numbers travel together, so a change of id number carries both the value
	 * before and the value after.
	 */
	private String newIdNo; // 新证件号码
	private String custName; // 主体名称
	private String companyName; // 单位名称
	private String companyCode; // 单位代码
	private String companyAddress; // 单位地址
	private String postAddress; // 邮寄地址
	private String postPerson; // 收件人
	private String postPhone; // 收件人电话
	private String deliverMethod; // 送达方式
	/**
	 * Plain int, so an unset remittance id reads as 0.
	 */
	private int remitId; // 汇款id
	private String checkRemarks; // 审核备注
	/**
	 * Plain int as well; an unset value reads as 0, the same as an explicit 0.
	 */
	private int useQuota; // 是否占用配额
	private String status; // 申请单的状态

	public String getOldApplyId() {
		return oldApplyId;
	}

	public void setOldApplyId(String oldApplyId) {
		this.oldApplyId = oldApplyId;
	}

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	public String getCertDN() {
		return certDN;
	}

	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}

	public int getValidate() {
		return validate;
	}

	public void setValidate(int validate) {
		this.validate = validate;
	}

	public String getChargeMethod() {
		return chargeMethod;
	}

	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}

	public String getKeyFee() {
		return keyFee;
	}

	public void setKeyFee(String keyFee) {
		this.keyFee = keyFee;
	}

	public String getCertFee() {
		return certFee;
	}

	public void setCertFee(String certFee) {
		this.certFee = certFee;
	}

	public String getOpenFee() {
		return openFee;
	}

	public void setOpenFee(String openFee) {
		this.openFee = openFee;
	}

	public String getEsigFee() {
		return esigFee;
	}

	public void setEsigFee(String esigFee) {
		this.esigFee = esigFee;
	}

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

	public List<StandExtRes_SM2> getStandExtRes() {
		return standExtRes;
	}

	/**
	 * Stores the given list without copying, so changes the caller makes afterwards are seen
	 * through getStandExtRes; null is accepted.
	 */
	public void setStandExtRes(List<StandExtRes_SM2> standExtRes) {
		this.standExtRes = standExtRes;
	}

	public List<SelfExtRes_SM2> getSelfExtRes() {
		return selfExtRes;
	}

	/**
	 * Same reference handling as setStandExtRes, applied to the custom extension list.
	 */
	public void setSelfExtRes(List<SelfExtRes_SM2> selfExtRes) {
		this.selfExtRes = selfExtRes;
	}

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

	public int getRemitId() {
		return remitId;
	}

	public void setRemitId(int remitId) {
		this.remitId = remitId;
	}

	public String getCheckRemarks() {
		return checkRemarks;
	}

	public void setCheckRemarks(String checkRemarks) {
		this.checkRemarks = checkRemarks;
	}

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
}
