/*
 * Holds the AllInfo records from an apply-id query beside the inherited result code; null until
 * set.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.AllInfo;

import java.util.List;

/**
 * 按申请ID查询响应类
 */
public class CertApplyQueryByIdResponse extends Response {

	/**列表**/
	private List<AllInfo> list;

	public List<AllInfo> getList() {
		return list;
	}

	public void setList(List<AllInfo> list) {
		this.list = list;
	}

}
