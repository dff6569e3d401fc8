/*
 * Wraps a list of AppImage entries in a single request object; the list is held by reference.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import cn.com.telmelin.bss.toolkit.client.base.AppImage;

import java.util.List;

public class CertAppImageRequest extends Request {

	private List<AppImage> list;

	public List<AppImage> getList() {
		return list;
	}

	public void setList(List<AppImage> list) {
		this.list = list;
	}
	
	
}
