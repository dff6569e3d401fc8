/*
 * Base that all shown reply classes extend, holding the result code and description as Strings;
 * RsaCallsTest sees code -1 with a reason text on failed calls.
 */
package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 响应基类
 */
public class Response {

	/**结果代码，"0"为成功**/
	private String resultCode;

	/**结果描述**/
	private String resultDesc;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultDesc() {
		return resultDesc;
	}

	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

}
