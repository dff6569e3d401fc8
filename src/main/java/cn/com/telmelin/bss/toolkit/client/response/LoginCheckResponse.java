/*
 * Carries the UserInfo of a login check beside the inherited result code and description; null
 * until set.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.UserInfo;

/**
 * 登录校验响应类
 */
public class LoginCheckResponse extends Response {

	/**用户信息**/
	private UserInfo userInfo;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

}
