/*
 * Returns the BaseCode entries from a base data query, held by reference and null until
 * setBaseCodeList runs.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.BaseCode;

import java.util.List;

/**
 * 基础数据查询响应类
 */
public class BaseCodeQueryResponse extends Response {

	/**基础数据列表**/
	private List<BaseCode> baseCodeList;

	public List<BaseCode> getBaseCodeList() {
		return baseCodeList;
	}

	public void setBaseCodeList(List<BaseCode> baseCodeList) {
		this.baseCodeList = baseCodeList;
	}

}
