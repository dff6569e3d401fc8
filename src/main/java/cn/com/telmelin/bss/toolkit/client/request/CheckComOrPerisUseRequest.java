/*
 * Holds two groups of fields, a company's id number and name and a person's id number and name,
 * plus a type string. The fields are independent and unchecked, so a caller may fill either group
 * or both.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CheckComOrPerisUseRequest extends Request {
		
	    private String  companyidNo; //企业证件号码
		private String  companyname;//企业名称
		private String  personidNo;//个人证件号码
		private String personName;//个人姓名
		/**
		 * Any string is accepted, and nothing here ties this value to which group of fields is
		 * filled.
		 */
		private String type;//类型
		public String getCompanyidNo() {
			return companyidNo;
		}
		public void setCompanyidNo(String companyidNo) {
			this.companyidNo = companyidNo;
		}
		public String getCompanyname() {
			return companyname;
		}
		public void setCompanyname(String companyname) {
			this.companyname = companyname;
		}
		public String getPersonidNo() {
			return personidNo;
		}
		public void setPersonidNo(String personidNo) {
			this.personidNo = personidNo;
		}
		public String getPersonName() {
			return personName;
		}
		public void setPersonName(String personName) {
			this.personName = personName;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		
	}
