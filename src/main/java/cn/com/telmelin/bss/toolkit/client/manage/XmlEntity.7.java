package cn.com.telmelin.bss.toolkit.client.manage;
import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.AuthInfo;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.base.PriceItem;
import cn.com.telmelin.bss.toolkit.client.request.ApplyProcessQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectAppStateQueryRequest;
import cn.com.telmelin.bss.toolkit.client.response.ApplyProcessQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRenewAppDownResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.SAXException;

public class XmlEntity {

	/**
	 * 解析XML文本，不加载外部实体和外部DTD
	 * @param xml
	 * @return Document
	 */
	private static Document parseXmlWithoutExternalEntities(String xml)
			throws DocumentException, SAXException {
		// Disabling external general and parameter entities and external DTD loading means parsing
		// a response never fetches files or URLs named in it. A parser that rejects a feature
		// throws SAXException, which each caller's catch turns into an empty or partial result.
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return reader.read(new StringReader(xml));
	}

	/**
	 * 证书更新并下载返回数据封装
	 * @param xmlData
	 * @return CertRenewAppDownResponse
	 */
	public CertRenewAppDownResponse createCertRenewAppDownResponse(
			String xmlData) {
		CertRenewAppDownResponse resp = new CertRenewAppDownResponse();
		try {
			Document document = parseXmlWithoutExternalEntities(xmlData);
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			Element applyIdNode = rootNode.element("applyId");
			resp.setApplyId(applyIdNode.getText());
			Element signCertSnNode = rootNode.element("signCertSn");
			resp.setSignCertSn(signCertSnNode.getText());
			Element signP7bNode = rootNode.element("signP7b");
			resp.setSignP7b(signP7bNode.getText());
			Element oldSignCertSNNode = rootNode.element("oldSignCertSN");
			resp.setOldSignCertSN(oldSignCertSNNode.getText());
			Element kmcCertSnNode = rootNode.element("kmcCertSn");
			resp.setKmcCertSn(kmcCertSnNode.getText());
			Element kmcP7bNode = rootNode.element("kmcP7b");
			resp.setKmcP7b(kmcP7bNode.getText());
			Element sessionKeyNode = rootNode.element("sessionKey");
			resp.setSessionKey(sessionKeyNode.getText());
			Element privateKeyNode = rootNode.element("privateKey");
			resp.setPrivateKey(privateKeyNode.getText());
			Element oldKmcCertSNNode = rootNode.element("oldKmcCertSN");
			resp.setOldKmcCertSN(oldKmcCertSNNode.getText());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * 组装申请情况查询请求数据
	 * @param request
	 * @return  String 
	 */
	public  String createApplyProcessQueryXmlRequest(
			ApplyProcessQueryRequest request) {
		String strXml = null;
		try {
			// createDocument("UTF-8") sets the encoding written in the XML declaration of the
			// output.
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");
			
			// The auth block uses all-lowercase element names (authinfo, projectid, certsn,
			// authcode). The same names appear in the other authinfo requests here.
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(request.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(request.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			// getServiceIP can throw UnknownHostException, which is an IOException. It is caught
			// below, and the method then returns null instead of XML.
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(request.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(request.getAuthInfo().getAuthCode());

			Element queryParamElt = rootElt.addElement("queryParam");
			queryParamElt.addElement("applyId").setText(request.getApplyId());
			queryParamElt.addElement("queryPwd")
					.setText(request.getQueryPwd());
			// Trimmed pretty printing trims text values on output, so " 123 " is written as "123".
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * 解析申请情况查询返回数据
	 * 
	 * @param xmlData
	 * @return ApplyProcessQueryResponse
	 */
	public ApplyProcessQueryResponse createApplyProcessQueryResponse(
			String xmlData) {
		ApplyProcessQueryResponse resp = new ApplyProcessQueryResponse();
		try {
			Document document = parseXmlWithoutExternalEntities(xmlData);
			Element rootNode = document.getRootElement();
			resp.setResultCode(rootNode.element("resultCode").getText());
			resp.setResultDesc(rootNode.element("resultDesc").getText());

			// Result code "0" is the only value that makes the detail fields get read. getText is
			// not trimmed, so "0" surrounded by whitespace does not count.
			if ("0".equals(resp.getResultCode())) {
				resp.setApplyStatus(rootNode.element("applyStatus").getText());
				resp.setRejectReason(rootNode.element("rejectReason").getText());
				// applyInfo is attached to resp only at the end. If any nested field is missing or
				// fails to parse, resp keeps its status fields but has no applyInfo.
				ApplyInfo applyInfo = new ApplyInfo();
				// applyInfo
				Element applyInfoNode = rootNode.element("applyInfo");
				// certApplyInfo
				Element certApplyInfoNode = applyInfoNode
						.element("certApplyInfo");
				CertApplyInfo certApplyInfo = new CertApplyInfo();
				certApplyInfo.setCertType(certApplyInfoNode
						.element("certType").getText());
				// Integer.parseInt throws NumberFormatException on empty or non-numeric text. The
				// catch below handles it like a missing element.
				certApplyInfo.setApplyValidate(Integer
						.parseInt(certApplyInfoNode.element("applyValidate")
								.getText()));
				certApplyInfo.setCertValidate(Integer
						.parseInt(certApplyInfoNode.element("certValidate")
								.getText()));
				certApplyInfo.setEmail(certApplyInfoNode
						.element("email").getText());
				applyInfo.setCertApplyInfo(certApplyInfo);
				// BusinessInfo
				Element businessInfoNode = applyInfoNode
						.element("businessInfo");
				BusinessInfo businessInfo = new BusinessInfo();
				businessInfo.setPostAddr(businessInfoNode
						.element("postAddr").getText());
				// BigDecimal keeps the fee text's exact scale, e.g. "12.50" stays 12.50, not 12.5.
				businessInfo.setPlanKeyFee(new BigDecimal(businessInfoNode
						.element("planKeyFee").getText()));
				businessInfo.setPlanCertFee(new BigDecimal(businessInfoNode
						.element("PlanCertFee").getText()));
				businessInfo.setChargeMethod(businessInfoNode
						.element("chargeMethod").getText());
				businessInfo.setDeliverMethod(businessInfoNode
						.element("deliverMethod").getText());
				businessInfo.setPostCode(businessInfoNode.element(
						"postCode").getText());
				businessInfo.setContacter(businessInfoNode.element(
						"contacter").getText());
				businessInfo.setCntPhoneNo(businessInfoNode.element(
						"cntPhoneNo").getText());
				businessInfo
						.setExpressId(businessInfoNode.element("expressId")
								.getText());
				applyInfo.setBusinessInfo(businessInfo);

				// person
				Element personNode = applyInfoNode.element("person");
				Person person = new Person();
				person.setCustName(personNode.element("custName").getText());
				person.setIdType(personNode.element("idType").getText());
				person.setIdNo(personNode.element("idNo").getText());
				person.setCompany(personNode.element("company").getText());
				person.setCountry(personNode.element("country").getText());
				person.setProvince(personNode.element("province").getText());
				person.setCity(personNode.element("city").getText());
				applyInfo.setPerson(person);

				resp.setApplyInfo(applyInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * 申请单号查询请求
	 * @param request
	 * @return String
	 */
	public String createApplyNumQueryXmlRequest(Map<String, Object> request) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			// This request uses camel-cased names (inputData, authInfo, projectId, certSN,
			// authCode), unlike the lowercase auth block in the other requests.
			Element rootElt = doc.addElement("inputData");
			// The map must hold an AuthInfo under "authInfo" and Strings under "comIdType" and
			// "comIdNo". A wrong type throws ClassCastException, which is not caught here.
			AuthInfo auth=(AuthInfo)request.get("authInfo");
			Element authinfoElt = rootElt.addElement("authInfo");
			Element projectidElt = authinfoElt.addElement("projectId");
			projectidElt.setText(auth.getProjectId());
			Element locationidElt = authinfoElt.addElement("locationId");
			locationidElt.setText(auth.getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certSN");
			certsnElt.setText(auth.getCertsn());
			Element authcodeElt = authinfoElt.addElement("authCode");
			authcodeElt.setText(auth.getAuthCode());

			Element queryParamElt = rootElt.addElement("queryParam");
			queryParamElt.addElement("comIdType").setText((String)request.get("comIdType"));
			queryParamElt.addElement("comIdNo").setText((String)request.get("comIdNo"));
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}

	/**
	 * 解析申请单号查询返回
	 * 
	 * @param xmlData
	 * @return Map<String,Object>
	 */
	public Map<String, Object> createApplyNumQueryResponse(String xmlData) {
		Map<String, Object> resp = new HashMap<String, Object>();
		try {
			Document document = parseXmlWithoutExternalEntities(xmlData);
			Element rootNode = document.getRootElement();
			// getTextTrim is used here, so a result code like " 0 " still matches "0" below.
			// applyNum itself is stored untrimmed.
			resp.put("resultCode", rootNode.element("resultCode").getTextTrim());
			resp.put("resultDesc", rootNode.element("resultDesc").getTextTrim());

			// On a non-zero code the map holds only resultCode and resultDesc. On a parse failure
			// it may be empty.
			if ("0".equals(resp.get("resultCode"))) {
				resp.put("applyNum", rootNode.element("applyNum").getText());
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
	
	/**
	 * 解析证书信息查询并返回
	 * @param xmlData
	 * @return Map<String, Object>
	 */
	public  Map<String, Object>  createCertInfoResponse(String xmlData) {
		try {
			Map<String, Object> resultMap=new HashMap<String, Object>();
			Document document = parseXmlWithoutExternalEntities(xmlData);
			Element rootElt = document.getRootElement();
			// These element names start with capitals (ResultCode, CertInfo). dom4j matches names
			// case-sensitively, so they are distinct from the lowercase names used in other
			// responses.
			resultMap.put("resultCode", rootElt.element("ResultCode").getText());//结果编码
			resultMap.put("resultDesc", rootElt.element("ResultDesc").getText());//结果描述
			if ("0".equals(rootElt.element("ResultCode").getText())) {
				Element certInfoElt=rootElt.element("CertInfo");
				resultMap.put("certDN", certInfoElt.element("Subject").getText());//证书DN
				resultMap.put("projectId", certInfoElt.element("Pid").getText());//项目ID
				resultMap.put("projectName", certInfoElt.element("Pname").getText());//项目名称
				resultMap.put("certType", certInfoElt.element("CertType").getText());//证书类型
				resultMap.put("startDate", certInfoElt.element("StartTime").getText());//证书起始日期
				resultMap.put("endDate", certInfoElt.element("EndTime").getText());//证书到期日期
				resultMap.put("status", certInfoElt.element("Status").getText());//证书状态
				Element personElt=certInfoElt.element("Person");
				// A Person element selects the personal fields. Otherwise Corp is required, and if
				// neither is present the null corpElt throws and the method returns null.
				if(personElt!=null){
					resultMap.put("perName",personElt.element("UserName").getText());//姓名
					resultMap.put("perIdNo", personElt.element("IdCardNo").getText());//证件号
					resultMap.put("perPhone", personElt.element("PhoneNum").getText());//电话
					resultMap.put("perAddress", personElt.element("UserContactAddr").getText());//地址
					resultMap.put("perCompany", personElt.element("Org").getText());//公司名称
					resultMap.put("perZipCode", personElt.element("UserZipCode").getText());//邮编
				}else{
					Element corpElt=certInfoElt.element("Corp");
					resultMap.put("comIdNo", corpElt.element("CorpCode").getText());//组织机构代码
					resultMap.put("comName", corpElt.element("CorpName").getText());//企业名称
					resultMap.put("comCntAddr", corpElt.element("ContactAddr").getText());//企业地址
					
					resultMap.put("agentMobileNo", corpElt.element("ContactPhone").getText());//联系电话
					resultMap.put("comAgentName", corpElt.element("AgentName").getText());//经办人姓名
					
					resultMap.put("comAgentIdNo", corpElt.element("AgentIdNo").getText());//经办人证件号码
					
					
					resultMap.put("comZipCode", corpElt.element("ZipCode").getText());//邮编
					
					resultMap.put("custIdType", corpElt.element("CustIdType").getText());//客户证件类型
					
					resultMap.put("insureno", corpElt.element("Insureno").getText());//营业执照号
					
					resultMap.put("custPhone", corpElt.element("CustPhone").getText());//单位电话
					
					resultMap.put("custZipCode", corpElt.element("CustZipCode").getText());//单位邮编
					
					resultMap.put("agentFaxNo", corpElt.element("AgentFaxNo").getText());//经办人传真号
					resultMap.put("agentIdType", corpElt.element("AgentIdType").getText());//经办人证件类型
					resultMap.put("agentPhoneNo", corpElt.element("AgentPhoneNo").getText());//经办人电话
					
					resultMap.put("agentEmail", corpElt.element("AgentEmail").getText());//经办人邮箱
					
					resultMap.put("comCustId", corpElt.element("ComCustId").getText());//客户编号
					resultMap.put("keyType", corpElt.element("KeyType").getText());//存储介质
				
				}
				
				resultMap.put("updateFee", certInfoElt.element("UpdateFee").getText());//证书更新费用
				resultMap.put("keyFee", certInfoElt.element("KeyFee").getText());//数字签名USBKEY费用
				resultMap.put("useQuotaFee", certInfoElt.element("UseQuotaFee").getText());//证书配额
				List<PriceItem> priceItemList=new ArrayList<PriceItem>();
				// elements() gives an empty list when there is no PriceItem, so the price list is
				// empty. A missing PriceItems element throws, and the whole result becomes null.
				List<Element>   priceItemElts=certInfoElt.element("PriceItems").elements("PriceItem");
				PriceItem priceItem=null;
				for(Element priceItemElt:priceItemElts){
					priceItem=new PriceItem();
						// A non-numeric ApplyValidate or fee in any one item makes the whole
						// method return null, not just skip that item.
						priceItem.setApplyValidate(Integer.parseInt(priceItemElt.element("ApplyValidate").getText()));//申请年限
						priceItem.setRenewFee(new BigDecimal(priceItemElt.element("RenewFee").getText()));//证书续费费用
						priceItem.setApplyFee(new BigDecimal(priceItemElt.element("ApplyFee").getText()));//新办证书费用
						priceItem.setOpenFee(new BigDecimal(priceItemElt.element("OpenFee").getText()));//开户费用
						priceItemList.add(priceItem);
				}
				// The list is stored as List<PriceItem> in the Object-valued map. Callers must
				// cast it back.
				resultMap.put("priceItemList", priceItemList);//证书申请价格表
			}
			return resultMap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 封装证书续费请求信息
	 * @param mapReq
	 * @return String
	 */
	public String createRenewalApplyXmlRequest(Map<String,String> mapReq){
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("renewalApply");
			Element certsnElt = rootElt.addElement("Ecertsn");
			certsnElt.setText(mapReq.get("certsn"));
			Element isSavePriKeyElt=rootElt.addElement("SavePrivateKey");
			isSavePriKeyElt.setText(mapReq.get("isSavePriKey"));
			Element chargeMethodElt=rootElt.addElement("FeeType");
			chargeMethodElt.setText(mapReq.get("chargeMethod"));
			Element totalFeeElt=rootElt.addElement("TotalFee");
			totalFeeElt.setText(mapReq.get("totalFee"));
			Element validateElt=rootElt.addElement("Validate");
			validateElt.setText(mapReq.get("validate"));
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}
	/**
	 * 解析证书续费返回的信息
	 * @param xmlResp
	 * @return Map<String,String>
	 */
	public Map<String, String> createRenewalApplyXmlResponse(String xmlResp){
		Map<String, String> mapResp=new HashMap<String, String>();
		try {
			Document document = parseXmlWithoutExternalEntities(xmlResp);
			Element rootNode = document.getRootElement();
			mapResp.put("resultCode", rootNode.element("ResultCode").getText());
			mapResp.put("resultDesc", rootNode.element("ResultDesc").getText());
			
			// ApplyId is read only when the result code is exactly "0".
			if ("0".equals(mapResp.get("resultCode"))) {
				mapResp.put("applyId", rootNode.element("ApplyId").getText());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return mapResp;
	}
	
	/**
	 * 封装续费证书下载请求信息
	 * @param mapReq
	 * @return String
	 */
	public String createRenewCertDownXmlRequest(Map<String,Object> mapReq){
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("certDownReqsuest");
			Element applyIdElt = rootElt.addElement("ApplyId");
			applyIdElt.setText((String)mapReq.get("applyId"));
			Element p10Elt=rootElt.addElement("P10");
			p10Elt.setText((String)mapReq.get("p10"));
			Element tempPubKeyElt=rootElt.addElement("TempPubKey");
			tempPubKeyElt.setText((String)mapReq.get("tempKey"));
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}
	/**
	 * 解析证书更新并下载返回请求信息
	 * @param xmlResp
	 * @return Map<String,String>
	 */
	public Map<String, String> createRenewCertDownXmlResponse(String xmlResp){
		Map<String, String> mapResp=new HashMap<String, String>();
		try {
			Document document = parseXmlWithoutExternalEntities(xmlResp);
			Element rootNode = document.getRootElement();
			mapResp.put("resultCode", rootNode.element("ResultCode").getText());
			mapResp.put("resultDesc", rootNode.element("ResultDesc").getText());
			// The certificate, key and serial fields are read only on result "0". A missing one
			// leaves the map holding the fields read before it.
			if ("0".equals(mapResp.get("resultCode"))) {
				mapResp.put("sp7b", rootNode.element("Sp7b").getText());
				mapResp.put("ep7b", rootNode.element("Ep7b").getText());
				mapResp.put("priKey", rootNode.element("PriKey").getText());
				mapResp.put("sessKey", rootNode.element("SessKey").getText());
				mapResp.put("ecertsn", rootNode.element("Ecertsn").getText());
				mapResp.put("scertsn", rootNode.element("Scertsn").getText());
				mapResp.put("oldScertsn", rootNode.element("OldScertsn").getText());
				mapResp.put("oldEcertsn", rootNode.element("OldEcertsn").getText());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return mapResp;
	}
	
	/**
	 * 封装带认证信息的证书更新下载请求信息
	 * @param mapReq
	 * @return String
	 */
	public String createCertUpdateDownXmlRequest(Map<String,Object> mapReq){
		String strXml = null;
		try {
			// The cast happens inside the try, but ClassCastException is not an IOException and
			// still reaches the caller.
			AuthInfo auth=(AuthInfo)mapReq.get("authInfo");
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("certUpdateDownReqsuest");
			
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(auth.getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(auth.getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(auth.getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(auth.getAuthCode());
			
			Element certUpdateDownElt=rootElt.addElement("certUpdateDown");
			Element applyIdElt = certUpdateDownElt.addElement("ApplyId");
			applyIdElt.setText((String)mapReq.get("applyId"));
			Element p10Elt=certUpdateDownElt.addElement("P10");
			p10Elt.setText((String)mapReq.get("p10"));
			Element tempPubKeyElt=certUpdateDownElt.addElement("TempPubKey");
			tempPubKeyElt.setText((String)mapReq.get("tempKey"));
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}
	/**
	 * 获取本机ip
	 * @return String
	 * @throws UnknownHostException
	 */
	public String getServiceIP() throws UnknownHostException {
		InetAddress localhost = InetAddress.getLocalHost();
		return localhost.getHostAddress();
	}

	/**
	 * 封装批量申请情况查询请求信息
	 * @param projectAppStateQueryRequest
	 * @return String
	 */
	public String createAppStateQueryXmlRequest(
			ProjectAppStateQueryRequest projectAppStateQueryRequest) {
		String strXml = null;
		List infoList=new ArrayList();
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");
			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(projectAppStateQueryRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(projectAppStateQueryRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(projectAppStateQueryRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(projectAppStateQueryRequest.getAuthInfo().getAuthCode());
			
			//申请单ID集合 
			Element applyidsElt = rootElt.addElement("applyIds");
			// A null list still writes an empty applyIds element. Each id is wrapped twice, as
			// ApplyId/applyId.
			infoList=projectAppStateQueryRequest.getList();
			if(infoList!=null){
				for (int i = 0; i < infoList.size(); i++) {
					Element ApplyIdElt=applyidsElt.addElement("ApplyId");
					Element applyidElt = ApplyIdElt.addElement("applyId");
					// Entries are written via toString(). A null entry throws
					// NullPointerException, which is not caught here.
					applyidElt.setText(infoList.get(i).toString());
				}
			}
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}
	
	
	
}
