/*
 * Describes one issued certificate and its business record: apply id, serial, subject, start and
 * end times, type, the earlier apply id and serial, business and certificate status, both apply
 * types, validity, creator and creation time. Every field is a String with plain accessors and no
 * checks.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 证书信息BEAN
 */
public class CertInfo {

	/**申请包号**/
	private String applyId;

	/**证书SN**/
	private String certSN;

	/**证书主题**/
	private String subject;

	/**证书开始时间**/
	private String startTime;

	/**证书结束时间**/
	private String endTime;

	/**证书类型**/
	private String certType;

	/**旧申请包ID**/
	private String oldApplyId;

	/**旧证书SN**/
	private String oldCertsn;

	/**业务状态**/
	private String busiStatus;

	/**业务申请类型**/
	private String applyType;

	/**证书状态**/
	private String certStatus;

	/**证书申请类型**/
	private String certApplyType;

	/**证书有效期**/
	private String certValidate;

	/**创建人**/
	private String crtUser;

	/**创建时间**/
	private String crtDate;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	/**
	 * The accessors use certSN, while AuthInfo uses certsn and this class uses oldCertsn. Match
	 * the exact names when copying values between beans.
	 */
	public String getCertSN() {
		return certSN;
	}

	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * Start and end times are Strings, so nothing orders them or checks that endTime comes after
	 * startTime.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	/**
	 * oldApplyId and oldCertsn stay null until set, and nothing here requires them to be set
	 * together.
	 */
	public String getOldApplyId() {
		return oldApplyId;
	}

	public void setOldApplyId(String oldApplyId) {
		this.oldApplyId = oldApplyId;
	}

	public String getOldCertsn() {
		return oldCertsn;
	}

	public void setOldCertsn(String oldCertsn) {
		this.oldCertsn = oldCertsn;
	}

	public String getBusiStatus() {
		return busiStatus;
	}

	public void setBusiStatus(String busiStatus) {
		this.busiStatus = busiStatus;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public String getCertStatus() {
		return certStatus;
	}

	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}

	public String getCertApplyType() {
		return certApplyType;
	}

	public void setCertApplyType(String certApplyType) {
		this.certApplyType = certApplyType;
	}

	/**
	 * certValidate is a String here but an int in CertApplyInfo, so copying between the two needs
	 * a conversion such as Integer.parseInt.
	 */
	public String getCertValidate() {
		return certValidate;
	}

	public void setCertValidate(String certValidate) {
		this.certValidate = certValidate;
	}

	public String getCrtUser() {
		return crtUser;
	}

	public void setCrtUser(String crtUser) {
		this.crtUser = crtUser;
	}

	public String getCrtDate() {
		return crtDate;
	}

	public void setCrtDate(String crtDate) {
		this.crtDate = crtDate;
	}

}
