/*
 * Exercises the SM2 overloads of ServiceWspoolDone. Each call passes "SM2" and an operation name
 * ending in "_SM2" with a request_sm2 bean, and gets back the matching response_sm2 bean. Three
 * static helpers build the shared request content and checks. applyInfo assembles one complete
 * application for certApply, and modify fills the fields common to every CertModifyRequest_SM2
 * subtype. assertDoubleCert checks the paired sign and double certificate fields of a download
 * result. Tests mix exact checks, where the reply echoes a sent subject, refId or serial, with
 * presence checks for fields the request never supplied.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;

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

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The SM2 overloads of ServiceWspoolDone (request_sm2 beans through XmlEntity_SM2)
 * against the stand-in. Reply elements the request has no value for come back as name-n.
 */
class Sm2CallsTest extends StandInSupport {

    /**
     * JUnit builds a new test instance per method by default, so each test gets its own client.
     * URL and credentials are passed per call.
     */
    private final ServiceWspoolDone service = new ServiceWspoolDone();

    /**
     * Builds one application from a certificate type, subject DN and refId. The refId links the
     * application to its reply entry, and certApply checks that link position by position. Both
     * validity fields are 365. There is exactly one self-defined and one standard extension, each
     * in an immutable singleton list, so a caller must replace these lists rather than add to
     * them. Each fee is set to the same plan and fact value: open and esig fees are zero, while
     * key and cert fees are one. Callers attach the person or company part themselves.
     */
    static ApplyInfo_SM2 applyInfo(String certType, String certdn, String refId) {
        CertApplyInfo_SM2 certApplyInfo = new CertApplyInfo_SM2();
        certApplyInfo.setCertType(certType);
        certApplyInfo.setCertdn(certdn);
        certApplyInfo.setApplyValidate(365);
        certApplyInfo.setCertValidate(365);
        SelfExtRes_SM2 selfExt = new SelfExtRes_SM2();
        selfExt.setExtId("1.2.156.1");
        selfExt.setExtValue("self-value");
        certApplyInfo.setSelfExtRes(Collections.singletonList(selfExt));
        StandExtRes_SM2 standExt = new StandExtRes_SM2();
        standExt.setExtId("2.5.29.15");
        standExt.setExtValue("digitalSignature");
        certApplyInfo.setStandExtRes(Collections.singletonList(standExt));
        BusinessInfo_SM2 businessInfo = new BusinessInfo_SM2();
        businessInfo.setRefId(refId);
        businessInfo.setChargeMethod("1");
        businessInfo.setDeliverMethod("01");
        businessInfo.setPlanOpenFee(BigDecimal.ZERO);
        businessInfo.setFactOpenFee(BigDecimal.ZERO);
        businessInfo.setPlanKeyFee(BigDecimal.ONE);
        businessInfo.setFactKeyFee(BigDecimal.ONE);
        businessInfo.setPlanCertFee(BigDecimal.ONE);
        businessInfo.setFactCertFee(BigDecimal.ONE);
        businessInfo.setPlanEsigFee(BigDecimal.ZERO);
        businessInfo.setFactEsigFee(BigDecimal.ZERO);
        ApplyInfo_SM2 applyInfo = new ApplyInfo_SM2();
        applyInfo.setCertApplyInfo(certApplyInfo);
        applyInfo.setBusinessInfo(businessInfo);
        return applyInfo;
    }

    /**
     * Used by certDown and certUpdateDown. A download result must carry both certificates of the
     * pair, each with a serial and a P7B, plus a private key. Only presence is checked, because
     * none of these values are sent in the request.
     */
    static void assertDoubleCert(CertDownResult_SM2 result) {
        assertFilled("certSn", result.getCertSn());
        assertFilled("doubleCertSn", result.getDoubleCertSn());
        assertFilled("signP7b", result.getSignP7b());
        assertFilled("doubleP7b", result.getDoubleP7b());
        assertFilled("privateKey", result.getPrivateKey());
    }

    @Test
    void certApplyForAPersonAndACompany() throws Exception {
        ApplyInfo_SM2 personApply = applyInfo("PERSON", "CN=Wang Wu,C=CN", "REF-SM2-P");
        Person_SM2 person = new Person_SM2();
        person.setCustName("王五");
        person.setIdType("1");
        person.setIdNo("110101199202021234");
        personApply.setPerson(person);
        // The same helper builds the company application, with "ORG" as the certificate type and
        // its own DN and refId, so the two reply entries can be told apart.
        ApplyInfo_SM2 companyApply = applyInfo("ORG", "CN=Acme SM2,O=Acme,C=CN", "REF-SM2-C");
        Company_SM2 company = new Company_SM2();
        company.setCustName("Acme");
        company.setIdType("2");
        company.setIdNo("91110000");
        companyApply.setCompany(company);
        CertApplyRequest_SM2 request = new CertApplyRequest_SM2();
        request.setAuthInfo(authInfo("2001", "SN-SM2-APPLY"));
        // List order matters: the reply is read by index, with entry 0 expected for the person and
        // entry 1 for the company.
        request.setList(Arrays.asList(personApply, companyApply));

        CertApplyResponse_SM2 response = service.certApply(serviceUrl, METHOD, "SM2", "certApply_SM2",
                request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals(2, response.getList().size());
        ApplyResult_SM2 result = response.getList().get(0);
        // The subject is expected to equal the certdn given to applyInfo character for character,
        // including the comma-separated order.
        assertEquals("CN=Wang Wu,C=CN", result.getSubject());
        assertEquals("REF-SM2-P", result.getRefId());
        assertFilled("applyId", result.getApplyId());
        assertEquals("CN=Acme SM2,O=Acme,C=CN", response.getList().get(1).getSubject());
        assertEquals("REF-SM2-C", response.getList().get(1).getRefId());
    }

    @Test
    void certDown() throws Exception {
        CertDownRequest_SM2 request = new CertDownRequest_SM2();
        request.setAuthInfo(authInfo("2001", "SN-SM2-DOWN"));
        request.setApplyId("A-SM2-1");
        request.setP10("P10-SIGN");
        // The SM2 download sends two P10 values, one for the sign certificate and one for the
        // double certificate. That is why the result carries two serials and two P7Bs.
        request.setDoubleP10("P10-ENC");
        request.setTempPubKey("TEMP-PUB");

        CertDownResponse_SM2 response = service.certDown(serviceUrl, METHOD, "SM2", "certDown_SM2",
                request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals(1, response.getList().size());
        assertDoubleCert(response.getList().get(0));
    }

    @Test
    void certUpdateDown() throws Exception {
        CertUpdateDownRequest_SM2 request = new CertUpdateDownRequest_SM2();
        request.setAuthInfo(authInfo("2001", "SN-SM2-UPD"));
        request.setApplyId("A-SM2-2");
        request.setOldCertSn("OLD-SIGN-SN");
        // Both old serials are sent here and asserted back exactly after the call, so this test
        // also checks that the request fields map to the right reply fields.
        request.setOldDoubleSn("OLD-ENC-SN");
        request.setP10("P10-SIGN");
        request.setDoubleP10("P10-ENC");

        CertUpdateDownResponse_SM2 response = service.certUpdateDown(serviceUrl, METHOD, "SM2",
                "certUpdateDown_SM2", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals(1, response.getList().size());
        CertDownResult_SM2 result = response.getList().get(0);
        assertDoubleCert(result);
        assertEquals("OLD-SIGN-SN", result.getOldCertSn());
        assertEquals("OLD-ENC-SN", result.getOldDoubleCertSn());
    }

    @Test
    void certRevokeHoldAndUnhold() throws Exception {
        CertRevokeRequest_SM2 revoke = new CertRevokeRequest_SM2();
        revoke.setAuthInfo(authInfo("2001", "SN-SM2-REV"));
        revoke.setCertSN("SM2-SN-R");
        revoke.setCertDN("CN=Revoked,C=CN");
        revoke.setRevokeID("1");
        revoke.setRevokeDESC("key lost");
        // Revoke, hold and unhold run in one test as three independent calls. Each uses a
        // different serial, so an echo check fails if a reply belongs to another request.
        CertRevokeResponse_SM2 revoked = service.certRevoke(serviceUrl, METHOD, "SM2", "certRevoke_SM2",
                revoke, CERT, PWD);
        assertEquals("0", revoked.getResultCode());
        // The certInfos list is read at index 0 and is expected to hold at least one entry.
        CertInfo_SM2 revokedInfo = revoked.getCertInfos().get(0);
        assertEquals("SM2-SN-R", revokedInfo.getCertSN());
        assertEquals("CN=Revoked,C=CN", revokedInfo.getCertDN());
        assertFilled("applyId", revokedInfo.getApplyId());

        CertHoldRequest_SM2 hold = new CertHoldRequest_SM2();
        hold.setAuthInfo(authInfo("2001", "SN-SM2-HOLD"));
        hold.setCertSN("SM2-SN-H");
        hold.setHoldDESC("on leave");
        CertHoldResponse_SM2 held = service.certHold(serviceUrl, METHOD, "SM2", "certHold_SM2",
                hold, CERT, PWD);
        assertEquals("0", held.getResultCode());
        assertEquals("SM2-SN-H", held.getCertInfos().get(0).getCertSN());
        // The hold request carries no DN, so the reply DN is only checked for presence, unlike the
        // exact DN check after revoke.
        assertFilled("certDN", held.getCertInfos().get(0).getCertDN());

        CertUnholdRequest_SM2 unhold = new CertUnholdRequest_SM2();
        unhold.setAuthInfo(authInfo("2001", "SN-SM2-UNHOLD"));
        unhold.setCertSN("SM2-SN-U");
        CertUnholdResponse_SM2 unheld = service.certUnhold(serviceUrl, METHOD, "SM2", "certUnhold_SM2",
                unhold, CERT, PWD);
        assertEquals("0", unheld.getResultCode());
        assertEquals("SM2-SN-U", unheld.getCertInfos().get(0).getCertSN());
        assertFilled("applyId", unheld.getCertInfos().get(0).getApplyId());
    }

    @Test
    void certApplyQueryReadsTheGbkBase64Reply() throws Exception {
        CertApplyQueryRequest_SM2 request = new CertApplyQueryRequest_SM2();
        request.setAuthInfo(authInfo("2001", "SN-SM2-QUERY"));
        // This query is keyed by the old sign and double serials rather than by an apply id or
        // customer details as in the RSA query.
        request.setOldCertSn("OLD-SIGN-SN");
        request.setOldDoubleCertSn("OLD-ENC-SN");

        CertApplyQueryResponse_SM2 response = service.certApplyQuery(serviceUrl, METHOD, "SM2",
                "certApplyQuery_SM2", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // The exact description is compared so that a wrong charset during the GBK Base64 decoding
        // named in the test name is caught, not just an empty field.
        assertEquals("成功", response.getResultDesc());
        assertFilled("certDN", response.getCertDN());
        assertFilled("status", response.getStatus());
    }

    /**
     * The bound on T lets one helper fill both CertModifyRequest_SM2 and its subtype
     * CertModifyAppDownRequest_SM2. It returns the same type so the caller can go on setting
     * subtype fields. The certSN set here, "SM2-SN-M", is what the app-down test later expects
     * back as the old serial.
     */
    static <T extends CertModifyRequest_SM2> T modify(T req) {
        req.setAuthInfo(authInfo("2001", "SN-SM2-MOD"));
        req.setOldApplyId("A-OLD-1");
        req.setCertSN("SM2-SN-M");
        req.setCertDN("CN=Zhao Liu,C=CN");
        req.setValidate(365);
        req.setChargeMethod("00");
        req.setIsSavePriKey("U");
        req.setApplyType("1");
        req.setNewIdNo("110101199303031234");
        return req;
    }

    @Test
    void certModify() throws Exception {
        // The plain modify request carries no P10, so its reply is checked only for the code and a
        // new apply id.
        CertModifyResponse_SM2 response = service.certModify(serviceUrl, METHOD, "SM2", "certModify_SM2",
                modify(new CertModifyRequest_SM2()), CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("applyId", response.getApplyId());
    }

    @Test
    void certModifyAppDown() throws Exception {
        // modify runs first and the P10 pair is added afterwards, so the request carries both the
        // common modify fields and the key request fields.
        CertModifyAppDownRequest_SM2 request = modify(new CertModifyAppDownRequest_SM2());
        request.setP10("P10-SIGN");
        request.setDoubleP10("P10-ENC");

        CertModifyAppDownResponse_SM2 response = service.certModifyAppDown(serviceUrl, METHOD, "SM2",
                "certModifyAppDown_SM2", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // The old certificate serial in the reply must equal the certSN that modify set.
        assertEquals("SM2-SN-M", response.getOldCertSn());
        assertFilled("applyId", response.getApplyId());
        assertFilled("doubleCertSn", response.getDoubleCertSn());
        assertFilled("doubleP7b", response.getDoubleP7b());
        assertFilled("oldDoubleCertSn", response.getOldDoubleCertSn());
    }

    @Test
    void certRenewAppDown() throws Exception {
        // The renew request is filled by hand rather than through modify, because it is not built
        // from CertModifyRequest_SM2 and sends no old apply id or new id number.
        CertRenewAppDownRequest_SM2 request = new CertRenewAppDownRequest_SM2();
        request.setAuthInfo(authInfo("2001", "SN-SM2-RENEW"));
        request.setCertSN("SM2-SN-N");
        request.setP10("P10-SIGN");
        request.setDoubleP10("P10-ENC");
        request.setValidate(365);
        request.setChargeMethod("01");
        request.setIsSavePriKey("U");

        CertRenewAppDownResponse_SM2 response = service.certRenewAppDown(serviceUrl, METHOD, "SM2",
                "certRenewAppDown_SM2", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // The old serial echoes the certSN sent, while the new sign and double serials come only
        // from the reply.
        assertEquals("SM2-SN-N", response.getOldCertSn());
        assertFilled("certSn", response.getCertSn());
        assertFilled("doubleCertSn", response.getDoubleCertSn());
        assertFilled("doubleP7b", response.getDoubleP7b());
    }
}
