/*
 * Carries an untyped list of query items plus the inherited authentication data.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.util.List;

/**
 * 证书查询请求类
 */
public class ApplyQueryRequest extends Request {

	/**列表**/
	private List<?> list;

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

}
