/*
 * Carries an untyped list for an application state query, with the authentication data inherited
 * from Request.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.util.List;

/**
 * 申请单状态查询请求类
 */
public class ProjectAppStateQueryRequest extends Request {

	/**列表**/
	private List<?> list;

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

}
