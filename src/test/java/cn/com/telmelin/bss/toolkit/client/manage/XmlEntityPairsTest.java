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
 * Jobs 32-44: the XmlEntity request/reply pairs that a caller sends with doService itself, and
 * the two replies read alone.
 */
class XmlEntityPairsTest extends StandInSupport {

    private final XmlEntity xe = new XmlEntity();

    @Test
    void baseCodeQuery() throws Exception {
        BaseCodeQueryRequest request = new BaseCodeQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-BASE"));

        BaseCodeQueryResponse response = xe.createBaseCodeQueryResponse(
                send("baseCodeQuery", xe.createBaseCodeQueryXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        BaseCode baseCode = response.getBaseCodeList().get(0);
        assertEquals("1", baseCode.getOrderBy());
        assertTrue(baseCode.getKeyName().startsWith("keyName-"));
    }

    @Test
    void loginCheck() throws Exception {
        LoginCheckRequest request = new LoginCheckRequest();
        request.setAuthInfo(authInfo("1001", "SN-LOGIN"));

        LoginCheckResponse response = xe.createLoginCheckResponse(
                send("loginCheck", xe.createLoginCheckXmlRequest(request)));

        assertEquals("0", response.getResultCode());
        UserInfo userInfo = response.getUserInfo();
        assertEquals("SN-LOGIN", userInfo.getCertSn());
        assertEquals(1001, userInfo.getProjectList().get(0).getProjectId());
        assertEquals(1, userInfo.getLocationList().get(0).getLocationId());
        assertEquals(1, userInfo.getRoleList().size());
        assertEquals(1, userInfo.getRightList().size());
    }

    @Test
    void applyQuery() throws Exception {
        ApplyQueryRequest request = new ApplyQueryRequest();
        request.setAuthInfo(authInfo("1001", "SN-AQ"));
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
        assertEquals(new BigDecimal("200.00"), response.getApplyInfo().getBusinessInfo().getPlanCertFee());
        assertTrue(response.getApplyInfo().getPerson().getCustName().startsWith("custName-"));
    }
}
