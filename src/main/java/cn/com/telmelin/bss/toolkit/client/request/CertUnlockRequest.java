/*
 * Carries a certificate serial number plus three optional strings for charge method, fee amount
 * and key password, all stored as given.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CertUnlockRequest extends Request {
	
    private String certsn; //证书序列号
	
	private String chargemethod;//扣费方式（String 非必须）
	/**
	 * The amount is kept as a string, and nothing here checks that it is numeric.
	 */
	private String certfee;//扣费金额（String 非必须）
	private String keypassword;//密钥口令（String 非必须）

    public String getCertsn() {
		return certsn;
	}
	public void setCertsn(String certsn) {
		this.certsn = certsn;
	}
	public String getCertfee() {
		return certfee;
	}
	public void setCertfee(String certfee) {
		this.certfee = certfee;
	}
	public String getChargemethod() {
		return chargemethod;
	}
	public void setChargemethod(String chargemethod) {
		this.chargemethod = chargemethod;
	}
	public String getKeypassword() {
		return keypassword;
	}
	public void setKeypassword(String keypassword) {
		this.keypassword = keypassword;
	}
    



	
}
