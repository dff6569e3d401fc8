/*
 * Describes the certificate requested under SM2: its type and subject DN, lists of custom and
 * standard extension items, validity periods for the application package and the certificate, an
 * email and a usage quota. The extension lists are held by reference and may be null.
 */
package cn.com.telmelin.bss.toolkit.client.base_sm2;

import java.util.List;

/**
 * 证书申请信息BEAN（SM2）
 */
public class CertApplyInfo_SM2 {

	/**自定义扩展项**/
	private List<SelfExtRes_SM2> selfExtRes;

	/**标准扩展项**/
	private List<StandExtRes_SM2> standExtRes;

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

	/**使用额度**/
	private int useQuota;

	public List<SelfExtRes_SM2> getSelfExtRes() {
		return selfExtRes;
	}

	public void setSelfExtRes(List<SelfExtRes_SM2> selfExtRes) {
		this.selfExtRes = selfExtRes;
	}

	public List<StandExtRes_SM2> getStandExtRes() {
		return standExtRes;
	}

	public void setStandExtRes(List<StandExtRes_SM2> standExtRes) {
		this.standExtRes = standExtRes;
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
	 * applyValidate, certValidate and useQuota are primitive ints, so an unset value reads as 0
	 * rather than null; this class does not fix the unit of the validity periods.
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

	public int getUseQuota() {
		return useQuota;
	}

	public void setUseQuota(int useQuota) {
		this.useQuota = useQuota;
	}

}
