package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.telmelin.bss.toolkit.client.base.CertDownResult;
import cn.com.telmelin.bss.toolkit.client.base.PubKeyCert;
import cn.com.telmelin.bss.toolkit.client.request.CertDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertUpdateDownRequest;
import cn.com.telmelin.bss.toolkit.client.request.ObtainPubKeyRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.UKeyRegisterRequest;
import cn.com.telmelin.bss.toolkit.client.request.UpdateBackFlagRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertUpdateDownResponse;
import cn.com.telmelin.bss.toolkit.client.response.ObtainPubKeyResponse;
import cn.com.telmelin.bss.toolkit.client.response.Response;
import cn.com.telmelin.bss.toolkit.client.response.UKeyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.UKeyRegisterResponse;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Jobs 12-21: the signed RSA query and download calls of ServiceWspoolDone against the stand-in.
 */
class RsaQueryCallsTest extends StandInSupport {

    private final ServiceWspoolDone service = new ServiceWspoolDone();

    /** A reply element the stand-in filled with its own name, so the parser read that element. */
    private static void assertFilled(String element, String value) {
        assertTrue(value != null && value.startsWith(element + "-"), element + " was " + value);
    }

    @Test
    void obtainPubKey() throws Exception {
        ObtainPubKeyRequest request = new ObtainPubKeyRequest();
        request.setAuthInfo(authInfo("1001", "SN-PUB"));
        request.setCertSn("0A1B2C");

        ObtainPubKeyResponse response = service.obtainPubKey(serviceUrl, METHOD, "RSA", "obtainPubKey", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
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

        CertDownResponse response = service.certDown(serviceUrl, METHOD, "RSA", "certDown", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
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

        CertUpdateDownResponse response = service.certUpdateDown(serviceUrl, METHOD, "RSA", "certUpdateDown", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertFilled("signCertSn", response.getSignCertSn());
        assertFilled("signP7b", response.getSignP7b());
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
    void updateBackFlag() throws Exception {
        UpdateBackFlagRequest request = new UpdateBackFlagRequest();
        request.setAuthInfo(authInfo("1001", "SN-BACK"));
        request.setList(Arrays.asList("APPLY-3"));

        Response response = service.updateBackFlag(serviceUrl, METHOD, "RSA", "updateBackFlag", request, CERT, PWD);

        assertEquals("0", response.getResultCode());
        assertEquals("ok", response.getResultDesc());
    }
}
