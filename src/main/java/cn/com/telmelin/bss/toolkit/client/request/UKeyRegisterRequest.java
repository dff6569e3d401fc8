/*
 * Holds five strings: keysn, signData, pointName, locationId and optType. Each starts null and is
 * stored and returned unchanged, with no checks.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class UKeyRegisterRequest extends Request {

	private String keysn;

	private String signData;

	private String pointName;

	private String locationId;

	/**
	 * optType is free text here; no set of allowed values is enforced.
	 */
	private String optType;

	public String getKeysn() {
		return keysn;
	}

	public String getSignData() {
		return signData;
	}

	public void setKeysn(String keysn) {
		this.keysn = keysn;
	}

	public void setSignData(String signData) {
		this.signData = signData;
	}

	public String getPointName() {
		return pointName;
	}

	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getOptType() {
		return optType;
	}

	public void setOptType(String optType) {
		this.optType = optType;
	}

}
