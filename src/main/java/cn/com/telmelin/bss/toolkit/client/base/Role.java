/*
 * Holds one role as a code and a name; the setters store any value, null included, and nothing
 * checks them.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 角色BEAN
 */
public class Role {

	/**角色代码**/
	private String roleCode;

	/**角色名称**/
	private String roleName;

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

}
