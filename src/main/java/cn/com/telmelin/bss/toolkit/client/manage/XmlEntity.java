package cn.com.telmelin.bss.toolkit.client.manage;
import cn.com.telmelin.bss.toolkit.client.base.BaseCode;
import cn.com.telmelin.bss.toolkit.client.base.Location;
import cn.com.telmelin.bss.toolkit.client.base.Price;
import cn.com.telmelin.bss.toolkit.client.base.PriceItem;
import cn.com.telmelin.bss.toolkit.client.base.Project;
import cn.com.telmelin.bss.toolkit.client.base.Right;
import cn.com.telmelin.bss.toolkit.client.base.Role;
import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;
import cn.com.telmelin.bss.toolkit.client.base.SubjectTml;
import cn.com.telmelin.bss.toolkit.client.base.UserInfo;
import cn.com.telmelin.bss.toolkit.client.request.ApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.BaseCodeQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.LoginCheckRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectQueryRequest;
import cn.com.telmelin.bss.toolkit.client.response.BaseCodeQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.LoginCheckResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectQueryResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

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
        String strXml = null;
        try
        {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");

            Element rootElt = doc.addElement("inputdata");
            Element authinfoElt = rootElt.addElement("authinfo");
            Element projectidElt = authinfoElt.addElement("projectid");
            // The authinfo children are written in the same fixed order in all four request
            // builders: projectid, locationid, ip, certsn, authcode.
            projectidElt.setText(baseCodeQueryRequest.getAuthInfo().getProjectId());
            
            Element locationidElt = authinfoElt.addElement("locationid");
            locationidElt.setText(baseCodeQueryRequest.getAuthInfo().getLocationId());
            
            Element ipElt = authinfoElt.addElement("ip");
            // The ip value comes from getServiceIP on this object, not from the request's auth
            // info.
            ipElt.setText(this.getServiceIP());
            
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(baseCodeQueryRequest.getAuthInfo().getCertsn());
            
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(baseCodeQueryRequest.getAuthInfo().getAuthCode());
            
            // Pretty printing puts each element on its own indented line. trimText writes text
            // values with their surrounding whitespace removed.
            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr, opf);
            xmlw.write(doc);
            strXml = writerStr.getBuffer().toString();
            
        } catch (IOException e)
        {
            // On IOException the stack trace is printed and null is returned instead of a string.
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
        BaseCodeQueryResponse resp = new BaseCodeQueryResponse();
        List<BaseCode> baseCodeList = new ArrayList<BaseCode>();
        try
        {
            // setFeature can throw SAXException if the underlying parser rejects a feature. That
            // lands in the catch below, and the response comes back with no fields set.
            SAXReader reader = new SAXReader();
            // no external entities in the response
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode = document.getRootElement();
            
            // resultCode and resultDesc are both required. If either element is absent, getText on
            // null throws, and nothing after that point is set.
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());
            
            // Only result code "0" carries a body. Any other code returns resultCode, resultDesc
            // and an empty list.
            if("0".equals(resultCodeNode.getText()))
            {
                Element baseCodesNode = rootNode.element("baseCodes");
                @SuppressWarnings("unchecked")
                List<Element> baseCodeNodeList = baseCodesNode.elements("baseCode");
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
            // The list is attached only after every baseCode has parsed. If any child element is
            // missing, element() returns null, getText throws, and the response carries only
            // resultCode and resultDesc.
            resp.setBaseCodeList(baseCodeList);
          
        } catch (Exception e)
        {
            // Every failure is printed and swallowed here: parse errors, missing elements and bad
            // numbers alike. Callers see it only as fields left unset, never as an exception.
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
        String strXml = null;
        try
        {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");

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
        // Returns null when writing the document throws IOException.
        return strXml;
    }
    
    /**
     * 工程参数查询响应
     * @param xmlData
     * @return
     */
    public ProjectQueryResponse createProjectQueryResponse(String xmlData)
    {
        // price and all lists start empty here but are handed to the response only on a fully
        // successful "0" parse.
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
            
            // Only result code "0" carries a project body. Any other code leaves every project
            // field and list unset.
            if("0".equals(resultCodeNode.getText()))
            {
                Element projectNode = rootNode.element("project");
                
                Element projectIdNode = projectNode.element("projectId");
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
                
                
                // selfExts, standExts, subjectTmls and locations are all required inside project.
                // An absent container makes elements() fail on null and ends the parse.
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
                    // locationId must be plain decimal integer text. Anything else, including text
                    // with surrounding whitespace, throws NumberFormatException, and no list is
                    // attached.
                    location.setLocationId(Integer.parseInt(locationIdNode.getText()));
                    
                    Element locationNameNode = locationNode.element("locationName");
                    location.setLocaName(locationNameNode.getText());
                    
                    locationList.add(location);
                }
                
                Element priceNode = projectNode.element("price");
                // The price element is optional. When it is absent, price stays a freshly
                // constructed Price and priceItemList stays empty, but both are still attached
                // below.
                if(priceNode != null)
                {
                    Element priceIdNode = priceNode.element("priceId");
                    price.setPriceId(Integer.parseInt(priceIdNode.getText()));
                    
                    Element priceNameNode = priceNode.element("priceName");
                    price.setPriceName(priceNameNode.getText());
                    
                    Element keyFeeNode = priceNode.element("keyFee");
                    // Fees are parsed as BigDecimal, which keeps the scale of the text, so "12.50"
                    // stays 12.50 with scale 2. Empty or non-numeric text throws
                    // NumberFormatException and aborts the rest of the parse.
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
                    
                    Element useQuotaFeeNode = priceNode.element("useQuotaFee");
                    // useQuotaFee is the only optional fee. The other fees and the priceItems
                    // element must be present.
                    if(useQuotaFeeNode != null)
                    {
                        price.setUseQuotaFee(new BigDecimal(useQuotaFeeNode.getText()));
                    }
                    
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
                        // applyValidate is read as an int, so it must be integer text; a decimal
                        // such as "1.5" aborts the parse.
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
                // Every list and the price are attached only here, after all sections have parsed.
                // A failure in any section, or a resultCode other than "0", leaves all of them
                // unset on the response.
                resp.setSelfExtResList(selfExtResList);
                resp.setStandExtResList(standExtResList);
                resp.setLocationList(locationList);
                resp.setPrice(price);
                resp.setSubjectTmlList(subjectTmlList);
                resp.setPriceItemList(priceItemList);
            }
            
        } catch (Exception e)
        {
            // Failures are swallowed here as well. The response keeps only what was set before the
            // failing line.
            e.printStackTrace();
        }
        return resp;
    }
    
    /**
     * Builds the login-check request. It carries only the authinfo block, identical in shape to
     * the base-code and project query requests, and returns null if writing fails.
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
    
    /**
     * Parses a login-check response into a LoginCheckResponse. It holds a UserInfo with roles,
     * rights, projects and, when sent, locations.
     */
    public LoginCheckResponse createLoginCheckResponse(String xmlData)
    {
        // userInfo starts empty, so a non-"0" response still carries a UserInfo object.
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
            
            // Only result code "0" carries a userinfo body. Any other code yields an empty
            // UserInfo.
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
                List<Role> roleList = new ArrayList<Role>();
                for(int i=0; i< roleNodeList.size();i++)
                {
                    Role role = new Role();
                    // Roles are added in document order; duplicates are kept as separate entries.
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
                    // Project ids in the response are parsed as int; a non-numeric id aborts the
                    // parse before roles, rights or projects are attached.
                    project.setProjectId(Integer.parseInt(projectIdNode.getText()));
                    
                    Element projectNameNode = projectNode.element("projectName");
                    project.setProjectName(projectNameNode.getText());
                    
                    projectList.add(project);
                }
                
                Element locationsNode = userinfoNode.element("locations");
                // The locations element is optional here. When it is absent, setLocationList is
                // never called on userInfo. Roles, rights and projects must all be present, or
                // element() returns null and the parse stops.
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
                        
                        // Login responses name the location text tag locaName, while project
                        // responses use locationName, so location blocks from one response shape
                        // do not parse with the other parser.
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
            // userInfo is attached even when resultCode is not "0", so callers then get an empty
            // UserInfo rather than null. An exception anywhere above skips this line, and the
            // response then carries no user info at all.
            resp.setUserInfo(userInfo);
        }catch (Exception e)
        {
            // Failures are swallowed, so the response may lack userInfo entirely.
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Builds the apply query request: the authinfo block followed by an applyIds element listing
     * the requested ids. It returns null if writing fails.
     */
    public String createApplyQueryXmlRequest(ApplyQueryRequest applyQueryRequest)
    {
        String strXml = null;
        // The list is raw, so entries of any type are accepted; only their toString() text is
        // written.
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
           
            // applyIds is always written, even when there are no ids to list.
            Element applyidsElt = rootElt.addElement("applyIds");
            
            // The request's list replaces the empty list created above. A null list leaves
            // applyIds as an empty element. Each entry's toString() becomes one applyId, so a list
            // holding 101 and 102 gives two ApplyId wrappers holding applyId 101 and applyId 102.
            infoList =applyQueryRequest.getList();
            if(infoList!=null)
            {
                for(int i=0;i<infoList.size();i++)
                {
                    // The wrapper tag is ApplyId with a capital A, and the child inside it is
                    // applyId; both spellings appear in the output exactly as written here.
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
    
    
}
