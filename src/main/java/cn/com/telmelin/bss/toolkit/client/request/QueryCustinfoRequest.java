/*
 * Identifies a customer query by certificate serial number, application id and certificate type,
 * each a string that may stay null, with no check that any of them is set.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class QueryCustinfoRequest extends Request {
	
	/**
	 * 证书序列号
	 */
	private String certSn;
	
	/**
	 * 申请单ID
	 */
	private String applyId;
	
	/**
	 * 证书类型
	 */
	private String certType;

	public String getCertSn() {
		return certSn;
	}

	public void setCertSn(String certSn) {
		this.certSn = certSn;
	}

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}
	
	
}
