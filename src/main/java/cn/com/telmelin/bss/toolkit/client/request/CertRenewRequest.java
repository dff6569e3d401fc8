package cn.com.telmelin.bss.toolkit.client.request;

/**
 *  证书更新请求类
 * 
 */
public class CertRenewRequest extends Request{

	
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
		// A primitive int, so an unset validity reads 0 rather than null.
		return validate;
	}

	/**证书有效期**/
	public void setValidate(int validate) {
		this.validate = validate;
	}

	/**是否需要备份：“1”需要备份，“0”不需要备份**/
	public String getIsSavePriKey() {
		// "1" asks for a backup and "0" does not.
		return isSavePriKey;
	}

	/**是否需要备份：“1”需要备份，“0”不需要备份**/
	public void setIsSavePriKey(String isSavePriKey) {
		this.isSavePriKey = isSavePriKey;
	}

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	public String getChargeMethod() {
		// Payment codes "0" to "3" as strings; nothing here checks them.
		return chargeMethod;
	}

	/**缴费方式:0 未交费 ; 1 线下交费 ; 2 线上交费 ; 3 网银缴费;**/
	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}

	
}
