/*
 * Holds one row of base data: a section, a key name, up to three values, an order and remarks. All
 * are Strings with plain accessors.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 基础数据BEAN
 */
public class BaseCode {

	/**分类**/
	private String section;

	/**键名**/
	private String keyName;

	/**值1**/
	private String value1;

	/**值2**/
	private String value2;

	/**值3**/
	private String value3;

	/**排序**/
	private String orderBy;

	/**备注**/
	private String remarks;

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	/**
	 * Nothing here checks that a pair of section and keyName is unique.
	 */
	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getValue1() {
		return value1;
	}

	public void setValue1(String value1) {
		this.value1 = value1;
	}

	public String getValue2() {
		return value2;
	}

	public void setValue2(String value2) {
		this.value2 = value2;
	}

	public String getValue3() {
		return value3;
	}

	public void setValue3(String value3) {
		this.value3 = value3;
	}

	/**
	 * orderBy is a String, so sorting by it compares text: "10" sorts before "9" unless the caller
	 * parses it first.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
