/*
 * Pairs a standard extension item's id with its value for SM2 requests, without the name,
 * description, child name and nullability fields of StandExtRes.
 */
package cn.com.telmelin.bss.toolkit.client.base_sm2;

/**
 * 标准扩展项BEAN（SM2）
 */
public class StandExtRes_SM2 {

	/**扩展项ID**/
	private String extId;

	/**扩展项值**/
	private String extValue;

	public String getExtId() {
		return extId;
	}

	public void setExtId(String extId) {
		this.extId = extId;
	}

	public String getExtValue() {
		return extValue;
	}

	public void setExtValue(String extValue) {
		this.extValue = extValue;
	}

}
