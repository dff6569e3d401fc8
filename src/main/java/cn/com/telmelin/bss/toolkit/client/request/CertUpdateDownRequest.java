/*
 * Holds a package id, the serials of the old signing and encryption certificates, a p10 string and
 * a temporary public key. Unlike CertDownRequest, it extends Request directly, so it has no keysn
 * field.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * 证书更新请求类-发码版本
 * 
 */
public class CertUpdateDownRequest extends Request{


	/**申请包号**/
	private String applyId;

	/**旧签名证书SN**/
	private String oldSignCertsn;

	/**旧加密证书SN**/
	private String oldKmcCertsn;

	/**p10信息**/
	private String p10;

	/**临时公钥**/
	private String tempPubKey;

	/**申请包号**/
	public String getApplyId() {
		return applyId;
	}

	/**申请包号**/
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	/**旧签名证书SN**/
	public String getOldSignCertsn() {
		// The two old serials are separate fields; setting one never fills the other.
		return oldSignCertsn;
	}

	/**旧签名证书SN**/
	public void setOldSignCertsn(String oldSignCertsn) {
		this.oldSignCertsn = oldSignCertsn;
	}

	/**旧加密证书SN**/
	public String getOldKmcCertsn() {
		return oldKmcCertsn;
	}

	/**旧加密证书SN**/
	public void setOldKmcCertsn(String oldKmcCertsn) {
		this.oldKmcCertsn = oldKmcCertsn;
	}

	/**p10信息**/
	public String getP10() {
		return p10;
	}

	/**p10信息**/
	public void setP10(String p10) {
		this.p10 = p10;
	}

	/**临时公钥**/
	public String getTempPubKey() {
		return tempPubKey;
	}

	/**临时公钥**/
	public void setTempPubKey(String tempPubKey) {
		this.tempPubKey = tempPubKey;
	}


}
