/*
 * Converts between the client's request and response objects and the XML text exchanged with a
 * remote certificate service, using dom4j. Most operations have a pair of methods. A
 * create…XmlRequest builder fills an inputdata tree, usually starting with an authinfo block whose
 * ip child comes from getServiceIP, and pretty-prints it with trimmed text. A create…Response
 * parser stores resultCode and resultDesc first and reads the body only when resultCode is exactly
 * "0". Most builders catch only IOException and then return null. Most parsers catch every
 * Exception, print it and return the object as filled up to the failure. The class holds no
 * fields, so calls need no particular order.
 */
package cn.com.telmelin.bss.toolkit.client.manage;
import cn.com.telmelin.bss.toolkit.client.base.AllInfo;
import cn.com.telmelin.bss.toolkit.client.base.AppImage;
import cn.com.telmelin.bss.toolkit.client.base.ApplyAuditInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyInfoEntity;
import cn.com.telmelin.bss.toolkit.client.base.ApplyResult;
import cn.com.telmelin.bss.toolkit.client.base.AuthInfo;
import cn.com.telmelin.bss.toolkit.client.base.BaseCode;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertDownResult;
import cn.com.telmelin.bss.toolkit.client.base.CertInfo;
import cn.com.telmelin.bss.toolkit.client.base.Company;
import cn.com.telmelin.bss.toolkit.client.base.Location;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.base.Price;
import cn.com.telmelin.bss.toolkit.client.base.PriceItem;
import cn.com.telmelin.bss.toolkit.client.base.Project;
import cn.com.telmelin.bss.toolkit.client.base.PubKeyCert;
import cn.com.telmelin.bss.toolkit.client.base.Remit;
import cn.com.telmelin.bss.toolkit.client.base.Right;
import cn.com.telmelin.bss.toolkit.client.base.Role;
import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;
import cn.com.telmelin.bss.toolkit.client.base.SubjectTml;
import cn.com.telmelin.bss.toolkit.client.base.UserInfo;
import cn.com.telmelin.bss.toolkit.client.request.AppAlipayRequest;
import cn.com.telmelin.bss.toolkit.client.request.ApplyProcessQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.ApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.ApplySignUpdateRequest;
import cn.com.telmelin.bss.toolkit.client.request.BaseCodeQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertAppImageRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryByIdRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertHoldRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertKeyLoseAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertKeyLoseRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertModifyAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertModifyRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRenewAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRenewRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRevokeRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUnholdRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUpdateDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.LoginCheckRequest;
import cn.com.telmelin.bss.toolkit.client.request.ObtainPubKeyRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectAppStateQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.RemitQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyRegisterRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateBackFlagRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateSignFeeRequest;
import cn.com.telmelin.bss.toolkit.client.response.AppAlipayResponse;
import cn.com.telmelin.bss.toolkit.client.response.ApplyProcessQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.ApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.ApplySignUpdateResponse;
import cn.com.telmelin.bss.toolkit.client.response.BaseCodeQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertAppImageResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryByIdResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertHoldResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertKeyLoseAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertKeyLoseResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertModifyAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertModifyResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRenewAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRenewResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRevokeResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUnholdResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUpdateDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.LoginCheckResponse;
import cn.com.telmelin.bss.toolkit.client.response.ObtainPubKeyResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectAppStateQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.QueryByProjectResponse;
import cn.com.telmelin.bss.toolkit.client.response.RemitQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.Response;
import cn.com.telmelin.bss.toolkit.client.response.UKeyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.UKeyRegisterResponse;
import cn.com.telmelin.bss.toolkit.client.response.UpdateSignFeeResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentFactory;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Builds the XML request strings for several query operations and parses their
 * XML responses into response objects.
 */
public class XmlEntity
{
    /**
     * 基础数据查询Xml请求原文拼装
     * @param baseCodeQueryRequest
     */
    public String createBaseCodeQueryXmlRequest(BaseCodeQueryRequest baseCodeQueryRequest)
    {
        // Builds a request whose only content is the authinfo block: project id, location id, this
        // host's address, certificate serial and auth code, in that order. strXml stays null
        // unless the writer finishes, so the caller gets null when getServiceIP throws
        // UnknownHostException, because that is an IOException subclass and lands in the catch
        // below. Any other failure, such as a null AuthInfo, is not an IOException and reaches the
        // caller.
        String strXml = null;
        try
        {
            DocumentFactory df = DocumentFactory.getInstance();
            // createDocument("UTF-8") only records the encoding that XMLWriter prints in the XML
            // declaration; the result is a Java String, so the bytes sent later match the
            // declaration only if the caller encodes them as UTF-8.
            Document doc = df.createDocument("UTF-8");

            // inputdata is the root that every authinfo-based builder in this class uses, and
            // children are emitted in the order they are added here, so changing the order of
            // these calls changes the order on the wire.
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            // getAuthInfo() must not return null; a null AuthInfo throws NullPointerException,
            // which the IOException catch below does not handle, so it propagates to the caller
            // instead of producing a null string.
            projectidElt.setText(baseCodeQueryRequest.getAuthInfo().getProjectId());
            
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(baseCodeQueryRequest.getAuthInfo().getLocationId());
            
            Element ipElt = authinfoElt.addElement("ip");
            // The ip value is looked up from the local machine each time a request is built, not
            // taken from the request object, so the same request object built on two hosts yields
            // different documents here.
            ipElt.setText(this.getServiceIP());
            
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(baseCodeQueryRequest.getAuthInfo().getCertsn());
            
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(baseCodeQueryRequest.getAuthInfo().getAuthCode());
            
            // The pretty-print format indents nested elements, and setTrimText(true) makes the
            // writer drop leading and trailing whitespace from text values, so a value padded with
            // spaces is not sent with that padding.
            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr, opf);
            xmlw.write(doc);
            // The buffer is read only after write returns; if writing throws, strXml keeps its
            // initial null and no partial document is returned.
            strXml = writerStr.getBuffer().toString();
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return strXml;
    }
    
    /**
     * 基础数据查询响应
     * @param xmlData
     * @return
     */
    public BaseCodeQueryResponse createBaseCodeQueryResponse(String xmlData)
    {
        // Parses a base-code list reply. resultCode and resultDesc are stored before anything
        // else, so they survive a later failure. The list is attached only after the loop, so a
        // failure inside the loop leaves the response with no list at all, while a non-zero code
        // attaches an empty list.
        BaseCodeQueryResponse resp = new BaseCodeQueryResponse();
        List<BaseCode> baseCodeList = new ArrayList<BaseCode>();
        try
        {
            // This reader turns off external general and parameter entities but still accepts a
            // DOCTYPE declaration, unlike the parsers in this class that set
            // disallow-doctype-decl.
            SAXReader reader = new SAXReader();
            // no external entities in the response
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // The reply is read from a StringReader, so characters are already decoded; an
            // encoding named in the reply's XML declaration does not change how its text is read.
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode = document.getRootElement();
            
            Element resultCodeNode = rootNode.element("resultCode");
            // dom4j's element() returns null when the child is absent, so a reply without
            // resultCode throws NullPointerException on getText and the catch returns a response
            // with nothing set.
            resp.setResultCode(resultCodeNode.getText());
            
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            
            // The test compares the raw getText value, so only the exact text "0" counts as
            // success; "0" with surrounding spaces or line breaks inside the element is treated as
            // a failure code and the body is skipped.
            if("0".equals(resultCodeNode.getText()))
            {
                Element baseCodesNode = rootNode.element("baseCodes");
                @SuppressWarnings("unchecked")
                List<Element> baseCodeNodeList = baseCodesNode.elements("baseCode");
                // Each baseCode child must contain all seven fields section, keyName, value1,
                // value2, value3, orderby and remarks; one missing field throws, and since
                // setBaseCodeList has not run yet, every entry parsed so far is lost.
                for (int i=0;i < baseCodeNodeList.size();i++)
                {
                    BaseCode baseCode = new BaseCode();
                    Element baseCodeNode = baseCodeNodeList.get(i);
                
                    Element sectionNode = baseCodeNode.element("section");
                    baseCode.setSection(sectionNode.getText());
                
                    Element keyNameNode = baseCodeNode.element("keyName");
                    baseCode.setKeyName(keyNameNode.getText());
                    
                    Element value1Node = baseCodeNode.element("value1");
                    baseCode.setValue1(value1Node.getText());
                    
                    Element value2Node = baseCodeNode.element("value2");
                    baseCode.setValue2(value2Node.getText());
                    
                    Element value3Node = baseCodeNode.element("value3");
                    baseCode.setValue3(value3Node.getText());
                    
                    Element orderbyNode = baseCodeNode.element("orderby");
                    baseCode.setOrderBy(orderbyNode.getText());
                    
                    Element remarksNode = baseCodeNode.element("remarks");
                    baseCode.setRemarks(remarksNode.getText());
                    
                    baseCodeList.add(baseCode);
                }  
            }
            // Also reached for a non-zero code, in which case the response receives an empty list
            // rather than an unset one.
            resp.setBaseCodeList(baseCodeList);
          
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * 请求Xml请求原文拼装
     * @param projectQueryRequest
     * @return
     */
    public String createProjectQueryXmlRequest(ProjectQueryRequest projectQueryRequest)
    {
        // Builds the same authinfo-only document as the base-code request; nothing in the body
        // itself tells the two operations apart, only the request type read from. Returns null
        // when the local address lookup or the write fails with an IOException.
        String strXml = null;
        try
        {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");

            // The root and authinfo children match the other builders exactly, so a change to the
            // authinfo layout has to be made in every builder separately.
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(projectQueryRequest.getAuthInfo().getProjectId());
            
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(projectQueryRequest.getAuthInfo().getLocationId());
            
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(this.getServiceIP());
            
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(projectQueryRequest.getAuthInfo().getCertsn());
            
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(projectQueryRequest.getAuthInfo().getAuthCode());
            
            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr, opf);
            xmlw.write(doc);
            strXml = writerStr.getBuffer().toString();
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return strXml;
    }
    
    /**
     * 工程参数查询响应
     * @param xmlData
     * @return
     */
    public ProjectQueryResponse createProjectQueryResponse(String xmlData)
    {
        // Parses project parameters: the scalar project fields, four child lists, and an optional
        // price block with its price items. All six collections are created up front but attached
        // together only at the end of the success branch, so a failure anywhere in the body leaves
        // every list and the price unset, and a non-zero code leaves them unset too.
        ProjectQueryResponse resp = new ProjectQueryResponse();
        Price price = new Price();
        List<SelfExtRes> selfExtResList = new ArrayList<SelfExtRes>();
        List<StandExtRes> standExtResList = new ArrayList<StandExtRes>();
        List<SubjectTml> subjectTmlList = new ArrayList<SubjectTml>();
        List<Location> locationList = new ArrayList<Location>();
        List<PriceItem> priceItemList = new ArrayList<PriceItem>();
        try
        {
            SAXReader reader = new SAXReader();
            // no external entities in the response
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode = document.getRootElement();
            
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            
            // Unlike the base-code parser, no empty lists are attached for a non-zero code; only
            // resultCode and resultDesc are filled in that case.
            if("0".equals(resultCodeNode.getText()))
            {
                // The project element is required on success; if it is absent, the first lookup on
                // it throws NullPointerException and the body is abandoned with only code and
                // description set.
                Element projectNode = rootNode.element("project");
                
                Element projectIdNode = projectNode.element("projectId");
                // The eight scalar fields from projectId to ctmlName are all required and stored
                // as raw text, without trimming or conversion.
                resp.setProjectId(projectIdNode.getText());
                
                Element projectNameNode = projectNode.element("projectName");
                resp.setProjectName(projectNameNode.getText());
                
                Element ukeyTypeNode = projectNode.element("ukeyType");
                resp.setUkeyType(ukeyTypeNode.getText());
                
                Element isAuditNode = projectNode.element("isAudit");
                resp.setIsAudit(isAuditNode.getText());
                
                Element cspTypeNode = projectNode.element("cspType");
                resp.setCspType(cspTypeNode.getText());
                
                Element certTypeNode = projectNode.element("certType");
                resp.setCertType(certTypeNode.getText());
                
                Element ctmlIdNode = projectNode.element("ctmlId");
                resp.setCtmlId(ctmlIdNode.getText());
                
                Element ctmlNameNode = projectNode.element("ctmlName");
                resp.setCtmlName(ctmlNameNode.getText());
                
                
                // The selfExts, standExts, subjectTmls and locations containers are each required,
                // but any of them may hold zero children, which gives an empty list rather than an
                // error.
                Element selfExtsNode = projectNode.element("selfExts");
                @SuppressWarnings("unchecked")
                List<Element> selfExtNodeList = selfExtsNode.elements("selfExt");
                for (int i=0;i < selfExtNodeList.size();i++)
                {
                    Element selfExtNode = selfExtNodeList.get(i);
                    SelfExtRes selfExtRes = new SelfExtRes();
                    Element extIdNode = selfExtNode.element("extId");
                    selfExtRes.setExtId(extIdNode.getText());
                    
                    Element extNameNode = selfExtNode.element("extName");
                    selfExtRes.setExtName(extNameNode.getText());
                    
                    Element nullAbleNode = selfExtNode.element("nullAble");
                    selfExtRes.setNullAble(nullAbleNode.getText());
                    
                    selfExtResList.add(selfExtRes);
                }
                
                // Standard extensions carry five fields each, extId, extName, extNameDesc,
                // extChildName and nullAble, all required; self extensions carry only three.
                Element standExtsNode = projectNode.element("standExts");
                @SuppressWarnings("unchecked")
                List<Element> standExtNodeList = standExtsNode.elements("standExt");
                for (int i=0;i < standExtNodeList.size();i++)
                {
                    Element standExtNode = standExtNodeList.get(i);
                    StandExtRes standExtRes = new StandExtRes();
                    Element extIdNode = standExtNode.element("extId");
                    standExtRes.setExtId(extIdNode.getText());
                    
                    Element extNameNode = standExtNode.element("extName");
                    standExtRes.setExtName(extNameNode.getText());
                    
                    Element extNameDescNode = standExtNode.element("extNameDesc");
                    standExtRes.setExtNameDesc(extNameDescNode.getText());
                    
                    Element extChildNameNode = standExtNode.element("extChildName");
                    standExtRes.setExtChildName(extChildNameNode.getText());
                    
                    Element nullAbleNode = standExtNode.element("nullAble");
                    standExtRes.setNullAble(nullAbleNode.getText());
                    
                    standExtResList.add(standExtRes);
                }
                
                // Each subject template needs all six children, including defaultValue and
                // orderBy, even when they are empty elements.
                Element subjectTmlsNode = projectNode.element("subjectTmls");
                @SuppressWarnings("unchecked")
                List<Element> subjectTmlNodeList = subjectTmlsNode.elements("subjectTml");
                for (int i=0;i < subjectTmlNodeList.size();i++)
                {
                    Element subjectTmlNode = subjectTmlNodeList.get(i);
                    SubjectTml subjectTml = new SubjectTml();
                    Element subjectIdNode = subjectTmlNode.element("subjectId");
                    subjectTml.setSubjectId(subjectIdNode.getText());
                    
                    Element subjectCodeNode = subjectTmlNode.element("subjectCode");
                    subjectTml.setSubjectCode(subjectCodeNode.getText());
                    
                    Element tmlDescNode = subjectTmlNode.element("tmlDesc");
                    subjectTml.setTmlDesc(tmlDescNode.getText());
                    
                    Element defaultValueNode = subjectTmlNode.element("defaultValue");
                    subjectTml.setDefaultValue(defaultValueNode.getText());
                    
                    Element orderByNode = subjectTmlNode.element("orderBy");
                    subjectTml.setOrderBy(orderByNode.getText());
                    
                    Element nullAbleNode = subjectTmlNode.element("nullAble");
                    subjectTml.setNullAble(nullAbleNode.getText());
                    
                    subjectTmlList.add(subjectTml);
                }
                
                Element locationsNode = projectNode.element("locations");
                @SuppressWarnings("unchecked")
                List<Element> locationNodeList = locationsNode.elements("location");
                for (int i=0;i < locationNodeList.size();i++)
                {
                    Element locationNode = locationNodeList.get(i); 
                    Location location = new Location();
                    Element locationIdNode = locationNode.element("locationId");
                    // locationId is parsed with Integer.parseInt, so a non-numeric value such as
                    // "A1", or one beyond the int range such as "3000000000", throws
                    // NumberFormatException and abandons the whole body.
                    location.setLocationId(Integer.parseInt(locationIdNode.getText()));
                    
                    Element locationNameNode = locationNode.element("locationName");
                    // This parser reads the child named locationName, while the login-check parser
                    // reads locaName for the same Location field.
                    location.setLocaName(locationNameNode.getText());
                    
                    locationList.add(location);
                }
                
                // The price block is optional: when it is absent the response still receives a
                // Price object, but one whose fields were never set, together with an empty price
                // item list.
                Element priceNode = projectNode.element("price");
                if(priceNode != null)
                {
                    Element priceIdNode = priceNode.element("priceId");
                    // priceId is an int, while the fees below are built with new BigDecimal from
                    // the text, which keeps the written scale, so "12.50" stays scale 2 and "1E+2"
                    // is accepted as one hundred.
                    price.setPriceId(Integer.parseInt(priceIdNode.getText()));
                    
                    Element priceNameNode = priceNode.element("priceName");
                    price.setPriceName(priceNameNode.getText());
                    
                    Element keyFeeNode = priceNode.element("keyFee");
                    price.setKeyFee(new BigDecimal(keyFeeNode.getText()));
                    
                    Element updateFeeNode = priceNode.element("updateFee");
                    price.setUpdateFee(new BigDecimal(updateFeeNode.getText()));
                    
                    Element keyLoseFeeNode = priceNode.element("keyLoseFee");
                    price.setKeyLoseFee(new BigDecimal(keyLoseFeeNode.getText()));
                    
                    Element certLoseFeeNode = priceNode.element("certLoseFee");
                    price.setCertLoseFee(new BigDecimal(certLoseFeeNode.getText()));
                    
                    Element holdFeeNode = priceNode.element("holdFee");
                    price.setHoldFee(new BigDecimal(holdFeeNode.getText()));
                    
                    Element unHoldFeeNode = priceNode.element("unHoldFee");
                    price.setUnHoldFee(new BigDecimal(unHoldFeeNode.getText()));
                    
                    Element unLockFeeNode = priceNode.element("unLockFee");
                    price.setUnLockFee(new BigDecimal(unLockFeeNode.getText()));
                    
                    Element revokeFeeNode = priceNode.element("revokeFee");
                    price.setRevokeFee(new BigDecimal(revokeFeeNode.getText()));
                    
                    // useQuotaFee is the only optional fee; when absent, setUseQuotaFee is never
                    // called and the Price keeps its unset value rather than zero.
                    Element useQuotaFeeNode = priceNode.element("useQuotaFee");
                    if(useQuotaFeeNode != null)
                    {
                        price.setUseQuotaFee(new BigDecimal(useQuotaFeeNode.getText()));
                    }
                    
                    // Inside a present price block the priceItems container is required; each
                    // item's applyValidate is parsed as an int and its three fees as BigDecimal,
                    // so one malformed number abandons the body.
                    Element priceItemsNode = priceNode.element("priceItems");
                    @SuppressWarnings("unchecked")
                    List<Element> priceItemNodeList = priceItemsNode.elements("priceItem");
                    for(int i=0;i < priceItemNodeList.size();i++)
                    {
                        Element priceItemNode = priceItemNodeList.get(i);
                        PriceItem priceItem = new PriceItem();
                        Element pcertTypeNode = priceItemNode.element("certType");
                        priceItem.setCertType(pcertTypeNode.getText());
                        
                        Element applyValidateNode = priceItemNode.element("applyValidate");
                        priceItem.setApplyValidate(Integer.parseInt(applyValidateNode.getText()));
                        
                        Element applyFeeNode = priceItemNode.element("applyFee");
                        priceItem.setApplyFee(new BigDecimal(applyFeeNode.getText()));
                        
                        Element renewFeeNode = priceItemNode.element("renewFee");
                        priceItem.setRenewFee(new BigDecimal(renewFeeNode.getText()));
                        
                        Element openFeeNode = priceItemNode.element("openFee");
                        priceItem.setOpenFee(new BigDecimal(openFeeNode.getText()));
                        
                        priceItemList.add(priceItem);
                    }
                }
                // All six setters sit at the end of the success branch, so they run only when
                // every lookup and conversion above succeeded.
                resp.setSelfExtResList(selfExtResList);
                resp.setStandExtResList(standExtResList);
                resp.setLocationList(locationList);
                resp.setPrice(price);
                resp.setSubjectTmlList(subjectTmlList);
                resp.setPriceItemList(priceItemList);
            }
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return resp;
    }
    
    /**
     * Builds the authinfo-only login-check document, identical in layout to the base-code and
     * project queries, so only the request object it reads from differs. Returns null when the
     * local address lookup or the write fails with an IOException; a null AuthInfo propagates as
     * NullPointerException.
     */
    public String createLoginCheckXmlRequest(LoginCheckRequest loginCheckRequest)
    {
        String strXml = null;
        try
        {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");

            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(loginCheckRequest.getAuthInfo().getProjectId());
            
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(loginCheckRequest.getAuthInfo().getLocationId());
            
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(this.getServiceIP());
            
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(loginCheckRequest.getAuthInfo().getCertsn());
            
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(loginCheckRequest.getAuthInfo().getAuthCode());
            
            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr, opf);
            xmlw.write(doc);
            strXml = writerStr.getBuffer().toString();
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return strXml;
    }
    
    public LoginCheckResponse createLoginCheckResponse(String xmlData)
    {
        // Parses a login-check reply into one UserInfo with scalar user fields, roles, rights,
        // projects and optional locations. The UserInfo is attached after the body, so a non-zero
        // code gives an empty UserInfo, while a failure midway jumps to the catch and leaves no
        // UserInfo attached at all.
        LoginCheckResponse resp = new LoginCheckResponse();
        UserInfo userInfo = new UserInfo();
        
        try
        {
            SAXReader reader = new SAXReader();
            // no external entities in the response
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode = document.getRootElement();
            
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            
            // On success the userinfo element and its roles, rights and projects containers are
            // all required; the five scalar fields userId, userName, staffNo, department and
            // certsn must also exist.
            if("0".equals(resultCodeNode.getText()))
            {
                Element userinfoNode = rootNode.element("userinfo");
                Element userIdNode = userinfoNode.element("userId");
                userInfo.setUserId(userIdNode.getText());
                
                Element userNameNode = userinfoNode.element("userName");
                userInfo.setUserName(userNameNode.getText());
                
                Element staffNoNode = userinfoNode.element("staffNo");
                userInfo.setStaffNo(staffNoNode.getText());
                
                Element departmentNode = userinfoNode.element("department");
                userInfo.setDepartment(departmentNode.getText());
                
                Element certsnNode = userinfoNode.element("certsn");
                userInfo.setCertSn(certsnNode.getText());
                
                Element rolesNode = userinfoNode.element("roles");
                @SuppressWarnings("unchecked")
                List<Element> roleNodeList = rolesNode.elements("role");
                // Each list is built locally and handed to userInfo only after every list has been
                // read, so a bad project id throws before roles, rights or projects are stored.
                List<Role> roleList = new ArrayList<Role>();
                for(int i=0; i< roleNodeList.size();i++)
                {
                    Role role = new Role();
                    Element roleNode = roleNodeList.get(i);
                    Element roleCodeNode = roleNode.element("roleCode");
                    role.setRoleCode(roleCodeNode.getText());
                    
                    Element roleNameNode = roleNode.element("roleName");
                    role.setRoleName(roleNameNode.getText());
                    
                    roleList.add(role);
                }
                
                Element rightsNode = userinfoNode.element("rights");
                @SuppressWarnings("unchecked")
                List<Element> rightNodeList = rightsNode.elements("right");
                List<Right> rightList = new ArrayList<Right>();
                for(int i=0; i< rightNodeList.size();i++)
                {
                    Right right = new Right();
                    Element rightNode = rightNodeList.get(i);
                    Element rightCodeNode = rightNode.element("rightCode");
                    right.setRightCode(rightCodeNode.getText());
                    
                    Element rightNameNode = rightNode.element("rightName");
                    right.setRightName(rightNameNode.getText());
                    
                    rightList.add(right);
                }
                
                Element projectsNode = userinfoNode.element("projects");
                @SuppressWarnings("unchecked")
                List<Element> projectNodeList = projectsNode.elements("project");
                List<Project> projectList = new ArrayList<Project>();
                for(int i=0; i< projectNodeList.size();i++)
                {
                    Project project = new Project();
                    Element projectNode = projectNodeList.get(i);
                    Element projectIdNode = projectNode.element("projectId");
                    // projectId is parsed with Integer.parseInt; a value beyond the int range,
                    // such as "3000000000", throws NumberFormatException and drops the whole user
                    // record.
                    project.setProjectId(Integer.parseInt(projectIdNode.getText()));
                    
                    Element projectNameNode = projectNode.element("projectName");
                    project.setProjectName(projectNameNode.getText());
                    
                    projectList.add(project);
                }
                
                Element locationsNode = userinfoNode.element("locations");
                // The locations container is optional: without it setLocationList is never called,
                // unlike roles, rights and projects, which are always set on success.
                if(locationsNode != null)
                {
                    @SuppressWarnings("unchecked")
                    List<Element> locationNodeList = locationsNode.elements("location");
                    List<Location> locaList = new ArrayList<Location>();
                    for(int i=0; i< locationNodeList.size();i++)
                    {
                        Location location = new Location();
                        Element locationNode = locationNodeList.get(i);
                        Element locationIdNode = locationNode.element("locationId");
                        location.setLocationId(Integer.parseInt(locationIdNode.getText()));
                        
                        // This reply names the location label locaName, not locationName as in the
                        // project query, so the same Location class is filled from differently
                        // named elements.
                        Element locaNameNode = locationNode.element("locaName");
                        location.setLocaName(locaNameNode.getText());
                        
                        locaList.add(location);
                    }
                  userInfo.setLocationList(locaList);
                }
               
                userInfo.setProjectList(projectList);                
                userInfo.setRightList(rightList);
                userInfo.setRoleList(roleList);
                
            }
            // Reached for any parsed reply whose body did not fail, including non-zero codes,
            // which attach a UserInfo with no fields set.
            resp.setUserInfo(userInfo);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Builds a query for a list of application ids. A null list gives an empty applyIds element;
     * each entry is written with toString, so a null entry throws NullPointerException, which
     * escapes because only IOException is caught.
     */
    public String createApplyQueryXmlRequest(ApplyQueryRequest applyQueryRequest)
    {
        String strXml = null;
        // The empty list created here is replaced by the request's own list before it is used.
        List infoList=new ArrayList();
        try
        {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");
            
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(applyQueryRequest.getAuthInfo().getProjectId());
            
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(applyQueryRequest.getAuthInfo().getLocationId());
            
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(this.getServiceIP());
            
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(applyQueryRequest.getAuthInfo().getCertsn());
            
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(applyQueryRequest.getAuthInfo().getAuthCode());
           
            Element applyidsElt = rootElt.addElement("applyIds");
            
            infoList =applyQueryRequest.getList();
            if(infoList!=null)
            {
                for(int i=0;i<infoList.size();i++)
                {
                    // Each id is wrapped twice, as ApplyId containing applyId, unlike
                    // createCertApplyQueryByIdXmlRequest, which writes applyId directly under
                    // applyIds; for ids "A1" and "B2" this produces two ApplyId elements, each
                    // with one applyId child.
                    Element ApplyIdElt = applyidsElt.addElement("ApplyId");
                    Element applyidElt = ApplyIdElt.addElement("applyId");
                    applyidElt.setText(infoList.get(i).toString());
                }
            }
            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr, opf);
            xmlw.write(doc);
            strXml = writerStr.getBuffer().toString();
            
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return strXml;
    }
    
    

	
	/**
	 * 返回证书查询结果xml
	 * 
	 */
	public ApplyQueryResponse createApplyQueryResponse(String xmlData) {
		// Reads certInfos/CertInfo entries into CertInfo objects with six fields each. The reader
		// rejects any DOCTYPE, so a reply that declares one fails at read and comes back with no
		// code, description or list set.
		ApplyQueryResponse resp = new ApplyQueryResponse();
		List<CertInfo> certInfoList = new ArrayList<CertInfo>();
		try {
			// 创建saxReader对象
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE声明，防止XML外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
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
				// The list is raw and each entry is cast to Element; certInfos is required on
				// success, while an empty certInfos gives an empty list.
				Element resultsNode = rootNode.element("certInfos");
				List resultNodeList = resultsNode.elements("CertInfo");
				for (int i = 0; i < resultNodeList.size(); i++) {
					CertInfo certInfo = new CertInfo();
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
					// The ctmlType element is what fills the certificate type; there is no
					// certType element in this reply as read here.
					certInfo.setCertType(ctmltypeNode.getText());
					certInfoList.add(certInfo);
				}
			}
			// Set for any code that parsed, so a non-zero reply carries an empty list; a failure
			// inside the loop skips this line and leaves the list unset.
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
		// Builds a batch certificate application: authinfo, then one Applyinfo per entry with
		// certinfo, bussinfo and custinfo blocks. The request list must be non-null, and each
		// entry needs a non-null CertApplyInfo and BusinessInfo plus a Person or Company chosen by
		// cert type; a null there throws NullPointerException, which escapes because only
		// IOException is caught.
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
			ipElt.setText(this.getServiceIP());		
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certApplyRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certApplyRequest.getAuthInfo().getAuthCode());
			
			// 申请信息列表元素
			Element applyinfosElt = rootElt.addElement("applyinfos");
			
			// Entries are written in list order, so the Applyinfo positions in the document match
			// the list indexes.
			List<ApplyInfo> applyInfoList = certApplyRequest.getList();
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
				// A null self or standard extension list still leaves an empty selfExts or
				// standExts element, so both containers are always present in each certinfo.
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
				// The subject element is filled from getCertdn; there is no separate DN element in
				// this request.
				subjectElt.setText(certApplyInfo.getCertdn());		
				// 业务申请有效期元素
				Element applyValidateElt = certinfoElt.addElement("applyValidate");
				// Concatenating with an empty string turns the validity values into text, so a
				// validity of 12 is written as "12".
				applyValidateElt.setText(certApplyInfo.getApplyValidate()+"");
				// 证书有效期元素
				Element certValidateElt = certinfoElt.addElement("certValidate");
				certValidateElt.setText(certApplyInfo.getCertValidate()+"");
				// email
				Element emailElt = certinfoElt.addElement("email");
				emailElt.setText(StringHandle.handleNull(certApplyInfo.getEmail()));
				// signNum
				Element signNumElt = certinfoElt.addElement("signNum");
				// String.valueOf converts signNum to its text form, so a count of 3 is sent as
				// "3".
				signNumElt.setText(String.valueOf(certApplyInfo.getSignNum()));
				// 业务信息元素
				
				BusinessInfo bussinfo = applyInfo.getBusinessInfo();
				Element bussinfoElt = applyinfoElt.addElement("bussinfo");
				Element chargeMethodElt = bussinfoElt.addElement("chargeMethod");
				// chargeMethod and deliverMethod are written as given, while the optional address
				// and contact fields below first pass through StringHandle.handleNull.
				chargeMethodElt.setText(bussinfo.getChargeMethod());
				Element factKeyFeeElt = bussinfoElt.addElement("factKeyFee");
				// Each of the six fee values is written with toString(), so all of them must be
				// non-null; a null fee throws NullPointerException, which this IOException catch
				// does not handle.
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
				// usequota is appended to the certinfo block, not to bussinfo, even though it is
				// built after the business fields; in the document it comes after signNum.
				Element usequotaElt = certinfoElt.addElement("usequota");
				usequotaElt.setText(String.valueOf(certApplyInfo.getUseQuota()));
				
				// 客户数据信息
				Element custinfoElt = applyinfoElt.addElement("custinfo");
				// The four cert types PERSON, EXPERT, NATURAL and EVALUATION send a person block
				// read from getPerson; any other value, including null, sends a company block read
				// from getCompany, which must then be non-null.
				if("PERSON".equals(certApplyInfo.getCertType()) || "EXPERT".equals(certApplyInfo.getCertType()) ||
						"NATURAL".equals(certApplyInfo.getCertType()) || "EVALUATION".equals(certApplyInfo.getCertType())) {			
					Person person = applyInfo.getPerson();	
					Element personElt = custinfoElt.addElement("person");
					Element custNameElt = personElt.addElement("custName");
					// custName, idType and idNo are written as given, with no null handling, while
					// every other person field goes through StringHandle.handleNull.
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
					// In the company block custName, idType and idNo are likewise written as
					// given, and the remaining twenty fields go through StringHandle.handleNull.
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
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			// 封装返回值
			strXml = writerStr.getBuffer().toString();
			// This builder returns from inside both the try and the catch; the catch returns
			// strXml while it is still null.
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
		// Reads applyResults/ApplyResult entries, each with applyId, refId, subject and applyFlag,
		// into ApplyResult objects. Any DOCTYPE in the reply makes the read fail, leaving code,
		// description and list unset.
		CertApplyResponse resp = new CertApplyResponse();	
		List<ApplyResult> cList = new ArrayList<ApplyResult>();
		try {
			// 创建saxReader对象
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE声明，防止XML外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlData));
			// 获取根节点元素
			Element rootNode = document.getRootElement();
			//获取结果代码元素
			Element resultCodeNode = rootNode.element("resultCode");
			// Code and description are set before the success test, so a caller can always read
			// them when the document parsed.
			resp.setResultCode(resultCodeNode.getText());
			//获取结果描述元素
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());
			//如果结果代码为0
			if ("0".equals(resultCodeNode.getText())) {
				// applyResults is required when the code is "0", and each ApplyResult must contain
				// all four children or the whole list is lost.
				Element resultsNode = rootNode.element("applyResults");
				List resultNodeList = resultsNode.elements("ApplyResult");
				for (int i = 0; i < resultNodeList.size(); i++) {
					ApplyResult respInfo = new ApplyResult();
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


    /**
     * 证书申请下载服务接口请求xml
     * */
    public String createCertApplyAppDownXmlRequest(CertApplyAppDownRequest certApplyAppDownRequest) {
        // Builds the apply-and-download request: the same Applyinfo structure as
        // createCertApplyXmlRequest, preceded at the root by keysn, p10 and tempPubKey. Returns
        // null when an IOException occurs; a null list or null nested object throws
        // NullPointerException past the catch.
        String strXml = null;

        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");

            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(certApplyAppDownRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(certApplyAppDownRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(certApplyAppDownRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(certApplyAppDownRequest.getAuthInfo().getAuthCode());

            Element keysnElt = rootElt.addElement("keysn");
            // keysn may be null and is then written as an empty element, while p10 and tempPubKey
            // are written as given, with no fallback.
            keysnElt.setText(certApplyAppDownRequest.getKeysn() == null ? "" : certApplyAppDownRequest.getKeysn());
            Element p10Elt = rootElt.addElement("p10");
            p10Elt.setText(certApplyAppDownRequest.getP10());
            Element tempPubKeyElt = rootElt.addElement("tempPubKey");
            tempPubKeyElt.setText(certApplyAppDownRequest.getTempPubKey());

            Element applyinfosElt = rootElt.addElement("applyinfos");
            List<ApplyInfo> applyInfoList = certApplyAppDownRequest.getList();
            for(int i = 0; i < applyInfoList.size(); i++){
                ApplyInfo applyInfo = applyInfoList.get(i);
                Element applyinfoElt = applyinfosElt.addElement("Applyinfo");
                Element certinfoElt = applyinfoElt.addElement("certinfo");
                CertApplyInfo certApplyInfo = applyInfo.getCertApplyInfo();
                Element selfExtsElt = certinfoElt.addElement("selfExts");
                List<SelfExtRes> selfList = certApplyInfo.getSelfExtResList();
                // As in the plain application, a null extension list leaves an empty container
                // element, so receivers always see selfExts and standExts.
                if(selfList != null){
                	for(int j = 0; j < selfList.size(); j++) {
                		SelfExtRes selfExtRes = selfList.get(j);
                		Element selfExtElt = selfExtsElt.addElement("SelfExt");
                		Element extIdElt = selfExtElt.addElement("extId");
                		extIdElt.setText(selfExtRes.getExtId());
                		Element extValueElt = selfExtElt.addElement("extValue");
                		extValueElt.setText(selfExtRes.getExtValue());
                	}
                }
                Element standExtsElt = certinfoElt.addElement("standExts");
                List<StandExtRes> standList = certApplyInfo.getStandExtResList();
                if(standList != null){
                	for(int j = 0; j < standList.size(); j++) {
                		StandExtRes standExtRes = standList.get(j);
                		Element standExtElt = standExtsElt.addElement("StandExt");
                		Element extIdElt = standExtElt.addElement("extId");
                		extIdElt.setText(standExtRes.getExtId());
                		Element extValueElt = standExtElt.addElement("extValue");
                		extValueElt.setText(standExtRes.getExtValue());
                	}
                }
                Element certTypeElt = certinfoElt.addElement("certType");
                certTypeElt.setText(certApplyInfo.getCertType());
                Element subjectElt = certinfoElt.addElement("subject");
                subjectElt.setText(certApplyInfo.getCertdn());
                Element applyValidateElt = certinfoElt.addElement("applyValidate");
                applyValidateElt.setText(certApplyInfo.getApplyValidate()+"");
                Element certValidateElt = certinfoElt.addElement("certValidate");
                certValidateElt.setText(certApplyInfo.getCertValidate()+"");
                Element emailElt = certinfoElt.addElement("email");
                emailElt.setText(StringHandle.handleNull(certApplyInfo.getEmail()));
                Element signNumElt = certinfoElt.addElement("signNum");
                signNumElt.setText(String.valueOf(certApplyInfo.getSignNum()));
                
                
                BusinessInfo bussinfo = applyInfo.getBusinessInfo();
                Element bussinfoElt = applyinfoElt.addElement("bussinfo");
                Element chargeMethodElt = bussinfoElt.addElement("chargeMethod");
                chargeMethodElt.setText(bussinfo.getChargeMethod());
                Element factKeyFeeElt = bussinfoElt.addElement("factKeyFee");
                // Fees again use toString(), so all six business fees must be non-null for this
                // builder to return a document.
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
                Element remitId= bussinfoElt.addElement("remitId");
                remitId.setText(StringHandle.handleNull(bussinfo.getRemitId()));
                Element checkRemarks = bussinfoElt.addElement("checkRemarks");
                checkRemarks.setText(StringHandle.handleNull(bussinfo.getCheckRemarks()));
                // usequota goes under certinfo here too, built after the business fields in source
                // order but placed after signNum in the document tree.
                Element usequotaElt = certinfoElt.addElement("usequota");
                usequotaElt.setText(String.valueOf(certApplyInfo.getUseQuota()));
                
                
                Element custinfoElt = applyinfoElt.addElement("custinfo");
                // Same cert-type split as the plain application: the four person types send a
                // person block, every other value a company block.
                if("PERSON".equals(certApplyInfo.getCertType()) || "EXPERT".equals(certApplyInfo.getCertType())
                        || "NATURAL".equals(certApplyInfo.getCertType()) || "EVALUATION".equals(certApplyInfo.getCertType())){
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
                }else{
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

            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr,opf);
            xmlw.write(doc);

            strXml = writerStr.getBuffer().toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return strXml;
    }

    /**
     * 证书申请下载服务接口响应xml解析
     * */
    public CertApplyAppDownResponse createCertApplyAppDownResponse(String xmlData){
        // Parses the combined apply-and-download reply: key material and serials at the root,
        // optional validity dates and uniqueIde, then the apply results list. This reader turns
        // off external entities and external DTD loading but still accepts a DOCTYPE.
        CertApplyAppDownResponse resp = new CertApplyAppDownResponse();
        List<ApplyResult> cList = new ArrayList<ApplyResult>();

        try {
            SAXReader reader = new SAXReader();
            // external entities and DTDs are not resolved
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // With load-external-dtd off the parser does not fetch a DTD named in a DOCTYPE, which
            // a non-validating parser would otherwise still try to load.
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode = document.getRootElement();

            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());

            // signCertSn, signP7b, kmcCertSn, kmcP7b, privateKey and sessionKey are required on
            // success; a missing one throws before the results list is read, so the list is never
            // attached.
            if("0".equals(resultCodeNode.getText())){
                Element signCertSnNode = rootNode.element("signCertSn");
                resp.setSignCertSn(signCertSnNode.getText());
                Element signP7bNode = rootNode.element("signP7b");
                resp.setSignP7b(signP7bNode.getText());
                Element kmcCertSnNode = rootNode.element("kmcCertSn");
                resp.setKmcCertSn(kmcCertSnNode.getText());
                Element kmcP7bNode = rootNode.element("kmcP7b");
                resp.setKmcP7b(kmcP7bNode.getText());
                Element privateKeyNode = rootNode.element("privateKey");
                resp.setPrivateKey(privateKeyNode.getText());
                Element sessionKeyNode = rootNode.element("sessionKey");
                resp.setSessionKey(sessionKeyNode.getText());

                // startDate, endDate and uniqueIde may be absent, in which case their setters are
                // not called and the fields keep their unset values.
                Element startDateElt = rootNode.element("startDate");
                if(startDateElt != null){
                    resp.setStartDate(startDateElt.getText());
                }
                Element endDateElt = rootNode.element("endDate");
                if(endDateElt != null){
                    resp.setEndDate(endDateElt.getText());
                }
                Element  uniqueIdeElt= rootNode.element("uniqueIde");
                if(uniqueIdeElt != null){
                    resp.setUniqueIde(uniqueIdeElt.getText());
                }
            }

            // The same code test gates the results block; when it runs, all six required key
            // fields above were present.
            if("0".equals(resultCodeNode.getText())){
                Element resultsNode = rootNode.element("applyResults");
                // The raw list is cast per entry, and applyResults is required on success; an
                // empty container gives an empty list.
                List resultNodeList = resultsNode.elements("ApplyResult");
                for(int i = 0; i < resultNodeList.size(); i++){
                    ApplyResult respInfo = new ApplyResult();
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

            // Runs for any code that parsed, attaching an empty list for non-zero codes; a failure
            // in either success block skips it.
            resp.setList(cList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }


	/**
	 * Parses a project-wide certificate listing into AllInfo records, each bundling CertInfo,
	 * Person, Company and ApplyAuditInfo. All four objects are created for every entry, so one of
	 * Person or Company is always left empty, chosen by certApplyType. The list is attached after
	 * the loop, so one failing entry drops every entry.
	 */
	public QueryByProjectResponse createQueryByProjectResponse(String xmlData){
		QueryByProjectResponse resp = new QueryByProjectResponse();	
		List<AllInfo> CertInfoList = new ArrayList<AllInfo>();
		
		try {
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlData));// 解析传来的字符串  
			
		    Element rootNode = document.getRootElement();// 获得根节点
		    
		    Element resultCodeNode = rootNode.element("resultCode");
		    resp.setResultCode(resultCodeNode.getText());
		    Element descNode = rootNode.element("resultDesc");
		    resp.setResultDesc(descNode.getText());
		    
		    // Non-zero codes skip the loop, and the empty list is still attached below.
		    if ("0".equals(resultCodeNode.getText())) { // 状态码为0代表请求成功
		    	Element resultsNode=rootNode.element("certInfos");
				List resultNodeList = resultsNode.elements("CertInfo");
				
			    for (int i = 0; i <resultNodeList.size(); i++) {
			    	
    		        AllInfo allInfo= new AllInfo();
		        	CertInfo certInfo=new CertInfo();
		        	Person person = new Person();
	    	        Company company =new Company();
	    	        ApplyAuditInfo auditInfo = new ApplyAuditInfo();

			        Element certInfoNode = (Element) resultNodeList.get(i);
			    		    	        
			    	// The fifteen CertInfo fields from applyId to crtDate are all required;
			    	// oldApplyId and oldCertsn must be present even when they are empty elements.
			    	Element applyidNode = certInfoNode.element("applyId");
			    	certInfo.setApplyId(applyidNode.getText());
			    	
			    	Element oldApplyIdNode = certInfoNode.element("oldApplyId");
			    	certInfo.setOldApplyId(oldApplyIdNode.getText());
			    	
			    	Element oldCertsnNode = certInfoNode.element("oldCertsn");
			    	certInfo.setOldCertsn(oldCertsnNode.getText());
			    	
			    	Element certsnNode = certInfoNode.element("certSN");
			    	certInfo.setCertSN(certsnNode.getText());
			    	
			    	Element subjectNode = certInfoNode.element("subject");
			    	certInfo.setSubject(subjectNode.getText());
			    	
			    	Element starttimeNode = certInfoNode.element("startTime");
			    	certInfo.setStartTime(starttimeNode.getText());
			    	
			    	Element endtimeNode = certInfoNode.element("endTime");
			    	certInfo.setEndTime(endtimeNode.getText());
			    	
			    	// The ctmlType element fills the cert type, while the person/company choice
			    	// below uses certApplyType, a different element.
			    	Element ctmltypeNode = certInfoNode.element("ctmlType");
			    	certInfo.setCertType(ctmltypeNode.getText());
			    	
			    	Element busiStatusNode = certInfoNode.element("busiStatus");
			    	certInfo.setBusiStatus(busiStatusNode.getText());
			    	
			    	Element applyTypeNode = certInfoNode.element("applyType");
			    	certInfo.setApplyType(applyTypeNode.getText());
			    	
			    	Element certStatusNode = certInfoNode.element("certStatus");
			    	certInfo.setCertStatus(certStatusNode.getText());
			    	
			    	Element certApplyTypeNode = certInfoNode.element("certApplyType");
			    	certInfo.setCertApplyType(certApplyTypeNode.getText());
			    	
			    	Element certValidateNode = certInfoNode.element("certValidate");
			    	certInfo.setCertValidate(certValidateNode.getText());
			    	
			    	Element crtUserNode = certInfoNode.element("crtUser");
			    	certInfo.setCrtUser(crtUserNode.getText());
			    	
			    	Element crtDateNode = certInfoNode.element("crtDate");
			    	certInfo.setCrtDate(crtDateNode.getText()); 	
			    	
			    	
			    	// The branch tests certApplyType read just above; any value outside the four
			    	// person types, including an empty one, falls into the company branch.
			    	if("PERSON".equals(certInfo.getCertApplyType())
			    			|| "EXPERT".equals(certInfo.getCertApplyType())
			    			|| "NATURAL".equals(certInfo.getCertApplyType())
			    			|| "EVALUATION".equals(certInfo.getCertApplyType())){
			    		// Person branch: custName, idNo, mobileNo, address and custuserId are
			    		// required, and none of them are copied to the Company object.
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
				    	
				    	
				    	// For person types, gjjUnid and userCode are still stored on the Company
				    	// object, both are optional, and a null text value is stored as an empty
				    	// string.
				    	Element gjjUnidNode = certInfoNode.element("gjjUnid");
				    	if(gjjUnidNode != null){
				    		company.setGjjUnid(gjjUnidNode.getText() == null?"":gjjUnidNode.getText());
				    	}				    	
				    	Element userCodeNode = certInfoNode.element("userCode");
				    	if(userCodeNode != null){
				    		company.setUserCode(userCodeNode.getText() == null?"":userCodeNode.getText());
				    	}
			    	}
			    	else{		    	        	
			    		Element custNameNode = certInfoNode.element("custName");
				    	company.setCustName(custNameNode.getText());
				    	
				    	Element idNoNode = certInfoNode.element("idNo");
				    	company.setIdNo(idNoNode.getText());
				    				      
				    	Element addressNode = certInfoNode.element("address");
				    	// Company branch: address fills the contact address, and regAddress, which
				    	// is required here, fills the registered address.
				    	company.setContactAddr(addressNode.getText());
				    	
				    	Element regAddressNode = certInfoNode.element("regAddress");
				    	company.setRegisterAddr(regAddressNode.getText());
				    	
				    	// insureNo, gjjUnid and userCode are optional for companies and are set
				    	// only when their elements exist.
				    	Element insureNoNode = certInfoNode.element("insureNo");
				    	if(insureNoNode != null){
				    		company.setInsureNo(insureNoNode.getText());
				    	}
				    	
				    	Element gjjUnidNode = certInfoNode.element("gjjUnid");
				    	if(gjjUnidNode != null){
				    		company.setGjjUnid(gjjUnidNode.getText());
				    	}
				    	
				    	Element userCodeNode = certInfoNode.element("userCode");
				    	if(userCodeNode != null){
				    		company.setUserCode(userCodeNode.getText());
				    	}
				    	
			    	}
			    	// The audit record reuses the applyId already read into CertInfo and takes
			    	// auditRst and auditRemark only when those elements are present.
			    	auditInfo.setApplyId(certInfo.getApplyId());
			    	Element auditRstNode = certInfoNode.element("auditRst");
			    	if(auditRstNode != null){
			    		auditInfo.setAuditRst(auditRstNode.getText());
			    	}
			    	Element auditRemarkNode = certInfoNode.element("auditRemark");
			    	if(auditRemarkNode != null){
			    		auditInfo.setAuditRemark(auditRemarkNode.getText());
			    	}

			    	allInfo.setCertInfo(certInfo);
			    	allInfo.setPerson(person);
			    	allInfo.setCompany(company);
			    	allInfo.setAuditInfo(auditInfo);
			    	
			    	CertInfoList.add(allInfo);
			    	     
			    }
			   
			}
			// Attached after the loop, so a failing entry drops every entry parsed before it as
			// well.
			resp.setList(CertInfoList);	 
		}
	    
	    
	    catch (Exception e) {
			e.printStackTrace();
		}		
		 return resp;
	}
	
	
	/**
	 * 处理updateBackFlag请求响应报文
	 *             
	 * @param xmlData
	 *            String 响应报文字符串
	 * @return Response 通用响应对象
	 */
	public Response createUpdateBackFlagResponse(String xmlData) {
		// Parses only resultCode and resultDesc and returns them in a CertApplyResponse instance,
		// used here as the concrete Response; its list is never filled by this method. A DOCTYPE
		// in the reply makes the read fail and both fields stay unset.
		CertApplyResponse resp = new CertApplyResponse();		
		
		try {
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlData));// 解析传来的字符串  
						
			
		    Element rootNode = document.getRootElement();// 获得根节点
		    
		    Element resultCodeNode = rootNode.element("resultCode");
		    resp.setResultCode(resultCodeNode.getText());
		    Element descNode = rootNode.element("resultDesc");
		    resp.setResultDesc(descNode.getText());
		       
		}		
		catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}
	
	// certModify 请求xml报文
	public String createCertModifyXmlRequest(CertModifyRequest certModifyRequest) {
		// Builds a certificate modification request under modifyApply: extension lists, old
		// application id and serial, new subject, validity, fees, delivery details and counts.
		// oldApplyId and oldCertsn fall back to empty text when null, descriptive fields pass
		// through StringHandle.handleNull, and modifyFee and openFee are written with toString, so
		// both must be non-null.
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputdata");

			Element authinfoElt = rootElt.addElement("authinfo");
			Element projectidElt = authinfoElt.addElement("projectid");
			projectidElt.setText(certModifyRequest.getAuthInfo().getProjectId());
			Element locationidElt = authinfoElt.addElement("locationid");
			locationidElt.setText(certModifyRequest.getAuthInfo().getLocationId());
			Element ipElt = authinfoElt.addElement("ip");
			ipElt.setText(getServiceIP());
			Element certsnElt = authinfoElt.addElement("certsn");
			certsnElt.setText(certModifyRequest.getAuthInfo().getCertsn());
			Element authcodeElt = authinfoElt.addElement("authcode");
			authcodeElt.setText(certModifyRequest.getAuthInfo().getAuthCode());
						
			Element modifyApplyElt = rootElt.addElement("modifyApply");
											
			// As in the application builders, a null extension list leaves an empty container
			// element rather than omitting it.
			Element selfExtsElt = modifyApplyElt.addElement("selfExts");
			List<SelfExtRes> selfList = certModifyRequest
					.getSelfExtRes();
			if (selfList != null) {
				for (int j = 0; j < selfList.size(); j++) {
					SelfExtRes selfExtRes = selfList.get(j);
					Element selfExtElt = selfExtsElt.addElement("SelfExt");
					Element extIdElt = selfExtElt.addElement("extId");
					extIdElt.setText(selfExtRes.getExtId());
					Element extValueElt = selfExtElt.addElement("extValue");
					extValueElt.setText(selfExtRes.getExtValue());

				}
			}

			Element standExtsElt = modifyApplyElt.addElement("standExts");
			List<StandExtRes> standList = certModifyRequest
					.getStandExtRes();
			if (standList != null) {
				for (int j = 0; j < standList.size(); j++) {
					StandExtRes standExtRes = standList.get(j);
					Element standExtElt = standExtsElt.addElement("StandExt");
					Element extIdElt = standExtElt.addElement("extId");
					extIdElt.setText(standExtRes.getExtId());
					Element extValueElt = standExtElt.addElement("extValue");
					extValueElt.setText(standExtRes.getExtValue());
				}
			}
			
			// A null old application id is written as an empty oldApplyId element, so the element
			// is always present in the document.
			Element oldApplyIdElt = modifyApplyElt.addElement("oldApplyId");// 原申请单流水号
			if (certModifyRequest.getOldApplyId() != null) {
				oldApplyIdElt.setText(certModifyRequest.getOldApplyId() );
			}
			else {
				oldApplyIdElt.setText ("");
			}
			
			Element oldCertsnElt = modifyApplyElt.addElement("oldCertsn");// 原证书序列号
			// oldCertsn is filled from getCertsn on the modify request itself, not from the
			// authinfo certsn written above.
			if (certModifyRequest.getCertsn() != null) {
				oldCertsnElt.setText(certModifyRequest.getCertsn());	
			}
			else {
				oldCertsnElt.setText("");	
			}
			
			Element subjectElt = modifyApplyElt.addElement("subject");// 证书dn
			subjectElt.setText(certModifyRequest.getCertdn());
			
			Element applyValidateElt = modifyApplyElt.addElement("applyValidate");// 申请有效时间
			applyValidateElt.setText(certModifyRequest.getApplyValidate()+ "");
			
			Element certValidateElt = modifyApplyElt.addElement("certValidate");// 证书有效时间
			certValidateElt.setText(certModifyRequest.getCertValidate() + "");
					
			Element chargeMethodElt = modifyApplyElt.addElement("chargeMethod");// 收费方式
			chargeMethodElt.setText(certModifyRequest.getChargeMethod());
			
			Element factCertFeeElt = modifyApplyElt.addElement("modifyFee");// 修改费
			// modifyFee is written with toString(), so a null fee throws NullPointerException,
			// which the IOException catch does not handle.
			factCertFeeElt.setText(certModifyRequest.getModifyFee().toString());
	
			Element isSavePriKeyElt = modifyApplyElt.addElement("isSavePriKey");// 私钥是否托管
			isSavePriKeyElt.setText(certModifyRequest.getIsSavePriKey());
			
			// chargeMethod, isSavePriKey and applyType are written as given, without
			// StringHandle.handleNull, unlike the fields that follow.
			Element applyTypeElt = modifyApplyElt.addElement("applyType");// 修改类型
			applyTypeElt.setText(certModifyRequest.getApplyType());
			
			Element oldIdNoElt = modifyApplyElt.addElement("oldIdNo");// 原证件号码
			oldIdNoElt.setText(StringHandle.handleNull(certModifyRequest.getOldIdNo()));
			
			Element newIdNoElt = modifyApplyElt.addElement("newIdNo");// 新证件号码
			newIdNoElt.setText(StringHandle.handleNull(certModifyRequest.getNewIdNo()));
				
			Element custNameElt = modifyApplyElt.addElement("custName");// 申请人或企业全称
			custNameElt.setText(StringHandle.handleNull(certModifyRequest.getCustName()));
						
			Element companyCodeElt = modifyApplyElt.addElement("companyCode");//组织机构代码
			companyCodeElt.setText(StringHandle.handleNull(certModifyRequest.getCompanyCode()));
			
			Element companyNameElt = modifyApplyElt.addElement("companyName");// 单位名称
			companyNameElt.setText(StringHandle.handleNull(certModifyRequest.getCompanyName())); 
			
			Element companyAddressElt = modifyApplyElt.addElement("companyAddress");// 单位地址
			companyAddressElt.setText(StringHandle.handleNull(certModifyRequest.getCompanyAddress()) );
			
			Element deliverMethodElt = modifyApplyElt.addElement("deliverMethod");// 寄送方式
			deliverMethodElt.setText(StringHandle.handleNull(certModifyRequest.getDeliverMethod()));
	
			Element postPersonElt = modifyApplyElt.addElement("postPerson");// 收件人
			postPersonElt.setText(StringHandle.handleNull(certModifyRequest.getPostPerson()) );
			
			Element postAddressElt = modifyApplyElt.addElement("postAddress");// 邮寄地址
			postAddressElt.setText(StringHandle.handleNull(certModifyRequest.getPostAddress()) );
			
			Element postPhoneElt = modifyApplyElt.addElement("postPhone");// 邮寄电话
			postPhoneElt.setText(StringHandle.handleNull(certModifyRequest.getPostPhone()));
	
			Element remitIdElt = modifyApplyElt.addElement("remitId");// 汇款流水号
			remitIdElt.setText(StringHandle.handleNull(certModifyRequest.getRemitId()));
			
			Element checkRemarksElt = modifyApplyElt.addElement("checkRemarks");// 审核备注
			checkRemarksElt.setText(StringHandle.handleNull(certModifyRequest.getCheckRemarks()));
						
			Element useQuotaElt = modifyApplyElt.addElement("useQuota");// 是否使用配额
			// useQuota is concatenated with an empty string, which yields its text form, for
			// example "1" for a value of 1.
			useQuotaElt.setText(certModifyRequest.getUseQuota() + "");
						
			Element statusElt = modifyApplyElt.addElement("status");// 状态	
			statusElt.setText(StringHandle.handleNull(certModifyRequest.getStatus()));
			
			Element factOpenFeeElt = modifyApplyElt.addElement("openFee");// 开户费
			factOpenFeeElt.setText(certModifyRequest.getOpenFee().toString());
	
			Element signnumElt = modifyApplyElt.addElement("signnum");// 份数			
			// Concatenating with an empty string happens before StringHandle.handleNull is called,
			// so the wrapper always receives a string, never a null reference.
			signnumElt.setText(StringHandle.handleNull(certModifyRequest.getSignnum() + ""));


			OutputFormat opf = OutputFormat.createPrettyPrint();
			opf.setTrimText(true);
			StringWriter writerStr = new StringWriter();
			XMLWriter xmlw = new XMLWriter(writerStr, opf);
			xmlw.write(doc);
			strXml = writerStr.getBuffer().toString();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		return strXml;
	}
	
	
	/**
	 * 处理业务修改请求响应报文
	 *             
	 * @param xmlData
	 *            String 响应报文字符串
	 * @return Response 修改响应对象
	 */
	public CertModifyResponse createCertModifyResponse(String xmlData) {
		// Reads code, description and applyId regardless of the code, then uniqueIde if present. A
		// reply without applyId throws after code and description are set, so the caller still
		// receives those two. A DOCTYPE in the reply makes the read fail and nothing is set.
		CertModifyResponse resp = new CertModifyResponse();

		try {
			SAXReader reader = new SAXReader();
			// 禁止DOCTYPE，防止外部实体注入
			reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document document = reader.read(new StringReader(xmlData));// 解析传来的字符串

			Element rootNode = document.getRootElement();// 获得根节点

			Element resultCodeNode = rootNode.element("resultCode");
			resp.setResultCode(resultCodeNode.getText());
			Element descNode = rootNode.element("resultDesc");
			resp.setResultDesc(descNode.getText());

			Element applyIdNode = rootNode.element("applyId");
			resp.setApplyId(applyIdNode.getText());
			
			// uniqueIde is optional and read last; when absent, its setter is not called.
			Element uniqueIdeNode = rootNode.element("uniqueIde");
			if(uniqueIdeNode != null){
				resp.setUniqueIde(uniqueIdeNode.getText());
			}
	

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}	
	
	
	// certModifyAppDown 请求xml报文
			public String createCertModifyAppDownXmlRequest(CertModifyAppDownRequest req) {
				// Builds the modify-and-download request under modifyAppDownApply: p10 and
				// tempPubKey first, then the modification fields of createCertModifyXmlRequest,
				// with oldCertsn placed before oldApplyId. openFee goes through
				// StringHandle.handleNull here instead of toString, and signnum is concatenated
				// without the wrapper.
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
												
					Element modifyAppDownElt = rootElt.addElement("modifyAppDownApply");
					Element p10Elt = modifyAppDownElt.addElement("p10");
					// p10 and tempPubKey are written as given, with no null fallback, unlike
					// oldCertsn and oldApplyId below.
					p10Elt.setText(req.getP10());

					Element tempPubKeyElt = modifyAppDownElt.addElement("tempPubKey");
					tempPubKeyElt.setText(req.getTempPubKey());
					
					Element selfExtsElt = modifyAppDownElt.addElement("selfExts");
					List<SelfExtRes> selfList = req.getSelfExtRes();
					if (selfList != null) {
						for (int j = 0; j < selfList.size(); j++) {
							SelfExtRes selfExtRes = selfList.get(j);
							Element selfExtElt = selfExtsElt.addElement("SelfExt");
							Element extIdElt = selfExtElt.addElement("extId");
							extIdElt.setText(selfExtRes.getExtId());
							Element extValueElt = selfExtElt.addElement("extValue");
							extValueElt.setText(selfExtRes.getExtValue());

						}
					}

					Element standExtsElt = modifyAppDownElt.addElement("standExts");
					List<StandExtRes> standList = req.getStandExtRes();
					if (standList != null) {
						for (int j = 0; j < standList.size(); j++) {
							StandExtRes standExtRes = standList.get(j);
							Element standExtElt = standExtsElt.addElement("StandExt");
							Element extIdElt = standExtElt.addElement("extId");
							extIdElt.setText(standExtRes.getExtId());
							Element extValueElt = standExtElt.addElement("extValue");
							extValueElt.setText(standExtRes.getExtValue());
						}
					}
					
					
					Element oldCertsnElt = modifyAppDownElt.addElement("oldCertsn");//原证书序列号
					// A null serial or application id becomes an empty element, so both elements
					// are always present.
					oldCertsnElt.setText(req.getCertsn() == null ? "":req.getCertsn());
								
					Element oldApplyIdElt = modifyAppDownElt.addElement("oldApplyId");//原申请单号
					oldApplyIdElt.setText(req.getOldApplyId() == null ? "":req.getOldApplyId());

					Element subjectElt = modifyAppDownElt.addElement("subject");//证书DN	
					subjectElt.setText(req.getCertdn());

					Element applyValidateElt = modifyAppDownElt.addElement("applyValidate");//申请有效时间

					applyValidateElt.setText(req.getApplyValidate()+ "");

					Element certValidateElt = modifyAppDownElt.addElement("certValidate");//证书有效时间
					certValidateElt.setText(req.getCertValidate() +"");

					Element chargeMethodElt = modifyAppDownElt.addElement("chargeMethod");//收费方式	
					chargeMethodElt.setText(req.getChargeMethod());

					Element factCertFeeElt = modifyAppDownElt.addElement("modifyFee");//修改费
					// modifyFee still uses toString(), so it must be non-null even though openFee
					// below tolerates StringHandle.handleNull.
					factCertFeeElt.setText(req.getModifyFee().toString());
					
					Element isSavePriKeyElt = modifyAppDownElt.addElement("isSavePriKey");//私钥是否托管
					isSavePriKeyElt.setText(req.getIsSavePriKey());
					
					Element applyTypeElt = modifyAppDownElt.addElement("applyType");//修改类型
					applyTypeElt.setText(req.getApplyType());
					
					Element oldIdNoElt = modifyAppDownElt.addElement("oldIdNo");//原证件号
					oldIdNoElt.setText(StringHandle.handleNull(req.getOldIdNo()));
					
					Element newIdNoElt = modifyAppDownElt.addElement("newIdNo");//新证件号
					newIdNoElt.setText(StringHandle.handleNull(req.getNewIdNo()));
					
					Element custNameElt = modifyAppDownElt.addElement("custName");//证件姓名
										
					custNameElt.setText(StringHandle.handleNull(req.getCustName()));
					
					Element companyCodeElt = modifyAppDownElt.addElement("companyCode");//组织机构代码
					companyCodeElt.setText(StringHandle.handleNull(req.getCompanyCode()));
					
					Element companyNameElt = modifyAppDownElt.addElement("companyName");//单位名称
					companyNameElt.setText(StringHandle.handleNull(req.getCompanyName()));
					
					Element companyAddressElt = modifyAppDownElt.addElement("companyAddress");//单位地址
					companyAddressElt.setText(StringHandle.handleNull(req.getCompanyAddress()));
					
					Element deliverMethodElt = modifyAppDownElt.addElement("deliverMethod");//寄送方式
					deliverMethodElt.setText(StringHandle.handleNull(req.getDeliverMethod()));

					Element postPersonElt = modifyAppDownElt.addElement("postPerson");//收件人
					postPersonElt.setText(StringHandle.handleNull(req.getPostPerson()));
					
					Element postAddressElt = modifyAppDownElt.addElement("postAddress");//邮寄地址
					postAddressElt.setText(StringHandle.handleNull(req.getPostAddress()));
					
					Element postPhoneElt = modifyAppDownElt.addElement("postPhone");//邮寄电话
					postPhoneElt.setText(StringHandle.handleNull(req.getPostPhone()));

					Element remitIdElt = modifyAppDownElt.addElement("remitId");//汇款流水号
					remitIdElt.setText(StringHandle.handleNull(req.getRemitId()));
					
					Element checkRemarksElt = modifyAppDownElt.addElement("checkRemarks");//审核备注
					checkRemarksElt.setText(StringHandle.handleNull(req.getCheckRemarks()));
					
					Element useQuotaElt = modifyAppDownElt.addElement("useQuota");//是否使用配额
					useQuotaElt.setText(req.getUseQuota() + "");
					
					Element statusElt = modifyAppDownElt.addElement("status");//状态				
					statusElt.setText(StringHandle.handleNull(req.getStatus()));
					
					Element openFeeElt = modifyAppDownElt.addElement("openFee");//开户费					
					openFeeElt.setText(StringHandle.handleNull(req.getOpenFee()));
					
					Element signnumElt = modifyAppDownElt.addElement("signnum");//证书份数
					signnumElt.setText(req.getSignnum() +"");

					OutputFormat opf = OutputFormat.createPrettyPrint();
					opf.setTrimText(true);
					StringWriter writerStr = new StringWriter();
					XMLWriter xmlw = new XMLWriter(writerStr, opf);
					xmlw.write(doc);
					strXml = writerStr.getBuffer().toString();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				
				return strXml;
			}


    public CertModifyAppDownResponse createCertModifyAppDownResponse(String xmlData) {
        // Reads every field through parseXml without checking the result code. A reply lacking any
        // of the eleven required root elements throws and keeps only the fields set before it;
        // without signP7b, for example, the response holds code, description, applyId and
        // signCertSn only.
        CertModifyAppDownResponse resp = new CertModifyAppDownResponse();
        try {
            // parseXml throws DocumentException or SAXException on malformed text, and both are
            // caught below with the response left empty.
            Document document = parseXml(xmlData);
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

            // startDate, endDate and uniqueIde are optional and read after every required field,
            // so their absence never affects the other values.
            Element startDateElt = rootNode.element("startDate");
            if (startDateElt != null) {
                resp.setStartDate(startDateElt.getText());
            }

            Element endDateElt = rootNode.element("endDate");
            if (endDateElt != null) {
                resp.setEndDate(endDateElt.getText());
            }

            Element uniqueIdeElt = rootNode.element("uniqueIde");
            if (uniqueIdeElt != null) {
                resp.setUniqueIde(uniqueIdeElt.getText());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Builds a key-loss request under certKeyLoseApply. Optional identifiers and fees become empty
     * text when null, and non-null fees use toString. chargeMethod and applyType are written as
     * given, and the postal fields pass through StringHandle.handleNull. Returns null when an
     * IOException occurs.
     */
    public String createCertKeyLoseXmlRequest(CertKeyLoseRequest certKeyLoseRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(certKeyLoseRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(certKeyLoseRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(this.getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(certKeyLoseRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(certKeyLoseRequest.getAuthInfo().getAuthCode());

            Element certKeyLoseApplyElt = rootElt.addElement("certKeyLoseApply");
            Element oldApplyIdElt = certKeyLoseApplyElt.addElement("oldApplyId");
            if (oldApplyIdElt != null) {
                // A null old application id is written as empty text, so the element is always
                // present.
                oldApplyIdElt.setText(certKeyLoseRequest.getOldApplyId() == null ? "" : certKeyLoseRequest.getOldApplyId());
            }

            Element oldCertsnElt = certKeyLoseApplyElt.addElement("oldCertsn");
            if (oldCertsnElt != null) {
                oldCertsnElt.setText(certKeyLoseRequest.getOldCertsn() == null ? "" : certKeyLoseRequest.getOldCertsn());
            }

            Element certDNElt = certKeyLoseApplyElt.addElement("certDN");
            // certDN is sent under that name here, while the modification builders send the DN as
            // subject.
            certDNElt.setText(certKeyLoseRequest.getCertDN() == null ? "" : certKeyLoseRequest.getCertDN());

            Element chargeMethodElt = certKeyLoseApplyElt.addElement("chargeMethod");
            chargeMethodElt.setText(certKeyLoseRequest.getChargeMethod());

            Element keyFeeElt = certKeyLoseApplyElt.addElement("keyFee");
            // A null fee becomes an empty keyFee element instead of a NullPointerException, unlike
            // the modify requests; a fee of 150.00 is written as "150.00".
            keyFeeElt.setText(certKeyLoseRequest.getKeyFee() == null ? "" : certKeyLoseRequest.getKeyFee().toString());

            Element certFeeElt = certKeyLoseApplyElt.addElement("certFee");
            certFeeElt.setText(certKeyLoseRequest.getCertFee() == null ? "" : certKeyLoseRequest.getCertFee().toString());

            Element openFeeElt = certKeyLoseApplyElt.addElement("openFee");
            openFeeElt.setText(certKeyLoseRequest.getOpenFee() == null ? "" : certKeyLoseRequest.getOpenFee().toString());

            Element applyTypeElt = certKeyLoseApplyElt.addElement("applyType");
            applyTypeElt.setText(certKeyLoseRequest.getApplyType());

            Element deliverMethodElt = certKeyLoseApplyElt.addElement("deliverMethod");
            deliverMethodElt.setText(StringHandle.handleNull(certKeyLoseRequest.getDeliverMethod()));

            Element postPersonElt = certKeyLoseApplyElt.addElement("postPerson");
            postPersonElt.setText(StringHandle.handleNull(certKeyLoseRequest.getPostPerson()));

            Element postAddressElt = certKeyLoseApplyElt.addElement("postAddress");
            postAddressElt.setText(StringHandle.handleNull(certKeyLoseRequest.getPostAddress()));

            Element postPhoneElt = certKeyLoseApplyElt.addElement("postPhone");
            postPhoneElt.setText(StringHandle.handleNull(certKeyLoseRequest.getPostPhone()));

            Element statusElt = certKeyLoseApplyElt.addElement("status");
            statusElt.setText(StringHandle.handleNull(certKeyLoseRequest.getStatus()));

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
     * Reads resultCode, resultDesc and applyId with parseXml, without checking the code. applyId
     * is required, so a reply without it leaves only the first two set.
     */
    public CertKeyLoseResponse createCertKeyLoseResponse(String xmlData) {
        CertKeyLoseResponse resp = new CertKeyLoseResponse();
        try {
            Document document = parseXml(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            Element applyIdNode = rootNode.element("applyId");
            resp.setApplyId(applyIdNode.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }


    /**
     * Builds the key-loss-and-download request under CertKeyLoseAppDownApply, capital C. It
     * carries the same fields as the key-loss request, but puts p10 and tempPubKey first and
     * orders oldCertsn before oldApplyId. Returns null when an IOException occurs.
     */
    public String createCertKeyLoseAppDownXmlRequest(CertKeyLoseAppDownRequest req) {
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
            ipElt.setText(this.getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(req.getAuthInfo().getCertsn());

            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(req.getAuthInfo().getAuthCode());

            Element certKeyLoseAppDownElt = rootElt.addElement("CertKeyLoseAppDownApply");
            Element p10Elt = certKeyLoseAppDownElt.addElement("p10");
            // p10 and tempPubKey have no null fallback, unlike the identifiers and fees that
            // follow.
            p10Elt.setText(req.getP10());
            Element tempPubKeyElt = certKeyLoseAppDownElt.addElement("tempPubKey");
            tempPubKeyElt.setText(req.getTempPubKey());

            Element oldCertsnElt = certKeyLoseAppDownElt.addElement("oldCertsn");
            oldCertsnElt.setText(req.getOldCertsn() == null ? "" : req.getOldCertsn());

            Element oldApplyIdElt = certKeyLoseAppDownElt.addElement("oldApplyId");
            oldApplyIdElt.setText(req.getOldApplyId() == null ? "" : req.getOldApplyId());

            Element certDNElt = certKeyLoseAppDownElt.addElement("certDN");
            certDNElt.setText(req.getCertDN() == null ? "" : req.getCertDN());

            Element chargeMethodElt = certKeyLoseAppDownElt.addElement("chargeMethod");
            chargeMethodElt.setText(req.getChargeMethod());

            Element keyFeeElt = certKeyLoseAppDownElt.addElement("keyFee");
            // Fees use the same null-to-empty rule as the key-loss request, so an absent fee never
            // stops the document being built.
            keyFeeElt.setText(req.getKeyFee() == null ? "" : req.getKeyFee().toString());

            Element certFeeElt = certKeyLoseAppDownElt.addElement("certFee");
            certFeeElt.setText(req.getCertFee() == null ? "" : req.getCertFee().toString());

            Element openFeeElt = certKeyLoseAppDownElt.addElement("openFee");
            openFeeElt.setText(req.getOpenFee() == null ? "" : req.getOpenFee().toString());

            Element applyTypeElt = certKeyLoseAppDownElt.addElement("applyType");
            applyTypeElt.setText(req.getApplyType());

            Element deliverMethodElt = certKeyLoseAppDownElt.addElement("deliverMethod");
            deliverMethodElt.setText(StringHandle.handleNull(req.getDeliverMethod()));

            Element postPersonElt = certKeyLoseAppDownElt.addElement("postPerson");
            postPersonElt.setText(StringHandle.handleNull(req.getPostPerson()));

            Element postAddressElt = certKeyLoseAppDownElt.addElement("postAddress");
            postAddressElt.setText(StringHandle.handleNull(req.getPostAddress()));

            Element postPhoneElt = certKeyLoseAppDownElt.addElement("postPhone");
            postPhoneElt.setText(StringHandle.handleNull(req.getPostPhone()));

            Element statusElt = certKeyLoseAppDownElt.addElement("status");
            statusElt.setText(StringHandle.handleNull(req.getStatus()));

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
     * Reads code and description, then nine fields in a fixed order, with no code check and no
     * optional elements. A reply missing kmcCertSn, for example, keeps applyId, signCertSn,
     * signP7b and oldSignCertSN but none of the later key data.
     */
    public CertKeyLoseAppDownResponse createCertKeyLoseAppDownResponse(String xmlData) {
        CertKeyLoseAppDownResponse resp = new CertKeyLoseAppDownResponse();
        try {
            Document document = parseXml(xmlData);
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
     * Builds the update-download request under certUpdateDown. applyId, oldSignCertsn,
     * oldKmcCertsn, p10 and tempPubKey all fall back to empty text when null, so the body fields
     * cannot raise a NullPointerException. Returns null when the address lookup or write fails.
     */
    public String createCertUpdateDownXmlRequest(CertUpdateDownRequest certUpdateDownRequest) {
        String strXml = null;

        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");

            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(certUpdateDownRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(certUpdateDownRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(this.getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(certUpdateDownRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(certUpdateDownRequest.getAuthInfo().getAuthCode());


            Element certupdatedownElt = rootElt.addElement("certUpdateDown");

            Element applyidElt = certupdatedownElt.addElement("applyId");
            // Each field uses the same null-to-empty pattern, so an all-null request still
            // produces five empty child elements.
            applyidElt.setText(certUpdateDownRequest.getApplyId() == null ? "" : certUpdateDownRequest.getApplyId());

            Element oldSignCertsnElt = certupdatedownElt.addElement("oldSignCertsn");
            oldSignCertsnElt.setText(certUpdateDownRequest.getOldSignCertsn() == null ? "" : certUpdateDownRequest.getOldSignCertsn());

            Element oldKmcCertsnElt = certupdatedownElt.addElement("oldKmcCertsn");
            oldKmcCertsnElt.setText(certUpdateDownRequest.getOldKmcCertsn() == null ? "" : certUpdateDownRequest.getOldKmcCertsn());

            Element p10Elt = certupdatedownElt.addElement("p10");
            p10Elt.setText(certUpdateDownRequest.getP10() == null ? "" : certUpdateDownRequest.getP10());

            Element temppubkeyElt = certupdatedownElt.addElement("tempPubKey");
            temppubkeyElt.setText(certUpdateDownRequest.getTempPubKey() == null ? "" : certUpdateDownRequest.getTempPubKey());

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
     * On success reads the required certUpdateDownInfo element, then each of eight key and serial
     * fields only when present, so a partial block still yields a response holding the fields it
     * has.
     */
    public CertUpdateDownResponse createCertUpdateDownResponse(String xmlData) {
        CertUpdateDownResponse resp = new CertUpdateDownResponse();

        try {
            Document document = parseXml(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());

            // Non-zero codes leave all key fields unset; only code and description are filled.
            if ("0".equals(resultCodeNode.getText())) {
                Element certUpdateDownInfoElt = rootNode.element("certUpdateDownInfo");
                Element signCertSnNode = certUpdateDownInfoElt.element("signCertSn");

                // Each of the eight fields is independent, so a missing signCertSn does not stop
                // signP7b and the rest from being read.
                if (signCertSnNode != null) {
                    resp.setSignCertSn(signCertSnNode.getText());
                }

                Element signP7bNode = certUpdateDownInfoElt.element("signP7b");
                if (signP7bNode != null) {
                    resp.setSignP7b(signP7bNode.getText());
                }

                Element oldSignCertSNNode = certUpdateDownInfoElt.element("oldSignCertSN");
                if (oldSignCertSNNode != null) {
                    resp.setOldSignCertSN(oldSignCertSNNode.getText());
                }

                Element kmcCertSnNode = certUpdateDownInfoElt.element("kmcCertSn");
                if (kmcCertSnNode != null) {
                    resp.setKmcCertSn(kmcCertSnNode.getText());
                }

                Element kmcP7bNode = certUpdateDownInfoElt.element("kmcP7b");
                if (kmcP7bNode != null) {
                    resp.setKmcP7b(kmcP7bNode.getText());
                }

                Element sessionKeyNode = certUpdateDownInfoElt.element("sessionKey");
                if (sessionKeyNode != null) {
                    resp.setSessionKey(sessionKeyNode.getText());
                }

                Element privateKeyNode = certUpdateDownInfoElt.element("privateKey");
                if (privateKeyNode != null) {
                    resp.setPrivateKey(privateKeyNode.getText());
                }

                Element oldKmcCertSNNode = certUpdateDownInfoElt.element("oldKmcCertSN");
                if (oldKmcCertSNNode != null) {
                    resp.setOldKmcCertSN(oldKmcCertSNNode.getText());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Builds a remittance query under remitInfo with transaction number, account, customer name
     * and a date range, all written as given, with no null fallback. The date strings go out in
     * whatever format the caller supplies, because this method does no date formatting.
     */
    public String createRemitQueryXmlRequest(RemitQueryRequest remitQueryRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");

            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            projectidElt.setText(remitQueryRequest.getAuthInfo().getProjectId());
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(remitQueryRequest.getAuthInfo().getLocationId());
            Element ipElt = authinfoElt.addElement("ip");
            ipElt.setText(this.getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(remitQueryRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(remitQueryRequest.getAuthInfo().getAuthCode());


            Element remitInfoElt = rootElt.addElement("remitInfo");

            Element tranNoElt = remitInfoElt.addElement("tranNo");
            tranNoElt.setText(remitQueryRequest.getTranNo());

            Element custAccountElt = remitInfoElt.addElement("custAccount");
            custAccountElt.setText(remitQueryRequest.getCustAccount());

            Element custNameElt = remitInfoElt.addElement("custName");
            custNameElt.setText(remitQueryRequest.getCustName());

            Element beginDateElt = remitInfoElt.addElement("beginDate");
            beginDateElt.setText(remitQueryRequest.getBeginDate());

            Element endDateElt = remitInfoElt.addElement("endDate");
            endDateElt.setText(remitQueryRequest.getEndDate());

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
     * Shared parser used by many response methods. It turns off external general and parameter
     * entities and external DTD loading, then reads the string through an InputSource. Each call
     * builds its own SAXReader, so no reader state is shared between calls, and errors propagate
     * as DocumentException or SAXException to the caller's catch.
     */
    private static Document parseXml(String text) throws DocumentException, SAXException {
        SAXReader reader = new SAXReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // The InputSource has no system id, so the parser has no base location against which
        // relative references in the reply could be resolved.
        return reader.read(new InputSource(new StringReader(text)));
    }


    /**
     * Parses remitInfos/RemitInfo entries into Remit objects with eleven required text fields;
     * revAmount is kept as text and not parsed into a number, so "100.00" stays the string
     * "100.00".
     */
    public RemitQueryResponse createQueryByRemitResponse(String xmlData){
        RemitQueryResponse resp = new RemitQueryResponse();
        List<Remit> remitInfoList=new ArrayList<Remit> ();
        try {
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

            // Only code "0" reads remitInfos, which is then required; an empty container gives an
            // empty list.
            if ("0".equals(resultCodeNode.getText())) {
                // 汇款信息查询
                Element resultsNode=rootNode.element("remitInfos");
                List resultNodeList = resultsNode.elements("RemitInfo");
                for(int i=0;i<resultNodeList.size();i++){

                    Remit remit=new Remit();
                    Element remitInfoNode=(Element) resultNodeList.get(i);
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
            // Reached for any parsed reply without a body failure, so non-zero codes attach an
            // empty list.
            resp.setList(remitInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resp;
    }

	/**
	 * Builds a certificate download request under certDown with keysn, applyId, p10 and
	 * tempPubKey. Only keysn is given a fallback, an empty string when null; the other three are
	 * written as given.
	 */
	public String createCertDownXmlRequest(CertDownRequest certDownRequest) {
		String strXml=null;
		  try {
			  // 创建Document
			    DocumentFactory df = DocumentFactory.getInstance();
				Document doc =df.createDocument("UTF-8");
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
			        	String keysn="";
			        	if(certDownRequest.getKeysn()!=null){
			        		keysn=certDownRequest.getKeysn();
			        	}
			        	keysnElt.setText(keysn);
			        	Element applyidElt=certdownElt.addElement("applyId");
			        	// applyId, p10 and tempPubKey have no fallback, so a null value is passed
			        	// straight to setText.
			        	applyidElt.setText(certDownRequest.getApplyId());
			        	Element p10Elt=certdownElt.addElement("p10");
			        	p10Elt.setText(certDownRequest.getP10());
			        	Element temppubkeyElt=certdownElt.addElement("tempPubKey");
			        	temppubkeyElt.setText(certDownRequest.getTempPubKey());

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
		return strXml;
	}
	/**
	 * Reads a single certDownInfo block on success and wraps it in a list, so the list holds
	 * exactly one result for code "0" and none otherwise. All six key fields inside the block are
	 * required.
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

			// certDownInfo is required on success; without it the list is not attached at all,
			// because the exception skips setList.
			if ("0".equals(resultCodeNode.getText())) {

				CertDownResult respInfo=new CertDownResult();
				Element applyCertDownNode = rootNode.element("certDownInfo");
				Element signP7bNode = applyCertDownNode.element("signP7b");
				// signP7b, kmcP7b, sessionKey, privateKey, signCertSn and kmcCertSn are read in
				// that order, and a missing one drops the whole result.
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
  * Builds a revocation request under certRevoke. oldApplyId and certSN are left as empty elements
  * when null, because their setText calls are skipped, while certDN, revokeID and revokeDESC are
  * written as given.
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
		        	// Skipping setText for a null value leaves the element present with no text,
		        	// the same outward result as the empty-string fallback used elsewhere.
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
 * Reads certInfos/certInfo entries, with lowercase certInfo unlike the CertInfo lists elsewhere,
 * and fills each CertInfo's subject from certDN along with applyId and certSN. The list is set
 * only inside the success branch, so non-zero codes leave it unset.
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

		if ("0".equals(resultCodeNode.getText())) {
			List<CertInfo> certInfos=new ArrayList<CertInfo>();
			CertInfo certInfo = null;
			// The raw element list is assigned to List<Element> by unchecked conversion; certInfos
			// is required on success, and each entry needs certDN, applyId and certSN.
			List<Element> certInfoNodes=rootNode.element("certInfos").elements("certInfo");
			for (Element certInfoNode : certInfoNodes) {
				certInfo = new CertInfo();
				certInfo.setSubject(certInfoNode.element("certDN").getText());
				certInfo.setApplyId(certInfoNode.element("applyId").getText());
				certInfo.setCertSN(certInfoNode.element("certSN").getText());
				certInfos.add(certInfo);
			}
			// Set only after the loop, so a failure on any entry leaves the list unset.
			respCR.setCertInfos(certInfos);
			

		}

	} catch (Exception e) {
		e.printStackTrace();
	}
	return respCR;
	

}
/**
 * Builds a suspension request under certHold, with certSN and holdDESC written as given and no
 * null fallback for either.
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
 * Parses a suspension reply in the same way as the revocation parser, reading certInfos/certInfo
 * into CertInfo objects with subject filled from certDN.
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
			// certInfos is required on success and each lowercase certInfo entry needs all three
			// children.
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
 * Builds an unsuspend request whose body is only certSN under certUnhold, written as given.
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
 * Parses an unsuspend reply exactly as the hold and revoke parsers do; the list is attached only
 * for code "0" and only when every entry parsed.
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
 * Builds a renewal request under certRenew. The serial comes from getCertSN on the request, and
 * the four fees are passed straight to setText, so they are sent in the text form the caller gave.
 * validate goes through String.valueOf, so 2 becomes "2".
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
		        		// oldCertsn here is the renewal request's own certSN, not the authinfo
		        		// certsn.
		        		oldCertsnElt.setText(req.getCertSN());
		        	Element keyFeeElt=certRenewElt.addElement("keyFee");
		        		keyFeeElt.setText(req.getKeyFee());
		        	Element certFeeElt=certRenewElt.addElement("certFee");
		        		certFeeElt.setText(req.getCertFee());
		        	Element openFeeElt=certRenewElt.addElement("openFee");
		        		openFeeElt.setText(req.getOpenFee());
		        	Element esigFeeElt=certRenewElt.addElement("esigFee");
	        			esigFeeElt.setText(req.getEsigFee());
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
 * Reads code, description and applyId without checking the code; a reply missing applyId throws
 * after the first two are set.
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

		Element applyIdNode=rootNode.element("applyId");
		csr.setApplyId(applyIdNode.getText());

	} catch (Exception e) {
		e.printStackTrace();
	}
	return csr;
}
/**
 * Builds renewal-with-download under certRenewAppDown: applyId, which is empty when null, then p10
 * and tempPubKey, then the serial, four fees, validity, isSavePriKey and charge method of the
 * renewal request.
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
		        	// applyId is the only field here with a null fallback; the key material and
		        	// fees are written as given.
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
		return strXml;}


	/**
	 * 证书更新并下载返回数据封装
	 * @param xmlData
	 * @return CertRenewAppDownResponse
	 */
	public CertRenewAppDownResponse createCertRenewAppDownResponse(
			String xmlData) {
		// Reads code, description and then nine fields in the same order as the key-loss download
		// parser, with no code check and nothing optional, so a failure keeps only the fields read
		// before it.
		CertRenewAppDownResponse resp = new CertRenewAppDownResponse();
		try {
			Document document = parseXml(xmlData);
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
		// Builds an application progress query with applyId and queryPwd under queryParam, both
		// written as given. addElement returns the new child, so each element is created and
		// filled in one expression.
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

			Element queryParamElt = rootElt.addElement("queryParam");
			queryParamElt.addElement("applyId").setText(request.getApplyId());
			queryParamElt.addElement("queryPwd")
					.setText(request.getQueryPwd());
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
		// Parses the progress reply on success into status, reject reason and one ApplyInfo
		// assembled from the certApplyInfo, businessInfo and person nodes. Every element read here
		// is required. The ApplyInfo is attached only at the end, so a failure leaves applyStatus,
		// and possibly rejectReason, set but no ApplyInfo.
		ApplyProcessQueryResponse resp = new ApplyProcessQueryResponse();
		try {
			Document document = parseXml(xmlData);
			Element rootNode = document.getRootElement();
			resp.setResultCode(rootNode.element("resultCode").getText());
			resp.setResultDesc(rootNode.element("resultDesc").getText());

			// The test uses the value already stored on the response, which is the untrimmed
			// resultCode text.
			if ("0".equals(resp.getResultCode())) {
				resp.setApplyStatus(rootNode.element("applyStatus").getText());
				resp.setRejectReason(rootNode.element("rejectReason").getText());
				ApplyInfo applyInfo = new ApplyInfo();
				// applyInfo
				Element applyInfoNode = rootNode.element("applyInfo");
				// certApplyInfo
				Element certApplyInfoNode = applyInfoNode
						.element("certApplyInfo");
				CertApplyInfo certApplyInfo = new CertApplyInfo();
				certApplyInfo.setCertType(certApplyInfoNode
						.element("certType").getText());
				// applyValidate and certValidate are parsed with Integer.parseInt, so "24" gives
				// 24, while an empty element throws NumberFormatException.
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
				// Only the plan key and plan cert fees are read from businessInfo, each as an
				// exact BigDecimal of the written text.
				businessInfo.setPlanKeyFee(new BigDecimal(businessInfoNode
						.element("planKeyFee").getText()));
				businessInfo.setPlanCertFee(new BigDecimal(businessInfoNode
						.element("planCertFee").getText()));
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
				// Only person data is read, whatever the cert type, so a reply with no person node
				// throws here and no ApplyInfo is attached.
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
		// Builds an application-number query from a map: the AuthInfo must be under "authInfo",
		// and the strings under "comIdType" and "comIdNo". Element names here are camel-cased
		// (inputData, authInfo, projectId, locationId, certSN, authCode), unlike the lowercase
		// names of the other builders. A missing authInfo throws NullPointerException and a wrong
		// value type ClassCastException, both outside the IOException catch.
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("inputData");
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
			// A missing map key yields null, which is passed to setText as is.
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
		// Returns a plain map holding resultCode and resultDesc and, on success, applyNum. Code
		// and description are trimmed, so a resultCode of " 0 " still counts as success, unlike
		// the typed parsers; applyNum itself is stored untrimmed.
		Map<String, Object> resp = new HashMap<String, Object>();
		try {
			Document document = parseXml(xmlData);
			Element rootNode = document.getRootElement();
			resp.put("resultCode", rootNode.element("resultCode").getTextTrim());
			resp.put("resultDesc", rootNode.element("resultDesc").getTextTrim());

			if ("0".equals(resp.get("resultCode"))) {
				// applyNum is required on success; if it is missing the map still holds code and
				// description.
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
		// Parses a certificate information reply whose element names are capitalised (ResultCode,
		// CertInfo, Subject) into a map with lowercase keys. It returns null on any exception
		// instead of a partial map, so callers must check for null before reading resultCode.
		try {
			Map<String, Object> resultMap=new HashMap<String, Object>();
			Document document = parseXml(xmlData);
			Element rootElt = document.getRootElement();
			resultMap.put("resultCode", rootElt.element("ResultCode").getText());//结果编码
			resultMap.put("resultDesc", rootElt.element("ResultDesc").getText());//结果描述
			// The code is read again from the element rather than from the map; both give the same
			// untrimmed text.
			if ("0".equals(rootElt.element("ResultCode").getText())) {
				Element certInfoElt=rootElt.element("CertInfo");
				// Seven certificate fields are copied under renamed keys, so Subject becomes
				// certDN and Pid becomes projectId.
				resultMap.put("certDN", certInfoElt.element("Subject").getText());//证书DN
				resultMap.put("projectId", certInfoElt.element("Pid").getText());//项目ID
				resultMap.put("projectName", certInfoElt.element("Pname").getText());//项目名称
				resultMap.put("certType", certInfoElt.element("CertType").getText());//证书类型
				resultMap.put("startDate", certInfoElt.element("StartTime").getText());//证书起始日期
				resultMap.put("endDate", certInfoElt.element("EndTime").getText());//证书到期日期
				resultMap.put("status", certInfoElt.element("Status").getText());//证书状态
				// A Person block fills the personal keys; without one, Corp is required and fills
				// the company keys, so only one of the two key sets appears.
				Element personElt=certInfoElt.element("Person");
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
				
				// UpdateFee, KeyFee and UseQuotaFee are stored as text, while each PriceItem's
				// values are parsed to int and BigDecimal; a bad number anywhere makes the whole
				// method return null.
				resultMap.put("updateFee", certInfoElt.element("UpdateFee").getText());//证书更新费用
				resultMap.put("keyFee", certInfoElt.element("KeyFee").getText());//数字签名USBKEY费用
				resultMap.put("useQuotaFee", certInfoElt.element("UseQuotaFee").getText());//证书配额
				List<PriceItem> priceItemList=new ArrayList<PriceItem>();
				// PriceItems is required, and its PriceItem children carry no certType here, so
				// that field stays unset on each item.
				List<Element>   priceItemElts=certInfoElt.element("PriceItems").elements("PriceItem");
				PriceItem priceItem=null;
				for(Element priceItemElt:priceItemElts){
					priceItem=new PriceItem();
						priceItem.setApplyValidate(Integer.parseInt(priceItemElt.element("ApplyValidate").getText()));//申请年限
						priceItem.setRenewFee(new BigDecimal(priceItemElt.element("RenewFee").getText()));//证书续费费用
						priceItem.setApplyFee(new BigDecimal(priceItemElt.element("ApplyFee").getText()));//新办证书费用
						priceItem.setOpenFee(new BigDecimal(priceItemElt.element("OpenFee").getText()));//开户费用
						priceItemList.add(priceItem);
				}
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
		// Builds a renewal application under root renewalApply with no authinfo block, mapping map
		// keys to capitalised elements: certsn to Ecertsn, isSavePriKey to SavePrivateKey,
		// chargeMethod to FeeType, totalFee to TotalFee and validate to Validate. getServiceIP is
		// not called, so only the writer can reach the catch.
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
			Document doc = df.createDocument("UTF-8");
			Element rootElt = doc.addElement("renewalApply");
			Element certsnElt = rootElt.addElement("Ecertsn");
			// An absent key returns null from the map, which is passed to setText as is.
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
		// Reads ResultCode and ResultDesc into a map and adds ApplyId only when the code is "0".
		// On failure the map holds whatever entries were put before the exception, possibly none.
		Map<String, String> mapResp=new HashMap<String, String>();
		try {
			Document document = parseXml(xmlResp);
			Element rootNode = document.getRootElement();
			mapResp.put("resultCode", rootNode.element("ResultCode").getText());
			mapResp.put("resultDesc", rootNode.element("ResultDesc").getText());
			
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
		// On success copies eight capitalised elements into short lowercase keys, so Sp7b becomes
		// sp7b and OldEcertsn becomes oldEcertsn. All eight are required, and a missing one leaves
		// only the earlier keys in the map.
		Map<String, String> mapResp=new HashMap<String, String>();
		try {
			Document document = parseXml(xmlResp);
			Element rootNode = document.getRootElement();
			mapResp.put("resultCode", rootNode.element("ResultCode").getText());
			mapResp.put("resultDesc", rootNode.element("ResultDesc").getText());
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
			// The cast runs before any document is built, so a value of another type throws
			// ClassCastException at once and is not caught here.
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
		// Resolves the local host and returns its textual address, either dotted IPv4 digits or an
		// IPv6 literal; every authinfo builder calls it once per request. UnknownHostException is
		// an IOException, so builders that catch IOException return null when the lookup fails.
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
		// Builds a batch application status query with the same ApplyId/applyId nesting as
		// createApplyQueryXmlRequest. Each entry is written by toString, so a null entry throws
		// past the IOException catch, while a null list gives an empty applyIds element.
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
			infoList=projectAppStateQueryRequest.getList();
			if(infoList!=null){
				for (int i = 0; i < infoList.size(); i++) {
					Element ApplyIdElt=applyidsElt.addElement("ApplyId");
					Element applyidElt = ApplyIdElt.addElement("applyId");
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
	
	
	


    /**
     * Parses ApplyAuditResults/ApplyAuditResult, with capitalised container names, into
     * ApplyInfoEntity objects holding applyId, auditUser, auditDate, auditRst, auditRemark and
     * status, all required. The element names passed to element() decide which setter receives
     * which value, whatever the local variables are called.
     */
    public ProjectAppStateQueryResponse createAppStateQueryResponse(String xmlData) {
        ProjectAppStateQueryResponse resp = new ProjectAppStateQueryResponse();
        List<ApplyInfoEntity> applyInfoList = new ArrayList<ApplyInfoEntity>();
        try {
            Document document = parseXml(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            if("0".equals(resultCodeNode.getText())){
                Element resultsNode = rootNode.element("ApplyAuditResults");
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
            // Attached for any parsed reply whose loop did not fail, so non-zero codes give an
            // empty list.
            resp.setList(applyInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }       
        return resp;
    }

    /**
     * Builds an image upload request with one appImage per list entry, each cast to AppImage;
     * another type throws ClassCastException past the IOException catch. Text fields fall back to
     * empty strings when null, and fileSize goes through String.valueOf, so a size of 2048 is sent
     * as "2048".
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
            // A null list leaves appImages empty; the list is raw, so the compiler does not check
            // its element type.
            if(appImagesList != null ){
                for(int i = 0; i < appImagesList.size(); i++){
                    Element appImageElt = appImagesElt.addElement("appImage");
                    AppImage appImage = (AppImage)appImagesList.get(i);
                    Element applyIdElt = appImageElt.addElement("applyId");
                    applyIdElt.setText(appImage.getApplyid()==null?"":appImage.getApplyid());
                    Element fileNameElt = appImageElt.addElement("fileName");
                    fileNameElt.setText(appImage.getFilename()==null?"":appImage.getFilename());
                    Element fileTypeElt = appImageElt.addElement("fileType");
                    fileTypeElt.setText(appImage.getFiletype()==null?"":appImage.getFiletype());
                    Element fileSizeElt = appImageElt.addElement("fileSize");
                    fileSizeElt.setText(String.valueOf(appImage.getFilesize()));
                    Element imgBase64Elt = appImageElt.addElement("imgBase64");
                    // The whole image body is placed in one text node, so the length of the
                    // returned request string grows with the image.
                    imgBase64Elt.setText(appImage.getImgbase64()==null?"":appImage.getImgbase64());
                    Element statusElt = appImageElt.addElement("status");
                    statusElt.setText(appImage.getStatus()==null?"":appImage.getStatus());
                    Element imgCateElt = appImageElt.addElement("imgCate");
                    imgCateElt.setText(appImage.getImgcate()==null?"":appImage.getImgcate());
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

    /**
     * Parses applyImageResults/applyImageResult into one raw HashMap per result, with keys
     * applyId, fileName, fileSaveCode and fileSaveDesc; a missing child throws and the list is not
     * attached.
     */
    public CertAppImageResponse createAppImagesResponse(String xmlData) {
        CertAppImageResponse resp = new CertAppImageResponse();
        List<Map<String, String>> applyInfoList = new ArrayList<Map<String, String>>();
        try {
            Document document = parseXml(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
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
     * Builds a signature-count update under root element root, not inputdata. The document is
     * assembled outside the try, so UnknownHostException from getServiceIP reaches the caller as
     * declared, and only the write is guarded; a write failure returns the initial empty string
     * rather than null.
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
        // String.valueOf turns the fee and count into text, so a count of 3 is sent as "3".
        signFeeElt.setText(String.valueOf(applySignUpdateRequest.getSignfee()));
        Element signNumElt = applySignUpdateElt.addElement("signNum");
        signNumElt.setText(String.valueOf(applySignUpdateRequest.getSignnum()));
        OutputFormat opf = OutputFormat.createPrettyPrint();
        opf.setTrimText(true);
        StringWriter writerStr = new StringWriter();
        XMLWriter xmlw = new XMLWriter(writerStr, opf);
        try {
            xmlw.write(doc); 
            xmlStr = writerStr.getBuffer().toString();
        } catch (IOException e) {
            e.printStackTrace();
        }        
        return xmlStr;
    }
    
    /**
     * Reads code and description, and applyId only for code "0"; non-zero replies leave applyId
     * unset.
     */
    public ApplySignUpdateResponse createApplySignUpdateResponse(String xmlData) {
        ApplySignUpdateResponse resp = new ApplySignUpdateResponse();
        try {
            Document document = parseXml(xmlData);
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
     * Builds a key registration request under registerKeyInfo with keysn, signData, pointName,
     * locationId and optType written as given. This locationId comes from the request itself and
     * is separate from the authinfo locationid above it.
     */
    public String createUKeyRegisterXmlRequest(UKeyRegisterRequest uKeyRegisterRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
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
     * Only resultCode and resultDesc are read; any other content in the reply is ignored.
     */
    public UKeyRegisterResponse createUKeyRegisterResponse(String xmlData) {
        UKeyRegisterResponse resp = new UKeyRegisterResponse();
        try {
            Document document = parseXml(xmlData);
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
     * Builds a key query with a single keysn, written as given, under queryKeyInfo.
     */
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
     * As with registration, only code and description are parsed, and no key details are read from
     * the reply.
     */
    public UKeyQueryResponse createUKeyQueryResponse(String xmlData) {
        UKeyQueryResponse resp = new UKeyQueryResponse();
        try {
            Document document = parseXml(xmlData);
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
     * Builds an application lookup under certApplyQuery from oldSignCertSN, oldKmcCertSN, idNo,
     * custName and certDn. Every field falls back to empty text when null, so a caller may fill
     * only the criteria it has and still get all five elements.
     */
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
     * Decodes the reply from Base64 and reads the bytes as GBK text before parsing, so it expects
     * an encoded payload rather than raw XML. A null or blank input skips decoding; parsing then
     * fails and the catch returns an empty response.
     */
    public CertApplyQueryResponse createCertApplyQueryResponse(String xmlData) {
        CertApplyQueryResponse resp = new CertApplyQueryResponse();
        try {
        	if (xmlData!= null && !"".equals(xmlData.trim())) {
				// An unsupported charset name would throw UnsupportedEncodingException, and a
				// malformed Base64 string would fail in decode; both are caught below like a parse
				// error.
				xmlData = new String(Base64.decode(xmlData),"GBK"); 
			}
            Document document = parseXml(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            if("0".equals(resp.getResultCode())){
            	Element applyInfosNode = rootNode.element("applyInfos");
            	// applyInfos is optional on success; when it is present, certDN, applyId and
            	// status must all exist inside it.
            	if(applyInfosNode!=null){
	            	Element certDNNode = applyInfosNode.element("certDN");
	            	resp.setCertDN(certDNNode.getText());
	            	Element applyIdNode = applyInfosNode.element("applyId");
	            	// applyId is stored through getTextTrim, so surrounding whitespace is dropped,
	            	// unlike certDN and status.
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
     * Builds an id-based lookup that writes each id directly as applyId under applyIds, with null
     * entries as empty text; a null or empty list leaves applyIds with no children.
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
            if(li!=null&&li.size()>0){
            	for(int i=0;i<li.size();i++){
                	Element applyIdElt = applyIdsElt.addElement("applyId");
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

    /**
     * Converts between XML text and request/response objects for the certificate client.
     */
		
	/**
	 * 证书查询
	 * @param xmlData
	 * @return
	 */
	public CertApplyQueryByIdResponse  createCertApplyQueryByIdResponse(String xmlData){
		// Parses certInfos/CertInfo into AllInfo records like createQueryByProjectResponse, with
		// three differences: it reads oldCertSN rather than oldCertsn, treats regAddress as
		// optional, and copies no gjjUnid or userCode for person types. A DOCTYPE in the reply
		// makes the read fail and the response stays empty.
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
                    // The element read here is oldCertSN with capital SN; a reply using oldCertsn
                    // would throw on this line.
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
					
						// Person branch: custName, idNo, mobileNo, address and custuserId are
						// required, and the Company object stays empty.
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
						// Company branch: custName, idNo and address are required, with address
						// filling the contact address; the four later fields are optional.
						Element custNameNode = certInfoNode.element("custName");
						company.setCustName(custNameNode.getText());
						Element idNoNode = certInfoNode.element("idNo");
						company.setIdNo(idNoNode.getText());
						Element addressNode = certInfoNode.element("address");
						company.setContactAddr(addressNode.getText());
						Element regAddressNode = certInfoNode.element("regAddress");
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
					// The audit record copies the applyId already parsed and fills auditRst and
					// auditRemark only when present.
					auditInfo.setApplyId(certInfo.getApplyId());// 申请编号
					Element auditRstNode = certInfoNode.element("auditRst");// 审核结果
					if(auditRstNode!=null)
						auditInfo.setAuditRst(auditRstNode.getText());
					Element auditRemarkNode = certInfoNode.element("auditRemark");// 审核备注
					if(auditRemarkNode!=null)
						auditInfo.setAuditRemark(auditRemarkNode.getText());
					allInfo.setCertInfo(certInfo);
					allInfo.setPerson(person);
					allInfo.setCompany(company);
					allInfo.setAuditInfo(auditInfo);
					CertInfoList.add(allInfo);
				}
			}
			// Attached after the loop, so one bad entry drops every entry already parsed.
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
		// Builds an id list request that writes each id directly as applyId under applyIds, with
		// null entries as empty text. A null or empty list leaves applyIds with no children, and
		// only IOException from the address lookup or the write returns null.
		String strXml = null;
		try {
			DocumentFactory df = DocumentFactory.getInstance();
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
			 
			// The size test avoids running the loop on an empty list, although the loop would
			// simply not run in that case anyway.
			if (li != null && li.size() > 0) {
				for (int i = 0; i < li.size(); i++) {			 
					Element applyIdElt = applyIdsElt.addElement("applyId");
					applyIdElt.setText(li.get(i)==null?"":li.get(i).toString());				 
				}
			}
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
	 * @param updateSignFeeRequest
	 * @return
	 */
	public String createUpdateSignFeeXmlRequest(UpdateSignFeeRequest updateSignFeeRequest) {
		// Builds an update of signature fee and count under updateSignFee. signFee goes through
		// String.valueOf, while signNum is passed directly to setText, which takes a String.
		// applyId is written as given.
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
		// Base64-decodes the reply as GBK text before parsing, like the certificate application
		// query, then reads updateSignFee/applyId on success only when that block exists. Blank
		// input skips decoding, the parse failure is caught, and the response stays empty; a
		// DOCTYPE is rejected by the reader.
		UpdateSignFeeResponse resp = new UpdateSignFeeResponse();
		
		try {
			if(xmlData!=null && !"".equals(xmlData.trim())){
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
			if ("0".equals(resp.getResultCode())) {
				Element updateSignFeeNode = rootNode.element("updateSignFee");
				// updateSignFee is optional on success, but when present its applyId child is
				// required.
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
		// Builds a payment record request with tradeNo and applyId written as given. buyerEmail,
		// tradeDate and totalFee stay as empty elements when null. tradeDate is formatted with a
		// new SimpleDateFormat on each call, in the JVM default time zone.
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
			// Skipping setText for a null value leaves an empty element, so all five payment
			// children are always present.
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
		// Reads only resultCode and resultDesc, with a reader that rejects any DOCTYPE, so such a
		// reply leaves both unset.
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
	 * Builds a public key request whose body is a single certSn under obtainPubKey, written as
	 * given.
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


	public ObtainPubKeyResponse createObtainPubKeyResponse(String xmlData){
		// On success reads pubKeyCerts/pubKeyCert entries into PubKeyCert objects with certEntity
		// and publicKey text, both required. The list is attached for any code that parsed, and is
		// left unset when an entry fails.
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
			// pubKeyCerts is required on success; an empty container gives an empty list.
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
