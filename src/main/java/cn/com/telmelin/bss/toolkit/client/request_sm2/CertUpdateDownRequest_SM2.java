/*
 * Combines an application id and the two serial numbers of the certificate being replaced with the
 * download inputs p10, tempPubKey and doubleP10. One object therefore carries both the old
 * certificate's identity and the material for the new one, each as a plain String property.
 */
package cn.com.telmelin.bss.toolkit.client.request_sm2;

public class CertUpdateDownRequest_SM2 extends Request_SM2 {
	private String applyId;
	private String oldCertSn;
	/**
	 * Named oldDoubleSn here, while CertApplyQueryRequest_SM2 uses oldDoubleCertSn for its
	 * double-certificate serial number, so code that reads properties by name must use this
	 * spelling for this class.
	 */
	private String oldDoubleSn;

	private String p10;
	private String tempPubKey;
	private String doubleP10;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getOldCertSn() {
		return oldCertSn;
	}

	public void setOldCertSn(String oldCertSn) {
		this.oldCertSn = oldCertSn;
	}

	public String getOldDoubleSn() {
		return oldDoubleSn;
	}

	public void setOldDoubleSn(String oldDoubleSn) {
		this.oldDoubleSn = oldDoubleSn;
	}

	public String getP10() {
		return p10;
	}

	public void setP10(String p10) {
		this.p10 = p10;
	}

	public String getTempPubKey() {
		return tempPubKey;
	}

	public void setTempPubKey(String tempPubKey) {
		this.tempPubKey = tempPubKey;
	}

	public String getDoubleP10() {
		return doubleP10;
	}

	public void setDoubleP10(String doubleP10) {
		this.doubleP10 = doubleP10;
	}

}
