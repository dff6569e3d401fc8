/*
 * Turns certificate request objects into XML request strings and turns XML reply strings into
 * response objects, one builder and one parser per operation: apply, download, update-download,
 * revoke, hold, unhold, apply query, modify, modify-and-download, and renew-and-download. Every
 * builder makes a dom4j document rooted at inputdata. It starts with the same authinfo block
 * (projectid, locationid, the local host's IP, certsn, authcode), adds one operation block and
 * pretty-prints the result to a String. Every parser goes through parseXml, with external entities
 * off, and reads resultCode and resultDesc first. The class holds no fields, so its methods share
 * no state and can be called in any order. Builders catch only IOException and then return null;
 * parsers catch every Exception and return whatever they had filled in so far.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import cn.com.telmelin.bss.toolkit.client.base_sm2.ApplyInfo_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.ApplyResult_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.BusinessInfo_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.CertApplyInfo_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.CertDownResult_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.CertInfo_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.Company_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.Person_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.SelfExtRes_SM2;
import cn.com.telmelin.bss.toolkit.client.base_sm2.StandExtRes_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertApplyQueryRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertApplyRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertDownRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertHoldRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertModifyAppDownRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertModifyRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertRenewAppDownRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertRevokeRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertUnholdRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.request_sm2.CertUpdateDownRequest_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertApplyQueryResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertApplyResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertDownResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertHoldResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertModifyAppDownResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertModifyResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertRenewAppDownResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertRevokeResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertUnholdResponse_SM2;
import cn.com.telmelin.bss.toolkit.client.response_sm2.CertUpdateDownResponse_SM2;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

/**
 * Has no fields and no constructor, so one instance can serve every operation, and separate
 * instances behave the same way.
 */
public class XmlEntity_SM2 {

	/**
	 * Builds one Applyinfo element for each entry of request.getList(), in list order. Each holds
	 * certinfo (extensions, type, subject, validity, email, quota), then bussinfo (charge, fees,
	 * delivery) and custinfo (person or company). Only IOException is caught, and that includes
	 * UnknownHostException from getServiceIP, so a failed host lookup returns null. A
	 * NullPointerException from a missing getter value is not caught and reaches the caller.
	 */
	public String createCertApplyXmlRequest(CertApplyRequest_SM2 request) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");

			Element authinfoElt = rootElt.addElement("authinfo");

			Element projectidElt = authinfoElt.addElement("projectid");
			// getAuthInfo() must be non-null; it is dereferenced here before anything is caught,
			// and the same holds in every builder below.
			projectidElt.setText(request.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(request.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			// The ip value comes from this machine's host lookup at build time, not from the
			// request object, so two requests built on the same host carry the same ip.
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(request.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(request.getAuthInfo().getAuthCode());

			Element applyinfosElt = rootElt.addElement("applyinfos");
			// The list must be non-null. An empty list still produces an empty applyinfos element
			// and a valid document.
			List<ApplyInfo_SM2> applyInfoList = request.getList();
			for (int i = 0; i < applyInfoList.size(); i++) {
				ApplyInfo_SM2 applyInfo = applyInfoList.get(i);
				Element applyinfoElt = applyinfosElt.addElement("Applyinfo");
				Element certinfoElt = applyinfoElt.addElement("certinfo");
				CertApplyInfo_SM2 certApplyInfo = applyInfo.getCertApplyInfo();
				// selfExts is added before the null check, so a null or empty extension list still
				// yields an empty selfExts element rather than none.
				Element selfExtsElt = certinfoElt.addElement("selfExts");
				List<SelfExtRes_SM2> selfList = certApplyInfo.getSelfExtRes();
				if (selfList != null) {
					for (int j = 0; j < selfList.size(); j++) {
						// 私有扩展项
						SelfExtRes_SM2 selfExtRes = selfList.get(j);
						// Each SelfExt pairs extId with extValue in list order; duplicate extIds
						// are written as given, with no merging.
						Element selfExtElt = selfExtsElt
								.addElement("SelfExt");
						Element extIdElt = selfExtElt.addElement("extId");
						extIdElt.setText(selfExtRes.getExtId());
						Element extValueElt = selfExtElt
								.addElement("extValue");
						extValueElt.setText(selfExtRes.getExtValue());
					}
				}

				// Like selfExts, standExts is always present in certinfo, even when
				// getStandExtRes() returns null.
				Element standExtsElt = certinfoElt.addElement("standExts");
				List<StandExtRes_SM2> standList = certApplyInfo
						.getStandExtRes();
				if (standList != null) {
					for (int j = 0; j < standList.size(); j++) {
						// 标准扩展项
						StandExtRes_SM2 standExtRes = standList.get(j);
						Element standExtElt = standExtsElt
								.addElement("StandExt");
						Element extIdElt = standExtElt.addElement("extId");
						extIdElt.setText(standExtRes.getExtId());
						Element extValueElt = standExtElt
								.addElement("extValue");
						extValueElt.setText(standExtRes.getExtValue());
					}
				}

				// dom4j appends children in call order, so certinfo's children come out as
				// selfExts, standExts, certType, subject, applyValidate, certValidate, email, and
				// finally usequota, which is added further down.
				Element certTypeElt = certinfoElt.addElement("certType");
				certTypeElt.setText(certApplyInfo.getCertType());
				Element subjectElt = certinfoElt.addElement("subject");
				// The subject element takes its text from getCertdn(), not from a getter named
				// after subject.
				subjectElt.setText(certApplyInfo.getCertdn());
				Element applyValidateElt = certinfoElt
						.addElement("applyValidate");
				// String.valueOf renders the validity value in its default text form, for example
				// 365 becomes "365".
				applyValidateElt.setText(String.valueOf(certApplyInfo
						.getApplyValidate()));
				Element certValidateElt = certinfoElt
						.addElement("certValidate");
				certValidateElt.setText(String.valueOf(certApplyInfo
						.getCertValidate()));
				Element emailElt = certinfoElt.addElement("email");
				emailElt.setText(StringHandle
						.handleNull(certApplyInfo.getEmail()));

				// BusinessInfo -- 业务信息
				BusinessInfo_SM2 bussinfo = applyInfo.getBusinessInfo();
				// bussinfo must be non-null for every entry, since the next lines call its getters
				// directly.
				Element bussinfoElt = applyinfoElt.addElement("bussinfo");
				Element chargeMethodElt = bussinfoElt
						.addElement("chargeMethod");
				chargeMethodElt.setText(bussinfo.getChargeMethod());
				Element planOpenFeeElt = bussinfoElt.addElement("planOpenFee");
				// Each fee is written through toString(), so every plan and fact fee must be
				// non-null; a null one throws a NullPointerException that this method does not
				// catch.
				planOpenFeeElt.setText(bussinfo.getPlanOpenFee().toString());
				Element factOpenFeeElt = bussinfoElt.addElement("factOpenFee");
				factOpenFeeElt.setText(bussinfo.getFactOpenFee().toString());
				Element planKeyFeeElt = bussinfoElt.addElement("planKeyFee");
				planKeyFeeElt.setText(bussinfo.getPlanKeyFee().toString());
				Element factKeyFeeElt = bussinfoElt.addElement("factKeyFee");
				factKeyFeeElt.setText(bussinfo.getFactKeyFee().toString());
				Element planCertFeeElt = bussinfoElt.addElement("planCertFee");
				planCertFeeElt.setText(bussinfo.getPlanCertFee().toString());
				Element factCertFeeElt = bussinfoElt.addElement("factCertFee");
				factCertFeeElt.setText(bussinfo.getFactCertFee().toString());
				Element planEsigFeeElt = bussinfoElt.addElement("planEsigFee");
				planEsigFeeElt.setText(bussinfo.getPlanEsigFee().toString());
				Element factEsigFeeElt = bussinfoElt.addElement("factEsigFee");
				factEsigFeeElt.setText(bussinfo.getFactEsigFee().toString());
				Element deliverMethodElt = bussinfoElt
						.addElement("deliverMethod");
				// chargeMethod and deliverMethod are passed to setText directly, while the address
				// and contact fields below go through StringHandle.handleNull.
				deliverMethodElt.setText(bussinfo.getDeliverMethod());
				Element postAddrElt = bussinfoElt.addElement("postAddr");
				postAddrElt.setText(StringHandle.handleNull(bussinfo
						.getPostAddr()));
				Element expressIdElt = bussinfoElt.addElement("expressId");
				expressIdElt.setText(StringHandle.handleNull(bussinfo
						.getExpressId()));
				Element postCodeElt = bussinfoElt.addElement("postCode");
				postCodeElt.setText(StringHandle.handleNull(bussinfo
						.getPostCode()));
				Element contacterElt = bussinfoElt.addElement("contacter");
				contacterElt.setText(StringHandle.handleNull(bussinfo
						.getContacter()));
				Element cntPhoneNoElt = bussinfoElt.addElement("cntPhoneNo");
				cntPhoneNoElt.setText(StringHandle.handleNull(bussinfo
						.getCntPhoneNo()));
				Element refIdElt = bussinfoElt.addElement("refId");
				refIdElt.setText(StringHandle.handleNull(bussinfo.getRefId()));
				Element isPrecordElt = bussinfoElt.addElement("isPrecord");
				isPrecordElt.setText(StringHandle.handleNull(bussinfo
						.getIsPrecord()));

				// remitId is converted with String.valueOf instead of handleNull, so its text is
				// whatever String.valueOf gives for that value.
				Element remitId = bussinfoElt.addElement("remitId");
				remitId.setText(String.valueOf(bussinfo.getRemitId()));
				Element checkRemarks = bussinfoElt.addElement("checkRemarks");
				checkRemarks.setText(StringHandle.handleNull(bussinfo
						.getCheckRemarks()));
				// Although it appears among the bussinfo lines, usequota is attached to
				// certinfoElt, not bussinfoElt, so it becomes certinfo's last child, after email.
				Element usequotaElt = certinfoElt.addElement("usequota");
				usequotaElt
						.setText(String.valueOf(certApplyInfo.getUseQuota()));

				// custinfo--客户信息
				Element custinfoElt = applyinfoElt.addElement("custinfo");
				// Only these four exact, case-sensitive certType strings pick the person branch.
				// For example, "PERSON" writes a person element, while "person", any other value
				// or a null certType all fall to the company branch.
				if ("PERSON".equals(certApplyInfo.getCertType())
						|| "EXPERT".equals(certApplyInfo.getCertType())
						|| "NATURAL".equals(certApplyInfo.getCertType())
						|| "EVALUATION".equals(certApplyInfo.getCertType())) {
					// Only getPerson() is read in this branch and it must be non-null;
					// getCompany() is ignored even if set.
					Person_SM2 person = applyInfo.getPerson();
					Element personElt = custinfoElt.addElement("person");

					Element custNameElt = personElt.addElement("custName");
					// custName, idType and idNo are written as returned, without handleNull,
					// unlike the optional person fields that follow.
					custNameElt.setText(person.getCustName());
					Element sexElt = personElt.addElement("sex");
					sexElt.setText(StringHandle.handleNull(person.getSex()));
					Element idTypeElt = personElt.addElement("idType");
					idTypeElt.setText(person.getIdType());
					Element idNoElt = personElt.addElement("idNo");
					idNoElt.setText(person.getIdNo());
					Element mobileNoElt = personElt.addElement("mobileNo");
					mobileNoElt.setText(StringHandle.handleNull(person
							.getMobileNo()));
					Element phoneNoElt = personElt.addElement("phoneNo");
					phoneNoElt.setText(StringHandle.handleNull(person
							.getPhoneNo()));
					Element faxNoElt = personElt.addElement("faxNo");
					faxNoElt.setText(StringHandle.handleNull(person.getFaxNo()));
					Element companyElt = personElt.addElement("company");
					companyElt.setText(StringHandle.handleNull(person
							.getCompany()));
					Element companyCodeElt = personElt
							.addElement("companyCode");
					companyCodeElt.setText(StringHandle.handleNull(person
							.getCompanyCode()));
					Element addressElt = personElt.addElement("address");
					addressElt.setText(StringHandle.handleNull(person
							.getAddress()));
					Element zipCodeElt = personElt.addElement("zipCode");
					zipCodeElt
							.setText(StringHandle.handleNull(person.getZipCode()));
					Element cityElt = personElt.addElement("city");
					cityElt.setText(StringHandle.handleNull(person.getCity()));
					Element provinceElt = personElt.addElement("province");
					provinceElt.setText(StringHandle.handleNull(person
							.getProvince()));
					Element custuserIdElt = personElt.addElement("custuserId");
					custuserIdElt.setText(StringHandle.handleNull(person
							.getCustuserId()));

				} else {
					// Reached for every certType other than the four above, including null, so
					// getCompany() must be non-null whenever the type is not a person type.
					Company_SM2 company = applyInfo.getCompany();
					Element companyElt = custinfoElt.addElement("company");
					Element custNameElt = companyElt.addElement("custName");
					// As with the person branch, custName, idType and idNo are not passed through
					// handleNull; every agent and contact field is.
					custNameElt.setText(company.getCustName());
					Element idTypeElt = companyElt.addElement("idType");
					idTypeElt.setText(company.getIdType());
					Element idNoElt = companyElt.addElement("idNo");
					idNoElt.setText(company.getIdNo());
					Element registerAddrElt = companyElt
							.addElement("registerAddr");
					registerAddrElt.setText(StringHandle.handleNull(company
							.getRegisterAddr()));
					Element contactNameElt = companyElt
							.addElement("contactName");
					contactNameElt.setText(StringHandle.handleNull(company
							.getContactName()));
					Element contactPhoneNoElt = companyElt
							.addElement("contactPhoneNo");
					contactPhoneNoElt.setText(StringHandle.handleNull(company
							.getContactPhoneNo()));
					Element contactAddrElt = companyElt
							.addElement("contactAddr");
					contactAddrElt.setText(StringHandle.handleNull(company
							.getContactAddr()));
					Element zipCodeElt = companyElt.addElement("zipCode");
					zipCodeElt.setText(StringHandle.handleNull(company
							.getZipCode()));
					Element cityElt = companyElt.addElement("city");
					cityElt.setText(StringHandle.handleNull(company.getCity()));
					Element provinceElt = companyElt.addElement("province");
					provinceElt.setText(StringHandle.handleNull(company
							.getProvince()));
					Element agentNameElt = companyElt.addElement("agentName");
					agentNameElt.setText(StringHandle.handleNull(company
							.getAgentName()));
					Element agentIdTypeElt = companyElt
							.addElement("agentIdType");
					agentIdTypeElt.setText(StringHandle.handleNull(company
							.getAgentIdType()));
					Element agentIdNoElt = companyElt.addElement("agentIdNo");
					agentIdNoElt.setText(StringHandle.handleNull(company
							.getAgentIdNo()));
					Element agentMobileNoElt = companyElt
							.addElement("agentMobileNo");
					agentMobileNoElt.setText(StringHandle.handleNull(company
							.getAgentMobileNo()));
					Element agentPhoneNoElt = companyElt
							.addElement("agentPhoneNo");
					agentPhoneNoElt.setText(StringHandle.handleNull(company
							.getAgentPhoneNo()));
					Element agentFaxNoElt = companyElt.addElement("agentFaxNo");
					agentFaxNoElt.setText(StringHandle.handleNull(company
							.getAgentFaxNo()));
					Element departmentElt = companyElt.addElement("department");
					departmentElt.setText(StringHandle.handleNull(company
							.getDepartment()));
					Element positionElt = companyElt.addElement("position");
					positionElt.setText(StringHandle.handleNull(company
							.getPosition()));
					Element agentAddressElt = companyElt
							.addElement("agentAddress");
					agentAddressElt.setText(StringHandle.handleNull(company
							.getAgentAddress()));
					Element agentZipCodeElt = companyElt
							.addElement("agentZipCode");
					agentZipCodeElt.setText(StringHandle.handleNull(company
							.getAgentZipCode()));
					Element insureNoElt = companyElt.addElement("insureNo");
					insureNoElt.setText(StringHandle.handleNull(company
							.getInsureNo()));
					Element agentemailElt = companyElt.addElement("agentemail");
					agentemailElt.setText(StringHandle.handleNull(company
							.getAgentemail()));

				}

			}

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			// Output goes to an in-memory buffer only; nothing is written to a file or stream.
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			// Reached only if write succeeds; otherwise strXml keeps its initial null.
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			// After printing the trace the method falls through and returns null, so callers must
			// check for null before sending.
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Parses the apply reply into one ApplyResult_SM2 per ApplyResult element under applyResults.
	 * Any exception, including a missing element, is caught, and the response is returned partly
	 * filled.
	 */
	public CertApplyResponse_SM2 createCertApplyResponse(String xmlData) {
		CertApplyResponse_SM2 resp = new CertApplyResponse_SM2();
		List<ApplyResult_SM2> cList = new ArrayList<ApplyResult_SM2>();
		try {
			Document document = parseXml(xmlData);
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			// If resultCode is absent, element() returns null and getText() throws; the catch then
			// returns a response with nothing set, not even the list.
			resp.setResultCode(resultCodeNode.getText());

			Element resultDescNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(resultDescNode.getText());

			// Success is the exact text "0". A code of "00" or "0 " counts as failure, leaving the
			// list empty but still set.
			if ("0".equals(resultCodeNode.getText())) {
				Element resultsNode = rootNode.element("applyResults");
				// elements() returns every ApplyResult child in document order, or an empty list
				// if there are none; the raw List requires the Element cast below.
				List resultNodeList = resultsNode.elements("ApplyResult");

				for (int i = 0; i < resultNodeList.size(); i++) {
					ApplyResult_SM2 respInfo = new ApplyResult_SM2();
					Element resInfoNode = (Element) resultNodeList.get(i);
					// applyId, refId, subject and applyFlag are all required in each ApplyResult;
					// if any one is missing, parsing stops at that record.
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
			// setList runs only after the whole loop. If the third of five records fails, for
			// example, the two already parsed are dropped and the list is never set.
			resp.setList(cList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the download request: authinfo plus a certDown block with applyId, p10, tempPubKey
	 * and doubleP10, in that order.
	 */
	public String createCertDownXmlRequest(CertDownRequest_SM2 certDownRequest) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certDownRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt
					.setText(certDownRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certDownRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certDownRequest.getAuthInfo().getAuthCode());

			Element certdownElt = rootElt.addElement("certDown");
			Element applyidElt = certdownElt.addElement("applyId");
			// A null value becomes an empty element instead of being left out. For example, with
			// applyId null and p10 set, the output still has an applyId element with no text.
			applyidElt.setText(certDownRequest.getApplyId() == null ? ""
					: certDownRequest.getApplyId());
			Element p10Elt = certdownElt.addElement("p10");
			p10Elt.setText(certDownRequest.getP10() == null ? ""
					: certDownRequest.getP10());
			Element temppubkeyElt = certdownElt.addElement("tempPubKey");
			temppubkeyElt.setText(certDownRequest.getTempPubKey() == null ? ""
					: certDownRequest.getTempPubKey());
			// doubleP10 follows the same null-to-empty rule and is always the last child of
			// certDown.
			Element temp_doubleP10Elt = certdownElt.addElement("doubleP10");
			temp_doubleP10Elt.setText(certDownRequest.getDoubleP10() == null ? ""
					: certDownRequest.getDoubleP10());

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Reads a single certDownInfo block into one CertDownResult_SM2, so on success the list has
	 * exactly one entry.
	 */
	public CertDownResponse_SM2 createCertDownResponse(String xmlData) {
		CertDownResponse_SM2 resp = new CertDownResponse_SM2();
		List<CertDownResult_SM2> cList = new ArrayList<CertDownResult_SM2>();
		try {
			Document document = parseXml(xmlData);
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());

			Element resultDescNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(resultDescNode.getText());

			if ("0".equals(resultCodeNode.getText())) {
				CertDownResult_SM2 respInfo = new CertDownResult_SM2();
				// certDownInfo is required when the code is "0"; without it the next line throws,
				// the catch returns, and the list is never set.
				Element applyCertDownNode = rootNode.element("certDownInfo");
				Element certSnNode = applyCertDownNode.element("certSn");
				// Each child of certDownInfo is optional. An absent child leaves the matching
				// field of the result unset, rather than set to an empty string.
				if (certSnNode != null) {
					respInfo.setCertSn(certSnNode.getText());
				}
				Element doubleCertSnNode = applyCertDownNode
						.element("doubleCertSn");
				if (doubleCertSnNode != null) {
					respInfo.setDoubleCertSn(doubleCertSnNode.getText());
				}
				Element signP7bNode = applyCertDownNode.element("signP7b");
				if (signP7bNode != null) {
					respInfo.setSignP7b(signP7bNode.getText());
				}
				Element doubleP7bNode = applyCertDownNode.element("doubleP7b");
				if (doubleP7bNode != null) {
					respInfo.setDoubleP7b(doubleP7bNode.getText());
				}
				Element sessionKeyNode = applyCertDownNode
						.element("sessionKey");
				if (sessionKeyNode != null) {
					respInfo.setSessionKey(sessionKeyNode.getText());
				}
				Element privateKeyNode = applyCertDownNode
						.element("privateKey");
				if (privateKeyNode != null) {
					respInfo.setPrivateKey(privateKeyNode.getText());
				}
				Element sessionKeyTypeNode = applyCertDownNode
						.element("sessionKeyType");
				if (sessionKeyTypeNode != null) {
					respInfo.setSessionKeyType(sessionKeyTypeNode.getText());
				}
				Element keyLengthNode = applyCertDownNode
						.element("keyLength");
				if (keyLengthNode != null) {
					respInfo.setKeyLength(keyLengthNode.getText());
				}
				Element oldCertSnNode = applyCertDownNode
								.element("oldCertSn");
				if (oldCertSnNode != null) {
					respInfo.setOldCertSn(oldCertSnNode.getText());
				}
				Element oldDoubleCertSnNode = applyCertDownNode
						.element("oldDoubleCertSn");
				if (oldDoubleCertSnNode != null) {
					respInfo.setOldDoubleCertSn(oldDoubleCertSnNode.getText());
				}

				// At most one entry is added, however many certDownInfo blocks the reply holds,
				// since element() returns only the first.
				cList.add(respInfo);
			}
			// On a non-"0" code this sets an empty list, so callers see an empty list rather than
			// an unset one.
			resp.setList(cList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Same layout as the download request but under "certUpdateDown", with oldCertSn and
	 * oldDoubleCertSn between applyId and p10. Each null value is written as an empty element.
	 */
	public String createCertUpdateDownXmlRequest(
			CertUpdateDownRequest_SM2 cerUpdatetDownRequest) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(cerUpdatetDownRequest.getAuthInfo()
					.getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(cerUpdatetDownRequest.getAuthInfo()
					.getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(cerUpdatetDownRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt
					.setText(cerUpdatetDownRequest.getAuthInfo().getAuthCode());

			// The operation block is named certUpdateDown; besides that, its content differs from
			// the download request only by the two old serial elements.
			Element certUpdateDownElt = rootElt.addElement("certUpdateDown");
			Element applyidElt = certUpdateDownElt.addElement("applyId");
			applyidElt.setText(cerUpdatetDownRequest.getApplyId() == null ? ""
					: cerUpdatetDownRequest.getApplyId());
			Element oldCertSnElt = certUpdateDownElt.addElement("oldCertSn");
			oldCertSnElt.setText(cerUpdatetDownRequest.getOldCertSn() == null ? ""
					: cerUpdatetDownRequest.getOldCertSn());
			Element oldDoubleCertSnElt = certUpdateDownElt.addElement("oldDoubleCertSn");
			// The oldDoubleCertSn element is filled from getOldDoubleSn().
			oldDoubleCertSnElt.setText(cerUpdatetDownRequest.getOldDoubleSn() == null ? ""
					: cerUpdatetDownRequest.getOldDoubleSn());
			
			Element p10Elt = certUpdateDownElt.addElement("p10");
			p10Elt.setText(cerUpdatetDownRequest.getP10() == null ? ""
					: cerUpdatetDownRequest.getP10());
			Element temppubkeyElt = certUpdateDownElt.addElement("tempPubKey");
			temppubkeyElt
					.setText(cerUpdatetDownRequest.getTempPubKey() == null ? ""
							: cerUpdatetDownRequest.getTempPubKey());
			Element temp_doubleP10Elt = certUpdateDownElt
					.addElement("doubleP10");
			temp_doubleP10Elt
					.setText(cerUpdatetDownRequest.getDoubleP10() == null ? ""
							: cerUpdatetDownRequest.getDoubleP10());

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Parses the update-download reply the same way as createCertDownResponse, field for field,
	 * except that the payload is read from certUpdateDownInfo.
	 */
	public CertUpdateDownResponse_SM2 createCertUpdateDownResponse(
			String xmlData) {
		CertUpdateDownResponse_SM2 resp = new CertUpdateDownResponse_SM2();
		List<CertDownResult_SM2> cList = new ArrayList<CertDownResult_SM2>();
		try {
			Document document = parseXml(xmlData);
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());

			Element resultDescNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(resultDescNode.getText());

			if ("0".equals(resultCodeNode.getText())) {
				CertDownResult_SM2 respInfo = new CertDownResult_SM2();
				// Same rule as for downloads: this block must exist when the code is "0", or the
				// catch returns without setting the list.
				Element applyCertDownNode = rootNode
						.element("certUpdateDownInfo");
				Element certSnNode = applyCertDownNode.element("certSn");
				if (certSnNode != null) {
					respInfo.setCertSn(certSnNode.getText());
				}
				Element doubleCertSnNode = applyCertDownNode
						.element("doubleCertSn");
				if (doubleCertSnNode != null) {
					respInfo.setDoubleCertSn(doubleCertSnNode.getText());
				}
				Element signP7bNode = applyCertDownNode.element("signP7b");
				if (signP7bNode != null) {
					respInfo.setSignP7b(signP7bNode.getText());
				}
				Element doubleP7bNode = applyCertDownNode.element("doubleP7b");
				if (doubleP7bNode != null) {
					respInfo.setDoubleP7b(doubleP7bNode.getText());
				}
				Element sessionKeyNode = applyCertDownNode
						.element("sessionKey");
				if (sessionKeyNode != null) {
					respInfo.setSessionKey(sessionKeyNode.getText());
				}
				Element privateKeyNode = applyCertDownNode
						.element("privateKey");
				if (privateKeyNode != null) {
					respInfo.setPrivateKey(privateKeyNode.getText());
				}
				Element sessionKeyTypeNode = applyCertDownNode
						.element("sessionKeyType");
				if (sessionKeyTypeNode != null) {
					respInfo.setSessionKeyType(sessionKeyTypeNode.getText());
				}
				Element keyLengthNode = applyCertDownNode
						.element("keyLength");
				if (keyLengthNode != null) {
					respInfo.setKeyLength(keyLengthNode.getText());
				}
				Element oldCertSnNode = applyCertDownNode
				.element("oldCertSn");
				if (oldCertSnNode != null) {
					respInfo.setOldCertSn(oldCertSnNode.getText());
				}
				Element oldDoubleCertSnNode = applyCertDownNode.element("oldDoubleCertSn");
				if (oldDoubleCertSnNode != null) {
					respInfo.setOldDoubleCertSn(oldDoubleCertSnNode.getText());
				}
				// One result at most, holding the new serials and keys together with the old ones
				// when they are present.
				cList.add(respInfo);
			}
			// As with downloads, a non-"0" code still sets an empty list.
			resp.setList(cList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the revoke request: authinfo plus a certRevoke block with certSN, certDN, revokeID
	 * and revokeDESC.
	 */
	public String createCertRevokeXmlRequest(
			CertRevokeRequest_SM2 certRevokeRequest_SM2)
	{
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certRevokeRequest_SM2.getAuthInfo()
					.getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(certRevokeRequest_SM2.getAuthInfo()
					.getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certRevokeRequest_SM2.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certRevokeRequest_SM2.getAuthInfo()
					.getAuthCode());

			Element certRevokeElt = rootElt.addElement("certRevoke");
			Element certSNElt = certRevokeElt.addElement("certSN");
			// The certSN element is always added, but its text is set only when a serial is given,
			// so a null serial produces an empty certSN element.
			if(certRevokeRequest_SM2.getCertSN() != null){
				certSNElt.setText(certRevokeRequest_SM2.getCertSN());
			}
			
			Element certDNElt = certRevokeElt.addElement("certDN");
			// certDN, revokeID and revokeDESC have no null guard and are passed to setText as
			// returned.
			certDNElt.setText(certRevokeRequest_SM2.getCertDN());
			Element revokeIDElt = certRevokeElt.addElement("revokeID");
			revokeIDElt.setText(certRevokeRequest_SM2.getRevokeID());
			Element revokeDESCElt = certRevokeElt.addElement("revokeDESC");
			revokeDESCElt.setText(certRevokeRequest_SM2.getRevokeDESC());

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Reads resultCode and resultDesc, then on "0" collects one CertInfo_SM2 for each certInfo
	 * under certInfos.
	 */
	public CertRevokeResponse_SM2 createCertRevokeResponse(String xmlData) {
		CertRevokeResponse_SM2 resp = new CertRevokeResponse_SM2();
		try {
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());

			// On any other code, certInfos is never set on the response.
			if ("0".equals(resultCodeNode.getText())) {
				List<CertInfo_SM2> certInfos = new ArrayList<CertInfo_SM2>();
				CertInfo_SM2 certInfo_SM2 = null;
				Element certInfosNodes = rootNode.element("certInfos");
				// certInfos is required on success; if it has no certInfo children the result is
				// an empty list, not an error.
				List<Element> certInfoNodes = certInfosNodes
						.elements("certInfo");
				for (Element certInfoNode : certInfoNodes) {
					certInfo_SM2 = new CertInfo_SM2();
					// Each certInfo needs applyId, certDN and certSN. If one is missing, the catch
					// returns with certInfos unset, even for entries already read.
					certInfo_SM2.setApplyId(certInfoNode.element("applyId")
							.getText());
					certInfo_SM2.setCertDN(certInfoNode.element("certDN")
							.getText());
					certInfo_SM2.setCertSN(certInfoNode.element("certSN")
							.getText());
					certInfos.add(certInfo_SM2);
				}

				resp.setCertInfos(certInfos);
				// Returns the same object as the fall-through return below, so this early return
				// does not change the result.
				return resp;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the hold request: authinfo plus a certHold block holding certSN and holdDESC, both
	 * passed as returned, with no null handling.
	 */
	public String createCertHoldXmlRequest(CertHoldRequest_SM2 certHoldRequest_SM2) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certHoldRequest_SM2.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(certHoldRequest_SM2.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certHoldRequest_SM2.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certHoldRequest_SM2.getAuthInfo().getAuthCode());

			Element certHoldElt = rootElt.addElement("certHold");
			Element certSNElt = certHoldElt.addElement("certSN");
			certSNElt.setText(certHoldRequest_SM2.getCertSN());
			Element holdDESCElt = certHoldElt.addElement("holdDESC");
			holdDESCElt.setText(certHoldRequest_SM2.getHoldDESC());

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Same parsing as the revoke reply: result code and description, then on "0" the certInfo list
	 * from certInfos.
	 */
	public CertHoldResponse_SM2 createCertHoldResponse(String xmlData) {
		CertHoldResponse_SM2 resp = new CertHoldResponse_SM2();
		try {
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());

			if ("0".equals(resultCodeNode.getText())) {
				List<CertInfo_SM2> certInfos = new ArrayList<CertInfo_SM2>();
				CertInfo_SM2 certInfo = null;
				Element certInfosNodes = rootNode.element("certInfos");
				List<Element> certInfoNodes = certInfosNodes
						.elements("certInfo");
				for (Element certInfoNode : certInfoNodes) {
					certInfo = new CertInfo_SM2();
					// certDN, applyId and certSN are all required in each certInfo; the order in
					// which they are read has no effect on the result.
					certInfo.setCertDN(certInfoNode.element("certDN").getText());
					certInfo.setApplyId(certInfoNode.element("applyId")
							.getText());
					certInfo.setCertSN(certInfoNode.element("certSN").getText());
					certInfos.add(certInfo);
				}
				// Set only when the loop finishes; a failure mid-list leaves certInfos unset.
				resp.setCertInfos(certInfos);
				return resp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the unhold request: authinfo plus a certUnhold block with a single certSN element.
	 */
	public String createCertUnholdXmlRequest(CertUnholdRequest_SM2 certUnholdRequest_SM2) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certUnholdRequest_SM2.getAuthInfo()
					.getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(certUnholdRequest_SM2.getAuthInfo()
					.getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certUnholdRequest_SM2.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certUnholdRequest_SM2.getAuthInfo()
					.getAuthCode());

			Element certUnholdElt = rootElt.addElement("certUnhold");
			Element certSNElt = certUnholdElt.addElement("certSN");
			certSNElt.setText(certUnholdRequest_SM2.getCertSN());

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Same parsing as the hold and revoke replies, with the same rules on required children and on
	 * when certInfos is set.
	 */
	public CertUnholdResponse_SM2 createCertUnholdResponse(String xmlData) {
		CertUnholdResponse_SM2 resp = new CertUnholdResponse_SM2();
		try {
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());

			if ("0".equals(resultCodeNode.getText())) {
				List<CertInfo_SM2> certInfos = new ArrayList<CertInfo_SM2>();
				CertInfo_SM2 certInfo = null;
				Element certInfosNodes = rootNode.element("certInfos");
				List<Element> certInfoNodes = certInfosNodes
						.elements("certInfo");
				for (Element certInfoNode : certInfoNodes) {
					certInfo = new CertInfo_SM2();
					certInfo.setCertDN(certInfoNode.element("certDN").getText());
					certInfo.setApplyId(certInfoNode.element("applyId")
							.getText());
					certInfo.setCertSN(certInfoNode.element("certSN").getText());
					certInfos.add(certInfo);
				}
				// On success certInfos holds one entry per certInfo element, in document order.
				resp.setCertInfos(certInfos);
				return resp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the apply-query request: authinfo plus a certApplyQuery block with oldCertSn and
	 * oldDoubleCertSn, each written empty when null.
	 */
	public String createCertApplyQueryXmlRequest_SM2(
			CertApplyQueryRequest_SM2 request) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(request.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(request.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(request.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(request.getAuthInfo().getAuthCode());

			Element certApplyQueryElt = rootElt.addElement("certApplyQuery");
			Element oldCertSnElt = certApplyQueryElt.addElement("oldCertSn");
			oldCertSnElt.setText(request.getOldCertSn() == null ? ""
					: request.getOldCertSn());
			Element oldDoubleCertSnElt = certApplyQueryElt
					.addElement("oldDoubleCertSn");
			oldDoubleCertSnElt.setText(request.getOldDoubleCertSn() == null ? ""
					: request.getOldDoubleCertSn());
			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Unlike the other parsers, this one expects the reply as Base64 text that decodes to
	 * GBK-encoded XML. It decodes before parsing and keeps only certDN and status, read from
	 * applyInfos.
	 */
	public CertApplyQueryResponse_SM2 createCertApplyQueryResponse_SM2(
			String xmlData) {
		CertApplyQueryResponse_SM2 resp = new CertApplyQueryResponse_SM2();
		try {
			// Decoding is skipped for null or blank input. A null then fails at parseXml, and a
			// blank string fails when parsed; both are caught, and the response comes back empty.
			if(xmlData != null && !"".equals(xmlData.trim())){
				// The decoded bytes are read as GBK, not UTF-8, so the server's reply must use
				// that charset for non-ASCII text such as a DN to survive.
				xmlData = new String(Base64.decode(xmlData), "GBK");
			}
			// Writes the decoded XML to standard output on every call.
			System.out.println("xmlData : " + xmlData);
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());

			// Checks the value just stored on resp, which is the same text as resultCodeNode, so
			// the test matches the other parsers.
			if ("0".equals(resp.getResultCode())) {
				Element applyInfosNode = rootNode.element("applyInfos");
				// applyInfos may be absent on success, leaving certDN and status unset. When it is
				// present, both certDN and status are required.
				if (applyInfosNode != null) {
					Element certDNNode = applyInfosNode.element("certDN");
					resp.setCertDN(certDNNode.getText());
					Element statusNode = applyInfosNode.element("status");
					resp.setStatus(statusNode.getText());
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return resp;
	}

	/**
	 * Builds the modify request: authinfo plus a modifyApply block with the old identifiers, the
	 * new subject and validity, fees, flags, extensions and customer details.
	 */
	public String createCertModifyXmlRequest(CertModifyRequest_SM2 req) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(req.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(req.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(req.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(req.getAuthInfo().getAuthCode());

			Element modifyApplyElt = rootElt.addElement("modifyApply");
			Element oldApplyIdElt = modifyApplyElt.addElement("oldApplyId");
			oldApplyIdElt.setText(StringHandle.handleNull(req.getOldApplyId()));
			Element oldCertsnElt = modifyApplyElt.addElement("oldCertSn");

			// oldCertSn is filled from getCertSN(), and subject from getCertDN() on the next
			// lines.
			oldCertsnElt.setText(StringHandle.handleNull(req.getCertSN()));
			Element subjectElt = modifyApplyElt.addElement("subject");
			subjectElt.setText(req.getCertDN());
			Element applyValidateElt = modifyApplyElt
					.addElement("applyValidate");
			// applyValidate and certValidate are both filled from the same getValidate() value, so
			// they always carry the same text.
			applyValidateElt.setText(String.valueOf(req.getValidate()));
			Element certValidateElt = modifyApplyElt.addElement("certValidate");
			certValidateElt.setText(String.valueOf(req.getValidate()));

			Element chargeMethodElt = modifyApplyElt.addElement("chargeMethod");
			// chargeMethod is passed as returned, with no default.
			chargeMethodElt.setText(req.getChargeMethod());
			Element factOpenFeeElt = modifyApplyElt.addElement("openFee");
			// A null fee is sent as "0". For example, openFee null with keyFee "50" gives openFee
			// 0 and keyFee 50; the fees are strings here, not numbers.
			factOpenFeeElt.setText(req.getOpenFee() == null ? "0" : req
					.getOpenFee());
			Element factKeyFeeElt = modifyApplyElt.addElement("keyFee");
			factKeyFeeElt
					.setText(req.getKeyFee() == null ? "0" : req.getKeyFee());
			Element factCertFeeElt = modifyApplyElt.addElement("certFee");
			factCertFeeElt.setText(req.getCertFee() == null ? "0" : req
					.getCertFee());
			Element factEsigFeeElt = modifyApplyElt.addElement("esigFee");
			factEsigFeeElt
					.setText(req.getEsigFee() == null ? "0" : req.getEsigFee());

			Element isSavePriKeyElt = modifyApplyElt.addElement("isSavePriKey");
			// isSavePriKey and applyType are written as returned, with no null handling.
			isSavePriKeyElt.setText(req.getIsSavePriKey());
			Element applyTypeElt = modifyApplyElt.addElement("applyType");
			applyTypeElt.setText(req.getApplyType());

			// As in the apply request, selfExts and standExts are always present and hold one
			// entry per list item, in list order.
			Element selfExtsElt = modifyApplyElt.addElement("selfExts");
			List<SelfExtRes_SM2> selfList = req.getSelfExtRes();
			if (selfList != null) {
				for (int j = 0; j < selfList.size(); j++) {
					// 私有扩展项
					SelfExtRes_SM2 selfExtRes = selfList.get(j);
					Element selfExtElt = selfExtsElt.addElement("SelfExt");
					Element extIdElt = selfExtElt.addElement("extId");
					extIdElt.setText(selfExtRes.getExtId());
					Element extValueElt = selfExtElt.addElement("extValue");
					extValueElt.setText(selfExtRes.getExtValue());
				}
			}

			Element standExtsElt = modifyApplyElt.addElement("standExts");
			List<StandExtRes_SM2> standList = req.getStandExtRes();
			if (standList != null) {
				for (int j = 0; j < standList.size(); j++) {
					// 标准扩展项
					StandExtRes_SM2 standExtRes = standList.get(j);
					Element standExtElt = standExtsElt.addElement("StandExt");
					Element extIdElt = standExtElt.addElement("extId");
					extIdElt.setText(standExtRes.getExtId());
					Element extValueElt = standExtElt.addElement("extValue");
					extValueElt.setText(standExtRes.getExtValue());
				}
			}

			Element oldIdNoElt = modifyApplyElt.addElement("oldIdNo");
			oldIdNoElt.setText(StringHandle.handleNull(req.getOldIdNo()));
			Element newIdNoElt = modifyApplyElt.addElement("newIdNo");
			newIdNoElt.setText(StringHandle.handleNull(req.getNewIdNo()));

			Element custNameElt = modifyApplyElt.addElement("custName");
			custNameElt.setText(StringHandle.handleNull(req.getCustName()));
			Element companyNameElt = modifyApplyElt.addElement("companyName");
			companyNameElt.setText(StringHandle.handleNull(req.getCompanyName()));
			Element companyCodeElt = modifyApplyElt.addElement("companyCode");
			companyCodeElt.setText(StringHandle.handleNull(req.getCompanyCode()));
			Element companyAddressElt = modifyApplyElt.addElement("companyAddress");
			companyAddressElt.setText(StringHandle.handleNull(req.getCompanyAddress()));
			Element postAddressElt = modifyApplyElt.addElement("postAddress");
			postAddressElt.setText(StringHandle.handleNull(req.getPostAddress()));
			Element postPersonElt = modifyApplyElt.addElement("postPerson");
			postPersonElt.setText(StringHandle.handleNull(req.getPostPerson()));
			Element postPhoneElt = modifyApplyElt.addElement("postPhone");
			postPhoneElt.setText(StringHandle.handleNull(req.getPostPhone()));
			Element deliverMethodElt = modifyApplyElt.addElement("deliverMethod");
			deliverMethodElt.setText(StringHandle.handleNull(req.getDeliverMethod()));
			Element remitIdElt = modifyApplyElt.addElement("remitId");
			// String.valueOf runs before handleNull, so remitId reaches handleNull already
			// converted to a String.
			remitIdElt.setText(StringHandle.handleNull(String.valueOf(req.getRemitId())));
			Element checkRemarksElt = modifyApplyElt.addElement("checkRemarks");
			checkRemarksElt.setText(StringHandle.handleNull(req.getCheckRemarks()));
			Element useQuotaElt = modifyApplyElt.addElement("useQuota");
			// useQuota is written with String.valueOf alone; note the capital Q, unlike usequota
			// in the apply request.
			useQuotaElt.setText(String.valueOf(req.getUseQuota()));
			Element statusElt = modifyApplyElt.addElement("status");
			statusElt.setText(StringHandle.handleNull(req.getStatus()));
			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Reads the result code, description and applyId from the reply root.
	 */
	public CertModifyResponse_SM2 createCertModifyResponse(String xmlData) {
		CertModifyResponse_SM2 resp = new CertModifyResponse_SM2();
		try {
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());

			// applyId is read whatever the result code is and has no null check, so a reply
			// without it ends in the catch with only code and description set.
			Element applyIdNode = rootNode.element("applyId");
			resp.setApplyId(applyIdNode.getText());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the modify-and-download request: the modify fields plus p10, tempPubKey and
	 * doubleP10, which come first inside modifyAppDown.
	 */
	public String createCertModifyAppDownXmlRequest(CertModifyAppDownRequest_SM2 req) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(req.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(req.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(req.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(req.getAuthInfo().getAuthCode());

			Element modifyAppDownElt = rootElt.addElement("modifyAppDown");
			// addElement returns the element it just created, so this check passes every time.
			Element p10Elt = modifyAppDownElt.addElement("p10");
			if (p10Elt != null) {
				p10Elt.setText(StringHandle.handleNull(req.getP10()));
			}
			Element tempPubKeyElt = modifyAppDownElt.addElement("tempPubKey");
			if (tempPubKeyElt != null) {
				tempPubKeyElt.setText(StringHandle.handleNull(req
						.getTempPubKey()));
			}
			Element tempDPubKeyElt = modifyAppDownElt.addElement("doubleP10");
			if (tempDPubKeyElt != null) {
				tempDPubKeyElt.setText(StringHandle.handleNull(req.getDoubleP10()));
			}
			
			// The rest of this block repeats the modify request's fields in the same order, so a
			// field added to one builder will probably need adding to the other.
			Element oldApplyIdElt = modifyAppDownElt.addElement("oldApplyId");
			oldApplyIdElt.setText(StringHandle.handleNull(req.getOldApplyId()));
			Element oldCertsnElt = modifyAppDownElt.addElement("oldCertSn");
			oldCertsnElt.setText(StringHandle.handleNull(req.getCertSN()));

			Element subjectElt = modifyAppDownElt.addElement("subject");
			subjectElt.setText(req.getCertDN());
			Element applyValidateElt = modifyAppDownElt
					.addElement("applyValidate");
			// As in the modify request, applyValidate and certValidate both come from
			// getValidate().
			applyValidateElt.setText(String.valueOf(req.getValidate()));
			Element certValidateElt = modifyAppDownElt.addElement("certValidate");
			certValidateElt.setText(String.valueOf(req.getValidate()));

			Element chargeMethodElt = modifyAppDownElt.addElement("chargeMethod");
			chargeMethodElt.setText(req.getChargeMethod());
			Element factOpenFeeElt = modifyAppDownElt.addElement("openFee");
			// Null fees default to "0" here as well.
			factOpenFeeElt.setText(req.getOpenFee() == null ? "0" : req.getOpenFee());
			Element factKeyFeeElt = modifyAppDownElt.addElement("keyFee");
			factKeyFeeElt.setText(req.getKeyFee() == null ? "0" : req.getKeyFee());
			Element factCertFeeElt = modifyAppDownElt.addElement("certFee");
			factCertFeeElt.setText(req.getCertFee() == null ? "0" : req.getCertFee());
			Element factEsigFeeElt = modifyAppDownElt.addElement("esigFee");
			factEsigFeeElt.setText(req.getEsigFee() == null ? "0" : req.getEsigFee());

			Element isSavePriKeyElt = modifyAppDownElt.addElement("isSavePriKey");
			isSavePriKeyElt.setText(req.getIsSavePriKey());
			Element applyTypeElt = modifyAppDownElt.addElement("applyType");
			applyTypeElt.setText(req.getApplyType());

			Element selfExtsElt = modifyAppDownElt.addElement("selfExts");
			List<SelfExtRes_SM2> selfList = req.getSelfExtRes();
			if (selfList != null) {
				for (int j = 0; j < selfList.size(); j++) {
					// 私有扩展项
					SelfExtRes_SM2 selfExtRes = selfList.get(j);
					Element selfExtElt = selfExtsElt.addElement("SelfExt");
					Element extIdElt = selfExtElt.addElement("extId");
					extIdElt.setText(selfExtRes.getExtId());
					Element extValueElt = selfExtElt.addElement("extValue");
					extValueElt.setText(selfExtRes.getExtValue());
				}
			}

			Element standExtsElt = modifyAppDownElt.addElement("standExts");
			List<StandExtRes_SM2> standList = req.getStandExtRes();
			if (standList != null) {
				for (int j = 0; j < standList.size(); j++) {
					// 标准扩展项
					StandExtRes_SM2 standExtRes = standList.get(j);
					Element standExtElt = standExtsElt.addElement("StandExt");
					Element extIdElt = standExtElt.addElement("extId");
					extIdElt.setText(standExtRes.getExtId());
					Element extValueElt = standExtElt.addElement("extValue");
					extValueElt.setText(standExtRes.getExtValue());
				}
			}

			Element oldIdNoElt = modifyAppDownElt.addElement("oldIdNo");
			oldIdNoElt.setText(StringHandle.handleNull(req.getOldIdNo()));
			Element newIdNoElt = modifyAppDownElt.addElement("newIdNo");
			newIdNoElt.setText(StringHandle.handleNull(req.getNewIdNo()));

			Element custNameElt = modifyAppDownElt.addElement("custName");
			custNameElt.setText(StringHandle.handleNull(req.getCustName()));
			Element companyNameElt = modifyAppDownElt.addElement("companyName");
			companyNameElt
					.setText(StringHandle.handleNull(req.getCompanyName()));
			Element companyCodeElt = modifyAppDownElt.addElement("companyCode");
			companyCodeElt
					.setText(StringHandle.handleNull(req.getCompanyCode()));
			Element companyAddressElt = modifyAppDownElt
					.addElement("companyAddress");
			companyAddressElt.setText(StringHandle.handleNull(req
					.getCompanyAddress()));
			Element postAddressElt = modifyAppDownElt.addElement("postAddress");
			postAddressElt
					.setText(StringHandle.handleNull(req.getPostAddress()));
			Element postPersonElt = modifyAppDownElt.addElement("postPerson");
			postPersonElt.setText(StringHandle.handleNull(req.getPostPerson()));
			Element postPhoneElt = modifyAppDownElt.addElement("postPhone");
			postPhoneElt.setText(StringHandle.handleNull(req.getPostPhone()));
			Element deliverMethodElt = modifyAppDownElt
					.addElement("deliverMethod");
			deliverMethodElt.setText(StringHandle.handleNull(req
					.getDeliverMethod()));
			Element remitIdElt = modifyAppDownElt.addElement("remitId");
			remitIdElt.setText(StringHandle
					.handleNull(String.valueOf(req.getRemitId())));
			Element checkRemarksElt = modifyAppDownElt
					.addElement("checkRemarks");
			checkRemarksElt.setText(StringHandle
					.handleNull(req.getCheckRemarks()));
			Element useQuotaElt = modifyAppDownElt.addElement("useQuota");
			useQuotaElt.setText(String.valueOf(req.getUseQuota()));
			Element statusElt = modifyAppDownElt.addElement("status");
			statusElt.setText(StringHandle.handleNull(req.getStatus()));

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Reads a flat reply: every field sits directly under the root, not in a wrapper block, and
	 * each one after code and description is optional.
	 */
	public CertModifyAppDownResponse_SM2 createCertModifyAppDownResponse(String xmlData) {
		CertModifyAppDownResponse_SM2 resp = new CertModifyAppDownResponse_SM2();
		try {
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());

			// Unlike createCertModifyResponse, applyId is optional here, and all fields are read
			// whatever the result code is, so a failure reply can still fill some of them.
			Element applyIdNode = rootNode.element("applyId");
			if(applyIdNode != null){
				resp.setApplyId(applyIdNode.getText());
			}
			
			// Each present element's text is copied and each absent one leaves its field unset;
			// the order of reads does not matter.
			Element certSnNode = rootNode.element("certSn");
			if(certSnNode != null){
				resp.setCertSn(certSnNode.getText());
			}
			Element doubleCertSnNode = rootNode.element("doubleCertSn");
			if(doubleCertSnNode != null){
				resp.setDoubleCertSn(doubleCertSnNode.getText());
			}
			Element signP7bNode = rootNode.element("signP7b");
			if(signP7bNode != null){
				resp.setSignP7b(signP7bNode.getText());
			}
			Element doubleP7bNode = rootNode.element("doubleP7b");
			if(doubleP7bNode != null){
				resp.setDoubleP7b(doubleP7bNode.getText());
			}
			Element sessionKeyNode = rootNode.element("sessionKey");
			if(sessionKeyNode != null){
				resp.setSessionKey(sessionKeyNode.getText());
			}
			Element privateKeyNode = rootNode.element("privateKey");
			if(privateKeyNode != null){
				resp.setPrivateKey(privateKeyNode.getText());
			}
			Element sessionKeyTypeNode = rootNode.element("sessionKeyType");
			if(sessionKeyTypeNode != null){
				resp.setSessionKeyType(sessionKeyTypeNode.getText());
			}
			Element keyLengthNode = rootNode.element("keyLength");
			if(keyLengthNode != null){
				resp.setKeyLength(keyLengthNode.getText());
			}
			Element oldCertSnNode = rootNode.element("oldCertSn");
			if(oldCertSnNode != null){
				resp.setOldCertSn(oldCertSnNode.getText());
			}
			Element oldDoubleCertSnNode = rootNode.element("oldDoubleCertSn");
			if(oldDoubleCertSnNode != null){
				resp.setOldDoubleCertSn(oldDoubleCertSnNode.getText());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Builds the renew-and-download request, a smaller set than modify-and-download: no subject,
	 * extensions, identity or delivery fields.
	 */
	public String createCertRenewAppDownXmlRequest(CertRenewAppDownRequest_SM2 req) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");

			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(req.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(req.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(req.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(req.getAuthInfo().getAuthCode());

			// The block is named renewAppDown even though the local variable carries the modify
			// name.
			Element modifyAppDownElt = rootElt.addElement("renewAppDown");
			Element p10Elt = modifyAppDownElt.addElement("p10");
			if (p10Elt != null) {
				p10Elt.setText(StringHandle.handleNull(req.getP10()));
			}
			Element tempPubKeyElt = modifyAppDownElt.addElement("tempPubKey");
			if (tempPubKeyElt != null) {
				tempPubKeyElt.setText(StringHandle.handleNull(req
						.getTempPubKey()));
			}
			Element tempDPubKeyElt = modifyAppDownElt.addElement("doubleP10");
			if (tempDPubKeyElt != null) {
				tempDPubKeyElt.setText(StringHandle.handleNull(req.getDoubleP10()));
			}
			// oldCertSn comes from getCertSN() and marks the certificate to renew.
			Element oldCertsnElt = modifyAppDownElt.addElement("oldCertSn");
			oldCertsnElt.setText(StringHandle.handleNull(req.getCertSN()));

			// Fees are written before validity here, the reverse of the modify builders, and null
			// fees again become "0".
			Element factOpenFeeElt = modifyAppDownElt.addElement("openFee");
			factOpenFeeElt
					.setText(req.getOpenFee() == null ? "0" : req.getOpenFee());
			Element factKeyFeeElt = modifyAppDownElt.addElement("keyFee");
			factKeyFeeElt
					.setText(req.getKeyFee() == null ? "0" : req.getKeyFee());
			Element factCertFeeElt = modifyAppDownElt.addElement("certFee");
			factCertFeeElt.setText(req.getCertFee() == null ? "0" : req
					.getCertFee());
			Element factEsigFeeElt = modifyAppDownElt.addElement("esigFee");
			factEsigFeeElt
					.setText(req.getEsigFee() == null ? "0" : req.getEsigFee());

			Element applyValidateElt = modifyAppDownElt
					.addElement("applyValidate");
			// Both validity elements again share the single getValidate() value.
			applyValidateElt.setText(String.valueOf(req.getValidate()));
			Element certValidateElt = modifyAppDownElt
					.addElement("certValidate");
			certValidateElt.setText(String.valueOf(req.getValidate()));

			Element chargeMethodElt = modifyAppDownElt
					.addElement("chargeMethod");
			chargeMethodElt.setText(req.getChargeMethod());

			Element isSavePriKeyElt = modifyAppDownElt
					.addElement("isSavePriKey");
			// isSavePriKey is the last child; chargeMethod and isSavePriKey are passed as
			// returned.
			isSavePriKeyElt.setText(req.getIsSavePriKey());

			// 格式化输出,类型IE浏览一样
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// 去除空格、空行
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			// XMLWriter专门用来输出文档
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			// 生成XML文档
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * Parses the renew reply exactly like createCertModifyAppDownResponse: flat fields under the
	 * root, each optional, read whatever the result code is.
	 */
	public CertRenewAppDownResponse_SM2 createCertRenewAppDownResponse(String xmlData) {
		CertRenewAppDownResponse_SM2 resp = new CertRenewAppDownResponse_SM2();
		try {
			Document document = parseXml(xmlData);
			// 得到xml根元素
			Element rootNode = document.getRootElement();

			Element resultCodeNode = rootNode.element("resultCode");// 返回码
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");// 描述信息
			resp.setResultDesc(descNode.getText());
			
			// A reply with only resultCode and resultDesc yields a response with just those two
			// set.
			Element applyIdNode = rootNode.element("applyId");
			if(applyIdNode != null){
				resp.setApplyId(applyIdNode.getText());
			}
			
			Element certSnNode = rootNode.element("certSn");
			if(certSnNode != null){
				resp.setCertSn(certSnNode.getText());
			}
			Element doubleCertSnNode = rootNode.element("doubleCertSn");
			if(doubleCertSnNode != null){
				resp.setDoubleCertSn(doubleCertSnNode.getText());
			}
			Element signP7bNode = rootNode.element("signP7b");
			if(signP7bNode != null){
				resp.setSignP7b(signP7bNode.getText());
			}
			Element doubleP7bNode = rootNode.element("doubleP7b");
			if(doubleP7bNode != null){
				resp.setDoubleP7b(doubleP7bNode.getText());
			}
			Element sessionKeyNode = rootNode.element("sessionKey");
			if(sessionKeyNode != null){
				resp.setSessionKey(sessionKeyNode.getText());
			}
			Element privateKeyNode = rootNode.element("privateKey");
			if(privateKeyNode != null){
				resp.setPrivateKey(privateKeyNode.getText());
			}
			Element sessionKeyTypeNode = rootNode.element("sessionKeyType");
			if(sessionKeyTypeNode != null){
				resp.setSessionKeyType(sessionKeyTypeNode.getText());
			}
			Element keyLengthNode = rootNode.element("keyLength");
			if(keyLengthNode != null){
				resp.setKeyLength(keyLengthNode.getText());
			}
			Element oldCertSnNode = rootNode.element("oldCertSn");
			if(oldCertSnNode != null){
				resp.setOldCertSn(oldCertSnNode.getText());
			}
			Element oldDoubleCertSnNode = rootNode.element("oldDoubleCertSn");
			if(oldDoubleCertSnNode != null){
				resp.setOldDoubleCertSn(oldDoubleCertSnNode.getText());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Every builder calls this once, so each request resolves the host address again.
	 */
	public String getServiceIP() throws UnknownHostException {
		// Resolves the local host name to an address and throws UnknownHostException if that
		// fails; the builders catch it as an IOException and return null.
		InetAddress addr = InetAddress.getLocalHost();
		// Returns the textual form of the address, for example an IPv4 dotted quad, which the
		// builders place in the ip element.
		return addr.getHostAddress();
	}

	// 解析服务端返回的XML，禁用外部实体
	private Document parseXml(String xmlData) throws DocumentException, SAXException {
		// A new reader is made on each call, so the settings below never carry over between
		// parses.
		SAXReader reader = new SAXReader();
		// The features must be set before read; a parser that does not support them throws
		// SAXException, which the calling parser catches.
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// A null xmlData makes the StringReader constructor throw, and malformed text makes read
		// throw DocumentException; both reach the calling parser's catch.
		return reader.read(new StringReader(xmlData));
	}

}
