/*
 * Holds the Remit records of a remittance query beside the inherited result code and description.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.Remit;

import java.util.List;

/**
 * 汇款查询响应类
 */
public class RemitQueryResponse extends Response {

	/**列表**/
	private List<Remit> list;

	public List<Remit> getList() {
		return list;
	}

	public void setList(List<Remit> list) {
		this.list = list;
	}

}
