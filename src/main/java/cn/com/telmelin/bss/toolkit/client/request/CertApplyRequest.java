/*
 * Holds one ApplyInfo list; setList keeps the caller's own list, so later changes to that list
 * show through getList.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;

import java.util.List;

/**
 * 证书申请请求类
 * 
 */
public class CertApplyRequest extends Request{

	
	/**申请信息列表**/
	private List<ApplyInfo> list;

	/**申请信息列表**/
	public List<ApplyInfo> getList() {
		return list;
	}

	/**申请信息列表**/
	public void setList(List<ApplyInfo> list) {
		this.list = list;
	}
	
	
}
