/*
 * Carries one certificate serial, certSn, which is stored and returned without checks.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class ObtainPubKeyRequest extends Request {

	private String certSn;

	public String getCertSn() {
		return certSn;
	}

	public void setCertSn(String certSn) {
		this.certSn = certSn;
	}

	
	
}
