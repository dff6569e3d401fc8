/*
 * Carries the reply to a lost-key request with download: the new apply id, the new signing and
 * encryption certificate serials with their P7B text, the serials of both replaced certificates,
 * and session and private key strings. All fields are plain Strings with no checks, null until a
 * setter runs, beside the inherited result code and description.
 */
package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 密钥遗失响应类-App调用发码版本
 */
public class CertKeyLoseAppDownResponse extends Response {

	/**申请包号**/
	private String applyId;

	/**签名证书SN**/
	private String signCertSn;

	/**签名证书P7B**/
	private String signP7b;

	/**原签名证书SN**/
	private String oldSignCertSN;

	/**加密证书SN**/
	private String kmcCertSn;

	/**加密证书P7B**/
	private String kmcP7b;

	/**会话密钥**/
	private String sessionKey;

	/**加密私钥**/
	private String privateKey;

	/**原加密证书SN**/
	private String oldKmcCertSN;

	/**
	 * RsaCallsTest checks only that a successful certKeyLoseAppDown reply fills this, not its
	 * value.
	 */
	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getSignCertSn() {
		return signCertSn;
	}

	public void setSignCertSn(String signCertSn) {
		this.signCertSn = signCertSn;
	}

	public String getSignP7b() {
		return signP7b;
	}

	public void setSignP7b(String signP7b) {
		this.signP7b = signP7b;
	}

	public String getOldSignCertSN() {
		return oldSignCertSN;
	}

	public void setOldSignCertSN(String oldSignCertSN) {
		this.oldSignCertSN = oldSignCertSN;
	}

	public String getKmcCertSn() {
		return kmcCertSn;
	}

	public void setKmcCertSn(String kmcCertSn) {
		this.kmcCertSn = kmcCertSn;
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

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	/**
	 * RsaCallsTest expects this old encryption serial to be present on a successful
	 * certKeyLoseAppDown reply, although the request names only the old certificate serial.
	 */
	public String getOldKmcCertSN() {
		return oldKmcCertSN;
	}

	public void setOldKmcCertSN(String oldKmcCertSN) {
		this.oldKmcCertSN = oldKmcCertSN;
	}

}
