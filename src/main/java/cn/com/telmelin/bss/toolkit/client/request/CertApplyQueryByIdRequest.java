/*
 * Carries a list of any element type alongside the inherited authentication data; nothing here
 * checks its contents.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.util.List;

/**
 * 按申请ID查询请求类
 */
public class CertApplyQueryByIdRequest extends Request {

	/**列表**/
	private List<?> list;

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

}
