/*
 * Asks for the progress of one application, identified by its package number and a query password,
 * on top of the authentication data inherited from Request.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 申请进度查询请求类
 */
public class ApplyProcessQueryRequest extends Request {

	/**申请包号**/
	private String applyId;

	/**查询密码**/
	private String queryPwd;

	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public String getQueryPwd() {
		return queryPwd;
	}

	public void setQueryPwd(String queryPwd) {
		this.queryPwd = queryPwd;
	}

}
