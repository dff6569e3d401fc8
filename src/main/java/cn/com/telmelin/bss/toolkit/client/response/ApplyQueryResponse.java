/*
 * Returns the certificate query result as a typed list of CertInfo items, beside the fields
 * inherited from Response.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.CertInfo;

import java.util.List;

/**
 * 证书查询响应类
 */
public class ApplyQueryResponse extends Response {

	/**列表**/
	private List<CertInfo> list;

	public List<CertInfo> getList() {
		return list;
	}

	public void setList(List<CertInfo> list) {
		this.list = list;
	}

}
