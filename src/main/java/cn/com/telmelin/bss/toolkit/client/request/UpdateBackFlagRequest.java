/*
 * Carries an untyped list for a write-back flag update with the inherited authentication data.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.util.List;

/**
 * 回写标志更新请求类
 */
public class UpdateBackFlagRequest extends Request {

	/**列表**/
	private List<?> list;

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

}
