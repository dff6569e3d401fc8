/*
 * Holds the reply for each application in a certificate apply: apply id, reference id, subject and
 * apply flag, all as Strings.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 证书申请结果BEAN
 */
public class ApplyResult {

	/**申请包号**/
	private String applyId;

	/**参考号**/
	private String refId;

	/**证书主题**/
	private String subject;

	/**申请标识**/
	private String applyFlag;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	/**
	 * Null until set. The example prints whatever is stored here, including null, beside the
	 * applyId.
	 */
	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getApplyFlag() {
		return applyFlag;
	}

	public void setApplyFlag(String applyFlag) {
		this.applyFlag = applyFlag;
	}

}
