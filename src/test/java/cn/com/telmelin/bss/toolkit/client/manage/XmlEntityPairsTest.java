/*
 * Sends each XmlEntity request builder's XML through the in-process service started by
 * StandInSupport and parses the reply with the matching XmlEntity reader. Each test fills a
 * request bean or map, builds XML with a create...XmlRequest method, signs and posts it with send
 * under an operType, and passes the returned string to a create...Response method. The service
 * answers with its reply file for that operType, filling each empty element from a same-named
 * request element, else with name-n. So the assertions check either echoed request values, fixed
 * reply text, or the name- prefix through assertFilled. The last two tests give the readers
 * handwritten XML directly, with no service call.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.telmelin.bss.toolkit.client.base.AllInfo;
import cn.com.telmelin.bss.toolkit.client.base.AppImage;
import cn.com.telmelin.bss.toolkit.client.base.BaseCode;
import cn.com.telmelin.bss.toolkit.client.base.PriceItem;
import cn.com.telmelin.bss.toolkit.client.base.Remit;
import cn.com.telmelin.bss.toolkit.client.base.UserInfo;
import cn.com.telmelin.bss.toolkit.client.request.AppAlipayRequest;
import cn.com.telmelin.bss.toolkit.client.request.ApplyProcessQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.ApplyQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.ApplySignUpdateRequest;
import cn.com.telmelin.bss.toolkit.client.request.BaseCodeQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.CertAppImageRequest;
import cn.com.telmelin.bss.toolkit.client.request.LoginCheckRequest;
import cn.com.telmelin.bss.toolkit.client.request.ProjectAppStateQueryRequest;
import cn.com.telmelin.bss.toolkit.client.request.RemitQueryRequest;
import cn.com.telmelin.bss.toolkit.client.response.AppAlipayResponse;
import cn.com.telmelin.bss.toolkit.client.response.ApplyProcessQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.ApplyQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.ApplySignUpdateResponse;
import cn.com.telmelin.bss.toolkit.client.response.BaseCodeQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.CertAppImageResponse;
import cn.com.telmelin.bss.toolkit.client.response.LoginCheckResponse;
import cn.com.telmelin.bss.toolkit.client.response.ProjectAppStateQueryResponse;
import cn.com.telmelin.bss.toolkit.client.response.QueryByProjectResponse;
import cn.com.telmelin.bss.toolkit.client.response.RemitQueryResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The XmlEntity request/reply pairs that a caller sends with doService itself, and
 * the two replies read alone.
 */
class XmlEntityPairsTest extends StandInSupport {

    /**
     * JUnit's default lifecycle builds a new test instance per method, so each test gets its own
     * XmlEntity.
     */
    private final XmlEntity xe = new XmlEntity();

    @Test
    void baseCodeQuery() throws Exception {
        BaseCodeQueryRequest request = new BaseCodeQueryRequest();
        // Each test uses its own certsn because the service records the project per certsn, so
        // tests never overwrite one another's entry.
        request.setAuthInfo(authInfo("1001", "SN-BASE"));

        BaseCodeQueryResponse response = xe.createBaseCodeQueryResponse(
                send("baseCodeQuery", xe.createBaseCodeQueryXmlRequest(request)));

        // A resultCode of "0" also shows the signature was accepted; a failed check or an unknown
        // operType comes back as "-1".
        assertEquals("0", response.getResultCode());
        BaseCode baseCode = response.getBaseCodeList().get(0);
        // Values that are neither request echoes nor name-n come from text already present in the
        // reply file, which the filling leaves untouched.
        assertEquals("1", baseCode.getOrderBy());
        assertFilled("keyName", baseCode.getKeyName());
    }

    @Test
    void loginCheck() throws Exception {
        LoginCheckRequest request = new LoginCheckRequest();
        request.setAuthInfo(authInfo("1001", "SN-LOGIN"));

        LoginCheckResponse response = xe.createLoginCheckResponse(
                send("loginCheck", xe.createLoginCheckXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        UserInfo userInfo = response.getUserInfo();
        // The certsn sent in authInfo comes back on the user info.
        assertEquals("SN-LOGIN", userInfo.getCertSn());
        assertEquals(1001, userInfo.getProjectList().get(0).getProjectId());
        // The readers turn numeric text into ints, so the location "01" from authInfo is read as
        // 1, and the project "1001" as 1001.
        assertEquals(1, userInfo.getLocationList().get(0).getLocationId());
        assertEquals(1, userInfo.getRoleList().size());
        assertEquals(1, userInfo.getRightList().size());
    }

    @Test
    void applyQuery() throws Exception {
        ApplyQueryRequest request = new ApplyQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-AQ"));
        // Two ids go out. The service writes one reply list item per request item, in request
        // order, so the first reply item answers 101.
        request.setList(Arrays.asList(101, 102));

        ApplyQueryResponse response = xe.createApplyQueryResponse(
                send("applyQuery", xe.createApplyQueryXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        assertEquals("101", response.getList().get(0).getApplyId());
    }

    @Test
    void remitQuery() throws Exception {
        RemitQueryRequest request = new RemitQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-REMIT"));
        request.setTranNo("T-9");
        request.setCustAccount("6222-01");
        request.setCustName("张三");
        request.setBeginDate("2024-01-01");
        request.setEndDate("2024-01-31");

        // The reply reader here is createQueryByRemitResponse, whose name does not follow the
        // request builder's. The non-ASCII customer name is echoed back, which checks that the
        // text keeps its characters in both directions.
        RemitQueryResponse response = xe.createQueryByRemitResponse(
                send("remitQuery", xe.createRemitQueryXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        Remit remit = response.getList().get(0);
        assertEquals("T-9", remit.getTranNo());
        assertEquals("6222-01", remit.getCustAccount());
        assertEquals("张三", remit.getCustName());
    }

    @Test
    void applyProcessQuery() throws Exception {
        ApplyProcessQueryRequest request = new ApplyProcessQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-APQ"));
        request.setApplyId("A-7");
        request.setQueryPwd("pwd");

        ApplyProcessQueryResponse response = xe.createApplyProcessQueryResponse(
                send("applyProcessQuery", xe.createApplyProcessQueryXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        assertEquals(12, response.getApplyInfo().getCertApplyInfo().getApplyValidate());
        // BigDecimal.equals compares scale, so the parsed fee must be exactly "200.00"; a value
        // read as "200" would fail.
        assertEquals(new BigDecimal("200.00"), response.getApplyInfo().getBusinessInfo().getPlanCertFee());
        assertFilled("custName", response.getApplyInfo().getPerson().getCustName());
    }

    @Test
    void applyNumQuery() throws Exception {
        // This pair uses plain maps with fixed keys instead of beans, and the authInfo bean goes
        // in as a map value.
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("authInfo", authInfo("1001", "SN-NUM"));
        request.put("comIdType", "2");
        request.put("comIdNo", "91110000");

        Map<String, Object> response = xe.createApplyNumQueryResponse(
                send("applyNumQuery", xe.createApplyNumQueryXmlRequest(request)));

        assertEquals("0", response.get("resultCode"));
        assertFilled("applyNum", (String) response.get("applyNum"));
    }

    @Test
    void renewalApply() throws Exception {
        // This request carries no authInfo, so the service records no project for the certsn.
        Map<String, String> request = new HashMap<String, String>();
        request.put("certsn", "SN-RENEW");
        request.put("isSavePriKey", "1");
        request.put("chargeMethod", "1");
        request.put("totalFee", "100");
        request.put("validate", "12");

        Map<String, String> response = xe.createRenewalApplyXmlResponse(
                send("renewalApply", xe.createRenewalApplyXmlRequest(request)));

        assertEquals("0", response.get("resultCode"));
        // The "ApplyId-" prefix is the name-n filling of an empty reply element named ApplyId,
        // which the reader returns under the key applyId.
        assertTrue(response.get("applyId").startsWith("ApplyId-"));
    }

    @Test
    void renewCertDownWithAndWithoutAuthInfo() throws Exception {
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("applyId", "A-8");
        request.put("p10", "P10DATA");
        request.put("tempKey", "TEMPKEY");
        // The same map is sent twice. The first time it has no authInfo and goes through
        // createRenewCertDownXmlRequest. Then authInfo is added, and the map is built again with
        // createCertUpdateDownXmlRequest. Both go under operType renewCertDown, so one reply file
        // and one reader serve both. Adding authInfo after the first send keeps the first request
        // without it.
        Map<String, String> plain = xe.createRenewCertDownXmlResponse(
                send("renewCertDown", xe.createRenewCertDownXmlRequest(request)));
        request.put("authInfo", authInfo("1001", "SN-UPDOWN"));
        Map<String, String> withAuth = xe.createRenewCertDownXmlResponse(
                send("renewCertDown", xe.createCertUpdateDownXmlRequest(request)));

        for (Map<String, String> response : Arrays.asList(plain, withAuth)) {
            assertEquals("0", response.get("resultCode"));
            assertTrue(response.get("ecertsn").startsWith("Ecertsn-"));
            assertTrue(response.get("oldEcertsn").startsWith("OldEcertsn-"));
        }
    }

    @Test
    void appStateQuery() throws Exception {
        ProjectAppStateQueryRequest request = new ProjectAppStateQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-STATE"));
        // This query sends its ids as strings, where applyQuery sent ints.
        request.setList(Arrays.asList("201", "202"));

        ProjectAppStateQueryResponse response = xe.createAppStateQueryResponse(
                send("appStateQuery", xe.createAppStateQueryXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        assertEquals("201", response.getList().get(0).getApplyId());
        // The audit date comes back as the reply file's fixed formatted text.
        assertEquals("2024-01-02 10:00:00", response.getList().get(0).getAuditDate());
    }

    @Test
    void appImages() throws Exception {
        AppImage image = new AppImage();
        image.setApplyid("A-9");
        image.setFilename("front.jpg");
        image.setFiletype("jpg");
        image.setFilesize("3");
        image.setImgbase64("AAAA");
        CertAppImageRequest request = new CertAppImageRequest();
        request.setAuthInfo(authInfo("1001", "SN-IMG"));
        request.setList(Arrays.asList(image));

        CertAppImageResponse response = xe.createAppImagesResponse(
                send("appImages", xe.createAppImagesXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        // The reply list holds maps keyed applyId and fileName, although the request bean's
        // setters spell these applyid and filename.
        assertEquals("A-9", response.getList().get(0).get("applyId"));
        assertEquals("front.jpg", response.getList().get(0).get("fileName"));
    }

    @Test
    void applySignUpdate() throws Exception {
        ApplySignUpdateRequest request = new ApplySignUpdateRequest();
        request.setAuthInfo(authInfo("1001", "SN-SIGN"));
        request.setApplyid("A-10");
        request.setSignfee(new BigDecimal("5.00"));
        request.setSignnum(2);

        ApplySignUpdateResponse response = xe.createApplySignUpdateResponse(
                send("applySignUpdate", xe.createApplySignUpdateXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        assertEquals("A-10", response.getApplyid());
    }

    @Test
    void appAlipay() throws Exception {
        AppAlipayRequest request = new AppAlipayRequest();
        request.setAuthInfo(authInfo("1001", "SN-PAY"));
        request.setTradeNo("TR-1");
        // The trade date is not checked, so the current time works as well as any.
        request.setTradeDate(new Date());
        request.setTotalFee(new BigDecimal("9.90"));
        request.setApplyId("A-11");

        AppAlipayResponse response = xe.createAppAlipayResponse(
                send("appAlipay", xe.createAppAlipayXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        assertEquals("ok", response.getResultDesc());
    }

    /**
     * Builds one CertInfo element. The branch argument adds the holder-specific elements between
     * address and gjjUnid, and custName is "N-" plus the applyId, so the two entries can be told
     * apart.
     */
    private static String certInfo(String applyId, String certApplyType, String branch) {
        return "<CertInfo><applyId>" + applyId + "</applyId><oldApplyId>O</oldApplyId>"
                + "<oldCertsn>OS</oldCertsn><certSN>SN</certSN><subject>CN=x</subject>"
                + "<startTime>2024-01-01</startTime><endTime>2025-01-01</endTime><ctmlType>T</ctmlType>"
                + "<busiStatus>1</busiStatus><applyType>1</applyType><certStatus>1</certStatus>"
                + "<certApplyType>" + certApplyType + "</certApplyType><certValidate>12</certValidate>"
                + "<crtUser>u</crtUser><crtDate>2024-01-01</crtDate><custName>N-" + applyId + "</custName>"
                + "<idNo>ID</idNo><address>Addr</address>" + branch + "<gjjUnid>G</gjjUnid>"
                + "<auditRst>1</auditRst></CertInfo>";
    }

    @Test
    void queryByProjectReadsAPersonAndACompany() {
        String xml = "<outputdata><resultCode>0</resultCode><resultDesc>ok</resultDesc><certInfos>"
                + certInfo("P1", "PERSON", "<mobileNo>139</mobileNo><custuserId>C1</custuserId>")
                + certInfo("C1", "ORG", "<regAddress>Reg</regAddress><insureNo>I1</insureNo>")
                + "</certInfos></outputdata>";

        // The reply is read directly, with no request and no signature.
        QueryByProjectResponse response = xe.createQueryByProjectResponse(xml);

        assertEquals("0", response.getResultCode());
        AllInfo person = response.getList().get(0);
        assertEquals("N-P1", person.getPerson().getCustName());
        assertEquals("139", person.getPerson().getMobileNo());
        // The person entry also gets a company part carrying gjjUnid, so the reader fills both
        // parts for a PERSON entry.
        assertEquals("G", person.getCompany().getGjjUnid());
        assertEquals("P1", person.getAuditInfo().getApplyId());
        AllInfo company = response.getList().get(1);
        assertEquals("N-C1", company.getCompany().getCustName());
        // For an ORG entry, address is read as the company's contact address and regAddress as its
        // register address.
        assertEquals("Addr", company.getCompany().getContactAddr());
        assertEquals("Reg", company.getCompany().getRegisterAddr());
        assertEquals("I1", company.getCompany().getInsureNo());
    }

    /**
     * Builds a CertInfoResponse around one holder block, Person or Corp. It carries two price
     * items for 12 and 24 months of validity.
     */
    private static String certInfoReply(String holder) {
        return "<CertInfoResponse><ResultCode>0</ResultCode><ResultDesc>ok</ResultDesc><CertInfo>"
                + "<Subject>CN=x</Subject><Pid>1001</Pid><Pname>P</Pname><CertType>T</CertType>"
                + "<StartTime>2024-01-01</StartTime><EndTime>2025-01-01</EndTime><Status>1</Status>"
                + holder + "<UpdateFee>50</UpdateFee><KeyFee>80</KeyFee><UseQuotaFee>0</UseQuotaFee><PriceItems>"
                + "<PriceItem><ApplyValidate>12</ApplyValidate><RenewFee>50</RenewFee><ApplyFee>100</ApplyFee>"
                + "<OpenFee>0</OpenFee></PriceItem>"
                + "<PriceItem><ApplyValidate>24</ApplyValidate><RenewFee>90</RenewFee><ApplyFee>180</ApplyFee>"
                + "<OpenFee>0</OpenFee></PriceItem>"
                + "</PriceItems></CertInfo></CertInfoResponse>";
    }

    /**
     * priceItemList comes back as an untyped map value, so the cast below is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Test
    void certInfoReadsAPersonAndACorp() {
        Map<String, Object> person = xe.createCertInfoResponse(certInfoReply("<Person><UserName>李四</UserName>"
                + "<IdCardNo>110</IdCardNo><PhoneNum>139</PhoneNum><UserContactAddr>A</UserContactAddr>"
                + "<Org>O</Org><UserZipCode>100000</UserZipCode></Person>"));
        Map<String, Object> corp = xe.createCertInfoResponse(certInfoReply("<Corp><CorpCode>91110000</CorpCode>"
                + "<CorpName>Acme</CorpName><ContactAddr>A</ContactAddr><ContactPhone>139</ContactPhone>"
                + "<AgentName>W</AgentName><AgentIdNo>110</AgentIdNo><ZipCode>100000</ZipCode>"
                + "<CustIdType>2</CustIdType><Insureno>I</Insureno><CustPhone>010</CustPhone>"
                + "<CustZipCode>100001</CustZipCode><AgentFaxNo>F</AgentFaxNo><AgentIdType>1</AgentIdType>"
                + "<AgentPhoneNo>011</AgentPhoneNo><AgentEmail>a@b</AgentEmail><ComCustId>C</ComCustId>"
                + "<KeyType>1</KeyType></Corp>"));

        assertEquals("0", person.get("resultCode"));
        // Person fields come back under per- keys, Corp fields under com- keys, and Pid comes back
        // as the text "1001" under projectId, not as a number.
        assertEquals("李四", person.get("perName"));
        assertEquals("100000", person.get("perZipCode"));
        assertEquals("Acme", corp.get("comName"));
        assertEquals("1", corp.get("keyType"));
        assertEquals("1001", corp.get("projectId"));
        List<PriceItem> items = (List<PriceItem>) corp.get("priceItemList");
        assertEquals(2, items.size());
        // The items keep document order, so the second is the 24-month one. Its fee parses to a
        // BigDecimal with scale 0, which equals "180" but would not equal "180.00".
        assertEquals(24, items.get(1).getApplyValidate());
        assertEquals(new BigDecimal("180"), items.get(1).getApplyFee());
    }
}
