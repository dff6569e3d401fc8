/*
 * Holds one permission as a code and a display name, a plain mutable bean whose setters accept any
 * value, null included.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 权限BEAN
 */
public class Right {

	/**权限代码**/
	private String rightCode;

	/**权限名称**/
	private String rightName;

	public String getRightCode() {
		return rightCode;
	}

	public void setRightCode(String rightCode) {
		this.rightCode = rightCode;
	}

	public String getRightName() {
		return rightName;
	}

	public void setRightName(String rightName) {
		this.rightName = rightName;
	}

}
