/*
 * Carries the configuration of one project from a project query: its id and name, the UKEY, CSP
 * and certificate types, an audit flag, the certificate template id and name, lists of custom and
 * standard extensions, locations, subject templates and price items, and a single Price. Scalars
 * are Strings, while lists and the Price are stored and returned by reference. Every field is
 * independent of the others and stays null until the parser sets it.
 */
package cn.com.telmelin.bss.toolkit.client.response;

import cn.com.telmelin.bss.toolkit.client.base.Location;
import cn.com.telmelin.bss.toolkit.client.base.Price;
import cn.com.telmelin.bss.toolkit.client.base.PriceItem;
import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;
import cn.com.telmelin.bss.toolkit.client.base.SubjectTml;

import java.util.List;

/**
 * 项目查询响应类
 */
public class ProjectQueryResponse extends Response {

	/**项目ID**/
	private String projectId;

	/**项目名称**/
	private String projectName;

	/**UKEY类型**/
	private String ukeyType;

	/**是否审核**/
	private String isAudit;

	/**CSP类型**/
	private String cspType;

	/**证书类型**/
	private String certType;

	/**证书模板ID**/
	private String ctmlId;

	/**证书模板名称**/
	private String ctmlName;

	/**自定义扩展项**/
	private List<SelfExtRes> selfExtResList;

	/**标准扩展项**/
	private List<StandExtRes> standExtResList;

	/**受理点列表**/
	private List<Location> locationList;

	/**价格**/
	private Price price;

	/**证书主题模板列表**/
	private List<SubjectTml> subjectTmlList;

	/**价格项列表**/
	private List<PriceItem> priceItemList;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getUkeyType() {
		return ukeyType;
	}

	public void setUkeyType(String ukeyType) {
		this.ukeyType = ukeyType;
	}

	/**
	 * The audit flag is a String, not a boolean, so callers compare its text; nothing here parses
	 * or checks it.
	 */
	public String getIsAudit() {
		return isAudit;
	}

	public void setIsAudit(String isAudit) {
		this.isAudit = isAudit;
	}

	public String getCspType() {
		return cspType;
	}

	public void setCspType(String cspType) {
		this.cspType = cspType;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCtmlId() {
		return ctmlId;
	}

	public void setCtmlId(String ctmlId) {
		this.ctmlId = ctmlId;
	}

	public String getCtmlName() {
		return ctmlName;
	}

	public void setCtmlName(String ctmlName) {
		this.ctmlName = ctmlName;
	}

	/**
	 * The setter keeps the caller's list reference, so the caller and this object share one list;
	 * no copy or null check is made.
	 */
	public List<SelfExtRes> getSelfExtResList() {
		return selfExtResList;
	}

	public void setSelfExtResList(List<SelfExtRes> selfExtResList) {
		this.selfExtResList = selfExtResList;
	}

	public List<StandExtRes> getStandExtResList() {
		return standExtResList;
	}

	public void setStandExtResList(List<StandExtRes> standExtResList) {
		this.standExtResList = standExtResList;
	}

	public List<Location> getLocationList() {
		return locationList;
	}

	public void setLocationList(List<Location> locationList) {
		this.locationList = locationList;
	}

	/**
	 * Price is a single object, while priceItemList holds many PriceItem entries; they are set
	 * separately, and either can be null while the other is set.
	 */
	public Price getPrice() {
		return price;
	}

	public void setPrice(Price price) {
		this.price = price;
	}

	public List<SubjectTml> getSubjectTmlList() {
		return subjectTmlList;
	}

	public void setSubjectTmlList(List<SubjectTml> subjectTmlList) {
		this.subjectTmlList = subjectTmlList;
	}

	public List<PriceItem> getPriceItemList() {
		return priceItemList;
	}

	public void setPriceItemList(List<PriceItem> priceItemList) {
		this.priceItemList = priceItemList;
	}

}
