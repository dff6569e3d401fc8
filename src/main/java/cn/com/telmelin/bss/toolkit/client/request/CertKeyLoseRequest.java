/*
 * Collects thirteen string fields: old package and certificate ids, a DN, a charge method code,
 * three fees, an apply type, three postal fields, a delivery method and a status. Each field is
 * only stored and returned; nothing here parses or checks a value. CertKeyLoseAppDownRequest
 * extends this class.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CertKeyLoseRequest extends Request{

	/**旧申请包ID**/
	private String oldApplyId;

	/**旧证书SN**/
	private String oldCertsn;

	/**证书DN信息**/
	private String certDN;

	/**充值方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	private String chargeMethod;

	/**USBKEY费用**/
	private String keyFee;

	/**证书费用**/
	private String certFee;

	/**开户所需费用**/
	private String openFee;

	/**证书申请类型**/
	private String applyType;

	/**邮寄地址**/
	private String postAddress;

	/**联系人**/
	private String postPerson;

	/**联系电话**/
	private String postPhone;

	/**证书归属地点**/
	private String deliverMethod;

	/**证书状态**/
	private String status;

	/**旧申请包ID**/
	public String getOldApplyId() {
		return oldApplyId;
	}

	/**旧申请包ID**/
	public void setOldApplyId(String oldApplyId) {
		this.oldApplyId = oldApplyId;
	}

	/**旧证书SN**/
	public String getOldCertsn() {
		return oldCertsn;
	}

	/**旧证书SN**/
	public void setOldCertsn(String oldCertsn) {
		this.oldCertsn = oldCertsn;
	}

	/**证书DN信息**/
	public String getCertDN() {
		return certDN;
	}

	/**证书DN信息**/
	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}

	/**充值方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	public String getChargeMethod() {
		// chargeMethod is a String, so the codes listed on the field are passed as text such as
		// "1", not as numbers; any other text is stored as given.
		return chargeMethod;
	}

	/**充值方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}

	/**USBKEY费用**/
	public String getKeyFee() {
		// Fees are kept as strings; a caller that adds them up must parse them itself, and a fee
		// that was never set reads as null.
		return keyFee;
	}

	/**USBKEY费用**/
	public void setKeyFee(String keyFee) {
		this.keyFee = keyFee;
	}

	/**证书费用**/
	public String getCertFee() {
		return certFee;
	}

	/**证书费用**/
	public void setCertFee(String certFee) {
		this.certFee = certFee;
	}

	/**开户所需费用**/
	public String getOpenFee() {
		return openFee;
	}

	/**开户所需费用**/
	public void setOpenFee(String openFee) {
		this.openFee = openFee;
	}

	/**证书申请类型**/
	public String getApplyType() {
		return applyType;
	}

	/**证书申请类型**/
	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	/**邮寄地址**/
	public String getPostAddress() {
		// The three post fields are independent; setting one leaves the other two unchanged.
		return postAddress;
	}

	/**邮寄地址**/
	public void setPostAddress(String postAddress) {
		this.postAddress = postAddress;
	}

	/**联系人**/
	public String getPostPerson() {
		return postPerson;
	}

	/**联系人**/
	public void setPostPerson(String postPerson) {
		this.postPerson = postPerson;
	}

	/**联系电话**/
	public String getPostPhone() {
		return postPhone;
	}

	/**联系电话**/
	public void setPostPhone(String postPhone) {
		this.postPhone = postPhone;
	}

	/**证书归属地点**/
	public String getDeliverMethod() {
		return deliverMethod;
	}

	/**证书归属地点**/
	public void setDeliverMethod(String deliverMethod) {
		this.deliverMethod = deliverMethod;
	}

	/**证书状态**/
	public String getStatus() {
		return status;
	}

	/**证书状态**/
	public void setStatus(String status) {
		this.status = status;
	}

	
}
