/*
 * Carries one custom extension item: its id, name, value and a nullability flag. Every field is a
 * String, so the values the flag may take are decided by whoever reads it, not here.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 自定义扩展项BEAN
 */
public class SelfExtRes {

	/**扩展项ID**/
	private String extId;

	/**扩展项名称**/
	private String extName;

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

	public String getNullAble() {
		return nullAble;
	}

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
