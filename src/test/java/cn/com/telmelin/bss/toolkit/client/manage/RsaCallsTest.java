/*
 * Runs the signed RSA operations of ServiceWspoolDone against CertProcessManageStandIn, one test
 * per operation. Each test builds a request, calls the matching service method with algorithm RSA,
 * an operation name, the key file CERT and password PWD, and checks the typed reply. serviceUrl,
 * METHOD, authInfo, port and endpoint come from StandInSupport. The builders for apply, renew,
 * modify and unhold bodies are shared, and CfxClientTest also uses applyInfo. The last three tests
 * cover key loading errors, replies with code -1, and reply text that is cut short or sparse.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.Company;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertHoldRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertKeyLoseAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertKeyLoseRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertModifyAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertModifyRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRenewAppDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRenewRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertRevokeRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUnholdRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertHoldResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertKeyLoseAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertKeyLoseResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertModifyAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertModifyResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRenewAppDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRenewResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertRevokeResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUnholdResponse;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.CertProcessManageStandIn;

/**
 * The signed RSA calls of ServiceWspoolDone against the stand-in.
 */
class RsaCallsTest extends StandInSupport {

    /**
     * Each service call in this class goes through this field; the parsing checks use XmlEntity
     * and port() directly instead.
     */
    private final ServiceWspoolDone service = new ServiceWspoolDone();

    /**
     * Builds an ApplyInfo from a certificate type, a subject DN and a business reference id, with
     * fixed charge and delivery methods and fees. It is package-private and static so
     * CfxClientTest can reuse it. Reply tests check that subject and refId come back unchanged,
     * for example REF-P in gives REF-P out.
     */
    static ApplyInfo applyInfo(String certType, String certdn, String refId) {
        CertApplyInfo certApplyInfo = new CertApplyInfo();
        certApplyInfo.setCertType(certType);
        certApplyInfo.setCertdn(certdn);
        BusinessInfo businessInfo = new BusinessInfo();
        businessInfo.setRefId(refId);
        businessInfo.setChargeMethod("1");
        businessInfo.setDeliverMethod("01");
        // Actual and planned fees are given the same BigDecimal values: one for key and
        // certificate, zero for opening.
        businessInfo.setFactKeyFee(BigDecimal.ONE);
        businessInfo.setFactCertFee(BigDecimal.ONE);
        businessInfo.setFactOpenFee(BigDecimal.ZERO);
        businessInfo.setPlanKeyFee(BigDecimal.ONE);
        businessInfo.setPlanCertFee(BigDecimal.ONE);
        businessInfo.setPlanOpenFee(BigDecimal.ZERO);
        ApplyInfo applyInfo = new ApplyInfo();
        applyInfo.setCertApplyInfo(certApplyInfo);
        applyInfo.setBusinessInfo(businessInfo);
        // No Person or Company is attached here; each caller sets one on the returned object
        // before sending.
        return applyInfo;
    }

    /**
     * Two applicants, one person with idType 1 and one company with idType 2, go out in a single
     * request.
     */
    @Test
    void certApplyForAPersonAndACompany() throws Exception {
        ApplyInfo personApply = applyInfo("PERSON", "CN=Li Si,C=CN", "REF-P");
        Person person = new Person();
        person.setCustName("李四");
        person.setIdType("1");
        person.setIdNo("110101199001011234");
        personApply.setPerson(person);
        ApplyInfo companyApply = applyInfo("ORG", "CN=Acme,O=Acme,C=CN", "REF-C");
        Company company = new Company();
        company.setCustName("Acme");
        company.setIdType("2");
        company.setIdNo("91110000");
        companyApply.setCompany(company);
        CertApplyRequest request = new CertApplyRequest();
        request.setAuthInfo(authInfo("1001", "SN-APPLY"));
        // The list goes person first, then company, and the assertions below read the reply list
        // at index 0 and 1 in that same order.
        request.setList(Arrays.asList(personApply, companyApply));

        // One call takes the URL, METHOD, algorithm, operation name, request, key file and
        // password and returns the parsed reply; the key file is read within such a call, which is
        // why a bad password surfaces from it.
        CertApplyResponse response = service.certApply(serviceUrl, METHOD, "RSA", "certApply", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // Two applicants in give two ApplyResult entries out.
        assertEquals(2, response.getList().size());
        assertEquals("CN=Li Si,C=CN", response.getList().get(0).getSubject());
        assertEquals("REF-P", response.getList().get(0).getRefId());
        assertEquals("CN=Acme,O=Acme,C=CN", response.getList().get(1).getSubject());
        assertEquals("REF-C", response.getList().get(1).getRefId());
    }

    @Test
    void certApplyAppDownForAPerson() throws Exception {
        ApplyInfo apply = applyInfo("PERSON", "CN=Wang Wu,C=CN", "REF-AD");
        Person person = new Person();
        person.setCustName("王五");
        person.setIdType("1");
        person.setIdNo("110101198502023456");
        apply.setPerson(person);
        CertApplyAppDownRequest request = new CertApplyAppDownRequest();
        request.setAuthInfo(authInfo("1002", "SN-APPDOWN"));
        // The reply checks below do not depend on the key serial, P10 or temporary public key sent
        // here.
        request.setKeysn("KEY-1");
        request.setP10("P10-AD");
        request.setTempPubKey("TPK-AD");
        request.setList(Arrays.asList(apply));

        CertApplyAppDownResponse response = service.certApplyAppDown(serviceUrl, METHOD, "RSA", "certApplyAppDown",
                request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // signCertSn and uniqueIde are checked for presence only, not for a value.
        assertNotNull(response.getSignCertSn());
        assertNotNull(response.getUniqueIde());
        assertEquals(1, response.getList().size());
        assertEquals("CN=Wang Wu,C=CN", response.getList().get(0).getSubject());
        assertEquals("REF-AD", response.getList().get(0).getRefId());
    }

    /**
     * Builds the renewal body shared by certRenew and the result-code test, so those two calls
     * differ only in their operation name.
     */
    private static CertRenewRequest renew() {
        CertRenewRequest request = new CertRenewRequest();
        request.setAuthInfo(authInfo("1003", "SN-RENEW"));
        request.setCertSN("OLD-SN-R");
        request.setKeyFee("0");
        request.setCertFee("100");
        request.setOpenFee("0");
        request.setEsigFee("0");
        // Validity is an int, twelve here, while the fees travel as Strings.
        request.setValidate(12);
        request.setIsSavePriKey("0");
        request.setChargeMethod("1");
        return request;
    }

    @Test
    void certRenew() throws Exception {
        CertRenewResponse response = service.certRenew(serviceUrl, METHOD, "RSA", "certRenew", renew(), CERT, PWD);

        assertEquals("0", response.getResultCode());
        // The request carries no apply id, so this one comes from the reply; assertFilled checks
        // it rather than a fixed value.
        assertFilled("applyId", response.getApplyId());
    }

    @Test
    void certRenewAppDown() throws Exception {
        CertRenewAppDownRequest request = new CertRenewAppDownRequest();
        request.setAuthInfo(authInfo("1004", "SN-RENEWDOWN"));
        // This apply id is expected back unchanged in the reply.
        request.setApplyId("APPLY-RD");
        request.setP10("P10-RD");
        request.setTempPubKey("TPK-RD");
        request.setCertSN("OLD-SN-RD");
        request.setKeyFee("0");
        request.setCertFee("100");
        request.setOpenFee("0");
        request.setEsigFee("0");
        // Validity 24 and isSavePriKey 1 here, against 12 and 0 in renew(); the checks below do
        // not depend on either.
        request.setValidate(24);
        request.setIsSavePriKey("1");
        request.setChargeMethod("1");

        CertRenewAppDownResponse response = service.certRenewAppDown(serviceUrl, METHOD, "RSA", "certRenewAppDown",
                request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals("APPLY-RD", response.getApplyId());
        // The old encryption serial is expected back, though the request names only the old
        // certificate serial.
        assertNotNull(response.getOldKmcCertSN());
    }

    /** A modify request with what the modify builders write without handleNull. */
    private static <T extends CertModifyRequest> T modify(T request, String certsn, String certdn) {
        // The type parameter hands a CertModifyAppDownRequest back typed as itself, so the caller
        // can add P10 and the temporary public key without a cast; this works because that class
        // extends CertModifyRequest.
        request.setAuthInfo(authInfo("1005", "SN-MODIFY"));
        request.setOldApplyId("OLD-APPLY-M");
        request.setCertsn(certsn);
        request.setCertdn(certdn);
        // applyValidate 30 and certValidate 12 are ints; the other fields are Strings.
        request.setApplyValidate(30);
        request.setCertValidate(12);
        request.setChargeMethod("1");
        request.setModifyFee("10");
        request.setIsSavePriKey("0");
        request.setApplyType("1");
        request.setOpenFee("0");
        return request;
    }

    @Test
    void certModify() throws Exception {
        // Only the serial and subject DN differ from the app-down call below.
        CertModifyRequest request = modify(new CertModifyRequest(), "SN-M", "CN=Zhao Liu,C=CN");

        CertModifyResponse response = service.certModify(serviceUrl, METHOD, "RSA", "certModify", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("applyId", response.getApplyId());
        // Unlike CertModifyResponse_SM2, the RSA reply carries a unique identifier, checked here
        // for presence.
        assertNotNull(response.getUniqueIde());
    }

    @Test
    void certModifyAppDown() throws Exception {
        CertModifyAppDownRequest request = modify(new CertModifyAppDownRequest(), "SN-MD", "CN=Sun Qi,C=CN");
        // P10 and the temporary public key are what the app-down request adds to the plain modify
        // body.
        request.setP10("P10-MD");
        request.setTempPubKey("TPK-MD");

        CertModifyAppDownResponse response = service.certModifyAppDown(serviceUrl, METHOD, "RSA", "certModifyAppDown",
                request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("applyId", response.getApplyId());
        // The app-down reply is expected to carry both the old encryption serial and the unique
        // identifier.
        assertNotNull(response.getOldKmcCertSN());
        assertNotNull(response.getUniqueIde());
    }

    @Test
    void certKeyLose() throws Exception {
        CertKeyLoseRequest request = new CertKeyLoseRequest();
        request.setAuthInfo(authInfo("1006", "SN-KEYLOSE"));
        // Only the old serial, the charge method and the apply type are set beyond the auth info.
        request.setOldCertsn("OLD-SN-K");
        request.setChargeMethod("1");
        request.setApplyType("3");

        CertKeyLoseResponse response = service.certKeyLose(serviceUrl, METHOD, "RSA", "certKeyLose", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("applyId", response.getApplyId());
    }

    @Test
    void certKeyLoseAppDown() throws Exception {
        CertKeyLoseAppDownRequest request = new CertKeyLoseAppDownRequest();
        request.setAuthInfo(authInfo("1007", "SN-KEYLOSEDOWN"));
        // The app-down variant adds P10 and a temporary public key to the body certKeyLose sends.
        request.setP10("P10-KD");
        request.setTempPubKey("TPK-KD");
        request.setOldCertsn("OLD-SN-KD");
        request.setChargeMethod("1");
        request.setApplyType("3");

        CertKeyLoseAppDownResponse response = service.certKeyLoseAppDown(serviceUrl, METHOD, "RSA",
                "certKeyLoseAppDown", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("applyId", response.getApplyId());
        assertNotNull(response.getOldKmcCertSN());
    }

    @Test
    void certRevoke() throws Exception {
        CertRevokeRequest request = new CertRevokeRequest();
        request.setAuthInfo(authInfo("1008", "SN-REVOKE"));
        request.setCertSN("SN-RV");
        request.setCertDN("CN=Zhou Ba,C=CN");
        request.setRevokeID("2");
        // The revoke id and description go out as given; only the echoed subject and serial are
        // checked.
        request.setRevokeDESC("2;key lost");

        CertRevokeResponse response = service.certRevoke(serviceUrl, METHOD, "RSA", "certRevoke", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // One serial in gives one CertInfo out, with subject and serial copied from the request.
        assertEquals(1, response.getCertInfos().size());
        assertEquals("CN=Zhou Ba,C=CN", response.getCertInfos().get(0).getSubject());
        assertEquals("SN-RV", response.getCertInfos().get(0).getCertSN());
    }

    @Test
    void certHold() throws Exception {
        CertHoldRequest request = new CertHoldRequest();
        request.setAuthInfo(authInfo("1009", "SN-HOLD"));
        request.setCertSN("SN-H");
        request.setHoldDESC("lost");

        CertHoldResponse response = service.certHold(serviceUrl, METHOD, "RSA", "certHold", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // Only the echoed serial is checked; the hold description plays no part in the reply
        // checks.
        assertEquals("SN-H", response.getCertInfos().get(0).getCertSN());
    }

    /**
     * The argument goes only into the auth info, while the body's serial is always SN-U; tests
     * pass distinct auth serials so the error test can ask the service whether each call arrived.
     */
    private static CertUnholdRequest unhold(String certsn) {
        CertUnholdRequest request = new CertUnholdRequest();
        request.setAuthInfo(authInfo("1010", certsn));
        request.setCertSN("SN-U");
        return request;
    }

    @Test
    void certUnhold() throws Exception {
        CertUnholdResponse response = service.certUnhold(serviceUrl, METHOD, "RSA", "certUnhold",
                unhold("SN-UNHOLD"), CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals("SN-U", response.getCertInfos().get(0).getCertSN());
    }

    /**
     * After both failing calls, the service is queried to show it recorded nothing for either auth
     * serial.
     */
    @Test
    void aWrongPasswordOrAMissingCertificateThrowsBeforeTheStandInIsReached() {
        // A wrong password surfaces as an IOException wrapping UnrecoverableKeyException, not as a
        // reply code.
        IOException wrongPassword = assertThrows(IOException.class, () -> service.certUnhold(serviceUrl, METHOD,
                "RSA", "certUnhold", unhold("SN-BADPWD"), CERT, "wrong-pass"));
        assertInstanceOf(UnrecoverableKeyException.class, wrongPassword.getCause());
        // A path that does not exist gives FileNotFoundException directly, without a wrapping
        // IOException.
        assertThrows(FileNotFoundException.class, () -> service.certUnhold(serviceUrl, METHOD, "RSA", "certUnhold",
                unhold("SN-NOFILE"), "stubs/no-such.p12", PWD));
        // endpoint.getImplementor returns the published service object, so its records are read
        // without a web service call.
        CertProcessManageStandIn standIn = (CertProcessManageStandIn) endpoint.getImplementor();
        // An empty answer for both serials means neither call reached the service; CfxClientTest
        // shows that a call which arrives is recorded under its auth serial.
        assertEquals("", standIn.getProjectByCertsn("SN-BADPWD", null));
        assertEquals("", standIn.getProjectByCertsn("SN-NOFILE", null));
    }

    @Test
    void aReplyWithAnotherResultCodeGivesOnlyTheCodeAndDescription() throws Exception {
        // An operation name the service does not know gives result code -1 and a description
        // naming that operation.
        CertRenewResponse renewed = service.certRenew(serviceUrl, METHOD, "RSA", "noSuchOper", renew(), CERT, PWD);
        assertEquals("-1", renewed.getResultCode());
        assertEquals("unknown operType: noSuchOper", renewed.getResultDesc());
        // applyId stays null: such a reply fills only the code and the description.
        assertNull(renewed.getApplyId());

        CertUnholdResponse unheld = service.certUnhold(serviceUrl, METHOD, "RSA", "noSuchOper", unhold("SN-UNHOLD"),
                CERT, PWD);
        assertEquals("-1", unheld.getResultCode());
        assertEquals("unknown operType: noSuchOper", unheld.getResultDesc());
        // The list is null, not empty, on the failed reply.
        assertNull(unheld.getCertInfos());

        // A bad signature on a reply that goes back as Base64 of GBK: the -1 comes back so too.
        XmlEntity xe = new XmlEntity();
        CertApplyQueryRequest query = new CertApplyQueryRequest();
        query.setAuthInfo(authInfo("1001", "SN-BADSIGN"));
        query.setCustName("张三");
        // The signature is made over the bytes of other, not over the XML that is sent, so it
        // cannot match the request.
        String otherSign = new JavaSign().szcaWSSignatureString("other".getBytes("utf-8"), CERT, PWD);
        // The request goes through port() with the mismatched signature and is parsed with
        // XmlEntity, as in CfxClientTest.
        CertApplyQueryResponse unsigned = xe.createCertApplyQueryResponse(
                port().certProcessManage("RSA", "certApplyQuery", xe.createCertApplyQueryXmlRequest(query), otherSign));
        assertEquals("-1", unsigned.getResultCode());
        assertEquals("bad signature", unsigned.getResultDesc());
        // certDN stays null because the failed reply carries only the code and the description.
        assertNull(unsigned.getCertDN());
    }

    @Test
    void aReplyThatFailsToParseGivesTheFieldsReadBeforeTheFault() {
        // Parses reply text directly, with no service call, to see which fields a faulty or sparse
        // reply leaves set.
        XmlEntity xe = new XmlEntity();
        // The resultCode end tag lacks its closing >, and resultCode and applyId both come back
        // null.
        CertModifyAppDownResponse broken = xe.createCertModifyAppDownResponse("<outputdata><resultCode>0</resultCode");
        assertNull(broken.getResultCode());
        assertNull(broken.getApplyId());

        // A well-formed reply holding four elements fills just those four fields.
        CertModifyAppDownResponse partial = xe.createCertModifyAppDownResponse("<outputdata><resultCode>0</resultCode>"
                + "<resultDesc>ok</resultDesc><applyId>A-1</applyId><signCertSn>S-1</signCertSn></outputdata>");
        assertEquals("0", partial.getResultCode());
        assertEquals("A-1", partial.getApplyId());
        assertEquals("S-1", partial.getSignCertSn());
        // Elements missing from the reply leave their fields null rather than empty.
        assertNull(partial.getSignP7b());
        assertNull(partial.getOldKmcCertSN());
    }
}
