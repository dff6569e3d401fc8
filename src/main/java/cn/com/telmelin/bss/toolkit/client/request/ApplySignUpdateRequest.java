/*
 * Carries one update for an application package: an id string, an amount as BigDecimal and a count
 * as int, each set and read through plain accessors on top of the Request base.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.math.BigDecimal;

/**
 * 更新申请包中可签名次数
 *
 */
public class ApplySignUpdateRequest extends Request{

	/**申请包id**/
	private String applyid;
	/**充值金额**/
	private BigDecimal signfee;
	/**可签名次数**/
	private int signnum;
	/**申请包id**/
	public String getApplyid() {
		return applyid;
	}
	/**申请包id**/
	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}
	/**充值金额**/
	public BigDecimal getSignfee() {
		return signfee;
	}
	/**充值金额**/
	public void setSignfee(BigDecimal signfee) {
		this.signfee = signfee;
	}
	/**可签名次数**/
	public int getSignnum() {
		// signnum is a primitive int, so a request whose count was never set reads 0 rather than
		// null.
		return signnum;
	}
	/**可签名次数**/
	public void setSignnum(int signnum) {
		this.signnum = signnum;
	}
	
	
}
