/*
 * Carries one application record id string on top of what the base Request holds.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CertDownRollbackRequest extends Request {
	
	/**
	 * 申请记录id
	 */
	private String applyid;

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}
	
	
}
