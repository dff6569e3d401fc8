/*
 * Carries only the serial number of the certificate to release from suspension, as a single String
 * property.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

/**
 * 证书解挂请求类
 * 
 */
public class CertUnholdRequest_SM2 extends Request_SM2 {
	private String certSN; // 证书序列号

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

}
