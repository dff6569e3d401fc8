/*
 * Calls the ICertProcessManageWsService port directly instead of going through ServiceWspoolDone.
 * The test builds the apply XML with XmlEntity, signs it with JavaSign, sends it with
 * certProcessManage and parses the reply back into a CertApplyResponse. A second port call,
 * getProjectByCertsn, then checks what the apply call left on the service.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsService;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The JAX-WS client of cfxclient against the stand-in.
 */
class CfxClientTest extends StandInSupport {

    @Test
    void certProcessManageThenGetProjectByCertsn() throws Exception {
        ICertProcessManageWsService port = port();
        Person person = new Person();
        person.setCustName("王五");
        person.setIdType("1");
        person.setIdNo("110101199001015678");
        // Reuses the RsaCallsTest builder, then attaches a Person, because the builder sets
        // neither person nor company.
        ApplyInfo applyInfo = RsaCallsTest.applyInfo("PERSON", "CN=Wang Wu,C=CN", "REF-CFX");
        applyInfo.setPerson(person);
        CertApplyRequest request = new CertApplyRequest();
        request.setAuthInfo(authInfo("2045", "SN-CFX"));
        request.setList(Collections.singletonList(applyInfo));

        XmlEntity xe = new XmlEntity();
        String xml = xe.createCertApplyXmlRequest(request);
        // The signature covers the UTF-8 bytes of the exact XML that is sent; RsaCallsTest shows
        // that signing other bytes gets a bad signature reply.
        String sign = new JavaSign().szcaWSSignatureString(xml.getBytes("utf-8"), CERT, PWD);
        CertApplyResponse response = xe.createCertApplyResponse(port.certProcessManage("RSA", "certApply", xml, sign));

        assertEquals("0", response.getResultCode());
        assertEquals(1, response.getList().size());
        assertEquals("CN=Wang Wu,C=CN", response.getList().get(0).getSubject());
        assertEquals("REF-CFX", response.getList().get(0).getRefId());
        // The auth info carried project 2045 with serial SN-CFX, so asking for that serial after
        // the apply call is expected to give 2045.
        assertEquals("2045", port.getProjectByCertsn("SN-CFX", ""));
    }
}
