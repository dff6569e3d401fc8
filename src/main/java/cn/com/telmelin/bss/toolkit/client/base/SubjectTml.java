/*
 * Describes one item of a certificate subject template: which subject item it is, its description,
 * default value, sort position and whether it may be empty. The setters store values without
 * checks.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 证书主题模板BEAN
 */
public class SubjectTml {

	/**主题项ID**/
	private String subjectId;

	/**主题项代码**/
	private String subjectCode;

	/**模板描述**/
	private String tmlDesc;

	/**默认值**/
	private String defaultValue;

	/**排序**/
	private String orderBy;

	/**是否可为空**/
	private String nullAble;

	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getTmlDesc() {
		return tmlDesc;
	}

	public void setTmlDesc(String tmlDesc) {
		this.tmlDesc = tmlDesc;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The sort position is a String; compared as text, "10" orders before "9", so parse it before
	 * any numeric sort.
	 */
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getNullAble() {
		return nullAble;
	}

	public void setNullAble(String nullAble) {
		this.nullAble = nullAble;
	}

}
