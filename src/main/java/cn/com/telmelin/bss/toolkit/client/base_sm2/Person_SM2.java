/*
 * Holds a person's applicant details for an SM2 certificate application: name, sex, identity
 * document type and number, mobile, phone and fax numbers, company name and code, address,
 * postcode, city, province and a customer user id. All fourteen fields are Strings with plain
 * accessors, and unset ones read as null.
 */
package cn.com.telmelin.bss.toolkit.client.base_sm2;

/**
 * 个人信息BEAN（SM2）
 */
public class Person_SM2 {

	/**客户名称**/
	private String custName;

	/**性别**/
	private String sex;

	/**证件类型**/
	private String idType;

	/**证件号码**/
	private String idNo;

	/**手机号码**/
	private String mobileNo;

	/**电话**/
	private String phoneNo;

	/**传真**/
	private String faxNo;

	/**单位**/
	private String company;

	/**公司代码**/
	private String companyCode;

	/**地址**/
	private String address;

	/**邮编**/
	private String zipCode;

	/**城市**/
	private String city;

	/**省份**/
	private String province;

	/**客户用户ID**/
	private String custuserId;

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNo() {
		return idNo;
	}

	/**
	 * The document number is kept as text, so leading zeros survive; nothing checks it against
	 * idType.
	 */
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getCompany() {
		return company;
	}

	/**
	 * company here is only a String and is unrelated to the Company_SM2 bean that ApplyInfo_SM2
	 * carries beside the person.
	 */
	public void setCompany(String company) {
		this.company = company;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCustuserId() {
		return custuserId;
	}

	/**
	 * custuserId keeps its lower-case u, so bean introspection sees the property as custuserId.
	 */
	public void setCustuserId(String custuserId) {
		this.custuserId = custuserId;
	}

}
