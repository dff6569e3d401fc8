/*
 * Carries a certificate serial and a free-text description, both plain strings that start as null
 * and are stored without checks.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 证书挂失请求类
 * 
 */
public class CertHoldRequest extends Request{


	/**证书SN**/
	private String certSN;

	/**证书挂失描述**/
	private String holdDESC;

	/**证书SN**/
	public String getCertSN() {
		return certSN;
	}

	/**证书SN**/
	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	/**证书挂失描述**/
	public String getHoldDESC() {
		return holdDESC;
	}

	/**证书挂失描述**/
	public void setHoldDESC(String holdDESC) {
		this.holdDESC = holdDESC;
	}

	
	
}
