/*
 * Pairs an int project id, which is 0 until set, with a name. AuthInfo sends project ids as
 * Strings such as "1001", so callers convert with Integer.parseInt.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 项目BEAN
 */
public class Project {

	/**项目ID**/
	private int projectId;

	/**项目名称**/
	private String projectName;

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

}
