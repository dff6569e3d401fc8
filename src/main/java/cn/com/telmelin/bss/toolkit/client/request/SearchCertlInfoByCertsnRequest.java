/*
 * Carries a single certificate serial number string, whose property is named certSN with an
 * upper-case SN.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class SearchCertlInfoByCertsnRequest extends Request {
	
	/**
	 * 证书序列号
	 */
	private String certSN;

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}
	
	
}
