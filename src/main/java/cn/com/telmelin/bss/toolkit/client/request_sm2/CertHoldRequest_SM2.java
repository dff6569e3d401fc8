/*
 * Names the certificate to suspend by its serial number and adds a free-text description; both are
 * Strings stored exactly as set, null or empty included.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

/**
 * 证书挂起请求类
 * 
 */
public class CertHoldRequest_SM2 extends Request_SM2 {
	private String certSN; // 证书序列号
	private String holdDESC; // 挂起描述

	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	public String getHoldDESC() {
		return holdDESC;
	}

	public void setHoldDESC(String holdDESC) {
		this.holdDESC = holdDESC;
	}
}
