package cn.com.telmelin.bss.toolkit.client.manage;
import cn.com.telmelin.bss.toolkit.client.base.CertDownResult;
import cn.com.telmelin.bss.toolkit.client.request.CertKeyLoseAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertKeyLoseRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUpdateDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.RemitQueryRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertKeyLoseAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertKeyLoseResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertModifyAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUpdateDownResponse;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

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

public class XmlEntity {

    /**
     * Builds the response from the reply XML. The first eleven elements, from resultCode to
     * oldKmcCertSN, must be present. A missing one throws NullPointerException at its getText(),
     * which the catch swallows, so the caller gets an object holding only the fields set before
     * that point. Malformed XML likewise yields an unfilled object rather than an exception.
     */
    public CertModifyAppDownResponse createCertModifyAppDownResponse(String xmlData) {
        CertModifyAppDownResponse resp = new CertModifyAppDownResponse();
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

            // startDate, endDate and uniqueIde are optional. When one is absent its field is left
            // untouched instead of ending the parse.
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
     * Serialises a key-loss application as an inputdata document holding an authinfo block and a
     * certKeyLoseApply block. Returns null if writing throws IOException. A null request or null
     * getAuthInfo() throws NullPointerException out of the method, since only IOException is
     * caught.
     */
    public String createCertKeyLoseXmlRequest(CertKeyLoseRequest certKeyLoseRequest) {
        String strXml = null;
        try {
            DocumentFactory df = DocumentFactory.getInstance();
            Document doc = df.createDocument("UTF-8");
            Element rootElt = doc.addElement("inputdata");
            // The authinfo block is the same in every request builder: the project, location, cert
            // serial and auth code come from the request, and the ip value comes from
            // getServiceIP() rather than the request.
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
            // oldApplyId, oldCertsn, certDN and the three fees are written as empty elements when
            // null, so they are always present in the output. chargeMethod and applyType are
            // passed to setText as the raw getter values.
            if (oldApplyIdElt != null) {
                oldApplyIdElt.setText(certKeyLoseRequest.getOldApplyId() == null ? "" : certKeyLoseRequest.getOldApplyId());
            }

            Element oldCertsnElt = certKeyLoseApplyElt.addElement("oldCertsn");
            if (oldCertsnElt != null) {
                oldCertsnElt.setText(certKeyLoseRequest.getOldCertsn() == null ? "" : certKeyLoseRequest.getOldCertsn());
            }

            Element certDNElt = certKeyLoseApplyElt.addElement("certDN");
            certDNElt.setText(certKeyLoseRequest.getCertDN() == null ? "" : certKeyLoseRequest.getCertDN());

            Element chargeMethodElt = certKeyLoseApplyElt.addElement("chargeMethod");
            chargeMethodElt.setText(certKeyLoseRequest.getChargeMethod());

            Element keyFeeElt = certKeyLoseApplyElt.addElement("keyFee");
            // Fees are written with their own toString(), so the text format is whatever that type
            // produces.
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

            // Pretty printing indents the output, and setTrimText strips leading and trailing
            // whitespace from every text value. A field such as " 12 " is sent as "12", and a
            // value of only spaces becomes an empty element.
            OutputFormat opf = OutputFormat.createPrettyPrint();
            opf.setTrimText(true);
            StringWriter writerStr = new StringWriter();
            XMLWriter xmlw = new XMLWriter(writerStr, opf);
            xmlw.write(doc);
            // The result is the whole document as one string, starting with the XML declaration,
            // ready to be sent as the request body.
            strXml = writerStr.getBuffer().toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return strXml;
    }

    /**
     * Needs resultCode, resultDesc and applyId under the root. A missing one stops filling at that
     * point, and all failures are printed and swallowed, as in the other response builders.
     */
    public CertKeyLoseResponse createCertKeyLoseResponse(String xmlData) {
        CertKeyLoseResponse resp = new CertKeyLoseResponse();
        try {
            SAXReader sar = new SAXReader();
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
     * Same shape as the key-loss request, under a CertKeyLoseAppDownApply element that begins with
     * the p10 and tempPubKey values. Those two and chargeMethod and applyType are set without a
     * null guard. Returns null on IOException.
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
     * Same required fields as the modify response, read flat from the root, but with no date or
     * uniqueIde fields. Any absent element leaves the rest of the fields unset.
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
     * Builds the certUpdateDown request. Every field in this block is null-guarded to an empty
     * element, so the output always has all five children in this order.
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
     * Reads the update-download reply. The code and description are required; everything else
     * depends on the result code below.
     */
    public CertUpdateDownResponse createCertUpdateDownResponse(String xmlData) {
        CertUpdateDownResponse resp = new CertUpdateDownResponse();
        List<CertDownResult> certDownReults = new ArrayList<CertDownResult>();

        try {
            Document document = parseXml(xmlData);
            Element rootNode = document.getRootElement();
            Element resultCodeNode = rootNode.element("resultCode");
            resp.setResultCode(resultCodeNode.getText());
            Element descNode = rootNode.element("resultDesc");
            resp.setResultDesc(descNode.getText());

            // The detail fields are read only when the result code text is exactly "0". Any other
            // code, including " 0" or an empty text, leaves them unset and returns just the code
            // and description.
            if ("0".equals(resultCodeNode.getText())) {
                CertDownResult certDownResult = new CertDownResult();
                // On success the certificate fields sit inside a certUpdateDownInfo child rather
                // than directly under the root, unlike the other responses. Each field inside it
                // is optional. If certUpdateDownInfo itself is absent, the lookup below throws,
                // the catch swallows it, and only the code and description are set.
                Element certUpdateDownInfoElt = rootNode.element("certUpdateDownInfo");
                Element signCertSnNode = certUpdateDownInfoElt.element("signCertSn");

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
     * Remit query request. None of the remitInfo fields has a null guard here, unlike the other
     * builders. The date fields are sent as the caller's strings without reformatting. Returns
     * null on IOException.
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
     * Parses response text with the SAX reader's external general entities, external parameter
     * entities and external DTD loading turned off, so a DOCTYPE or entity reference in the reply
     * cannot make the parser open files or URLs. Parse errors surface as DocumentException; a
     * parser that does not recognise one of the features throws SAXException from setFeature
     * before any reading happens.
     */
    private static Document parseXml(String text) throws DocumentException, SAXException {
        SAXReader reader = new SAXReader();
        // These features must be set before read() is called; the reader applies them when it
        // builds its parser for that call.
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return reader.read(new InputSource(new StringReader(text)));
    }
}
