/*
 * Holds one image attached to an application: its apply id, file name, type, size, base64 content,
 * status and category. All of these are Strings with plain get and set access and no checks.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 申请图片BEAN
 */
public class AppImage {

	/**申请编号**/
	private String applyid;

	/**文件名**/
	private String filename;

	/**文件类型**/
	private String filetype;

	/**文件大小**/
	private String filesize;

	/**图片BASE64**/
	private String imgbase64;

	/**状态**/
	private String status;

	/**图片类别**/
	private String imgcate;

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	/**
	 * The size is kept as a String, so it is never parsed or compared with the length of the
	 * base64 content.
	 */
	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	/**
	 * Returns the base64 text exactly as stored, or null if it was never set. Nothing in this
	 * class encodes or decodes it.
	 */
	public String getImgbase64() {
		return imgbase64;
	}

	public void setImgbase64(String imgbase64) {
		this.imgbase64 = imgbase64;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getImgcate() {
		return imgcate;
	}

	public void setImgcate(String imgcate) {
		this.imgcate = imgcate;
	}

}
