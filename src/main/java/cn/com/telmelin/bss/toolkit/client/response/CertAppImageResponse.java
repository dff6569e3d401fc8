/*
 * Returns application images as a list of String-to-String maps; this class does not fix the map
 * keys.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import java.util.List;
import java.util.Map;

/**
 * 申请图片响应类
 */
public class CertAppImageResponse extends Response {

	/**列表**/
	private List<Map<String,String>> list;

	public List<Map<String,String>> getList() {
		return list;
	}

	public void setList(List<Map<String,String>> list) {
		this.list = list;
	}

}
