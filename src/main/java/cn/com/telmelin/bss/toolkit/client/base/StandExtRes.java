/*
 * Carries one standard extension item, which adds a name description and a child name to the
 * fields of the custom-item bean; all six are Strings with plain getters and setters and no
 * checks.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 标准扩展项BEAN
 */
public class StandExtRes {

	/**扩展项ID**/
	private String extId;

	/**扩展项名称**/
	private String extName;

	/**扩展项名称描述**/
	private String extNameDesc;

	/**扩展项子名称**/
	private String extChildName;

	/**是否可为空**/
	private String nullAble;

	/**扩展项值**/
	private String extValue;

	public String getExtId() {
		return extId;
	}

	public void setExtId(String extId) {
		this.extId = extId;
	}

	public String getExtName() {
		return extName;
	}

	public void setExtName(String extName) {
		this.extName = extName;
	}

	public String getExtNameDesc() {
		return extNameDesc;
	}

	public void setExtNameDesc(String extNameDesc) {
		this.extNameDesc = extNameDesc;
	}

	public String getExtChildName() {
		return extChildName;
	}

	public void setExtChildName(String extChildName) {
		this.extChildName = extChildName;
	}

	public String getNullAble() {
		return nullAble;
	}

	/**
	 * Stores the nullability flag as text exactly as given; nothing in this class turns it into a
	 * boolean.
	 */
	public void setNullAble(String nullAble) {
		this.nullAble = nullAble;
	}

	public String getExtValue() {
		return extValue;
	}

	public void setExtValue(String extValue) {
		this.extValue = extValue;
	}

}
