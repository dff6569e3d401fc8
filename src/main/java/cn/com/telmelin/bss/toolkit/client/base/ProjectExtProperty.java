/*
 * Carries up to ten free-form extension strings for an application, numbered 1 to 10, each with
 * its own getter and setter and no validation. Every slot starts null and returns whatever string
 * was last set, so reading a slot that was never filled gives null.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 申请扩展信息BEAN
 * 
 */
public class ProjectExtProperty {

	/** 备用信息字段1 属性 */
	private java.lang.String prj_extfield1;

	/** 备用信息字段2 属性 */
	private java.lang.String prj_extfield2;

	/** 备用信息字段3 属性 */
	private java.lang.String prj_extfield3;

	/** 备用信息字段4 属性 */
	private java.lang.String prj_extfield4;

	/** 备用信息字段5 属性 */
	private java.lang.String prj_extfield5;

	/** 备用信息字段6 属性 */
	private java.lang.String prj_extfield6;

	/** 备用信息字段7 属性 */
	private java.lang.String prj_extfield7;

	/** 备用信息字段8 属性 */
	private java.lang.String prj_extfield8;

	/** 备用信息字段9 属性 */
	private java.lang.String prj_extfield9;

	/** 备用信息字段10 属性 */
	private java.lang.String prj_extfield10;

	/**
	 * The accessor names keep the underscore, so introspection sees properties prj_extfield1 to
	 * prj_extfield10 rather than camel-case names.
	 */
	public java.lang.String getPrj_extfield1() {
		return prj_extfield1;
	}

	public void setPrj_extfield1(java.lang.String prjExtfield1) {
		prj_extfield1 = prjExtfield1;
	}

	public java.lang.String getPrj_extfield2() {
		return prj_extfield2;
	}

	public void setPrj_extfield2(java.lang.String prjExtfield2) {
		prj_extfield2 = prjExtfield2;
	}

	public java.lang.String getPrj_extfield3() {
		return prj_extfield3;
	}

	public void setPrj_extfield3(java.lang.String prjExtfield3) {
		prj_extfield3 = prjExtfield3;
	}

	public java.lang.String getPrj_extfield4() {
		return prj_extfield4;
	}

	public void setPrj_extfield4(java.lang.String prjExtfield4) {
		prj_extfield4 = prjExtfield4;
	}

	public java.lang.String getPrj_extfield5() {
		return prj_extfield5;
	}

	public void setPrj_extfield5(java.lang.String prjExtfield5) {
		prj_extfield5 = prjExtfield5;
	}

	public java.lang.String getPrj_extfield6() {
		return prj_extfield6;
	}

	public void setPrj_extfield6(java.lang.String prjExtfield6) {
		prj_extfield6 = prjExtfield6;
	}

	public java.lang.String getPrj_extfield7() {
		return prj_extfield7;
	}

	public void setPrj_extfield7(java.lang.String prjExtfield7) {
		prj_extfield7 = prjExtfield7;
	}

	public java.lang.String getPrj_extfield8() {
		return prj_extfield8;
	}

	public void setPrj_extfield8(java.lang.String prjExtfield8) {
		prj_extfield8 = prjExtfield8;
	}

	public java.lang.String getPrj_extfield9() {
		return prj_extfield9;
	}

	public void setPrj_extfield9(java.lang.String prjExtfield9) {
		prj_extfield9 = prjExtfield9;
	}

	public java.lang.String getPrj_extfield10() {
		return prj_extfield10;
	}

	/**
	 * Slot 10 is the last; the values are separate fields, not an array, so an eleventh slot would
	 * need its own field and accessor pair.
	 */
	public void setPrj_extfield10(java.lang.String prjExtfield10) {
		prj_extfield10 = prjExtfield10;
	}

	
}
