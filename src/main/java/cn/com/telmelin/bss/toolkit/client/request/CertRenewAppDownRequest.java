package cn.com.telmelin.bss.toolkit.client.request;

/**
 *  证书更新请求类 - app调用发码版本
 * 
 */
public class CertRenewAppDownRequest extends Request {
	/**申请包号**/
	private String applyId;

	/**p10信息**/
	private String p10;

	/**临时公钥**/
	private String tempPubKey;

	/**证书SN**/
	private String certSN;

	/**密钥更换费用**/
	private String keyFee;

	/**证书费用**/
	private String certFee;

	/**开户费**/
	private String openFee;

	/**ESIGN标准合同费用**/
	private String esigFee;

	/**证书有效期**/
	private int validate;

	/**是否需要备份：“1”需要备份，“0”不需要备份**/
	private String isSavePriKey;

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	private String chargeMethod;

	/**申请包号**/
	public String getApplyId() {
		// This class extends Request, not CertRenewRequest, so its renewal fields are a separate
		// copy. A change made to one class does not reach the other.
		return applyId;
	}

	/**申请包号**/
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	/**p10信息**/
	public String getP10() {
		return p10;
	}

	/**p10信息**/
	public void setP10(String p10) {
		this.p10 = p10;
	}

	/**临时公钥**/
	public String getTempPubKey() {
		return tempPubKey;
	}

	/**临时公钥**/
	public void setTempPubKey(String tempPubKey) {
		this.tempPubKey = tempPubKey;
	}

	/**证书SN**/
	public String getCertSN() {
		return certSN;
	}

	/**证书SN**/
	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	/**密钥更换费用**/
	public String getKeyFee() {
		return keyFee;
	}

	/**密钥更换费用**/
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

	/**开户费**/
	public String getOpenFee() {
		return openFee;
	}

	/**开户费**/
	public void setOpenFee(String openFee) {
		this.openFee = openFee;
	}

	/**ESIGN标准合同费用**/
	public String getEsigFee() {
		return esigFee;
	}

	/**ESIGN标准合同费用**/
	public void setEsigFee(String esigFee) {
		this.esigFee = esigFee;
	}

	/**证书有效期**/
	public int getValidate() {
		// validate is a primitive int and reads 0 when unset, while the String fields read null.
		return validate;
	}

	/**证书有效期**/
	public void setValidate(int validate) {
		this.validate = validate;
	}

	/**是否需要备份：“1”需要备份，“0”不需要备份**/
	public String getIsSavePriKey() {
		// "1" asks for a backup and "0" does not; the value is text.
		return isSavePriKey;
	}

	/**是否需要备份：“1”需要备份，“0”不需要备份**/
	public void setIsSavePriKey(String isSavePriKey) {
		this.isSavePriKey = isSavePriKey;
	}

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	public String getChargeMethod() {
		// Payment codes "0" to "3" arrive as strings and are not checked here.
		return chargeMethod;
	}

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}

}
