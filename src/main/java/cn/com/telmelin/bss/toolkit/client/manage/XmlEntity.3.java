package cn.com.telmelin.bss.toolkit.client.manage;
import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyResult;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.Company;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.base.SelfExtRes;
import cn.com.telmelin.bss.toolkit.client.base.StandExtRes;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyAppDownResponse;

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
 * Builds the request XML for the certificate apply-download service and parses its response XML,
 * both with dom4j.
 */
public class XmlEntity {

    /**
     * 证书申请下载服务接口请求xml
     * */
    public String createCertApplyAppDownXmlRequest(CertApplyAppDownRequest certApplyAppDownRequest) {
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
            // The ip value is taken from getServiceIP(), not from the request's auth info.
            ipElt.setText(getServiceIP());
            Element certsnElt = authinfoElt.addElement("certsn");
            certsnElt.setText(certApplyAppDownRequest.getAuthInfo().getCertsn());
            Element authcodeElt = authinfoElt.addElement("authcode");
            authcodeElt.setText(certApplyAppDownRequest.getAuthInfo().getAuthCode());

            Element keysnElt = rootElt.addElement("keysn");
            // A null keysn is written as an empty element. p10 and tempPubKey are passed through
            // without this default.
            keysnElt.setText(certApplyAppDownRequest.getKeysn() == null ? "" : certApplyAppDownRequest.getKeysn());
            Element p10Elt = rootElt.addElement("p10");
            p10Elt.setText(certApplyAppDownRequest.getP10());
            Element tempPubKeyElt = rootElt.addElement("tempPubKey");
            tempPubKeyElt.setText(certApplyAppDownRequest.getTempPubKey());

            Element applyinfosElt = rootElt.addElement("applyinfos");
            // The list must be non-null because size() is called on it. An empty list produces an
            // empty applyinfos element.
            List<ApplyInfo> applyInfoList = certApplyAppDownRequest.getList();
            for(int i = 0; i < applyInfoList.size(); i++){
                ApplyInfo applyInfo = applyInfoList.get(i);
                // Each ApplyInfo needs a non-null certApplyInfo and businessInfo. Inside Applyinfo
                // the children are written in the order certinfo, bussinfo, custinfo.
                Element applyinfoElt = applyinfosElt.addElement("Applyinfo");
                Element certinfoElt = applyinfoElt.addElement("certinfo");
                CertApplyInfo certApplyInfo = applyInfo.getCertApplyInfo();
                // selfExts and standExts are always written, and they are left empty when the
                // matching list is null.
                Element selfExtsElt = certinfoElt.addElement("selfExts");
                List<SelfExtRes> selfList = certApplyInfo.getSelfExtResList();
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
                // Concatenation with "" turns these values into text. If the getter returns an
                // object, a null would be written as the literal text "null", unlike the fields
                // passed through handleNull.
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
                // The six fee getters must all return non-null values, because toString() is
                // called on each.
                Element factKeyFeeElt = bussinfoElt.addElement("factKeyFee");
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
                // This element goes under certinfo, not bussinfo. That makes usequota the last
                // child of certinfo, after signNum.
                Element usequotaElt = certinfoElt.addElement("usequota");
                usequotaElt.setText(String.valueOf(certApplyInfo.getUseQuota()));
                
                
                Element custinfoElt = applyinfoElt.addElement("custinfo");
                // Only these four cert types write a person block. Any other value, including
                // null, writes a company block, so getPerson() or getCompany() must be non-null
                // for the matching type.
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
            // Text values are trimmed on output, so leading or trailing whitespace in any field is
            // not sent.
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
        // A response object is always returned, even when parsing fails part way.
        CertApplyAppDownResponse resp = new CertApplyAppDownResponse();
        List<ApplyResult> cList = new ArrayList<ApplyResult>();

        try {
            SAXReader reader = new SAXReader();
            // external entities and DTDs are not resolved
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document document = reader.read(new StringReader(xmlData));
            Element rootNode = document.getRootElement();

            // resultCode and resultDesc must be present in every response. If either is missing, a
            // NullPointerException is thrown and the catch below swallows it.
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());

            // On success, signCertSn, signP7b, kmcCertSn, kmcP7b, privateKey and sessionKey must
            // all exist. startDate, endDate and uniqueIde are optional and stay unset when absent.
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

            // This is the same success test as above. Any other code, including an empty one,
            // leaves the result list empty.
            if("0".equals(resultCodeNode.getText())){
                // applyResults must be present on success. Each ApplyResult needs applyId, refId,
                // subject and applyFlag, or parsing stops at that entry and the list is never set.
                Element resultsNode = rootNode.element("applyResults");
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

            // This runs only when nothing above throws. On a failure the list is never set, and
            // the response keeps whatever result code and description were already filled.
            resp.setList(cList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }
}
