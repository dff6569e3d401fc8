/*
 * Carries one applyId string, spelled with a capital I, unlike CertDownRollbackRequest's applyid.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CertRollbackRequest extends Request {
	
	private String applyId;
	
	
	public String getApplyId() {
		return applyId;
	}

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
}
