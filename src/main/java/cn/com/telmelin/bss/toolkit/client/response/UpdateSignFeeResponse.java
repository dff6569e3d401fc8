/*
 * Carries the applyid of a signature fee update; note the lower-case spelling in its accessors.
 */
package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 签名费用更新响应类
 */
public class UpdateSignFeeResponse extends Response {

	/**申请编号**/
	private String applyid;

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}

}
