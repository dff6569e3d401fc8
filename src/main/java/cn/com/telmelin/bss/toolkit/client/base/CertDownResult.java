/*
 * Holds what a certificate download returns: the sign and kmc certificates in P7B form, a session
 * key, a private key and the serial numbers of both certificates. All are Strings with plain
 * accessors.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 证书下载结果BEAN
 */
public class CertDownResult {

	/**签名证书P7B**/
	private String signP7b;

	/**加密证书P7B**/
	private String kmcP7b;

	/**会话密钥**/
	private String sessionKey;

	/**加密私钥**/
	private String privateKey;

	/**签名证书SN**/
	private String signCertSn;

	/**加密证书SN**/
	private String kmcCertSn;

	public String getSignP7b() {
		return signP7b;
	}

	public void setSignP7b(String signP7b) {
		this.signP7b = signP7b;
	}

	public String getKmcP7b() {
		return kmcP7b;
	}

	public void setKmcP7b(String kmcP7b) {
		this.kmcP7b = kmcP7b;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	/**
	 * Returns the privateKey text exactly as stored. Nothing in this class interprets it.
	 */
	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	/**
	 * signCertSn and kmcCertSn are independent fields, and each may be null whatever the other
	 * holds.
	 */
	public String getSignCertSn() {
		return signCertSn;
	}

	public void setSignCertSn(String signCertSn) {
		this.signCertSn = signCertSn;
	}

	public String getKmcCertSn() {
		return kmcCertSn;
	}

	public void setKmcCertSn(String kmcCertSn) {
		this.kmcCertSn = kmcCertSn;
	}

}
