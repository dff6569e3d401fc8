/*
 * Identifies a certificate to revoke by serial number and DN and adds a revoke id and a
 * description. All four are plain Strings stored as given, and the class does not relate the
 * serial number to the DN.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

/**
 * 证书吊销请求类
 * 
 */
public class CertRevokeRequest_SM2 extends Request_SM2 {
	private String certSN; // 证书序列号
	private String revokeID; // 吊销id
	private String revokeDESC; // 吊销描述
	private String certDN;//证书DN

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	public String getRevokeID() {
		return revokeID;
	}

	public void setRevokeID(String revokeID) {
		this.revokeID = revokeID;
	}

	public String getRevokeDESC() {
		return revokeDESC;
	}

	public void setRevokeDESC(String revokeDESC) {
		this.revokeDESC = revokeDESC;
	}

	public String getCertDN() {
		return certDN;
	}

	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}
}
