/*
 * Holds the credentials sent with a request: project id, location id, certsn and authCode, all as
 * Strings. The example fills all four before building a CertApplyRequest.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 认证信息BEAN
 */
public class AuthInfo {

	/**项目ID**/
	private String projectId;

	/**受理点ID**/
	private String locationId;

	/**证书序列号**/
	private String certsn;

	/**授权码**/
	private String authCode;

	/**
	 * projectId is a String here, while Project keeps its id as an int, so callers convert between
	 * the two.
	 */
	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getCertsn() {
		return certsn;
	}

	public void setCertsn(String certsn) {
		this.certsn = certsn;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

}
