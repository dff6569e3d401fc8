/*
 * Carries the SM2 reply to a certificate change with download. Its names differ from the RSA
 * CertModifyAppDownResponse: certSn and doubleCertSn hold the signing and encryption serials,
 * doubleP7b the encryption P7B, and oldCertSn and oldDoubleCertSn the replaced serials. It adds a
 * session key type and a key length but has no validity dates or unique identifier. Every field is
 * a String, null until set.
 */
package cn.com.telmelin.bss.toolkit.client.response_sm2;

import cn.com.telmelin.bss.toolkit.client.response.Response;

/**
 * 证书变更下载响应类（SM2）
 */
public class CertModifyAppDownResponse_SM2 extends Response {

	/**申请包号**/
	private String applyId;

	/**证书SN**/
	private String certSn;

	/**加密证书SN**/
	private String doubleCertSn;

	/**签名证书P7B**/
	private String signP7b;

	/**加密证书P7B**/
	private String doubleP7b;

	/**会话密钥**/
	private String sessionKey;

	/**加密私钥**/
	private String privateKey;

	/**会话密钥类型**/
	private String sessionKeyType;

	/**密钥长度**/
	private String keyLength;

	/**旧签名证书SN**/
	private String oldCertSn;

	/**旧加密证书SN**/
	private String oldDoubleCertSn;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	/**
	 * certSn plays the part of the RSA signCertSn, while the signing P7B keeps the RSA name
	 * signP7b.
	 */
	public String getCertSn() {
		return certSn;
	}

	public void setCertSn(String certSn) {
		this.certSn = certSn;
	}

	public String getDoubleCertSn() {
		return doubleCertSn;
	}

	public void setDoubleCertSn(String doubleCertSn) {
		this.doubleCertSn = doubleCertSn;
	}

	public String getSignP7b() {
		return signP7b;
	}

	public void setSignP7b(String signP7b) {
		this.signP7b = signP7b;
	}

	public String getDoubleP7b() {
		return doubleP7b;
	}

	public void setDoubleP7b(String doubleP7b) {
		this.doubleP7b = doubleP7b;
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

	public String getSessionKeyType() {
		return sessionKeyType;
	}

	public void setSessionKeyType(String sessionKeyType) {
		this.sessionKeyType = sessionKeyType;
	}

	/**
	 * The key length is text, not a number, so any numeric use needs a parse that copes with null
	 * or non-digit input.
	 */
	public String getKeyLength() {
		return keyLength;
	}

	public void setKeyLength(String keyLength) {
		this.keyLength = keyLength;
	}

	public String getOldCertSn() {
		return oldCertSn;
	}

	public void setOldCertSn(String oldCertSn) {
		this.oldCertSn = oldCertSn;
	}

	public String getOldDoubleCertSn() {
		return oldDoubleCertSn;
	}

	public void setOldDoubleCertSn(String oldDoubleCertSn) {
		this.oldDoubleCertSn = oldDoubleCertSn;
	}

}
