/*
 * Holds the PubKeyCert list of a public key request under the name li, with accessors getLi and
 * setLi.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.PubKeyCert;

import java.util.List;

/**
 * 获取公钥响应类
 */
public class ObtainPubKeyResponse extends Response {

	/**公钥证书列表**/
	private List<PubKeyCert> li;

	public List<PubKeyCert> getLi() {
		return li;
	}

	public void setLi(List<PubKeyCert> li) {
		this.li = li;
	}

}
