/*
 * Bundles everything for one certificate application: certificate request details, business and
 * fee data, and the applicant as a Person and/or Company. The example sends it as the single list
 * element of a CertApplyRequest.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 申请信息BEAN
 */
public class ApplyInfo {

	/**证书申请信息**/
	private CertApplyInfo certApplyInfo;

	/**业务信息**/
	private BusinessInfo businessInfo;

	/**个人**/
	private Person person;

	/**单位**/
	private Company company;

	public CertApplyInfo getCertApplyInfo() {
		return certApplyInfo;
	}

	public void setCertApplyInfo(CertApplyInfo certApplyInfo) {
		this.certApplyInfo = certApplyInfo;
	}

	public BusinessInfo getBusinessInfo() {
		return businessInfo;
	}

	public void setBusinessInfo(BusinessInfo businessInfo) {
		this.businessInfo = businessInfo;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	/**
	 * Stays null unless set, and the example fills only the person.
	 */
	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

}
