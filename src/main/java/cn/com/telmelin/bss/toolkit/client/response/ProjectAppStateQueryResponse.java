/*
 * Holds one ApplyInfoEntity per application in a state query reply, beside the inherited result
 * code and description; null until set.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfoEntity;

import java.util.List;

/**
 * 申请单状态查询响应类
 */
public class ProjectAppStateQueryResponse extends Response {

	/**列表**/
	private List<ApplyInfoEntity> list;

	public List<ApplyInfoEntity> getList() {
		return list;
	}

	public void setList(List<ApplyInfoEntity> list) {
		this.list = list;
	}

}
