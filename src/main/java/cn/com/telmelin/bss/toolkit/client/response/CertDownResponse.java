/*
 * Holds the CertDownResult entries of a certificate download reply, beside the inherited result
 * code and description; null until set.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.CertDownResult;

import java.util.List;

/**
 * 证书下载响应类
 */
public class CertDownResponse extends Response {

	/**列表**/
	private List<CertDownResult> list;

	public List<CertDownResult> getList() {
		return list;
	}

	public void setList(List<CertDownResult> list) {
		this.list = list;
	}

}
