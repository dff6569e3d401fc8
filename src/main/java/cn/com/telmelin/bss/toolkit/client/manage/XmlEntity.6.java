package cn.com.telmelin.bss.toolkit.client.manage;

import cn.com.telmelin.bss.toolkit.client.base.CertDownResult;
import cn.com.telmelin.bss.toolkit.client.base.CertInfo;
import cn.com.telmelin.bss.toolkit.client.base.Remit;
import cn.com.telmelin.bss.toolkit.client.request.CertDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertHoldRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRenewAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRenewRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRevokeRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUnholdRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertHoldResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRenewResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRevokeResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUnholdResponse;
import cn.com.telmelin.bss.toolkit.client.response.RemitQueryResponse;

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
 * Builds the XML request strings for the certificate operations and parses the XML replies into
 * response objects. Request builders catch only IOException, so a null getAuthInfo() or request
 * propagates to the caller. Reply parsers catch every Exception and return a partly filled
 * response instead.
 */
public class XmlEntity {

    /**
     * Parses a remittance query reply: resultCode and resultDesc always, and RemitInfo entries
     * under remitInfos only when resultCode is "0".
     */
    public RemitQueryResponse createQueryByRemitResponse(String xmlData){
        RemitQueryResponse resp = new RemitQueryResponse();
        List<Remit> remitInfoList=new ArrayList<Remit> ();
        try {
            // The three features must be set before read; setting them afterwards would not affect
            // the parse that already ran.
            SAXReader reader = new SAXReader();
            // 禁止解析外部实体
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

            // 此处将xmlStr转成Document对象
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode=document.getRootElement();
            //获取返回结果
            Element resultCodeNode= rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            //获取返回描述
            Element descNode= rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());

            // Success means the text is exactly "0". Surrounding whitespace or any other code
            // skips the body, and the list is then empty.
            if ("0".equals(resultCodeNode.getText())) {
                // 汇款信息查询
                Element resultsNode=rootNode.element("remitInfos");
                List resultNodeList = resultsNode.elements("RemitInfo");
                for(int i=0;i<resultNodeList.size();i++){

                    Remit remit=new Remit();
                    // The raw List holds Element nodes; the cast relies on elements() returning
                    // only elements.
                    Element remitInfoNode=(Element) resultNodeList.get(i);
                    // Each of the eleven child elements is required. If one is missing, element()
                    // returns null and getText throws, so that Remit is dropped. The whole list is
                    // also never attached, because setList sits after the loop.
                    Element remitIdNode = remitInfoNode.element("remitId");
                    remit.setRemitId(remitIdNode.getText());
                    Element remitDateNode = remitInfoNode.element("remitDate");
                    remit.setRemitDate(remitDateNode.getText());
                    Element tranNoNode = remitInfoNode.element("tranNo");
                    remit.setTranNo(tranNoNode.getText());
                    Element revAmountNode = remitInfoNode.element("revAmount");
                    remit.setRevAmount(revAmountNode.getText());
                    Element custAccountNode = remitInfoNode.element("custAccount");
                    remit.setCustAccount(custAccountNode.getText());
                    Element custNameNode = remitInfoNode.element("custName");
                    remit.setCustName(custNameNode.getText());
                    Element remarksNode = remitInfoNode.element("remarks");
                    remit.setRemarks(remarksNode.getText());
                    Element briefNode = remitInfoNode.element("brief");
                    remit.setBrief(briefNode.getText());
                    Element appertainNode = remitInfoNode.element("appertain");
                    remit.setAppertain(appertainNode.getText());
                    Element statusNode = remitInfoNode.element("status");
                    remit.setStatus(statusNode.getText());
                    Element checkRemarksNode = remitInfoNode.element("checkRemarks");
                    remit.setCheckRemarks(checkRemarksNode.getText());
                    remitInfoList.add(remit);
                }
            }
            // Reached on a non-zero code as well, so a failed query carries an empty list rather
            // than none.
            resp.setList(remitInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resp;
    }

	/**
	 * Builds the certificate download request: authinfo, then certDown with keysn, applyId, p10
	 * and tempPubKey, in that order. Returns null if writing fails.
	 */
	public String createCertDownXmlRequest(CertDownRequest certDownRequest) {
		String strXml=null;
		  try {
			  // 创建Document
			    DocumentFactory df = DocumentFactory.getInstance();
				// The declaration written by XMLWriter names UTF-8, but the result is a Java
				// String, so whoever sends it must encode the bytes as UTF-8 to match.
				Document doc =df.createDocument("UTF-8");
				// Every request shares the authinfo block: projectid, locationid, ip, certsn and
				// authcode, in that order.
				Element rootElt = doc.addElement("inputdata"); //根节点 inputdata
			        //创建inputdata的节点authinfo
			    	Element authinfoElt=rootElt.addElement("authinfo");
			        	Element projectidElt=authinfoElt.addElement("projectid");
			        	projectidElt.setText(certDownRequest.getAuthInfo().getProjectId());
			            Element locationidElt=authinfoElt.addElement("locationid");
			            locationidElt.setText(certDownRequest.getAuthInfo().getLocationId());
			            Element ipElt=authinfoElt.addElement("ip");
			            ipElt.setText(getServiceIP());
			            Element certsnElt=authinfoElt.addElement("certsn");
			            certsnElt.setText(certDownRequest.getAuthInfo().getCertsn());
			            Element authcodeElt=authinfoElt.addElement("authcode");
			            authcodeElt.setText(certDownRequest.getAuthInfo().getAuthCode());

			        Element certdownElt=rootElt.addElement("certDown");     //二级子节点
			        	Element keysnElt=certdownElt.addElement("keysn");
			        	// A null keysn becomes an empty string, so the keysn element is always
			        	// written, just with no text.
			        	String keysn="";
			        	if(certDownRequest.getKeysn()!=null){
			        		keysn=certDownRequest.getKeysn();
			        	}
			        	keysnElt.setText(keysn);
			        	Element applyidElt=certdownElt.addElement("applyId");
			        	applyidElt.setText(certDownRequest.getApplyId());
			        	Element p10Elt=certdownElt.addElement("p10");
			        	p10Elt.setText(certDownRequest.getP10());
			        	Element temppubkeyElt=certdownElt.addElement("tempPubKey");
			        	temppubkeyElt.setText(certDownRequest.getTempPubKey());

				// 格式化将xml进行缩进
				OutputFormat opf = OutputFormat.createPrettyPrint();
				// setTrimText trims whitespace in element text on output, so values such as p10 or
				// tempPubKey are sent without their surrounding whitespace.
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
	 * Parses a download reply. On result "0" it reads certDownInfo into a list of one
	 * CertDownResult; otherwise the list is empty.
	 */
	public CertDownResponse createCertDownResponse(String xmlData) {
		CertDownResponse respCD=new CertDownResponse();
		  List<CertDownResult> cList=new ArrayList<CertDownResult>();
		try {
			SAXReader reader = new SAXReader();
			// 禁止解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// 此处将xmlStr转成Document对象
			Document document = reader.read(new StringReader(xmlData));
			
			Element rootNode = document.getRootElement();
			// 获取返回结果
			Element resultCodeNode = rootNode.element("resultCode");
			respCD.setResultCode(resultCodeNode.getText());
			// 获取返回描述
			Element descNode = rootNode.element("resultDesc");
			respCD.setResultDesc(descNode.getText());

			if ("0".equals(resultCodeNode.getText())) {

				// The single certDownInfo block is wrapped in a one-element list. All six
				// children, including sessionKey and privateKey, must exist, or the list is never
				// attached.
				CertDownResult respInfo=new CertDownResult();
				Element applyCertDownNode = rootNode.element("certDownInfo");
				Element signP7bNode = applyCertDownNode.element("signP7b");
				respInfo.setSignP7b(signP7bNode.getText());
				Element kmcP7bNode = applyCertDownNode.element("kmcP7b");					
				respInfo.setKmcP7b(kmcP7bNode.getText());
				Element sessionKeyNode = applyCertDownNode
						.element("sessionKey");
				respInfo.setSessionKey(sessionKeyNode.getText());
				Element privateKeyNode = applyCertDownNode
						.element("privateKey");
				respInfo.setPrivateKey(privateKeyNode.getText());
				
				Element signCertSnNode = applyCertDownNode
						.element("signCertSn");		
				respInfo.setSignCertSn(signCertSnNode.getText());
				
				Element kmcCertSnNode = applyCertDownNode
						.element("kmcCertSn");
				respInfo.setKmcCertSn(kmcCertSnNode.getText());
				
				cList.add(respInfo);

			}
			respCD.setList(cList);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return respCD;


	}
 /**
  * Builds the revoke request. oldApplyId and certSN may be null; certDN, revokeID and revokeDESC
  * are passed as given.
  */
 public String createCertRevokeXmlRequest(CertRevokeRequest certRevokeRequest){
	 String strXml=null;
	  try {
		  // 创建Document
		    DocumentFactory df = DocumentFactory.getInstance();
			Document doc =df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata"); //根节点 inputdata
		        //创建inputdata的节点authinfo
			  	Element authinfoElt=rootElt.addElement("authinfo");
		        	Element projectidElt=authinfoElt.addElement("projectid");
		        	projectidElt.setText(certRevokeRequest.getAuthInfo().getProjectId());
		        	Element locationidElt=authinfoElt.addElement("locationid");
		        	locationidElt.setText(certRevokeRequest.getAuthInfo().getLocationId());
		        	Element ipElt=authinfoElt.addElement("ip");
		        	ipElt.setText(getServiceIP());
		        	Element certsnElt=authinfoElt.addElement("certsn");
		        	certsnElt.setText(certRevokeRequest.getAuthInfo().getCertsn());
		        	Element authcodeElt=authinfoElt.addElement("authcode");
		        	authcodeElt.setText(certRevokeRequest.getAuthInfo().getAuthCode());
		        Element certRevokeElt=rootElt.addElement("certRevoke");     //二级子节点
		        	Element oldApplyIdElt=certRevokeElt.addElement("oldApplyId");
		        	// When oldApplyId or certSN is null, the element is still added but setText is
		        	// not called, so the tag is present and empty.
		        	if(certRevokeRequest.getOldApplyId()!=null){
		        		oldApplyIdElt.setText(certRevokeRequest.getOldApplyId());
		        	}
		        	Element certSNElt=certRevokeElt.addElement("certSN");
		        	if(certRevokeRequest.getCertSN()!=null){
		        		certSNElt.setText(certRevokeRequest.getCertSN());
		        	}
		        	Element certDNElt=certRevokeElt.addElement("certDN");
		        	certDNElt.setText(certRevokeRequest.getCertDN());
		        	Element revokeIDElt=certRevokeElt.addElement("revokeID");
		        	revokeIDElt.setText(certRevokeRequest.getRevokeID());
		        	Element revokeDESCElt=certRevokeElt.addElement("revokeDESC");
		        	revokeDESCElt.setText(certRevokeRequest.getRevokeDESC());
			// 格式化将xml进行缩进
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			 strXml = writerStr.getBuffer().toString();
			
	  }catch (IOException e) {
			e.printStackTrace();
		}
	return strXml;
 }
/**
 * Parses a revoke reply into code, description and, on result "0", the certInfo entries.
 */
public CertRevokeResponse createCertRevokeResponse(String xmlData){
	CertRevokeResponse respCR=new CertRevokeResponse();
	try {
		SAXReader reader = new SAXReader();
		// 禁止解析外部实体
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// 此处将xmlStr转成Document对象
		Document document = reader.read(new StringReader(xmlData));
		
		Element rootNode = document.getRootElement();
		// 获取返回结果
		Element resultCodeNode = rootNode.element("resultCode");
		respCR.setResultCode(resultCodeNode.getText());
		// 获取返回描述
		Element descNode = rootNode.element("resultDesc");
		respCR.setResultDesc(descNode.getText());

		// Only on success is setCertInfos called; on any other code the response keeps whatever
		// certInfos it was created with.
		if ("0".equals(resultCodeNode.getText())) {
			List<CertInfo> certInfos=new ArrayList<CertInfo>();
			CertInfo certInfo = null;
			// Both certInfos and each certInfo's certDN, applyId and certSN must be present. One
			// missing node aborts the loop, and none of the parsed entries are kept.
			List<Element> certInfoNodes=rootNode.element("certInfos").elements("certInfo");
			for (Element certInfoNode : certInfoNodes) {
				certInfo = new CertInfo();
				certInfo.setSubject(certInfoNode.element("certDN").getText());
				certInfo.setApplyId(certInfoNode.element("applyId").getText());
				certInfo.setCertSN(certInfoNode.element("certSN").getText());
				certInfos.add(certInfo);
			}
			respCR.setCertInfos(certInfos);
			

		}

	} catch (Exception e) {
		e.printStackTrace();
	}
	return respCR;
	

}
/**
 * Builds the hold request with certSN and holdDESC under certHold.
 */
public String createCertHoldXmlRequest(CertHoldRequest certHoldRequest){
	 String strXml=null;
	  try {
		  // 创建Document
		    DocumentFactory df = DocumentFactory.getInstance();
			Document doc =df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata"); //根节点 inputdata
		        //创建inputdata的节点authinfo
			  	Element authinfoElt=rootElt.addElement("authinfo");
		        	Element projectidElt=authinfoElt.addElement("projectid");
		        	projectidElt.setText(certHoldRequest.getAuthInfo().getProjectId());
		        	Element locationidElt=authinfoElt.addElement("locationid");
		        	locationidElt.setText(certHoldRequest.getAuthInfo().getLocationId());
		        	Element ipElt=authinfoElt.addElement("ip");
		        	ipElt.setText(getServiceIP());
		        	Element certsnElt=authinfoElt.addElement("certsn");
		        	certsnElt.setText(certHoldRequest.getAuthInfo().getCertsn());
		        	Element authcodeElt=authinfoElt.addElement("authcode");
		        	authcodeElt.setText(certHoldRequest.getAuthInfo().getAuthCode());
		        Element certHoldElt=rootElt.addElement("certHold");     //二级子节点
		        	Element certSNElt=certHoldElt.addElement("certSN");
		        	certSNElt.setText(certHoldRequest.getCertSN());
		        	Element holdDESCElt=certHoldElt.addElement("holdDESC");
		        	holdDESCElt.setText(certHoldRequest.getHoldDESC());

			// 格式化将xml进行缩进
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			 strXml = writerStr.getBuffer().toString();
			
	  }catch (IOException e) {
			e.printStackTrace();
		}
	return strXml;
 }
/**
 * Parses a hold reply; same layout and rules as the revoke reply.
 */
public CertHoldResponse createCertHoldResponse(String xmlData){
	CertHoldResponse respCH=new CertHoldResponse();
	try {
		SAXReader reader = new SAXReader();
		// 禁止解析外部实体
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// 此处将xmlStr转成Document对象
		Document document = reader.read(new StringReader(xmlData));
		
		Element rootNode = document.getRootElement();
		// 获取返回结果
		Element resultCodeNode = rootNode.element("resultCode");
		respCH.setResultCode(resultCodeNode.getText());
		// 获取返回描述
		Element descNode = rootNode.element("resultDesc");
		respCH.setResultDesc(descNode.getText());

		if ("0".equals(resultCodeNode.getText())) {
			List<CertInfo> certInfos=new ArrayList<CertInfo>();
			CertInfo certInfo = null;
			List<Element> certInfoNodes=rootNode.element("certInfos").elements("certInfo");
			for (Element certInfoNode : certInfoNodes) {
				certInfo = new CertInfo();
				certInfo.setSubject(certInfoNode.element("certDN").getText());
				certInfo.setApplyId(certInfoNode.element("applyId").getText());
				certInfo.setCertSN(certInfoNode.element("certSN").getText());
				certInfos.add(certInfo);
			}
			respCH.setCertInfos(certInfos);
			

		}

	} catch (Exception e) {
		e.printStackTrace();
	}
	return respCH;
}
	
/**
 * Builds the unhold request; certUnhold carries only certSN.
 */
public String createCertUnholdXmlRequest(CertUnholdRequest certUnholdRequest){
	String strXml=null;
	  try {
		  // 创建Document
		    DocumentFactory df = DocumentFactory.getInstance();
			Document doc =df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata"); //根节点 inputdata
		        //创建inputdata的节点authinfo
			  	Element authinfoElt=rootElt.addElement("authinfo");
		        	Element projectidElt=authinfoElt.addElement("projectid");
		        	projectidElt.setText(certUnholdRequest.getAuthInfo().getProjectId());
		        	Element locationidElt=authinfoElt.addElement("locationid");
		        	locationidElt.setText(certUnholdRequest.getAuthInfo().getLocationId());
		        	Element ipElt=authinfoElt.addElement("ip");
		        	ipElt.setText(getServiceIP());
		        	Element certsnElt=authinfoElt.addElement("certsn");
		        	certsnElt.setText(certUnholdRequest.getAuthInfo().getCertsn());
		        	Element authcodeElt=authinfoElt.addElement("authcode");
		        	authcodeElt.setText(certUnholdRequest.getAuthInfo().getAuthCode());
		        Element certUnholdElt=rootElt.addElement("certUnhold");     //二级子节点
		        	Element certSNElt=certUnholdElt.addElement("certSN");
		        	certSNElt.setText(certUnholdRequest.getCertSN());
			// 格式化将xml进行缩进
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			 strXml = writerStr.getBuffer().toString();
			
	  }catch (IOException e) {
			e.printStackTrace();
		}
	return strXml;
}

/**
 * Parses an unhold reply; same layout and rules as the revoke reply.
 */
public CertUnholdResponse createCertUnholdResponse(String xmlData){
	CertUnholdResponse respCUN=new CertUnholdResponse();
	try {
		SAXReader reader = new SAXReader();
		// 禁止解析外部实体
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// 此处将xmlStr转成Document对象
		Document document = reader.read(new StringReader(xmlData));
		
		Element rootNode = document.getRootElement();
		// 获取返回结果
		Element resultCodeNode = rootNode.element("resultCode");
		respCUN.setResultCode(resultCodeNode.getText());
		// 获取返回描述
		Element descNode = rootNode.element("resultDesc");
		respCUN.setResultDesc(descNode.getText());

		if ("0".equals(resultCodeNode.getText())) {
			List<CertInfo> certInfos=new ArrayList<CertInfo>();
			CertInfo certInfo = null;
			List<Element> certInfoNodes=rootNode.element("certInfos").elements("certInfo");
			for (Element certInfoNode : certInfoNodes) {
				certInfo = new CertInfo();
				certInfo.setSubject(certInfoNode.element("certDN").getText());
				certInfo.setApplyId(certInfoNode.element("applyId").getText());
				certInfo.setCertSN(certInfoNode.element("certSN").getText());
				certInfos.add(certInfo);
			}
			respCUN.setCertInfos(certInfos);
		}

	} catch (Exception e) {
		e.printStackTrace();
	}
	return respCUN;
}
/**
 * Builds the renew request. getCertSN is written as oldCertsn, followed by the fee fields,
 * validate, isSavePriKey and chargeMethod.
 */
public String createCertRenewXmlRequest(CertRenewRequest req){
	String strXml=null;
	  try {
		  // 创建Document
		    DocumentFactory df = DocumentFactory.getInstance();
			Document doc =df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata"); //根节点 inputdata
		        //创建inputdata的节点authinfo
			  	Element authinfoElt=rootElt.addElement("authinfo");
		        	Element projectidElt=authinfoElt.addElement("projectid");
		        	projectidElt.setText(req.getAuthInfo().getProjectId());
		        	Element locationidElt=authinfoElt.addElement("locationid");
		        	locationidElt.setText(req.getAuthInfo().getLocationId());
		        	Element ipElt=authinfoElt.addElement("ip");
		        	ipElt.setText(getServiceIP());
		        	Element certsnElt=authinfoElt.addElement("certsn");
		        	certsnElt.setText(req.getAuthInfo().getCertsn());
		        	Element authcodeElt=authinfoElt.addElement("authcode");
		        	authcodeElt.setText(req.getAuthInfo().getAuthCode());
		        Element certRenewElt=rootElt.addElement("certRenew");     //二级子节点
		        	Element oldCertsnElt=certRenewElt.addElement("oldCertsn");
		        		oldCertsnElt.setText(req.getCertSN());
		        	Element keyFeeElt=certRenewElt.addElement("keyFee");
		        		keyFeeElt.setText(req.getKeyFee());
		        	Element certFeeElt=certRenewElt.addElement("certFee");
		        		certFeeElt.setText(req.getCertFee());
		        	Element openFeeElt=certRenewElt.addElement("openFee");
		        		openFeeElt.setText(req.getOpenFee());
		        	Element esigFeeElt=certRenewElt.addElement("esigFee");
	        			esigFeeElt.setText(req.getEsigFee());
		        	// String.valueOf makes the value text. If getValidate returns an object, null
		        	// is written as the word "null".
		        	Element validateElt=certRenewElt.addElement("validate");
	        			validateElt.setText(String.valueOf(req.getValidate()));
		        	Element isSavePriKeyElt=certRenewElt.addElement("isSavePriKey");
						isSavePriKeyElt.setText(req.getIsSavePriKey());
					Element chargeMethodElt=certRenewElt.addElement("chargeMethod");
						chargeMethodElt.setText(req.getChargeMethod());
			// 格式化将xml进行缩进
			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			 strXml = writerStr.getBuffer().toString();
			
	  }catch (IOException e) {
			e.printStackTrace();
		}
	return strXml;
}
/**
 * Parses a renew reply: resultCode, resultDesc and applyId, all read unconditionally.
 */
public CertRenewResponse createCertRenewResponse(String xmlData){
	CertRenewResponse csr=new CertRenewResponse();
	try {
		SAXReader reader = new SAXReader();
		// 禁止解析外部实体
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// 此处将xmlStr转成Document对象
		Document document = reader.read(new StringReader(xmlData));
		
		Element rootNode = document.getRootElement();
		// 获取返回结果
		Element resultCodeNode = rootNode.element("resultCode");
		csr.setResultCode(resultCodeNode.getText());
		// 获取返回描述
		Element descNode = rootNode.element("resultDesc");
		csr.setResultDesc(descNode.getText());

		// applyId is read whatever the result code, so an error reply without applyId throws here.
		// The code and description set above are kept.
		Element applyIdNode=rootNode.element("applyId");
		csr.setApplyId(applyIdNode.getText());

	} catch (Exception e) {
		e.printStackTrace();
	}
	return csr;
}
/**
 * Builds the renew-and-download request. It carries the download fields applyId, p10 and
 * tempPubKey, followed by the same fields as the renew request.
 */
public String createCertRenewAppDownXmlRequest(CertRenewAppDownRequest req) {
	String strXml=null;
	try {
		  // 创建Document
		    DocumentFactory df = DocumentFactory.getInstance();
			Document doc =df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata"); //根节点 inputdata
		        //创建inputdata的节点authinfo
			  	Element authinfoElt=rootElt.addElement("authinfo");
		        	Element projectidElt=authinfoElt.addElement("projectid");
		        	projectidElt.setText(req.getAuthInfo().getProjectId());
		        	Element locationidElt=authinfoElt.addElement("locationid");
		        	locationidElt.setText(req.getAuthInfo().getLocationId());
		        	Element ipElt=authinfoElt.addElement("ip");
		        	ipElt.setText(getServiceIP());
		        	Element certsnElt=authinfoElt.addElement("certsn");
		        	certsnElt.setText(req.getAuthInfo().getCertsn());
		        	Element authcodeElt=authinfoElt.addElement("authcode");
		        	authcodeElt.setText(req.getAuthInfo().getAuthCode());
		        Element certRenewAppDownElt=rootElt.addElement("certRenewAppDown");     //二级子节点
		        	Element applyIdElt=certRenewAppDownElt.addElement("applyId");
		        	// A null applyId is sent as an empty element, as keysn is in the download
		        	// request.
		        	applyIdElt.setText(req.getApplyId()==null?"":req.getApplyId());
		        	Element p10Elt=certRenewAppDownElt.addElement("p10");
		        	p10Elt.setText(req.getP10());
		        	Element tempPubKeyElt=certRenewAppDownElt.addElement("tempPubKey");
		        	tempPubKeyElt.setText(req.getTempPubKey());
		        	Element oldCertsnElt=certRenewAppDownElt.addElement("oldCertsn");
			        oldCertsnElt.setText(req.getCertSN());
			        Element keyFeeElt=certRenewAppDownElt.addElement("keyFee");
			        keyFeeElt.setText(req.getKeyFee());
			        Element certFeeElt=certRenewAppDownElt.addElement("certFee");
			        certFeeElt.setText(req.getCertFee());
			        Element openFeeElt=certRenewAppDownElt.addElement("openFee");
			        openFeeElt.setText(req.getOpenFee());
			        Element esigFeeElt=certRenewAppDownElt.addElement("esigFee");
				        esigFeeElt.setText(req.getEsigFee());
			        Element validateElt=certRenewAppDownElt.addElement("validate");
				        validateElt.setText(String.valueOf(req.getValidate()));
			        Element isSavePriKeyElt=certRenewAppDownElt.addElement("isSavePriKey");
			        	isSavePriKeyElt.setText(req.getIsSavePriKey());
			        Element chargeMethodElt=certRenewAppDownElt.addElement("chargeMethod");
			        	chargeMethodElt.setText(req.getChargeMethod());

				// 格式化将xml进行缩进
				OutputFormat opf = OutputFormat.createPrettyPrint();
				opf.setTrimText(true);
				StringWriter writerStr = new StringWriter();
				XMLWriter xmlw = new XMLWriter(writerStr, opf);
				xmlw.write(doc);
				 strXml = writerStr.getBuffer().toString();

				} catch (IOException e) {
					e.printStackTrace();
				}
		return strXml;}}
