/*
 * Serves as the base of the request classes here, holding only the authentication object that each
 * subclass inherits.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import cn.com.telmelin.bss.toolkit.client.base.AuthInfo;

/**
 * 请求基类：各请求携带的认证信息
 */
public class Request {

	/**认证信息**/
	private AuthInfo authInfo;

	public AuthInfo getAuthInfo() {
		return authInfo;
	}

	public void setAuthInfo(AuthInfo authInfo) {
		this.authInfo = authInfo;
	}

}
