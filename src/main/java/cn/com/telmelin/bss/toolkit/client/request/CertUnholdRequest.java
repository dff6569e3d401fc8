/*
 * Carries only a certificate serial, which is stored and returned exactly as given.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 证书解挂失请求类
 * 
 */
public class CertUnholdRequest extends Request{

	
	/**证书SN**/
	private String certSN;

	/**证书SN**/
	public String getCertSN() {
		return certSN;
	}

	/**证书SN**/
	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}
	

}
