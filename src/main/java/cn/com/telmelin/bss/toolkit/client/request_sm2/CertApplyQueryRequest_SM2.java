/*
 * Holds the single-certificate and the double-certificate serial numbers of an existing
 * certificate as two plain String properties, in addition to whatever Request_SM2 carries.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

public class CertApplyQueryRequest_SM2 extends Request_SM2 {
	private String oldCertSn; // 原证书单证书序号
	private String oldDoubleCertSn; // 原证书双证书序号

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
