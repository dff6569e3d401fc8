/*
 * Groups certificate data, an applicant as a Person and/or a Company, and audit data into one
 * mutable holder. Each part is null until its setter runs, and setters store the given reference
 * as is.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 证书、申请人与审核信息BEAN
 */
public class AllInfo {

	/**证书信息**/
	private CertInfo certInfo;

	/**个人**/
	private Person person;

	/**单位**/
	private Company company;

	/**审核信息**/
	private ApplyAuditInfo auditInfo;

	public CertInfo getCertInfo() {
		return certInfo;
	}

	public void setCertInfo(CertInfo certInfo) {
		this.certInfo = certInfo;
	}

	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	/**
	 * Nothing here stops person and company from both being set or both staying null, so callers
	 * decide which one applies.
	 */
	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public ApplyAuditInfo getAuditInfo() {
		return auditInfo;
	}

	public void setAuditInfo(ApplyAuditInfo auditInfo) {
		this.auditInfo = auditInfo;
	}

}
