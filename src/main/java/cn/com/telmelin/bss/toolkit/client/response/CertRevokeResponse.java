/*
 * Holds the CertInfo entries of a revocation; RsaCallsTest expects one entry whose subject and
 * certSN echo the request.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.CertInfo;

import java.util.List;

/**
 * 证书吊销响应类
 */
public class CertRevokeResponse extends Response {

	/**证书信息列表**/
	private List<CertInfo> certInfos;

	public List<CertInfo> getCertInfos() {
		return certInfos;
	}

	public void setCertInfos(List<CertInfo> certInfos) {
		this.certInfos = certInfos;
	}

}
