/*
 * Holds the CertInfo entries of an unhold reply; the list stays null, not empty, when the result
 * code is -1.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.CertInfo;

import java.util.List;

/**
 * 证书解挂失响应类
 */
public class CertUnholdResponse extends Response {

	/**证书信息列表**/
	private List<CertInfo> certInfos;

	public List<CertInfo> getCertInfos() {
		return certInfos;
	}

	public void setCertInfos(List<CertInfo> certInfos) {
		this.certInfos = certInfos;
	}

}
