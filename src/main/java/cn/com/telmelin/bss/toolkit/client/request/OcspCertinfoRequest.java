/*
 * Describes a certificate synchronisation query by a method string, lists of serial numbers and
 * DNs, and a start and end date.
 */
package cn.com.telmelin.bss.toolkit.client.request;

import java.util.Date;
import java.util.List;

public class OcspCertinfoRequest extends Request {
	
	/**
	 * 同步方式
	 */
	private String synchMethod;
	/**
	 * 证书序列号
	 */
	private List<String> certsnLi;
	/**
	 * 证书DN
	 */
	private List<String> certdnLi;
	/**
	 * 开始日期
	 */
	private Date startDate;
	/**
	 * 结束日期
	 */
	private Date endDate;
	
	
	public String getSynchMethod() {
		return synchMethod;
	}
	public void setSynchMethod(String synchMethod) {
		this.synchMethod = synchMethod;
	}
	public List<String> getCertsnLi() {
		return certsnLi;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show through this request.
	 */
	public void setCertsnLi(List<String> certsnLi) {
		this.certsnLi = certsnLi;
	}
	public List<String> getCertdnLi() {
		return certdnLi;
	}
	public void setCertdnLi(List<String> certdnLi) {
		this.certdnLi = certdnLi;
	}
	public Date getStartDate() {
		return startDate;
	}
	/**
	 * Nothing checks that the start precedes the end, and the Date object is kept by reference.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	
}
