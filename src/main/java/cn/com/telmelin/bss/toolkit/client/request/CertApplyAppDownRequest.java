/*
 * Adds a list of ApplyInfo entries to the keysn, applyId, p10 and tempPubKey fields it inherits
 * from CertDownRequest.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;

import java.util.List;

/**
 * 证书申请请求类-App调用发码版本
 * 
 */
public class CertApplyAppDownRequest extends CertDownRequest{

	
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
