/*
 * Queries certificate applications by old signing and encryption certificate serial numbers, the
 * holder's document number, customer name or certificate DN, plus the inherited authentication
 * data. Any of the five may be left null; which ones the receiver requires is not decided here.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 证书申请查询请求类
 */
public class CertApplyQueryRequest extends Request {

	/**原签名证书SN**/
	private String oldSignCertSN;

	/**原加密证书SN**/
	private String oldKmcCertSN;

	/**证件号码**/
	private String idNo;

	/**客户名称**/
	private String custName;

	/**证书DN**/
	private String certDn;

	public String getOldSignCertSN() {
		return oldSignCertSN;
	}

	public void setOldSignCertSN(String oldSignCertSN) {
		this.oldSignCertSN = oldSignCertSN;
	}

	public String getOldKmcCertSN() {
		return oldKmcCertSN;
	}

	public void setOldKmcCertSN(String oldKmcCertSN) {
		this.oldKmcCertSN = oldKmcCertSN;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getCertDn() {
		return certDn;
	}

	public void setCertDn(String certDn) {
		this.certDn = certDn;
	}

}
