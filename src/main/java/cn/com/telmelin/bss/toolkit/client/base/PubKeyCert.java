/*
 * Carries a certificate and a public key as two Strings. This class neither parses them nor checks
 * that the key matches the certificate.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 公钥证书BEAN
 */
public class PubKeyCert {

	/**证书实体**/
	private String certEntity;

	/**公钥**/
	private String publicKey;

	public String getCertEntity() {
		return certEntity;
	}

	public void setCertEntity(String certEntity) {
		this.certEntity = certEntity;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

}
