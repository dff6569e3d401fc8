/*
 * Holds one certificate record as a mutable bean: the links to its application, project and
 * customer, the subject DN in two forms, validity dates, codes, status, the certificate body as a
 * JDBC Blob, audit fields and two usage counters. Every field has a plain getter and setter with
 * no checks, so values pass through unchanged. Object fields left unset read as null and int
 * fields as 0. Only appFlag and extFlag start with values of their own.
 */
package cn.com.telmelin.bss.toolkit.client.base;

/**
 * 证书记录BEAN
 * 
 */
public class CerCertInfo {

	private String certsn;// 证书序列号
	private String applyid;// 申请编号
	private int projectid;// 项目ID
	private int custid;// 客户ID
	private String keytype;// 密钥类型
	private String ctmlid;// 证书ID
	private String ctmlname;// 证书名称
	private String certtype;// 证书类型
	private String certdn;// 证书主题
	/**
	 * Nothing here derives this from certdn, so a caller that changes the subject must set both
	 * fields to keep them in step.
	 */
	private String certdnupcase;// 证书主题（大写）
	private java.util.Date startdate;// 开始日期
	private java.util.Date enddate;// 结束日期
	private int certvalidate;// 证书有效期
	private String email;// 客户email
	private String refcode;// 取证号
	private String authcode;// 授权码
	private String medium;// 介质类型
	private String status;// 证书状态
	/**
	 * Holds the Blob reference itself rather than a copy of its bytes, so the content is read
	 * through the Blob's own methods.
	 */
	private java.sql.Blob certentity;// 证书实体
	private String oldcertsn;// 前一张证书的序列号
	private String crtuser;// 创建人
	private java.util.Date crtdate;// 创建时间
	private String lstmoduser;// 最后改动人
	private java.util.Date lstmoddate;// 最后改动时间
	private String sign_server;// 服务器签名
	private String sign_client;// 客户端签名
	/**
	 * Starts as "N", so a record built without calling setAppFlag reads as "N"; the setter accepts
	 * any string, not only Y or N.
	 */
	private String appFlag = "N";// 是否应用系统证书
	/**
	 * Starts as "Y", the opposite default to appFlag, so an untouched record reports itself as an
	 * extension-info certificate.
	 */
	private String extFlag = "Y";// 是否扩展信息证书
	
	/**
	 * Defaults to 0 when never set; nothing in this class compares it with signNum or stops either
	 * from going negative.
	 */
	private int useQuota;//使用额度
	
	private int signNum;//已签名次数
	

	public String getCertsn() {
		return certsn;
	}

	public void setCertsn(String certsn) {
		this.certsn = certsn;
	}

	public String getApplyid() {
		return applyid;
	}

	public void setApplyid(String applyid) {
		this.applyid = applyid;
	}

	public int getProjectid() {
		return projectid;
	}

	public void setProjectid(int projectid) {
		this.projectid = projectid;
	}

	public int getCustid() {
		return custid;
	}

	public void setCustid(int custid) {
		this.custid = custid;
	}

	public String getKeytype() {
		return keytype;
	}

	public void setKeytype(String keytype) {
		this.keytype = keytype;
	}

	public String getCtmlid() {
		return ctmlid;
	}

	public void setCtmlid(String ctmlid) {
		this.ctmlid = ctmlid;
	}

	public String getCtmlname() {
		return ctmlname;
	}

	public void setCtmlname(String ctmlname) {
		this.ctmlname = ctmlname;
	}

	public String getCerttype() {
		return certtype;
	}

	public void setCerttype(String certtype) {
		this.certtype = certtype;
	}

	public String getCertdn() {
		return certdn;
	}

	public void setCertdn(String certdn) {
		this.certdn = certdn;
	}

	public String getCertdnupcase() {
		return certdnupcase;
	}

	public void setCertdnupcase(String certdnupcase) {
		this.certdnupcase = certdnupcase;
	}

	public java.util.Date getStartdate() {
		return startdate;
	}

	/**
	 * Stores the caller's Date object itself, so changing that Date later also changes this
	 * record's start date; the same holds for every Date setter here.
	 */
	public void setStartdate(java.util.Date startdate) {
		this.startdate = startdate;
	}

	public java.util.Date getEnddate() {
		return enddate;
	}

	public void setEnddate(java.util.Date enddate) {
		this.enddate = enddate;
	}

	public int getCertvalidate() {
		return certvalidate;
	}

	public void setCertvalidate(int certvalidate) {
		this.certvalidate = certvalidate;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRefcode() {
		return refcode;
	}

	public void setRefcode(String refcode) {
		this.refcode = refcode;
	}

	public String getAuthcode() {
		return authcode;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}

	public String getMedium() {
		return medium;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public java.sql.Blob getCertentity() {
		return certentity;
	}

	public void setCertentity(java.sql.Blob certentity) {
		this.certentity = certentity;
	}

	public String getOldcertsn() {
		return oldcertsn;
	}

	public void setOldcertsn(String oldcertsn) {
		this.oldcertsn = oldcertsn;
	}

	public String getCrtuser() {
		return crtuser;
	}

	public void setCrtuser(String crtuser) {
		this.crtuser = crtuser;
	}

	public java.util.Date getCrtdate() {
		return crtdate;
	}

	public void setCrtdate(java.util.Date crtdate) {
		this.crtdate = crtdate;
	}

	public String getLstmoduser() {
		return lstmoduser;
	}

	public void setLstmoduser(String lstmoduser) {
		this.lstmoduser = lstmoduser;
	}

	public java.util.Date getLstmoddate() {
		return lstmoddate;
	}

	public void setLstmoddate(java.util.Date lstmoddate) {
		this.lstmoddate = lstmoddate;
	}

	/**
	 * The accessor names keep the underscore, so bean introspection sees a property named
	 * sign_server; renaming the accessor changes the property name that reflection-based mapping
	 * relies on.
	 */
	public String getSign_server() {
		return sign_server;
	}

	public void setSign_server(String signServer) {
		sign_server = signServer;
	}

	public String getSign_client() {
		return sign_client;
	}

	public void setSign_client(String signClient) {
		sign_client = signClient;
	}

	public String getAppFlag() {
		return appFlag;
	}

	public void setAppFlag(String appFlag) {
		this.appFlag = appFlag;
	}

	public String getExtFlag() {
		return extFlag;
	}

	public void setExtFlag(String extFlag) {
		this.extFlag = extFlag;
	}

	public int getUseQuota() {
		return useQuota;
	}

	public void setUseQuota(int useQuota) {
		this.useQuota = useQuota;
	}

	public int getSignNum() {
		return signNum;
	}

	public void setSignNum(int signNum) {
		this.signNum = signNum;
	}
	
	

}
