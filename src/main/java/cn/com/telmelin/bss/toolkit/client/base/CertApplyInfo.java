/*
 * Describes the certificate being requested: type, the subject string in certdn, two validity
 * periods, email, sign count, use quota, and lists of custom and standard extensions. The lists
 * start null and the ints start at 0.
 */
package cn.com.telmelin.bss.toolkit.client.base;

import java.util.List;

/**
 * 证书申请信息BEAN
 */
public class CertApplyInfo {

	/**自定义扩展项**/
	private List<SelfExtRes> selfExtResList;

	/**标准扩展项**/
	private List<StandExtRes> standExtResList;

	/**证书类型**/
	private String certType;

	/**证书主题**/
	private String certdn;

	/**申请包有效期**/
	private int applyValidate;

	/**证书有效期**/
	private int certValidate;

	/**email**/
	private String email;

	/**签名次数**/
	private int signNum;

	/**使用额度**/
	private int useQuota;

	/**
	 * Returns the list reference itself, so changes made through it change this object's list. It
	 * is null until set, not empty.
	 */
	public List<SelfExtRes> getSelfExtResList() {
		return selfExtResList;
	}

	public void setSelfExtResList(List<SelfExtRes> selfExtResList) {
		this.selfExtResList = selfExtResList;
	}

	public List<StandExtRes> getStandExtResList() {
		return standExtResList;
	}

	public void setStandExtResList(List<StandExtRes> standExtResList) {
		this.standExtResList = standExtResList;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCertdn() {
		return certdn;
	}

	public void setCertdn(String certdn) {
		this.certdn = certdn;
	}

	/**
	 * The int fields default to 0 when never set, so an unset validity and an explicit 0 look the
	 * same to readers.
	 */
	public int getApplyValidate() {
		return applyValidate;
	}

	public void setApplyValidate(int applyValidate) {
		this.applyValidate = applyValidate;
	}

	public int getCertValidate() {
		return certValidate;
	}

	public void setCertValidate(int certValidate) {
		this.certValidate = certValidate;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * signNum and useQuota are plain ints with no range check, so a negative value is stored as
	 * given.
	 */
	public int getSignNum() {
		return signNum;
	}

	public void setSignNum(int signNum) {
		this.signNum = signNum;
	}

	public int getUseQuota() {
		return useQuota;
	}

	public void setUseQuota(int useQuota) {
		this.useQuota = useQuota;
	}

}
