package cn.com.telmelin.bss.toolkit.client.manage;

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
import cn.com.telmelin.bss.toolkit.client.request.ObtainPubKeyRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyRegisterRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateBackFlagRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateSignFeeRequest;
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
import cn.com.telmelin.bss.toolkit.client.response.ObtainPubKeyResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.Response;
import cn.com.telmelin.bss.toolkit.client.response.UKeyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.UKeyRegisterResponse;
import cn.com.telmelin.bss.toolkit.client.response.UpdateSignFeeResponse;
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

import java.net.URL;

import org.codehaus.xfire.client.Client;

/**
 * The interface of the certificate management.
 */
public class ServiceWspoolDone {
    /**
     * The general interface: signs the XML request and invokes the web service.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param xmlData
     *            : XML request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public String doService(String serviceUrl, String methodName,
            String keyType, String operType, String xmlData, String certName,
            String certPwd) throws Exception {
        // A new signer is built on every call, so this class shares no signing state between
        // requests or threads.
        JavaSign javaSign = new JavaSign();
        // The certificate file name is turned into a path by the signer. The password below must
        // open the key in that file, or signing throws before any network call is made.
        String certPath = javaSign.getPath(certName);
        // The signature covers the UTF-8 bytes of exactly the string sent below. The XML must not
        // change between here and the invoke call, and the server has to check it against the same
        // encoding. A null xmlData throws NullPointerException here, before the service is
        // reached.
        String signbase64 = javaSign.szcaWSSignatureString(
                xmlData.getBytes("utf-8"), certPath, certPwd);
        // The remote operation takes its arguments by position: key type, operation type, XML,
        // then signature. Reordering this array hands each value to the wrong parameter, and the
        // compiler will not catch it.
        Object[] obj = { keyType, operType, xmlData, signbase64 };
        // A new XFire client is created per call and not kept. A malformed serviceUrl throws
        // MalformedURLException from the URL constructor, after the signature has already been
        // computed.
        Client client = new Client(new URL(serviceUrl));
        // methodName is passed through as given, so the caller chooses which remote operation
        // runs. keyType and operType are only forwarded and do not affect the signing above.
        Object[] results = client.invoke(methodName, obj);
        // Only the first returned value is used. An empty result array throws
        // ArrayIndexOutOfBoundsException and a null first value throws NullPointerException. Both
        // reach the caller like every other failure in this method.
        return results[0].toString();
    }

    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certApplyRequest
     *            : Certificate apply request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertApplyResponse certApply(String serviceUrl, String methodName,
            String keyType, String operType,
            CertApplyRequest certApplyRequest, String certName, String certPwd)
            throws Exception {
        // Every typed wrapper follows the same three steps: build the request XML, sign and send
        // it through doService, then parse the returned string with the same entity object. None
        // of them catches anything, so any exception reaches the caller unchanged.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertApplyXmlRequest(certApplyRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        // The raw first result is handed straight to the parser. This method adds no check on the
        // reply, so a reply of another shape is left to createCertApplyResponse.
        return xe.createCertApplyResponse(resultData);
    }

    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certApplyAppDownRequest
     *            : Certificate apply APP down request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertApplyAppDownResponse certApplyAppDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertApplyAppDownRequest certApplyAppDownRequest, String certName,
            String certPwd) throws Exception {
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertApplyAppDownXmlRequest(certApplyAppDownRequest);
        
        System.out.println("xmlData : " + xmlData);
        
        // xmlData is passed on exactly as printed, because the print above does not alter it. The
        // signature in doService therefore still covers the same text.
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertApplyAppDownResponse(resultData);
    }
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certRenewRequest
     *            : Certificate renew request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertRenewResponse certRenew(String serviceUrl, String methodName,
            String keyType, String operType,
            CertRenewRequest certRenewRequest, String certName, String certPwd)
            throws Exception {
        // Renewal differs from apply only in the XML built and the response type. keyType and
        // operType are forwarded unchanged, so they must already match what the server expects for
        // renewal.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertRenewXmlRequest(certRenewRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertRenewResponse(resultData);
    }
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certRenewAppDownRequest
     *            : Certificate Renew APP down request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertRenewAppDownResponse certRenewAppDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertRenewAppDownRequest certRenewAppDownRequest, String certName,
            String certPwd) throws Exception {
        // This is the non-SM2 overload, picked over the SM2 one by the static type of the request
        // argument.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertRenewAppDownXmlRequest(certRenewAppDownRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertRenewAppDownResponse(resultData);
    }

    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certModifyRequest
     *            : Certificate modify request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertModifyResponse certModify(String serviceUrl, String methodName,
            String keyType, String operType,
            CertModifyRequest certModifyRequest, String certName, String certPwd)
            throws Exception {
        // This is the non-SM2 certModify. The SM2 overload takes CertModifyRequest_SM2 and
        // otherwise has the same signature.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertModifyXmlRequest(certModifyRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertModifyResponse(resultData);
    }

    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certModifyAppDownRequest
     *            : Certificate modify APP down request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertModifyAppDownResponse certModifyAppDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertModifyAppDownRequest certModifyAppDownRequest, String certName,
            String certPwd) throws Exception {
        // This is the non-SM2 certModifyAppDown. The request and response types must stay paired
        // with XmlEntity, not XmlEntity_SM2.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertModifyAppDownXmlRequest(certModifyAppDownRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertModifyAppDownResponse(resultData);
    }    
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certKeyLoseRequest
     *            : Certificate key lose request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertKeyLoseResponse certKeyLose(String serviceUrl,
            String methodName, String keyType, String operType,
            CertKeyLoseRequest certKeyLoseRequest, String certName,
            String certPwd) throws Exception {
        // Key-loss requests go through the same signing as every other operation. There is no
        // separate credential for this operation beyond certName and certPwd.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertKeyLoseXmlRequest(certKeyLoseRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertKeyLoseResponse(resultData);
    }

    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certKeyLoseAppDownRequest
     *            : Certificate KeyLose APP down request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertKeyLoseAppDownResponse certKeyLoseAppDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertKeyLoseAppDownRequest certKeyLoseAppDownRequest,
            String certName, String certPwd) throws Exception {
        // This is the app-down counterpart of certKeyLose and has no SM2 overload here.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertKeyLoseAppDownXmlRequest(certKeyLoseAppDownRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertKeyLoseAppDownResponse(resultData);
    }
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certRevokeRequest
     *            : Certificate revoke request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertRevokeResponse certRevoke(String serviceUrl,
            String methodName, String keyType, String operType,
            CertRevokeRequest certRevokeRequest, String certName,
            String certPwd) throws Exception {
        // This is the non-SM2 revoke, resolved against certRevoke with CertRevokeRequest_SM2 by
        // the static request type.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertRevokeXmlRequest(certRevokeRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertRevokeResponse(resultData);
    }
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certHoldRequest
     *            : Certificate hold request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertHoldResponse certHold(String serviceUrl,
            String methodName, String keyType, String operType,
            CertHoldRequest certHoldRequest, String certName,
            String certPwd) throws Exception {
        // This is the non-SM2 hold. The matching unhold is certUnhold with CertUnholdRequest.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertHoldXmlRequest(certHoldRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertHoldResponse(resultData);
    }    
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certUnholdRequest
     *            : Certificate unhold request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertUnholdResponse certUnhold(String serviceUrl,
            String methodName, String keyType, String operType,
            CertUnholdRequest certUnholdRequest, String certName,
            String certPwd) throws Exception {
        // This is the non-SM2 unhold. Like every wrapper, a new XmlEntity is made for each call.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertUnholdXmlRequest(certUnholdRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertUnholdResponse(resultData);
    }
    
    /**
     * The general interface.
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param obtainPubKeyRequest
     *            : Obtain public key request
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public ObtainPubKeyResponse obtainPubKey(String serviceUrl,
            String methodName, String keyType, String operType,
            ObtainPubKeyRequest obtainPubKeyRequest, String certName,
            String certPwd) throws Exception {
        // Obtaining the public key is still a signed request, so a valid client certificate and
        // password are needed even for this read.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createObtainPubKeyXmlRequest(obtainPubKeyRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createObtainPubKeyResponse(resultData);
    }    
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certModifyRequest_SM2
     *            : Certificate modify request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertModifyResponse_SM2 certModify(String serviceUrl, String methodName,
            String keyType, String operType,
            CertModifyRequest_SM2 certModifyRequest_SM2, String certName, String certPwd)
            throws Exception {
        // This overload differs from the non-SM2 certModify only in the request type, so Java
        // picks it by the static type of the request argument. A bare null literal there would not
        // compile, being ambiguous. The XML comes from XmlEntity_SM2, but doService signs it
        // exactly as on the non-SM2 path, with the same certificate file and password.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertModifyXmlRequest(certModifyRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertModifyResponse(resultData);
    }

    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certModifyAppDownRequest_SM2
     *            : Certificate modify APP down request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertModifyAppDownResponse_SM2 certModifyAppDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertModifyAppDownRequest_SM2 certModifyAppDownRequest_SM2, String certName,
            String certPwd) throws Exception {
        // This is chosen over the non-SM2 certModifyAppDown by the request's static type. The
        // build and parse steps both use XmlEntity_SM2, so an SM2 request is never parsed into a
        // non-SM2 response.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertModifyAppDownXmlRequest(certModifyAppDownRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertModifyAppDownResponse(resultData);
    } 
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certRenewAppDownRequest_SM2
     *            : Certificate Renew APP down request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertRenewAppDownResponse_SM2 certRenewAppDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertRenewAppDownRequest_SM2 certRenewAppDownRequest_SM2, String certName,
            String certPwd) throws Exception {
        // This is the SM2 overload of certRenewAppDown, chosen by the request type. There is no
        // SM2 form of plain certRenew in this class, only the app-down one.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertRenewAppDownXmlRequest(certRenewAppDownRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertRenewAppDownResponse(resultData);
    }
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certRevokeRequest_SM2
     *            : Certificate revoke request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertRevokeResponse_SM2 certRevoke(String serviceUrl,
            String methodName, String keyType, String operType,
            CertRevokeRequest_SM2 certRevokeRequest_SM2, String certName,
            String certPwd) throws Exception {
        // This is the SM2 overload of certRevoke. Signing is unchanged, so only the XML body and
        // the parsed response type differ from the non-SM2 path.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertRevokeXmlRequest(certRevokeRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertRevokeResponse(resultData);
    }
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certHoldRequest_SM2
     *            : Certificate hold request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertHoldResponse_SM2 certHold(String serviceUrl,
            String methodName, String keyType, String operType,
            CertHoldRequest_SM2 certHoldRequest_SM2, String certName,
            String certPwd) throws Exception {
        // This is the SM2 overload of certHold, resolved at compile time from the request type.
        // The reply is parsed into CertHoldResponse_SM2.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertHoldXmlRequest(certHoldRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertHoldResponse(resultData);
    }
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certUnholdRequest_SM2
     *            : Certificate unhold request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertUnholdResponse_SM2 certUnhold(String serviceUrl,
            String methodName, String keyType, String operType,
            CertUnholdRequest_SM2 certUnholdRequest_SM2, String certName,
            String certPwd) throws Exception {
        // This is the SM2 overload of certUnhold. As with every wrapper here, a failure in
        // building, signing, calling or parsing propagates unchanged.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertUnholdXmlRequest(certUnholdRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertUnholdResponse(resultData);
    }
    
    /**
     * The general(valid) interface Down.
     */
    public CertDownResponse certDown(String serviceUrl, String methodName,
            String keyType, String operType,
            CertDownRequest certDownRequest, String certName, String certPwd)
            throws Exception {
        // This is the non-SM2 certDown, resolved against the SM2 overload by the request type. It
        // builds and parses with XmlEntity.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertDownXmlRequest(certDownRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertDownResponse(resultData);
    }
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certDownRequest
     *            : Certificate Down request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertDownResponse_SM2 certDown(String serviceUrl, String methodName,
            String keyType, String operType,
            CertDownRequest_SM2 certDownRequest, String certName, String certPwd)
            throws Exception {
        // This is the SM2 overload of certDown. The parameter name matches the non-SM2 version, so
        // only the declared type tells the two apart.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertDownXmlRequest(certDownRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertDownResponse(resultData);
    }
    
    /**
     * The interface:ThreeFactory update Down.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param req
     *            : CertUpdateDownRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return CertUpdateDownResponse
     * @throws Exception
     */
    public CertUpdateDownResponse certUpdateDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertUpdateDownRequest req, String certName, String certPwd)
            throws Exception {
        // This is the non-SM2 certUpdateDown. The SM2 overload takes CertUpdateDownRequest_SM2
        // with the same other parameters.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertUpdateDownXmlRequest(req);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertUpdateDownResponse(resultData);
    }
    
    /**
     * The interface:ThreeFactory update Down(SM2).
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param req
     *            : CertUpdateDownRequest_SM2
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return CertUpdateDownResponse_SM2
     * @throws Exception
     */
    public CertUpdateDownResponse_SM2 certUpdateDown(String serviceUrl,
            String methodName, String keyType, String operType,
            CertUpdateDownRequest_SM2 req, String certName, String certPwd)
            throws Exception {
        // This is the SM2 overload of certUpdateDown. Building and parsing both go through
        // XmlEntity_SM2, and doService signs the result like any other request.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertUpdateDownXmlRequest(req);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertUpdateDownResponse(resultData);
    }
    
    /**
     * The general interface(SM2).
     * 
     * @param serviceUrl
     *            : Webservice URL
     * @param methodName
     *            : method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certApplyRequest_SM2
     *            : Certificate apply request(SM2)
     * @param certName
     *            : certificate file name
     * @param certPwd
     *            : certificate password
     * @throws Exception
     */
    public CertApplyResponse_SM2 certApply(String serviceUrl, String methodName,
            String keyType, String operType,
            CertApplyRequest_SM2 certApplyRequest_SM2, String certName, String certPwd)
            throws Exception {
        // This is the SM2 overload of certApply, resolved from the request type. The reply is
        // parsed by XmlEntity_SM2 into CertApplyResponse_SM2.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertApplyXmlRequest(certApplyRequest_SM2);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertApplyResponse(resultData);
    }
    
    /**
     * The interface:UKey register.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param uKeyRegisterRequest
     *            : UKeyRegisterRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return UKeyRegisterResponse
     * @throws Exception
     */
    public UKeyRegisterResponse registerUkey(String serviceUrl,
            String methodName, String keyType, String operType,
            UKeyRegisterRequest uKeyRegisterRequest, String certName, String certPwd)
            throws Exception {
        // UKey registration is signed and sent the same way as certificate operations, through the
        // same doService.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createUKeyRegisterXmlRequest(uKeyRegisterRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createUKeyRegisterResponse(resultData);
    }

    /**
     * The interface:UKey query.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param uKeyQueryRequest
     *            : UKeyQueryRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return UKeyQueryResponse
     * @throws Exception
     */
    public UKeyQueryResponse queryUkey(String serviceUrl, String methodName,
            String keyType, String operType,
            UKeyQueryRequest uKeyQueryRequest, String certName, String certPwd)
            throws Exception {
        // UKey query is a read, but it is still signed. It fails the same way if the certificate
        // file or password is wrong.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createUKeyQueryXmlRequest(uKeyQueryRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createUKeyQueryResponse(resultData);
    }

    /**
     * The interface:CertApply query.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certApplyQueryRequest
     *            : CertApplyQueryRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return CertApplyQueryResponse
     * @throws Exception
     */
    public CertApplyQueryResponse certApplyQuery(String serviceUrl,
            String methodName, String keyType, String operType,
            CertApplyQueryRequest certApplyQueryRequest, String certName, String certPwd)
            throws Exception {
        // This is the non-SM2 certApplyQuery. The SM2 overload uses differently named builder and
        // parser methods.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertApplyQueryXmlRequest(certApplyQueryRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertApplyQueryResponse(resultData);
    }
    
    /**
     * The interface:CertApply query(SM2).
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certApplyQueryRequest
     *            : CertApplyQueryRequest_SM2
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return CertApplyQueryResponse_SM2
     * @throws Exception
     */
    public CertApplyQueryResponse_SM2 certApplyQuery(String serviceUrl,
            String methodName, String keyType, String operType,
            CertApplyQueryRequest_SM2 certApplyQueryRequest, String certName, String certPwd)
            throws Exception {
        // This is the SM2 overload of certApplyQuery. Here the XmlEntity_SM2 methods carry an _SM2
        // suffix, unlike the other SM2 wrappers, so a rename on that class must keep both forms in
        // step.
        XmlEntity_SM2 xe_sm2 = new XmlEntity_SM2();
        String xmlData = xe_sm2.createCertApplyQueryXmlRequest_SM2(certApplyQueryRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe_sm2.createCertApplyQueryResponse_SM2(resultData);
    }

    /**
     * The interface:Project query.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param projectQueryRequest
     *            : ProjectQueryRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return ProjectQueryResponse
     * @throws Exception
     */
    public ProjectQueryResponse projectQuery(String serviceUrl,
            String methodName, String keyType, String operType,
            ProjectQueryRequest projectQueryRequest, String certName, String certPwd)
            throws Exception {
        // Project query is signed like every other call. What is queried is decided by the request
        // contents and the forwarded methodName.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createProjectQueryXmlRequest(projectQueryRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createProjectQueryResponse(resultData);
    }

    /**
     * The interface:CertApplyById query.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param certApplyQueryByIdRequest
     *            : CertApplyQueryByIdRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return CertApplyQueryByIdResponse
     * @throws Exception
     */
    public CertApplyQueryByIdResponse certApplyQueryById(String serviceUrl,
            String methodName, String keyType, String operType,
            CertApplyQueryByIdRequest certApplyQueryByIdRequest, String certName, String certPwd)
            throws Exception {
        // The query by ID has no SM2 overload in this class.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createCertApplyQueryByIdXmlRequest(certApplyQueryByIdRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createCertApplyQueryByIdResponse(resultData);
    }    
    
    /**
     * The interface:UpdateBackFlag.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param updateBackFlagRequest
     *            : UpdateBackFlagRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return Response
     * @throws Exception
     */
    public Response updateBackFlag (String serviceUrl,
            String methodName, String keyType, String operType,
            UpdateBackFlagRequest updateBackFlagRequest, String certName, String certPwd)
            throws Exception {
        // Unlike the other wrappers, this one returns the general Response type rather than a type
        // specific to the operation.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createUpdateBackFlagXmlRequest(updateBackFlagRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createUpdateBackFlagResponse(resultData);
    }    
    
    /**
     * The interface:UpdateSignFee.
     * 
     * @param serviceUrl
     *            : service url
     * @param methodName
     *            : invoke method name
     * @param keyType
     *            : key type
     * @param operType
     *            : operation type
     * @param updateSignFeeRequest
     *            : UpdateSignFeeRequest
     * @param certName
     *            : client certificate file name
     * @param certPwd
     *            : client certificate password
     * @return UpdateSignFeeResponse
     * @throws Exception
     */
    public UpdateSignFeeResponse updateSignFee (String serviceUrl,
            String methodName, String keyType, String operType,
            UpdateSignFeeRequest updateSignFeeRequest, String certName, String certPwd)
            throws Exception {
        // The sign fee update reuses the same build, send and parse steps. The reply is parsed
        // into UpdateSignFeeResponse.
        XmlEntity xe = new XmlEntity();
        String xmlData = xe.createUpdateSignFeeXmlRequest(updateSignFeeRequest);
        String resultData = doService(serviceUrl, methodName, keyType,
                operType, xmlData, certName, certPwd);
        return xe.createUpdateSignFeeResponse(resultData);
    }        

}
