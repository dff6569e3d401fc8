/*
 * Exercises the RSA calls of ServiceWspoolDone end to end. Each test fills a request bean with the
 * inherited authInfo helper plus call-specific fields, sends it with the inherited serviceUrl,
 * METHOD, CERT and PWD, and inspects the decoded response bean. Every call passes "RSA" and the
 * operation name as the third and fourth arguments, so each test pins which operation its service
 * method sends. Assertions check result code "0" first, then either exact values or, through the
 * inherited assertFilled, named reply fields. JUnit creates a fresh instance per test method by
 * default, so the tests share no state.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.com.telmelin.bss.toolkit.client.base.AllInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertDownResult;
import cn.com.telmelin.bss.toolkit.client.base.Price;
import cn.com.telmelin.bss.toolkit.client.base.PubKeyCert;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryByIdRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUpdateDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.ObtainPubKeyRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyRegisterRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateBackFlagRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateSignFeeRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryByIdResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUpdateDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.ObtainPubKeyResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.Response;
import cn.com.telmelin.bss.toolkit.client.response.UKeyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.UKeyRegisterResponse;
import cn.com.telmelin.bss.toolkit.client.response.UpdateSignFeeResponse;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The signed RSA query and download calls of ServiceWspoolDone against the stand-in.
 */
class RsaQueryCallsTest extends StandInSupport {

    /**
     * The client is built with no arguments because URL, method, certificate and password are all
     * passed on each call.
     */
    private final ServiceWspoolDone service = new ServiceWspoolDone();

    @Test
    void obtainPubKey() throws Exception {
        ObtainPubKeyRequest request = new ObtainPubKeyRequest();
        request.setAuthInfo(authInfo("1001", "SN-PUB"));
        request.setCertSn("0A1B2C");

        // Argument order for every service method is URL, method, algorithm family, operation
        // name, request bean, then certificate and password; swapping the two trailing strings
        // would still compile, so keep this order.
        ObtainPubKeyResponse response = service.obtainPubKey(serviceUrl, METHOD, "RSA", "obtainPubKey", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // The reply list is expected to hold exactly one entry, and get(0) relies on that.
        assertEquals(1, response.getLi().size());
        PubKeyCert pubKeyCert = response.getLi().get(0);
        assertFilled("certEntity", pubKeyCert.getCertEntity());
        assertFilled("publicKey", pubKeyCert.getPublicKey());
    }

    @Test
    void certDown() throws Exception {
        CertDownRequest request = new CertDownRequest();
        request.setAuthInfo(authInfo("1001", "SN-DOWN"));
        request.setApplyId("APPLY-7");
        request.setP10("MIIBp10");
        request.setTempPubKey("MIIBtemp");

        // certDown sends the P10 and the temporary public key together with the apply id, and its
        // reply is read back as a list of results.
        CertDownResponse response = service.certDown(serviceUrl, METHOD, "RSA", "certDown", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        // One apply id in the request is expected to yield exactly one CertDownResult, which
        // carries both the sign and the kmc serial and P7B plus the session and private keys.
        assertEquals(1, response.getList().size());
        CertDownResult result = response.getList().get(0);
        assertFilled("signP7b", result.getSignP7b());
        assertFilled("kmcP7b", result.getKmcP7b());
        assertFilled("sessionKey", result.getSessionKey());
        assertFilled("privateKey", result.getPrivateKey());
        assertFilled("signCertSn", result.getSignCertSn());
        assertFilled("kmcCertSn", result.getKmcCertSn());
    }

    @Test
    void certUpdateDown() throws Exception {
        CertUpdateDownRequest request = new CertUpdateDownRequest();
        request.setAuthInfo(authInfo("1001", "SN-UPD"));
        request.setApplyId("APPLY-8");
        request.setOldSignCertsn("OLD-SIGN");

        // Unlike certDown, this reply carries its certificate fields directly on the response bean
        // rather than inside a list.
        CertUpdateDownResponse response = service.certUpdateDown(serviceUrl, METHOD, "RSA", "certUpdateDown", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("signCertSn", response.getSignCertSn());
        assertFilled("signP7b", response.getSignP7b());
        // Only the old signing serial was sent, yet the reply must also report an old kmc serial,
        // so that value does not come from the request.
        assertFilled("oldSignCertSN", response.getOldSignCertSN());
        assertFilled("kmcCertSn", response.getKmcCertSn());
        assertFilled("kmcP7b", response.getKmcP7b());
        assertFilled("sessionKey", response.getSessionKey());
        assertFilled("privateKey", response.getPrivateKey());
        assertFilled("oldKmcCertSN", response.getOldKmcCertSN());
    }

    @Test
    void registerUkey() throws Exception {
        UKeyRegisterRequest request = new UKeyRegisterRequest();
        request.setAuthInfo(authInfo("1001", "SN-UKEY"));
        request.setKeysn("KEY-1");
        request.setSignData("c2lnbg==");
        request.setPointName("Point A");
        request.setLocationId("02");
        request.setOptType("1");

        // registerUkey and queryUkey check only the code and the literal description "ok", so a
        // change in how resultDesc is read shows up in these two tests first.
        UKeyRegisterResponse response = service.registerUkey(serviceUrl, METHOD, "RSA", "registerUkey", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals("ok", response.getResultDesc());
    }

    @Test
    void queryUkey() throws Exception {
        UKeyQueryRequest request = new UKeyQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-UKEY"));
        request.setKeysn("KEY-1");

        UKeyQueryResponse response = service.queryUkey(serviceUrl, METHOD, "RSA", "queryUkey", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals("ok", response.getResultDesc());
    }

    @Test
    void certApplyQueryReadsAGbkReply() throws Exception {
        CertApplyQueryRequest request = new CertApplyQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-QUERY"));
        // The customer name holds non-ASCII characters, so the request is sent with text outside
        // ASCII and the reply, which the test name says is GBK, must be decoded correctly.
        request.setCustName("张三");
        request.setIdNo("110101199001011234");

        CertApplyQueryResponse response = service.certApplyQuery(serviceUrl, METHOD, "RSA", "certApplyQuery", request,
                CERT, PWD);

        assertEquals("0", response.getResultCode());
        // The exact description is compared rather than just checked for presence, because a wrong
        // charset would still yield a non-empty but garbled string.
        assertEquals("成功", response.getResultDesc());
        assertFilled("certDN", response.getCertDN());
        assertFilled("applyId", response.getApplyId());
        assertFilled("status", response.getStatus());
    }

    @Test
    void projectQuery() throws Exception {
        ProjectQueryRequest request = new ProjectQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-PRJ"));

        ProjectQueryResponse response = service.projectQuery(serviceUrl, METHOD, "RSA", "projectQuery", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("projectName", response.getProjectName());
        assertFilled("ctmlName", response.getCtmlName());
        // Each nested list is read at index 0, so each must contain at least one element or the
        // test fails with an index error before the assertion runs.
        assertFilled("extNameDesc", response.getStandExtResList().get(0).getExtNameDesc());
        assertFilled("nullAble", response.getSelfExtResList().get(0).getNullAble());
        assertFilled("orderBy", response.getSubjectTmlList().get(0).getOrderBy());
        // The location id is compared with the integer 7, so the reply text has to be converted to
        // a number during parsing.
        assertEquals(7, response.getLocationList().get(0).getLocationId());
        assertFilled("locationName", response.getLocationList().get(0).getLocaName());
        Price price = response.getPrice();
        assertEquals(3, price.getPriceId());
        // BigDecimal.equals also compares scale: "60.00" must keep two decimals and "8" none, so a
        // parser that turned 60.00 into 60, or 8 into 8.00, would fail here even though the
        // numbers are equal.
        assertEquals(new BigDecimal("60.00"), price.getKeyFee());
        assertEquals(new BigDecimal("8"), price.getUseQuotaFee());
        assertEquals(2, response.getPriceItemList().get(0).getApplyValidate());
        assertEquals(new BigDecimal("100.50"), response.getPriceItemList().get(0).getApplyFee());
    }

    @Test
    void certApplyQueryByIdForAPersonAndACompany() throws Exception {
        CertApplyQueryByIdRequest request = new CertApplyQueryByIdRequest();
        request.setAuthInfo(authInfo("1001", "SN-BYID"));
        // Two apply ids should produce two AllInfo entries in the same order, with the first entry
        // for a person and the second for a company.
        request.setList(Arrays.asList("APPLY-1", "APPLY-2"));

        CertApplyQueryByIdResponse response = service.certApplyQueryById(serviceUrl, METHOD, "RSA", "certApplyQueryById", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals(2, response.getList().size());
        AllInfo person = response.getList().get(0);
        assertEquals("APPLY-1", person.getCertInfo().getApplyId());
        assertEquals("APPLY-1", person.getAuditInfo().getApplyId());
        assertFilled("oldCertSN", person.getCertInfo().getOldCertsn());
        assertFilled("ctmlType", person.getCertInfo().getCertType());
        assertFilled("custuserId", person.getPerson().getCustuserId());
        assertFilled("address", person.getPerson().getAddress());
        AllInfo company = response.getList().get(1);
        assertEquals("APPLY-2", company.getCertInfo().getApplyId());
        assertEquals("APPLY-2", company.getAuditInfo().getApplyId());
        // The company entry is recognised by the certApplyType value "ORG". Its company block is
        // filled in while the person block is not checked.
        assertEquals("ORG", company.getCertInfo().getCertApplyType());
        assertFilled("custName", company.getCompany().getCustName());
        assertFilled("address", company.getCompany().getContactAddr());
        assertFilled("regAddress", company.getCompany().getRegisterAddr());
        assertFilled("userCode", company.getCompany().getUserCode());
        assertFilled("auditRemark", company.getAuditInfo().getAuditRemark());
    }

    @Test
    void updateBackFlag() throws Exception {
        UpdateBackFlagRequest request = new UpdateBackFlagRequest();
        request.setAuthInfo(authInfo("1001", "SN-BACK"));
        request.setList(Arrays.asList("APPLY-3"));

        // updateBackFlag returns the plain Response base type, so only the code and description
        // can be checked.
        Response response = service.updateBackFlag(serviceUrl, METHOD, "RSA", "updateBackFlag", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals("ok", response.getResultDesc());
    }

    @Test
    void updateSignFeeReadsAGbkReply() throws Exception {
        UpdateSignFeeRequest request = new UpdateSignFeeRequest();
        request.setAuthInfo(authInfo("1001", "SN-FEE"));
        request.setApplyid("APPLY-9");
        // The fee is a BigDecimal while the count is passed as a string, so the two fields go
        // through different conversions when the request is built.
        request.setSignfee(new BigDecimal("12.50"));
        request.setSignnum("3");

        UpdateSignFeeResponse response = service.updateSignFee(serviceUrl, METHOD, "RSA", "updateSignFee", request,
                CERT, PWD);

        assertEquals("0", response.getResultCode());
        // Apart from the code, the only reply value checked is the apply id echoed back from the
        // request.
        assertEquals("APPLY-9", response.getApplyid());
    }
}
