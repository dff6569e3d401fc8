/*
 * Carries one key serial, keysn, which starts as null and is stored and returned unchanged.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class UKeyQueryRequest extends Request {

	private String keysn;

	public String getKeysn() {
		return keysn;
	}

	public void setKeysn(String keysn) {
		this.keysn = keysn;
	}

}
