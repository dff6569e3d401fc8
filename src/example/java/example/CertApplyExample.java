/*
 * Builds one certificate application for a single person, sends it through
 * ServiceWspoolDone.certApply and prints the reply. The AuthInfo, CertApplyInfo, BusinessInfo and
 * Person beans are filled first. The last three are nested in an ApplyInfo, which is then wrapped
 * with the AuthInfo in a CertApplyRequest. The endpoint URL, key-store file and password come from
 * system properties, and each has a built-in default.
 */
package example;

import cn.com.telmelin.bss.toolkit.client.base.ApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.ApplyResult;
import cn.com.telmelin.bss.toolkit.client.base.AuthInfo;
import cn.com.telmelin.bss.toolkit.client.base.BusinessInfo;
import cn.com.telmelin.bss.toolkit.client.base.CertApplyInfo;
import cn.com.telmelin.bss.toolkit.client.base.Person;
import cn.com.telmelin.bss.toolkit.client.manage.ServiceWspoolDone;
import cn.com.telmelin.bss.toolkit.client.request.CertApplyRequest;
import cn.com.telmelin.bss.toolkit.client.response.CertApplyResponse;

import java.math.BigDecimal;
import java.util.Collections;

/**
 * Applies for one person's certificate and prints the reply. Settings: serviceUrl, certName,
 * certPwd (the defaults fit the stand-in of stubs/ on this machine).
 */
public class CertApplyExample {

    /**
     * Exceptions from the call are not caught here. They leave main before any line is printed.
     */
    public static void main(String[] args) throws Exception {
        AuthInfo authInfo = new AuthInfo();
        authInfo.setProjectId("1001");
        authInfo.setLocationId("01");
        authInfo.setCertsn("0A1B2C3D");
        authInfo.setAuthCode("auth-code");

        CertApplyInfo certApplyInfo = new CertApplyInfo();
        certApplyInfo.setCertType("PERSON");
        certApplyInfo.setCertdn("CN=Zhang San,O=Example,C=CN");
        // Both validity values are plain ints with no unit or range check here, and they are
        // passed on unchanged.
        certApplyInfo.setApplyValidate(1);
        certApplyInfo.setCertValidate(1);

        BusinessInfo businessInfo = new BusinessInfo();
        businessInfo.setChargeMethod("1");
        businessInfo.setDeliverMethod("01");
        // Planned and actual amounts are set equal item by item (100, 200 and 0), so both sets add
        // up to the same 300.
        businessInfo.setFactKeyFee(new BigDecimal("100"));
        businessInfo.setFactCertFee(new BigDecimal("200"));
        businessInfo.setFactOpenFee(BigDecimal.ZERO);
        businessInfo.setPlanKeyFee(new BigDecimal("100"));
        businessInfo.setPlanCertFee(new BigDecimal("200"));
        businessInfo.setPlanOpenFee(BigDecimal.ZERO);
        businessInfo.setRefId("REF-1");

        Person person = new Person();
        person.setCustName("张三");
        person.setIdType("1");
        person.setIdNo("110101199001011234");

        ApplyInfo applyInfo = new ApplyInfo();
        applyInfo.setCertApplyInfo(certApplyInfo);
        applyInfo.setBusinessInfo(businessInfo);
        // Only the person is set, and the company field of ApplyInfo stays null.
        applyInfo.setPerson(person);

        CertApplyRequest request = new CertApplyRequest();
        request.setAuthInfo(authInfo);
        // singletonList gives an immutable list holding exactly one ApplyInfo. To send several
        // applications, build a mutable list instead.
        request.setList(Collections.singletonList(applyInfo));

        // Each getProperty falls back to its default only when the property is absent. For
        // example, running with -DserviceUrl=... replaces the URL and keeps the default key-store
        // file and password.
        CertApplyResponse response = new ServiceWspoolDone().certApply(
                System.getProperty("serviceUrl", "http://127.0.0.1:8082/wspool/service/certProcessManage?wsdl"),
                "certProcessManage", "RSA", "certApply", request,
                System.getProperty("certName", "stubs/client.p12"),
                System.getProperty("certPwd", "test-pass"));

        System.out.println("resultCode: " + response.getResultCode());
        System.out.println("resultDesc: " + response.getResultDesc());
        // resultCode and resultDesc are printed either way, and a null value prints as the text
        // null. The result list may be null, so it is checked before the loop.
        if (response.getList() != null) {
            for (ApplyResult result : response.getList()) {
                System.out.println("ApplyResult: applyId=" + result.getApplyId() + " refId=" + result.getRefId()
                        + " subject=" + result.getSubject() + " applyFlag=" + result.getApplyFlag());
            }
        }
    }
}
