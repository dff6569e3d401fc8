package cn.com.telmelin.bss.toolkit.client.manage;

import cn.com.telmelin.bss.toolkit.client.base.AllInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyAuditInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertInfo;
import cn.com.telmelin.bss.toolkit.client.base.Company;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.base.PubKeyCert;
import cn.com.telmelin.bss.toolkit.client.request.AppAlipayRequest;
import cn.com.telmelin.bss.toolkit.client.request.ObtainPubKeyRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateBackFlagRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateSignFeeRequest;
import cn.com.telmelin.bss.toolkit.client.response.AppAlipayResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryByIdResponse;
import cn.com.telmelin.bss.toolkit.client.response.ObtainPubKeyResponse;
import cn.com.telmelin.bss.toolkit.client.response.UpdateSignFeeResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Converts between XML text and request/response objects for the certificate client.
 */
public class XmlEntity {
		
	/**
	 * 证书查询
	 * @param xmlData
	 * @return
	 */
	public CertApplyQueryByIdResponse  createCertApplyQueryByIdResponse(String xmlData){
		// Errors are printed and swallowed. The caller always gets a response, filled only up to
		// the first failure. If resultDesc is missing, for example, resultCode is set but
		// resultDesc stays unset.
		CertApplyQueryByIdResponse resp = new CertApplyQueryByIdResponse();
		List<AllInfo> CertInfoList = new ArrayList<AllInfo>();
		try {
			SAXReader xmlReader = new SAXReader();
			// 禁止DOCTYPE,防止外部实体注入
			xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = xmlReader.read(new StringReader(xmlData));
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			if ("0".equals(resultCodeNode.getText())) {
				Element resultsNode = rootNode.element("certInfos");
				List resultNodeList = resultsNode.elements("CertInfo");
				// The catch sits outside this loop, so one CertInfo missing a required child ends
				// the loop. setList below is then never reached, and entries already parsed are
				// dropped.
				for (int i = 0; i < resultNodeList.size(); i++) {
					AllInfo allInfo = new AllInfo();
					CertInfo certInfo = new CertInfo();
					Person person = new Person();
					Company company = new Company();
					ApplyAuditInfo auditInfo = new ApplyAuditInfo();
					Element certInfoNode = (Element) resultNodeList.get(i);
					Element applyidNode = certInfoNode.element("applyId");
					certInfo.setApplyId(applyidNode.getText());
					Element oldApplyIdNode = certInfoNode.element("oldApplyId");
                    certInfo.setOldApplyId(oldApplyIdNode.getText());
                    Element oldCertsnNode = certInfoNode.element("oldCertSN");
                    certInfo.setOldCertsn(oldCertsnNode.getText());
                    Element certsnNode = certInfoNode.element("certSN");
					certInfo.setCertSN(certsnNode.getText());
					Element subjectNode = certInfoNode.element("subject");
					certInfo.setSubject(subjectNode.getText());
					Element starttimeNode = certInfoNode.element("startTime");
					certInfo.setStartTime(starttimeNode.getText());
					Element endtimeNode = certInfoNode.element("endTime");
					certInfo.setEndTime(endtimeNode.getText());
					Element ctmltypeNode = certInfoNode.element("ctmlType");
					certInfo.setCertType(ctmltypeNode.getText());
					Element busiStatusNode = certInfoNode.element("busiStatus");
					certInfo.setBusiStatus(busiStatusNode.getText());
					Element applyTypeNode = certInfoNode.element("applyType");
					certInfo.setApplyType(applyTypeNode.getText());
					Element certStatusNode = certInfoNode.element("certStatus");
					certInfo.setCertStatus(certStatusNode.getText());
					Element certApplyTypeNode=certInfoNode.element("certApplyType");
					certInfo.setCertApplyType(certApplyTypeNode.getText());
					Element certValidateNode=certInfoNode.element("certValidate");
					certInfo.setCertValidate(certValidateNode.getText());	
					Element crtUserNode=certInfoNode.element("crtUser");
					certInfo.setCrtUser(crtUserNode.getText());
                    Element crtDateNode=certInfoNode.element("crtDate");
                    certInfo.setCrtDate(crtDateNode.getText());

//			自然人或单位个人证书
					if ("PERSON".equals(certInfo.getCertApplyType()) || "EXPERT".equals(certInfo.getCertApplyType()) || "NATURAL".equals(certInfo.getCertApplyType()) || "EVALUATION".equals(certInfo.getCertApplyType())) {
					
						// Only the exact values PERSON, EXPERT, NATURAL and EVALUATION reach this
						// branch. Every other value fills Company instead. For a person, custName,
						// idNo, mobileNo, address and custuserId are all required.
						Element custNameNode = certInfoNode.element("custName");
						person.setCustName(custNameNode.getText());
						Element idNoNode = certInfoNode.element("idNo");
						person.setIdNo(idNoNode.getText());
						Element mobileNoNode = certInfoNode.element("mobileNo");
						person.setMobileNo(mobileNoNode.getText());
						Element addressNode = certInfoNode.element("address");
						person.setAddress(addressNode.getText());
						Element custuserIdNode = certInfoNode.element("custuserId");
						person.setCustuserId(custuserIdNode.getText());				
					}else {
						Element custNameNode = certInfoNode.element("custName");
						company.setCustName(custNameNode.getText());
						Element idNoNode = certInfoNode.element("idNo");
						company.setIdNo(idNoNode.getText());
						Element addressNode = certInfoNode.element("address");
						// The certificate's address is stored as the company's contact address.
						// The registered address comes from regAddress.
						company.setContactAddr(addressNode.getText());
						Element regAddressNode = certInfoNode.element("regAddress");
						// regAddress, insureNo, gjjUnid and userCode may be absent. Absent ones
						// leave the Company field unset rather than failing the entry.
						if(regAddressNode != null)
							company.setRegisterAddr(regAddressNode.getText());
						
						Element insureNoNode = certInfoNode.element("insureNo");
						if(insureNoNode != null)
							company.setInsureNo(insureNoNode.getText());
						
						Element gjjUnidNode = certInfoNode.element("gjjUnid");
						if(gjjUnidNode != null)
							company.setGjjUnid(gjjUnidNode.getText());
						
						Element userCodeNode = certInfoNode.element("userCode");
						if(userCodeNode != null)
							company.setUserCode(userCodeNode.getText());
					}
					// The audit record takes its applyId from the certificate. auditRst and
					// auditRemark are optional.
					auditInfo.setApplyId(certInfo.getApplyId());// 申请编号
					Element auditRstNode = certInfoNode.element("auditRst");// 审核结果
					if(auditRstNode!=null)
						auditInfo.setAuditRst(auditRstNode.getText());
					Element auditRemarkNode = certInfoNode.element("auditRemark");// 审核备注
					if(auditRemarkNode!=null)
						auditInfo.setAuditRemark(auditRemarkNode.getText());
					allInfo.setCertInfo(certInfo);
					// Person and Company are both always attached. The one not chosen above stays
					// a freshly constructed object.
					allInfo.setPerson(person);
					allInfo.setCompany(company);
					allInfo.setAuditInfo(auditInfo);
					CertInfoList.add(allInfo);
				}
			}
			// This is reached only when parsing completes. On a resultCode other than "0" the list
			// is set but empty.
			resp.setList(CertInfoList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	
	/**
	 * 更新证书回收标志请求
	 * @param req
	 * @return
	 */
	public String createUpdateBackFlagXmlRequest(UpdateBackFlagRequest req) {
		// Only IOException is caught here, and it makes the method return null. A null request or
		// AuthInfo throws to the caller.
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			// The document is created with UTF-8 named as its encoding. The text returned is a
			// Java string, so whoever sends it must encode it as UTF-8 to match.
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");
			// authinfo 
			Element authinfoElt = rootElt.addElement("authinfo");

			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(req.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(req.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(this.getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(req.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(req.getAuthInfo().getAuthCode());

			// applyIds
			Element applyIdsElt = rootElt.addElement("applyIds");
			 
			List li = req.getList();
			 
			if (li != null && li.size() > 0) {
				for (int i = 0; i < li.size(); i++) {			 
					Element applyIdElt = applyIdsElt.addElement("applyId");
					// A null entry becomes an empty applyId element. A null or empty list still
					// writes an empty applyIds element.
					applyIdElt.setText(li.get(i)==null?"":li.get(i).toString());				 
				}
			}
			// 输出为XML文本
			OutputFormat opf = OutputFormat.createPrettyPrint();
			// Trimming also applies to the values written, so an id given as " 123 " is sent as
			// "123". Pretty printing adds line breaks and indentation between elements.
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
	
	/**更新证书电子签名数量及费用
	 * @param updateSignFeeRequest
	 * @return
	 */
	public String createUpdateSignFeeXmlRequest(UpdateSignFeeRequest updateSignFeeRequest) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");
			// authinfo 
			Element authinfoElt = rootElt.addElement("authinfo");

			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(updateSignFeeRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(updateSignFeeRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(this.getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(updateSignFeeRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(updateSignFeeRequest.getAuthInfo().getAuthCode());

			// updateSignFee
			Element updateSignFeeElt = rootElt.addElement("updateSignFee");
			Element applyIdElt = updateSignFeeElt.addElement("applyId");
			applyIdElt.setText(updateSignFeeRequest.getApplyid());
			Element signFeeElt = updateSignFeeElt.addElement("signFee");
			signFeeElt.setText(String.valueOf(updateSignFeeRequest.getSignfee()));
			Element signNumElt = updateSignFeeElt.addElement("signNum");
			signNumElt.setText(updateSignFeeRequest.getSignnum());
			// 输出为XML文本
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
	
	
	/**更新证书电子签名数量及费用
	 * @param xmlData
	 * @return
	 */
	public UpdateSignFeeResponse createUpdateSignFeeResponse(String xmlData){
		UpdateSignFeeResponse resp = new UpdateSignFeeResponse();
		
		try {
			// Only this response arrives Base64-encoded. A blank or whitespace-only body skips
			// decoding and is handed straight to the parser.
			if(xmlData!=null && !"".equals(xmlData.trim())){
				// The decoded bytes are read as GBK, so the server must encode with GBK for
				// non-ASCII text to survive.
				xmlData = new String(Base64.decode(xmlData),"GBK");
			}
			SAXReader xmlReader = new SAXReader();
			// 禁止DOCTYPE,防止外部实体注入
			xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = xmlReader.read(new StringReader(xmlData));
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			// This compares the stored result code, which is the same text read from resultCode
			// above.
			if ("0".equals(resp.getResultCode())) {
				Element updateSignFeeNode = rootNode.element("updateSignFee");
				// updateSignFee may be missing on success, leaving applyid unset. If it is
				// present, applyId inside it is required.
				if(updateSignFeeNode!=null){
					Element applyIdNode = updateSignFeeNode.element("applyId");
					resp.setApplyid(applyIdNode.getText());
				}
					
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
	/**记录使用支付宝数据
	 * @param appAlipayRequest
	 * @return
	 */
	public String createAppAlipayXmlRequest(AppAlipayRequest appAlipayRequest) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");
			// authinfo 
			Element authinfoElt = rootElt.addElement("authinfo");

			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(appAlipayRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(appAlipayRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(this.getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(appAlipayRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(appAlipayRequest.getAuthInfo().getAuthCode());
			
			Element appAlipayElt = rootElt.addElement("AppAlipay");
			Element tradeNoElt = appAlipayElt.addElement("tradeNo");
			tradeNoElt.setText(appAlipayRequest.getTradeNo());
			Element buyerEmailElt = appAlipayElt.addElement("buyerEmail");
			// buyerEmail, tradeDate and totalFee are always written. When their value is null they
			// are written empty, so the element layout stays fixed.
			if(appAlipayRequest.getBuyerEmail()!=null)
				buyerEmailElt.setText(appAlipayRequest.getBuyerEmail());
			Element tradeDateElt = appAlipayElt.addElement("tradeDate");
			if(appAlipayRequest.getTradeDate()!=null)
				tradeDateElt.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(appAlipayRequest.getTradeDate()));
			Element totalFeeElt = appAlipayElt.addElement("totalFee");
			if(appAlipayRequest.getTotalFee()!=null)
				totalFeeElt.setText(appAlipayRequest.getTotalFee().toString());
			Element applyIdElt = appAlipayElt.addElement("applyId");
			applyIdElt.setText(appAlipayRequest.getApplyId());

			// 输出为XML文本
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
	
	/**记录使用支付宝数据
	 * @param xmlData
	 * @return
	 */
	public AppAlipayResponse createAppAlipayResponse(String xmlData){
		AppAlipayResponse resp = new AppAlipayResponse();		
		try {
			SAXReader xmlReader = new SAXReader();
			// 禁止DOCTYPE,防止外部实体注入
			xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = xmlReader.read(new StringReader(xmlData));
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
	/**
	 * Builds the request that asks for a certificate's public key by certificate serial number.
	 * The authinfo block matches the other requests.
	 */
	public String createObtainPubKeyXmlRequest(ObtainPubKeyRequest obtainPubKeyRequest) {
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");
			// authinfo 
			Element authinfoElt = rootElt.addElement("authinfo");

			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(obtainPubKeyRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(obtainPubKeyRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(this.getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(obtainPubKeyRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(obtainPubKeyRequest.getAuthInfo().getAuthCode());

			Element obtainPubKeyElt = rootElt.addElement("obtainPubKey");
			Element certSnElt = obtainPubKeyElt.addElement("certSn");
			certSnElt.setText(obtainPubKeyRequest.getCertSn());

			// 输出为XML文本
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
	 * Parses the public key response into a list of PubKeyCert. This list is set only when parsing
	 * completes.
	 */
	public ObtainPubKeyResponse createObtainPubKeyResponse(String xmlData){
		ObtainPubKeyResponse resp = new ObtainPubKeyResponse();		
	      List<PubKeyCert>  pubKeyCertList  =	new ArrayList<PubKeyCert>();
		try {
			SAXReader xmlReader = new SAXReader();		
			// 禁止DOCTYPE,防止外部实体注入
			xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = xmlReader.read(new StringReader(xmlData));
			Element rootNode = document.getRootElement();
			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			// On success pubKeyCerts is required, and each pubKeyCert needs both certEntity and
			// publicKey. Any gap ends parsing with an unset list.
			if("0".equals(resultCodeNode.getText())){
				Element resultsNode = rootNode.element("pubKeyCerts");
				List resultNodeList = resultsNode.elements("pubKeyCert");
				for(int i=0;i<resultNodeList.size();i++){
					PubKeyCert pubKeyCert= new PubKeyCert();
					Element resultNode = (Element)resultNodeList.get(i);		
					Element certEntityNode = resultNode.element("certEntity");
					pubKeyCert.setCertEntity(certEntityNode.getText());
					Element  publicKeyNode = resultNode.element("publicKey");
					pubKeyCert.setPublicKey(publicKeyNode.getText());				
					pubKeyCertList.add(pubKeyCert);
				}
			}
			resp.setLi(pubKeyCertList);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

}
