package cn.com.telmelin.bss.toolkit.client.manage;
import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyResult;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertInfo;
import cn.com.telmelin.bss.toolkit.client.base.Company;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyRequest;
import cn.com.telmelin.bss.toolkit.client.response.ApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Converts request objects to XML and response XML to objects. Both parsers catch every exception
 * and still return their response object, while the request builder catches only IOException and
 * lets other failures reach the caller.
 */
public class XmlEntity {
	
	/**
	 * 返回证书查询结果xml
	 * 
	 */
	public ApplyQueryResponse createApplyQueryResponse(String xmlData) {
		ApplyQueryResponse resp = new ApplyQueryResponse();
		List<CertInfo> certInfoList = new ArrayList<CertInfo>();
		try {
			// 创建saxReader对象
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE声明，防止XML外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// A null xmlData, malformed XML or any DOCTYPE ends parsing here, and the caller gets
			// an empty response with no result code, description or list.
			Document document = reader.read(new StringReader(xmlData));
			// 获取根节点元素
			Element rootNode = document.getRootElement();
			//获取结果代码元素
			Element resultCodeNode = rootNode.element("resultCode");
			// A missing resultCode or resultDesc element throws here. The exception is caught, so
			// the response may carry a code but never a list.
			resp.setResultCode(resultCodeNode.getText());
			//获取结果描述元素
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			//如果结果代码为0
			if ("0".equals(resultCodeNode.getText())) {
				Element resultsNode = rootNode.element("certInfos");
				// Matching is case-sensitive, so only CertInfo children count. A missing certInfos
				// element throws and drops the whole list, while zero CertInfo children give an
				// empty list.
				List resultNodeList = resultsNode.elements("CertInfo");
				for (int i = 0; i < resultNodeList.size(); i++) {
					CertInfo certInfo = new CertInfo();
					// Every child read below must exist. One missing element in any entry aborts
					// the loop, and entries already collected are lost because setList is never
					// reached.
					Element certInfoNode = (Element) resultNodeList.get(i);
					Element applyidNode = certInfoNode.element("applyId");
					certInfo.setApplyId(applyidNode.getText());
					Element certsnNode = certInfoNode.element("certSN");
					certInfo.setCertSN(certsnNode.getText());
					Element subjectNode = certInfoNode.element("subject");
					certInfo.setSubject(subjectNode.getText());
					Element starttimeNode = certInfoNode.element("startTime");
					certInfo.setStartTime(starttimeNode.getText());
					Element endtimeNode = certInfoNode.element("endTime");
					certInfo.setEndTime(endtimeNode.getText());
					Element ctmltypeNode = certInfoNode.element("ctmlType");
					// The ctmlType element fills the certType field.
					certInfo.setCertType(ctmltypeNode.getText());
					certInfoList.add(certInfo);
				}
			}
			resp.setList(certInfoList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
	/**
	 * 请求申请证书xml
	 * 
	 */
	public String createCertApplyXmlRequest(CertApplyRequest certApplyRequest) {
		// Stays null only when writing fails with IOException. Null request parts or null fee
		// values throw past this method instead.
		String strXml = null;
		try {
			// 创建document对象
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			// 根节点
			Element rootElt = doc.addElement("inputdata");	
			
			// 鉴权信息元素
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certApplyRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(certApplyRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			// The ip element is filled by this object, not from the request's auth info.
			ipElt.setText(this.getServiceIP());		
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certApplyRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certApplyRequest.getAuthInfo().getAuthCode());
			
			// 申请信息列表元素
			Element applyinfosElt = rootElt.addElement("applyinfos");
			
			List<ApplyInfo> applyInfoList = certApplyRequest.getList();
			// A null list throws, and an empty list gives an empty applyinfos element.
			for(int i = 0; i < applyInfoList.size(); i++) {
				ApplyInfo applyInfo = applyInfoList.get(i);
				// 申请信息元素
				Element applyinfoElt = applyinfosElt.addElement("Applyinfo");
				// 证书申请信息元素
				Element certinfoElt = applyinfoElt.addElement("certinfo");
				CertApplyInfo certApplyInfo = applyInfo.getCertApplyInfo();
				// selfExts			
				Element selfExtsElt = certinfoElt.addElement("selfExts");
				List<SelfExtRes> selfList = certApplyInfo.getSelfExtResList();
				if(selfList != null) {
					for(int j = 0; j < selfList.size(); j++) {
						SelfExtRes selfExtRes = selfList.get(j);						
						Element selfExtElt = selfExtsElt.addElement("SelfExt");
						Element extIdElt = selfExtElt.addElement("extId");
						extIdElt.setText(selfExtRes.getExtId());
						Element extValueElt = selfExtElt.addElement("extValue");
						extValueElt.setText(selfExtRes.getExtValue());
					}
				}
				// standExts
				Element standExtsElt = certinfoElt.addElement("standExts");
				List<StandExtRes> standList = certApplyInfo.getStandExtResList();				
				if(standList != null) {
					for(int j = 0; j < standList.size(); j++) {
						StandExtRes standExtRes = standList.get(j);						
						Element standExtElt = standExtsElt.addElement("StandExt");
						Element extIdElt = standExtElt.addElement("extId");
						extIdElt.setText(standExtRes.getExtId());
						Element extValueElt = standExtElt.addElement("extValue");
						extValueElt.setText(standExtRes.getExtValue());
					}
				}
				// 证书类型元素
				Element certTypeElt = certinfoElt.addElement("certType");
				certTypeElt.setText(certApplyInfo.getCertType());
				// subject元素
				Element subjectElt = certinfoElt.addElement("subject");
				subjectElt.setText(certApplyInfo.getCertdn());		
				// 业务申请有效期元素
				Element applyValidateElt = certinfoElt.addElement("applyValidate");
				// String concatenation never yields null. A null object value would be written as
				// the text "null".
				applyValidateElt.setText(certApplyInfo.getApplyValidate()+"");
				// 证书有效期元素
				Element certValidateElt = certinfoElt.addElement("certValidate");
				certValidateElt.setText(certApplyInfo.getCertValidate()+"");
				// email
				Element emailElt = certinfoElt.addElement("email");
				emailElt.setText(StringHandle.handleNull(certApplyInfo.getEmail()));
				// signNum
				Element signNumElt = certinfoElt.addElement("signNum");
				signNumElt.setText(String.valueOf(certApplyInfo.getSignNum()));
				// 业务信息元素
				
				BusinessInfo bussinfo = applyInfo.getBusinessInfo();
				Element bussinfoElt = applyinfoElt.addElement("bussinfo");
				Element chargeMethodElt = bussinfoElt.addElement("chargeMethod");
				chargeMethodElt.setText(bussinfo.getChargeMethod());
				Element factKeyFeeElt = bussinfoElt.addElement("factKeyFee");
				// Each fee getter must return non-null, because toString on null throws an
				// uncaught NullPointerException.
				factKeyFeeElt.setText(bussinfo.getFactKeyFee().toString());
				Element factCertFeeElt = bussinfoElt.addElement("factCertFee");
				factCertFeeElt.setText(bussinfo.getFactCertFee().toString());
				Element factOpenFeeElt = bussinfoElt.addElement("factOpenFee");
				factOpenFeeElt.setText(bussinfo.getFactOpenFee().toString());
				Element planKeyFeeElt = bussinfoElt.addElement("planKeyFee");
				planKeyFeeElt.setText(bussinfo.getPlanKeyFee().toString());
				Element planCertFeeElt = bussinfoElt.addElement("planCertFee");
				planCertFeeElt.setText(bussinfo.getPlanCertFee().toString());
				Element planOpenFeeElt = bussinfoElt.addElement("planOpenFee");
				planOpenFeeElt.setText(bussinfo.getPlanOpenFee().toString());
				Element deliverMethodElt = bussinfoElt.addElement("deliverMethod");
				deliverMethodElt.setText(bussinfo.getDeliverMethod());
				Element postAddrElt = bussinfoElt.addElement("postAddr");
				postAddrElt.setText(StringHandle.handleNull(bussinfo.getPostAddr()));
				Element expressIdElt = bussinfoElt.addElement("expressId");
				expressIdElt.setText(StringHandle.handleNull(bussinfo.getExpressId()));	
				Element postCodeElt = bussinfoElt.addElement("postCode");
				postCodeElt.setText(StringHandle.handleNull(bussinfo.getPostCode()));
				Element contacterElt = bussinfoElt.addElement("contacter");
				contacterElt.setText(StringHandle.handleNull(bussinfo.getContacter()));
				Element cntPhoneNoElt = bussinfoElt.addElement("cntPhoneNo");
				cntPhoneNoElt.setText(StringHandle.handleNull(bussinfo.getCntPhoneNo()));
				Element refIdElt = bussinfoElt.addElement("refId");
				refIdElt.setText(StringHandle.handleNull(bussinfo.getRefId()));
				Element isPrecordElt = bussinfoElt.addElement("isPrecord");
				isPrecordElt.setText(StringHandle.handleNull(bussinfo.getIsPrecord()));
				Element remitId = bussinfoElt.addElement("remitId");
				remitId.setText(StringHandle.handleNull(bussinfo.getRemitId()));
				Element checkRemarks = bussinfoElt.addElement("checkRemarks");
				checkRemarks.setText(StringHandle.handleNull(bussinfo.getCheckRemarks()));
				// usequota goes under certinfo, not bussinfo. Because it is appended after the
				// business block, it becomes the last child of certinfo, after signNum.
				Element usequotaElt = certinfoElt.addElement("usequota");
				usequotaElt.setText(String.valueOf(certApplyInfo.getUseQuota()));
				
				// 客户数据信息
				Element custinfoElt = applyinfoElt.addElement("custinfo");
				// Only these four exact, case-sensitive certType values take the person branch.
				// Any other value, null included, needs getCompany to be filled, or the company
				// reads throw.
				if("PERSON".equals(certApplyInfo.getCertType()) || "EXPERT".equals(certApplyInfo.getCertType()) ||
						"NATURAL".equals(certApplyInfo.getCertType()) || "EVALUATION".equals(certApplyInfo.getCertType())) {			
					Person person = applyInfo.getPerson();	
					Element personElt = custinfoElt.addElement("person");
					Element custNameElt = personElt.addElement("custName");
					custNameElt.setText(person.getCustName());
					Element sexElt = personElt.addElement("sex");
					sexElt.setText(StringHandle.handleNull(person.getSex()));
					Element idTypeElt = personElt.addElement("idType");
					idTypeElt.setText(person.getIdType());
					Element idNoElt = personElt.addElement("idNo");
					idNoElt.setText(person.getIdNo());
					Element mobileNoElt = personElt.addElement("mobileNo");
					mobileNoElt.setText(StringHandle.handleNull(person.getMobileNo()));
					Element phoneNoElt = personElt.addElement("phoneNo");
					phoneNoElt.setText(StringHandle.handleNull(person.getPhoneNo()));
					Element faxNoElt = personElt.addElement("faxNo");
					faxNoElt.setText(StringHandle.handleNull(person.getFaxNo()));
					Element companyElt = personElt.addElement("company");
					companyElt.setText(StringHandle.handleNull(person.getCompany()));
					Element companyCodeElt = personElt.addElement("companyCode");
					companyCodeElt.setText(StringHandle.handleNull(person.getCompanyCode()));
					Element addressElt = personElt.addElement("address");
					addressElt.setText(StringHandle.handleNull(person.getAddress()));
					Element zipCodeElt = personElt.addElement("zipCode");
					zipCodeElt.setText(StringHandle.handleNull(person.getZipCode()));
					Element cityElt = personElt.addElement("city");
					cityElt.setText(StringHandle.handleNull(person.getCity()));
					Element provinceElt = personElt.addElement("province");
					provinceElt.setText(StringHandle.handleNull(person.getProvince()));
					Element custuserIdElt = personElt.addElement("custuserId");
					custuserIdElt.setText(StringHandle.handleNull(person.getCustuserId()));
					
				} else {
					Company company = applyInfo.getCompany();				
					Element companyElt = custinfoElt.addElement("company");
					Element custNameElt = companyElt.addElement("custName");
					custNameElt.setText(company.getCustName());
					Element idTypeElt = companyElt.addElement("idType");
					idTypeElt.setText(company.getIdType());
					Element idNoElt = companyElt.addElement("idNo");
					idNoElt.setText(company.getIdNo());
					Element registerAddrElt = companyElt.addElement("registerAddr");
					registerAddrElt.setText(StringHandle.handleNull(company.getRegisterAddr()));
					Element contactNameElt = companyElt.addElement("contactName");
					contactNameElt.setText(StringHandle.handleNull(company.getContactName()));
					Element contactPhoneNoElt = companyElt.addElement("contactPhoneNo");
					contactPhoneNoElt.setText(StringHandle.handleNull(company.getContactPhoneNo()));
					Element contactAddrElt = companyElt.addElement("contactAddr");
					contactAddrElt.setText(StringHandle.handleNull(company.getContactAddr()));
					Element zipCodeElt = companyElt.addElement("zipCode");
					zipCodeElt.setText(StringHandle.handleNull(company.getZipCode()));
					Element cityElt = companyElt.addElement("city");
					cityElt.setText(StringHandle.handleNull(company.getCity()));
					Element provinceElt = companyElt.addElement("province");
					provinceElt.setText(StringHandle.handleNull(company.getProvince()));
					Element agentNameElt = companyElt.addElement("agentName");
					agentNameElt.setText(StringHandle.handleNull(company.getAgentName()));
					Element agentIdTypeElt = companyElt.addElement("agentIdType");
					agentIdTypeElt.setText(StringHandle.handleNull(company.getAgentIdType()));
					Element agentIdNoElt = companyElt.addElement("agentIdNo");
					agentIdNoElt.setText(StringHandle.handleNull(company.getAgentIdNo()));
					Element agentMobileNoElt = companyElt.addElement("agentMobileNo");
					agentMobileNoElt.setText(StringHandle.handleNull(company.getAgentMobileNo()));
					Element agentPhoneNoElt = companyElt.addElement("agentPhoneNo");
					agentPhoneNoElt.setText(StringHandle.handleNull(company.getAgentPhoneNo()));
					Element agentFaxNoElt = companyElt.addElement("agentFaxNo");
					agentFaxNoElt.setText(StringHandle.handleNull(company.getAgentFaxNo()));
					Element departmentElt = companyElt.addElement("department");
					departmentElt.setText(StringHandle.handleNull(company.getDepartment()));
					Element positionElt = companyElt.addElement("position");
					positionElt.setText(StringHandle.handleNull(company.getPosition()));
					Element agentAddressElt = companyElt.addElement("agentAddress");
					agentAddressElt.setText(StringHandle.handleNull(company.getAgentAddress()));
					Element agentZipCodeElt = companyElt.addElement("agentZipCode");
					agentZipCodeElt.setText(StringHandle.handleNull(company.getAgentZipCode()));
					Element insureNoElt = companyElt.addElement("insureNo");
					insureNoElt.setText(StringHandle.handleNull(company.getInsureNo()));
					Element agentemailElt = companyElt.addElement("agentemail");
					agentemailElt.setText(StringHandle.handleNull(company.getAgentemail()));
					Element legalerNameElt = companyElt.addElement("legalerName");
					legalerNameElt.setText(StringHandle.handleNull(company.getLegalerName()));
				}
			}
			// 使xml文档格式化
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// Pretty printing with trimmed text may change whitespace inside field values in the
			// output.
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			// 封装返回值
			strXml = writerStr.getBuffer().toString();
			return strXml;
		} catch (IOException e) {
			e.printStackTrace();
			return strXml;
		}

	}
	
	/**
	 * 返回申请证书xml
	 * 
	 */
	public CertApplyResponse createCertApplyResponse(String xmlData) {
		CertApplyResponse resp = new CertApplyResponse();	
		List<ApplyResult> cList = new ArrayList<ApplyResult>();
		try {
			// 创建saxReader对象
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE声明，防止XML外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			// Same rule as the query parser: DOCTYPE is refused, and any failure returns whatever
			// fields were set before it.
			Document document = reader.read(new StringReader(xmlData));
			// 获取根节点元素
			Element rootNode = document.getRootElement();
			//获取结果代码元素
			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			//获取结果描述元素
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			//如果结果代码为0
			if ("0".equals(resultCodeNode.getText())) {
				Element resultsNode = rootNode.element("applyResults");
				List resultNodeList = resultsNode.elements("ApplyResult");
				for (int i = 0; i < resultNodeList.size(); i++) {
					ApplyResult respInfo = new ApplyResult();
					// applyId, refId, subject and applyFlag must all be present in every
					// ApplyResult. One missing element discards the whole list, not only that
					// entry.
					Element resInfoNode = (Element) resultNodeList.get(i);
					Element applyidNode = resInfoNode.element("applyId");
					respInfo.setApplyId(applyidNode.getText());
					Element refidNode = resInfoNode.element("refId");
					respInfo.setRefId(refidNode.getText());
					Element subjectNode = resInfoNode.element("subject");
					respInfo.setSubject(subjectNode.getText());
					Element applyFlagNode = resInfoNode.element("applyFlag");
					respInfo.setApplyFlag(applyFlagNode.getText());
					cList.add(respInfo);
				}			
			}
			resp.setList(cList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
}
