/*
 * Gathers a renewal request made through an application system: the serial number of the
 * certificate to renew, the download inputs p10, tempPubKey and doubleP10, the fee amounts, the
 * validity, the private-key storage choice and the charge mode. Every value is a plain property
 * stored as set.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

/**
 * 对应应用系统方式的续期申请请求信息类
 * 
 */
public class CertRenewAppDownRequest_SM2 extends Request_SM2 {
	/**
	 * These three fields use the same names as the download inputs of CertDownRequest_SM2 and are
	 * stored and returned unchanged.
	 */
	private String p10;
	private String tempPubKey;
	private String doubleP10;

	private String certSN; // 证书序列号
	private String keyFee; // 介质费用(厘)
	private String certFee; // 证书费用(厘)

	/**
	 * Like the other fees, a text amount; with the 厘 unit used by keyFee and certFee, 8 yuan would
	 * be "8000".
	 */
	private String openFee; // 开户费


	private String esigFee;// 电签费

	/**
	 * Plain int; an unset validity reads as 0.
	 */
	private int validate; // 证书有效期
	private String isSavePriKey; // 是否保存私钥(是否背化)(Y代表询问,US代表存介质,D代表存数据库,U代表客户自行存储 递交P7请求)
	/**
	 * Text charge-mode code; CertModifyRequest_SM2 documents the codes 00, 01 and 02 for its field
	 * of the same name.
	 */
	private String chargeMethod;

	public String getP10() {
		return p10;
	}

	public void setP10(String p10) {
		this.p10 = p10;
	}

	public String getTempPubKey() {
		return tempPubKey;
	}

	public void setTempPubKey(String tempPubKey) {
		this.tempPubKey = tempPubKey;
	}

	public String getDoubleP10() {
		return doubleP10;
	}

	public void setDoubleP10(String doubleP10) {
		this.doubleP10 = doubleP10;
	}

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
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

	public int getValidate() {
		return validate;
	}

	public void setValidate(int validate) {
		this.validate = validate;
	}

	public String getIsSavePriKey() {
		return isSavePriKey;
	}

	public void setIsSavePriKey(String isSavePriKey) {
		this.isSavePriKey = isSavePriKey;
	}

	public String getChargeMethod() {
		return chargeMethod;
	}

	public void setChargeMethod(String chargeMethod) {
		this.chargeMethod = chargeMethod;
	}
}
