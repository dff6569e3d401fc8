/*
 * Holds the CertInfo_SM2 entries of an SM2 revocation, mirroring CertRevokeResponse with the SM2
 * element type; null until set.
 */
package cn.com.telmelin.bss.toolkit.client.response_sm2;

import cn.com.telmelin.bss.toolkit.client.base_sm2.CertInfo_SM2;
import cn.com.telmelin.bss.toolkit.client.response.Response;

import java.util.List;

/**
 * 证书吊销响应类（SM2）
 */
public class CertRevokeResponse_SM2 extends Response {

	/**证书信息列表**/
	private List<CertInfo_SM2> certInfos;

	public List<CertInfo_SM2> getCertInfos() {
		return certInfos;
	}

	public void setCertInfos(List<CertInfo_SM2> certInfos) {
		this.certInfos = certInfos;
	}

}
