/*
 * Carries an old package id, a certificate serial, a revoke id, a structured revoke description
 * and a certificate DN, all as plain strings.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class CertRevokeRequest extends Request{

	/**旧申请包ID**/
	private String oldApplyId;

	/**证书SN**/
	private String certSN;

	/**主要为描述,古证书注销的时候查询应用使用**/
	private String revokeID;

	/**描述，中文，‘；’作为分隔符，第一个字段为ID（0：应DN有错；1：应客户要求；2：密钥泄露；3：本人已不再从事该业务；4：其它）;后面字段为备注（以‘|’分隔）**/
	private String revokeDESC;

	/**
	 * certDN has no field note; like the other fields, it starts null and is stored without
	 * checks.
	 */
	private String certDN;

	/**旧申请包ID**/
	public String getOldApplyId() {
		return oldApplyId;
	}

	/**旧申请包ID**/
	public void setOldApplyId(String oldApplyId) {
		this.oldApplyId = oldApplyId;
	}

	/**证书SN**/
	public String getCertSN() {
		return certSN;
	}

	/**证书SN**/
	public void setCertSN(String certSN) {
		this.certSN = certSN;
	}

	/**主要为描述,古证书注销的时候查询应用使用**/
	public String getRevokeID() {
		return revokeID;
	}

	/**主要为描述,古证书注销的时候查询应用使用**/
	public void setRevokeID(String revokeID) {
		this.revokeID = revokeID;
	}

	/**描述，中文，‘；’作为分隔符，第一个字段为ID（0：应DN有错；1：应客户要求；2：密钥泄露；3：本人已不再从事该业务；4：其它）;后面字段为备注（以‘|’分隔）**/
	public String getRevokeDESC() {
		return revokeDESC;
	}

	/**描述，中文，‘；’作为分隔符，第一个字段为ID（0：应DN有错；1：应客户要求；2：密钥泄露；3：本人已不再从事该业务；4：其它）;后面字段为备注（以‘|’分隔）**/
	public void setRevokeDESC(String revokeDESC) {
		// The setter does not check or split the ';' and '|' layout that the field note describes;
		// callers must build that text themselves.
		this.revokeDESC = revokeDESC;
	}

	public String getCertDN() {
		return certDN;
	}

	public void setCertDN(String certDN) {
		this.certDN = certDN;
	}

	
}
