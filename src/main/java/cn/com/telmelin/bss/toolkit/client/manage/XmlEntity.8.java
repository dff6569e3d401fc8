package cn.com.telmelin.bss.toolkit.client.manage;

import cn.com.telmelin.bss.toolkit.client.base.AppImage;
import cn.com.telmelin.bss.toolkit.client.base.ApplyInfoEntity;
import cn.com.telmelin.bss.toolkit.client.request.ApplySignUpdateRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertAppImageRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryByIdRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyRegisterRequest;
import cn.com.telmelin.bss.toolkit.client.response.ApplySignUpdateResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertAppImageResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectAppStateQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.UKeyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.UKeyRegisterResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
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

/**
 * Converts request objects into XML strings and response XML into response objects. Every request
 * carries the same authinfo block (projectid, locationid, ip, certsn, authcode), with ip always
 * taken from getServiceIP() rather than from the request. Parsers never throw: any failure is
 * printed, and the response built so far is returned.
 */
public class XmlEntity {

    // Parses response XML without resolving external entities or DTDs.
    private static Document parseXmlSafely(String xmlData) throws DocumentException, SAXException {
        SAXReader reader = new SAXReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // This feature name belongs to the Xerces parser. If the underlying SAX parser rejects it,
        // setFeature throws SAXException and nothing is parsed. Every caller catches that and
        // returns an empty response.
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return reader.read(new StringReader(xmlData));
    }

    /**
     * Reads audit results into ApplyInfoEntity objects. All six child elements must be present in
     * each ApplyAuditResult. One missing child throws NullPointerException on getText, which is
     * caught below. The response then keeps only resultCode and resultDesc, and setList is never
     * reached.
     */
    public ProjectAppStateQueryResponse createAppStateQueryResponse(String xmlData) {
        ProjectAppStateQueryResponse resp = new ProjectAppStateQueryResponse();
        List<ApplyInfoEntity> applyInfoList = new ArrayList<ApplyInfoEntity>();
        try {
            Document document = parseXmlSafely(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            // The match is exact and untrimmed, so " 0" or "0\n" counts as a failure code. On any
            // other code, the response gets an empty list, not null.
            if("0".equals(resultCodeNode.getText())){
                Element resultsNode = rootNode.element("ApplyAuditResults");
                // If ApplyAuditResults is absent, resultsNode is null even when the code is "0".
                // The result is the same partial response described above.
                List resultNodeList = resultsNode.elements("ApplyAuditResult");
                for(int i = 0; i < resultNodeList.size(); i++){
                    ApplyInfoEntity applyInfo = new ApplyInfoEntity();
                    Element certInfoNode = (Element) resultNodeList.get(i);
                    Element applyidNode = certInfoNode.element("applyId");
                    applyInfo.setApplyId(applyidNode.getText());
                    Element certsnNode = certInfoNode.element("auditUser");
                    applyInfo.setAuditUser(certsnNode.getText());
                    Element subjectNode = certInfoNode.element("auditDate");
                    applyInfo.setAuditDate(subjectNode.getText());
                    Element starttimeNode = certInfoNode.element("auditRst");
                    applyInfo.setAuditRst(starttimeNode.getText());
                    Element endtimeNode = certInfoNode.element("auditRemark");
                    applyInfo.setAuditRemark(endtimeNode.getText());
                    Element ctmltypeNode = certInfoNode.element("status");
                    applyInfo.setStatus(ctmltypeNode.getText());
                    applyInfoList.add(applyInfo);
                }
            }
            resp.setList(applyInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }       
        return resp;
    }

    /**
     * Returns null if writing fails. Because UnknownHostException is an IOException, a failure in
     * getServiceIP() is also caught here, and the method returns null.
     */
    public String createAppImagesXmlRequest(CertAppImageRequest certAppImageRequest) {
        String strXml = null;
        List appImagesList = new ArrayList();
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(certAppImageRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(certAppImageRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(certAppImageRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(certAppImageRequest.getAuthInfo().getAuthCode());
            Element appImagesElt = rootElt.addElement("appImages");
            appImagesList = certAppImageRequest.getList();
            // A null list still emits an empty appImages element, so the request always has that
            // element.
            if(appImagesList != null ){
                for(int i = 0; i < appImagesList.size(); i++){
                    Element appImageElt = appImagesElt.addElement("appImage");
                    AppImage appImage = (AppImage)appImagesList.get(i);
                    Element applyIdElt = appImageElt.addElement("applyId");
                    // Null string fields become empty elements, so every appImage always has all
                    // seven children in this fixed order.
                    applyIdElt.setText(appImage.getApplyid()==null?"":appImage.getApplyid());
                    Element fileNameElt = appImageElt.addElement("fileName");
                    fileNameElt.setText(appImage.getFilename()==null?"":appImage.getFilename());
                    Element fileTypeElt = appImageElt.addElement("fileType");
                    fileTypeElt.setText(appImage.getFiletype()==null?"":appImage.getFiletype());
                    Element fileSizeElt = appImageElt.addElement("fileSize");
                    // fileSize has no null guard; it is written as String.valueOf of whatever
                    // getFilesize() returns.
                    fileSizeElt.setText(String.valueOf(appImage.getFilesize()));
                    Element imgBase64Elt = appImageElt.addElement("imgBase64");
                    imgBase64Elt.setText(appImage.getImgbase64()==null?"":appImage.getImgbase64());
                    Element statusElt = appImageElt.addElement("status");
                    statusElt.setText(appImage.getStatus()==null?"":appImage.getStatus());
                    Element imgCateElt = appImageElt.addElement("imgCate");
                    imgCateElt.setText(appImage.getImgcate()==null?"":appImage.getImgcate());
                }
            }
            OutputFormat opf = OutputFormat.createPrettyPrint();
            // Leading and trailing whitespace is trimmed from text on output, so the values sent,
            // including imgBase64, can differ from the values set.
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
     * Each applyImageResult becomes a map keyed by the element names. All four children are
     * required, and a missing one ends parsing as in createAppStateQueryResponse.
     */
    public CertAppImageResponse createAppImagesResponse(String xmlData) {
        CertAppImageResponse resp = new CertAppImageResponse();
        List<Map<String, String>> applyInfoList = new ArrayList<Map<String, String>>();
        try {
            Document document = parseXmlSafely(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            // The list is parsed only for an exact "0". Any other code leaves an empty list.
            if("0".equals(resultCodeNode.getText())){
                Element resultsNode = rootNode.element("applyImageResults");
                List resultNodeList = resultsNode.elements("applyImageResult");
                for(int i = 0; i < resultNodeList.size(); i++){
                    Map map = new HashMap();
                    Element applyImageNode = (Element) resultNodeList.get(i);
                    Element applyidNode = applyImageNode.element("applyId");
                    map.put("applyId", applyidNode.getText());
                    Element fileNameNode = applyImageNode.element("fileName");
                    map.put("fileName", fileNameNode.getText());
                    Element fileSaveCodeNode = applyImageNode.element("fileSaveCode");
                    map.put("fileSaveCode", fileSaveCodeNode.getText());
                    Element fileSaveDescNode = applyImageNode.element("fileSaveDesc");
                    map.put("fileSaveDesc", fileSaveDescNode.getText());
                    applyInfoList.add(map);
                }
            }
            resp.setList(applyInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }               
        return resp; 
    }
    
    /**
     * This request alone uses "root" as its root element instead of "inputdata". Because the
     * document is built outside the try block, an UnknownHostException from getServiceIP() reaches
     * the caller here instead of being swallowed. A write failure returns "" rather than null.
     */
    public String createApplySignUpdateXmlRequest(ApplySignUpdateRequest applySignUpdateRequest) throws UnknownHostException {
        String xmlStr = "";
        DocumentFactory df = DocumentFactory.getInstance();
        Document doc = df.createDocument("UTF-8");
        Element rootElt = doc.addElement("root");
        Element authinfoElt = rootElt.addElement("authinfo");
        Element projectidElt = authinfoElt.addElement("projectid");
        projectidElt.setText(applySignUpdateRequest.getAuthInfo().getProjectId());
        Element locationidElt = authinfoElt.addElement("locationid");
        locationidElt.setText(applySignUpdateRequest.getAuthInfo().getLocationId());
        Element ipElt = authinfoElt.addElement("ip");
        ipElt.setText(getServiceIP());
        Element certsnElt = authinfoElt.addElement("certsn");
        certsnElt.setText(applySignUpdateRequest.getAuthInfo().getCertsn());
        Element authcodeElt = authinfoElt.addElement("authcode");
        authcodeElt.setText(applySignUpdateRequest.getAuthInfo().getAuthCode());
        Element applySignUpdateElt = rootElt.addElement("applySignUpdate");
        Element applyIdElt = applySignUpdateElt.addElement("applyId");
        applyIdElt.setText(applySignUpdateRequest.getApplyid());
        Element signFeeElt = applySignUpdateElt.addElement("signFee");
        // signFee and signNum are written through String.valueOf, with no empty-string
        // substitution like the other builders use.
        signFeeElt.setText(String.valueOf(applySignUpdateRequest.getSignfee()));
        Element signNumElt = applySignUpdateElt.addElement("signNum");
        signNumElt.setText(String.valueOf(applySignUpdateRequest.getSignnum()));
        OutputFormat opf = OutputFormat.createPrettyPrint();
        opf.setTrimText(true);
        StringWriter writerStr = new StringWriter();
        XMLWriter xmlw = new XMLWriter(writerStr, opf);
        // Only the write is guarded, because building the tree does no I/O.
        try {
            xmlw.write(doc); 
            xmlStr = writerStr.getBuffer().toString();
        } catch (IOException e) {
            e.printStackTrace();
        }        
        return xmlStr;
    }
    
    /**
     * applyId is read only when resultCode is exactly "0". Otherwise it is left unset.
     */
    public ApplySignUpdateResponse createApplySignUpdateResponse(String xmlData) {
        ApplySignUpdateResponse resp = new ApplySignUpdateResponse();
        new ArrayList();
        try {
            Document document = parseXmlSafely(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            if("0".equals(resultCodeNode.getText())){
                Element applyIdNode = rootNode.element("applyId");
                resp.setApplyid(applyIdNode.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }               
        return resp; 
    }
    
    /**
     * Unlike the image and query builders, this method writes fields straight from the getters
     * with no null-to-empty substitution.
     */
    public String createUKeyRegisterXmlRequest(UKeyRegisterRequest uKeyRegisterRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            // The element order under registerKeyInfo is keysn, signData, pointName, locationId,
            // optType. The locationId here comes from the request itself, separate from authinfo's
            // locationid.
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(uKeyRegisterRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(uKeyRegisterRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(uKeyRegisterRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(uKeyRegisterRequest.getAuthInfo().getAuthCode());
            Element registerKeyInfoElt = rootElt.addElement("registerKeyInfo");
            Element keysnElt = registerKeyInfoElt.addElement("keysn");
            keysnElt.setText(uKeyRegisterRequest.getKeysn());
            Element signDataElt = registerKeyInfoElt.addElement("signData");
            signDataElt.setText(uKeyRegisterRequest.getSignData());
            Element pointNameElt = registerKeyInfoElt.addElement("pointName");
            pointNameElt.setText(uKeyRegisterRequest.getPointName());
            Element locationIdElt = registerKeyInfoElt.addElement("locationId");
            locationIdElt.setText(uKeyRegisterRequest.getLocationId());
            Element optTypeElt = registerKeyInfoElt.addElement("optType");
            optTypeElt.setText(uKeyRegisterRequest.getOptType());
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
     * Only resultCode and resultDesc are read; the register reply carries no payload here.
     */
    public UKeyRegisterResponse createUKeyRegisterResponse(String xmlData) {
        UKeyRegisterResponse resp = new UKeyRegisterResponse();
        try {
            Document document = parseXmlSafely(xmlData);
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
    
    public String createUKeyQueryXmlRequest(UKeyQueryRequest uKeyQueryRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(uKeyQueryRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(uKeyQueryRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(uKeyQueryRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(uKeyQueryRequest.getAuthInfo().getAuthCode());
            // The variable name is reused, but the element written is queryKeyInfo.
            Element registerKeyInfoElt = rootElt.addElement("queryKeyInfo");
            Element keysnElt = registerKeyInfoElt.addElement("keysn");
            keysnElt.setText(uKeyQueryRequest.getKeysn());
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
     * Like the register response, only the code and description are read.
     */
    public UKeyQueryResponse createUKeyQueryResponse(String xmlData) {
        UKeyQueryResponse resp = new UKeyQueryResponse();
        try {
            Document document = parseXmlSafely(xmlData);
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
    
    public String createCertApplyQueryXmlRequest(CertApplyQueryRequest certApplyQueryRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(certApplyQueryRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(certApplyQueryRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(certApplyQueryRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(certApplyQueryRequest.getAuthInfo().getAuthCode());
            Element certApplyQueryElt = rootElt.addElement("certApplyQuery");
            Element oldSignCertSNElt = certApplyQueryElt.addElement("oldSignCertSN");
            // Null search fields are sent as empty elements, so all five criteria are always
            // present.
            oldSignCertSNElt.setText(certApplyQueryRequest.getOldSignCertSN()==null?
                            "":certApplyQueryRequest.getOldSignCertSN());
            Element oldKmcCertSNElt = certApplyQueryElt.addElement("oldKmcCertSN");
            oldKmcCertSNElt.setText(certApplyQueryRequest.getOldKmcCertSN()==null?
                            "":certApplyQueryRequest.getOldKmcCertSN());
            Element idNoElt = certApplyQueryElt.addElement("idNo");
            idNoElt.setText(certApplyQueryRequest.getIdNo()==null?
                            "":certApplyQueryRequest.getIdNo());
            Element custNameElt = certApplyQueryElt.addElement("custName");
            custNameElt.setText(certApplyQueryRequest.getCustName()==null?
                            "":certApplyQueryRequest.getCustName());
            Element certDnElt = certApplyQueryElt.addElement("certDn");
            certDnElt.setText(certApplyQueryRequest.getCertDn()==null?
                            "":certApplyQueryRequest.getCertDn());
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
     * Unlike the other parsers, this reply arrives Base64-encoded and its decoded bytes are read
     * as GBK text before parsing.
     */
    public CertApplyQueryResponse createCertApplyQueryResponse(String xmlData) {
        CertApplyQueryResponse resp = new CertApplyQueryResponse();
        try {
        	// Null or blank input skips decoding and goes straight to the parser. new
        	// StringReader(null) then throws, and the response comes back with nothing set.
        	if (xmlData!= null && !"".equals(xmlData.trim())) {
				xmlData = new String(Base64.decode(xmlData),"GBK"); 
			}
            Document document = parseXmlSafely(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            // The code is compared through the getter after it has been stored, not through the
            // node.
            if("0".equals(resp.getResultCode())){
            	Element applyInfosNode = rootNode.element("applyInfos");
            	// A missing applyInfos block is tolerated here. The response then has only the
            	// code and description, unlike the list parsers, where a missing container aborts
            	// parsing.
            	if(applyInfosNode!=null){
	            	Element certDNNode = applyInfosNode.element("certDN");
	            	resp.setCertDN(certDNNode.getText());
	            	Element applyIdNode = applyInfosNode.element("applyId");
	            	// The null check tests getText(), but the value stored is getTextTrim(), so
	            	// applyId alone loses its surrounding whitespace.
	            	resp.setApplyId(applyIdNode.getText()==null?"":applyIdNode.getTextTrim());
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
     * Returns null if writing fails, including a failure in getServiceIP(), as in
     * createAppImagesXmlRequest.
     */
    public String createCertApplyQueryByIdXmlRequest(CertApplyQueryByIdRequest req) {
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
            Element applyIdsElt = rootElt.addElement("applyIds");
            List li = req.getList();
            // With a null or empty list, the request still carries an empty applyIds element.
            if(li!=null&&li.size()>0){
            	for(int i=0;i<li.size();i++){
                	Element applyIdElt = applyIdsElt.addElement("applyId");
                	// Ids are written through toString, so any element type is accepted. Null
                	// entries become empty applyId elements, which keeps the count and order equal
                	// to the list.
                	applyIdElt.setText(li.get(i)==null?"":li.get(i).toString());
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
