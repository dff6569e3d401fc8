/*
 * Carries the reply to a certificate application with download: the signing and encryption
 * certificates as serial and P7B text, the private key and session key strings, the start and end
 * dates, a unique identifier and one ApplyResult per applicant, beside the result code and
 * description inherited from Response. Every field stays null until its setter runs, and no setter
 * checks or converts its value.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.ApplyResult;

import java.util.List;

/**
 * 证书申请下载响应类
 */
public class CertApplyAppDownResponse extends Response {

	/**签名证书SN**/
	private String signCertSn;

	/**签名证书P7B**/
	private String signP7b;

	/**加密证书SN**/
	private String kmcCertSn;

	/**加密证书P7B**/
	private String kmcP7b;

	/**加密私钥**/
	private String privateKey;

	/**会话密钥**/
	private String sessionKey;

	/**开始日期**/
	private String startDate;

	/**结束日期**/
	private String endDate;

	/**唯一标识**/
	private String uniqueIde;

	/**列表**/
	private List<ApplyResult> list;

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

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	/**
	 * Dates are Strings passed through as the reply gives them; nothing here parses them or checks
	 * that the start comes before the end.
	 */
	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getUniqueIde() {
		return uniqueIde;
	}

	public void setUniqueIde(String uniqueIde) {
		this.uniqueIde = uniqueIde;
	}

	/**
	 * The list is stored and returned as the same reference, so changes made after setList show
	 * through getList; in RsaCallsTest one applicant in gives one entry out, with subject and
	 * refId echoed.
	 */
	public List<ApplyResult> getList() {
		return list;
	}

	public void setList(List<ApplyResult> list) {
		this.list = list;
	}

}
