package cn.com.telmelin.bss.toolkit.client.manage;

/**
 * Base64解码：回复报文与StringHandle共用
 */
public class Base64 {

	/**
	 * Line breaks and other characters outside the Base64 alphabet are skipped.
	 */
	public static byte[] decode(String data) {
		return java.util.Base64.getMimeDecoder().decode(data);
	}
}
