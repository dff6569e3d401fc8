/*
 * Holds one organisation applicant. It has the name and id, a registered address, and contact
 * name, phone, address, zip, city and province. It also holds the agent acting for the
 * organisation, with the agent's own id, phones, fax, department, position, address, zip and
 * email. A legal person name, insureNo, gjjUnid and userCode complete it. All fields are Strings
 * that start null and are stored exactly as given.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 单位信息BEAN
 */
public class Company {

	/**客户名称**/
	private String custName;

	/**证件类型**/
	private String idType;

	/**证件号码**/
	private String idNo;

	/**注册地址**/
	private String registerAddr;

	/**联系人**/
	private String contactName;

	/**联系电话**/
	private String contactPhoneNo;

	/**联系地址**/
	private String contactAddr;

	/**邮编**/
	private String zipCode;

	/**城市**/
	private String city;

	/**省份**/
	private String province;

	/**经办人姓名**/
	private String agentName;

	/**经办人证件类型**/
	private String agentIdType;

	/**经办人证件号码**/
	private String agentIdNo;

	/**经办人手机号码**/
	private String agentMobileNo;

	/**经办人电话**/
	private String agentPhoneNo;

	/**经办人传真**/
	private String agentFaxNo;

	/**部门**/
	private String department;

	/**职务**/
	private String position;

	/**经办人地址**/
	private String agentAddress;

	/**经办人邮编**/
	private String agentZipCode;

	/**社保编号**/
	private String insureNo;

	/**经办人email**/
	private String agentemail;

	/**法人姓名**/
	private String legalerName;

	/**公积金单位编号**/
	private String gjjUnid;

	/**用户编码**/
	private String userCode;

	/**
	 * custName, idType and idNo have the same names as fields in Person, so code that fills either
	 * applicant can set these three the same way.
	 */
	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * idType is a code String, and nothing here checks it against a list or ties it to the format
	 * of idNo.
	 */
	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getRegisterAddr() {
		return registerAddr;
	}

	public void setRegisterAddr(String registerAddr) {
		this.registerAddr = registerAddr;
	}

	/**
	 * Contact fields and agent fields are separate sets, and setting one never fills the other.
	 */
	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhoneNo() {
		return contactPhoneNo;
	}

	public void setContactPhoneNo(String contactPhoneNo) {
		this.contactPhoneNo = contactPhoneNo;
	}

	public String getContactAddr() {
		return contactAddr;
	}

	public void setContactAddr(String contactAddr) {
		this.contactAddr = contactAddr;
	}

	/**
	 * zipCode is a String, so a code such as "010010" keeps its leading zero, which an int would
	 * drop.
	 */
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

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * agentIdType and agentIdNo belong to the agent. They are independent of the organisation's
	 * idType and idNo.
	 */
	public String getAgentIdType() {
		return agentIdType;
	}

	public void setAgentIdType(String agentIdType) {
		this.agentIdType = agentIdType;
	}

	public String getAgentIdNo() {
		return agentIdNo;
	}

	public void setAgentIdNo(String agentIdNo) {
		this.agentIdNo = agentIdNo;
	}

	/**
	 * Mobile, phone and fax numbers are free text with no format check, so spaces or dashes are
	 * kept as given.
	 */
	public String getAgentMobileNo() {
		return agentMobileNo;
	}

	public void setAgentMobileNo(String agentMobileNo) {
		this.agentMobileNo = agentMobileNo;
	}

	public String getAgentPhoneNo() {
		return agentPhoneNo;
	}

	public void setAgentPhoneNo(String agentPhoneNo) {
		this.agentPhoneNo = agentPhoneNo;
	}

	public String getAgentFaxNo() {
		return agentFaxNo;
	}

	public void setAgentFaxNo(String agentFaxNo) {
		this.agentFaxNo = agentFaxNo;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getAgentAddress() {
		return agentAddress;
	}

	public void setAgentAddress(String agentAddress) {
		this.agentAddress = agentAddress;
	}

	public String getAgentZipCode() {
		return agentZipCode;
	}

	public void setAgentZipCode(String agentZipCode) {
		this.agentZipCode = agentZipCode;
	}

	public String getInsureNo() {
		return insureNo;
	}

	public void setInsureNo(String insureNo) {
		this.insureNo = insureNo;
	}

	/**
	 * The accessor uses a lower-case e, so its bean property name is agentemail.
	 */
	public String getAgentemail() {
		return agentemail;
	}

	public void setAgentemail(String agentemail) {
		this.agentemail = agentemail;
	}

	/**
	 * legalerName is a single String, and nothing here splits or checks it.
	 */
	public String getLegalerName() {
		return legalerName;
	}

	public void setLegalerName(String legalerName) {
		this.legalerName = legalerName;
	}

	public String getGjjUnid() {
		return gjjUnid;
	}

	public void setGjjUnid(String gjjUnid) {
		this.gjjUnid = gjjUnid;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

}
