/*
 * Gathers a user's identity (id, name, staff number, department, certificate serial number) with
 * lists of their locations, projects, permissions and roles. The list setters keep the caller's
 * list reference rather than a copy, so later changes to that list show through the getters, and a
 * list never set is returned as null.
 */
package cn.com.telmelin.bss.toolkit.client.base;

import java.util.List;

/**
 * 用户信息BEAN
 */
public class UserInfo {

	/**用户ID**/
	private String userId;

	/**用户名**/
	private String userName;

	/**工号**/
	private String staffNo;

	/**部门**/
	private String department;

	/**证书SN**/
	private String certSn;

	/**受理点列表**/
	private List<Location> locationList;

	/**项目列表**/
	private List<Project> projectList;

	/**权限列表**/
	private List<Right> rightList;

	/**角色列表**/
	private List<Role> roleList;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getStaffNo() {
		return staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getCertSn() {
		return certSn;
	}

	/**
	 * The certificate serial number is held as text, so leading zeros and letters keep their exact
	 * form.
	 */
	public void setCertSn(String certSn) {
		this.certSn = certSn;
	}

	public List<Location> getLocationList() {
		return locationList;
	}

	public void setLocationList(List<Location> locationList) {
		this.locationList = locationList;
	}

	public List<Project> getProjectList() {
		return projectList;
	}

	public void setProjectList(List<Project> projectList) {
		this.projectList = projectList;
	}

	public List<Right> getRightList() {
		return rightList;
	}

	/**
	 * Rights and roles arrive as separate lists; nothing here links a role to the rights it
	 * grants.
	 */
	public void setRightList(List<Right> rightList) {
		this.rightList = rightList;
	}

	public List<Role> getRoleList() {
		return roleList;
	}

	public void setRoleList(List<Role> roleList) {
		this.roleList = roleList;
	}

}
