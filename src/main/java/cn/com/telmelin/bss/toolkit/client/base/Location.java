/*
 * Pairs an int location id, which is 0 until set, with its name. AuthInfo carries ids as Strings,
 * and Integer.parseInt("01") gives 1, which drops the leading zero.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 受理点BEAN
 */
public class Location {

	/**受理点ID**/
	private int locationId;

	/**受理点名称**/
	private String locaName;

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public String getLocaName() {
		return locaName;
	}

	public void setLocaName(String locaName) {
		this.locaName = locaName;
	}

}
