/*
 * Bundles one SM2 certificate application: the certificate request details, the business and fee
 * details, and the applicant as a person or a company. Both applicant fields can be set at once;
 * nothing here makes them exclusive or checks that any part is present.
 */
package cn.com.telmelin.bss.toolkit.client.base_sm2;

/**
 * 申请信息BEAN（SM2）
 */
public class ApplyInfo_SM2 {

	/**证书申请信息**/
	private CertApplyInfo_SM2 certApplyInfo;

	/**业务信息**/
	private BusinessInfo_SM2 businessInfo;

	/**个人**/
	private Person_SM2 person;

	/**单位**/
	private Company_SM2 company;

	public CertApplyInfo_SM2 getCertApplyInfo() {
		return certApplyInfo;
	}

	public void setCertApplyInfo(CertApplyInfo_SM2 certApplyInfo) {
		this.certApplyInfo = certApplyInfo;
	}

	public BusinessInfo_SM2 getBusinessInfo() {
		return businessInfo;
	}

	public void setBusinessInfo(BusinessInfo_SM2 businessInfo) {
		this.businessInfo = businessInfo;
	}

	public Person_SM2 getPerson() {
		return person;
	}

	public void setPerson(Person_SM2 person) {
		this.person = person;
	}

	public Company_SM2 getCompany() {
		return company;
	}

	public void setCompany(Company_SM2 company) {
		this.company = company;
	}

}
