/*
 * Holds four string fields (keysn, applyId, p10 and tempPubKey) and is the base class of
 * CertApplyAppDownRequest, which shares these accessors.
 */
package cn.com.telmelin.bss.toolkit.client.request;

/**
 * No accessor checks its argument; every field starts null, and a setter can set it back to null.
 */
public class CertDownRequest extends Request{

	
	/**TF卡票号**/
	private String keysn;

	/**申请包号**/
	private String applyId;

	/**p10信息**/
	private String p10;

	/**临时公钥**/
	private String tempPubKey;

	/**TF卡票号**/
	public String getKeysn() {
		return keysn;
	}

	/**TF卡票号**/
	public void setKeysn(String keysn) {
		this.keysn = keysn;
	}

	/**申请包号**/
	public String getApplyId() {
		return applyId;
	}

	/**申请包号**/
	public void setApplyId(String applyId) {
		this.applyId = applyId;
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
