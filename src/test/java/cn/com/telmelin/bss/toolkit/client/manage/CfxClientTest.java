package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsService;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Job 45: the JAX-WS client of cfxclient against the stand-in.
 */
class CfxClientTest extends StandInSupport {

    @Test
    void certProcessManageThenGetProjectByCertsn() throws Exception {
        ICertProcessManageWsService port = port();
        CertApplyInfo certApplyInfo = new CertApplyInfo();
        certApplyInfo.setCertType("PERSON");
        certApplyInfo.setCertdn("CN=Wang Wu,C=CN");
        BusinessInfo businessInfo = new BusinessInfo();
        businessInfo.setRefId("REF-CFX");
        businessInfo.setChargeMethod("1");
        businessInfo.setDeliverMethod("01");
        businessInfo.setFactKeyFee(BigDecimal.ONE);
        businessInfo.setFactCertFee(BigDecimal.ONE);
        businessInfo.setFactOpenFee(BigDecimal.ZERO);
        businessInfo.setPlanKeyFee(BigDecimal.ONE);
        businessInfo.setPlanCertFee(BigDecimal.ONE);
        businessInfo.setPlanOpenFee(BigDecimal.ZERO);
        Person person = new Person();
        person.setCustName("王五");
        person.setIdType("1");
        person.setIdNo("110101199001015678");
        ApplyInfo applyInfo = new ApplyInfo();
        applyInfo.setCertApplyInfo(certApplyInfo);
        applyInfo.setBusinessInfo(businessInfo);
        applyInfo.setPerson(person);
        CertApplyRequest request = new CertApplyRequest();
        request.setAuthInfo(authInfo("2045", "SN-CFX"));
        request.setList(Collections.singletonList(applyInfo));

        XmlEntity xe = new XmlEntity();
        String xml = xe.createCertApplyXmlRequest(request);
        String sign = new JavaSign().szcaWSSignatureString(xml.getBytes("utf-8"), CERT, PWD);
        CertApplyResponse response = xe.createCertApplyResponse(port.certProcessManage("RSA", "certApply", xml, sign));

        assertEquals("0", response.getResultCode());
        assertEquals(1, response.getList().size());
        assertEquals("CN=Wang Wu,C=CN", response.getList().get(0).getSubject());
        assertEquals("REF-CFX", response.getList().get(0).getRefId());
        assertEquals("2045", port.getProjectByCertsn("SN-CFX", ""));
    }
}
