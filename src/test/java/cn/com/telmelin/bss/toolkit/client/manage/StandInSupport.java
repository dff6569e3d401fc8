package cn.com.telmelin.bss.toolkit.client.manage;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.telmelin.bss.toolkit.client.base.AuthInfo;
import cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsService;
import cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsServiceService;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import standin.CertProcessManageStandIn;

/**
 * Starts the service's stand-in (stubs/) in-process on a free port before a test class, and stops
 * it after.
 */
public abstract class StandInSupport {

    static final String METHOD = "certProcessManage";
    static final String CERT = "stubs/client.p12";
    static final String PWD = "test-pass";

    static Endpoint endpoint;
    static String serviceUrl;

    @BeforeAll
    static void startStandIn() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        endpoint = CertProcessManageStandIn.start(port, CERT, PWD, new File("stubs/replies"));
        serviceUrl = "http://127.0.0.1:" + port + CertProcessManageStandIn.PATH + "?wsdl";
    }

    @AfterAll
    static void stopStandIn() {
        endpoint.stop();
    }

    /** The authinfo every request carries; certsn picks the project the stand-in remembers. */
    static AuthInfo authInfo(String projectId, String certsn) {
        AuthInfo authInfo = new AuthInfo();
        authInfo.setProjectId(projectId);
        authInfo.setLocationId("01");
        authInfo.setCertsn(certsn);
        authInfo.setAuthCode("auth-code");
        return authInfo;
    }

    /** A reply element the stand-in filled with its own name, so the parser read that element. */
    static void assertFilled(String element, String value) {
        assertTrue(value != null && value.startsWith(element + "-"), element + " was " + value);
    }

    /** The cfxclient JAX-WS port of the stand-in. */
    static ICertProcessManageWsService port() throws Exception {
        return new ICertProcessManageWsServiceService(new URL(serviceUrl),
                new QName("http://server.example/", "ICertProcessManageWsServiceService"))
                .getICertProcessManageWsServicePort();
    }

    /** Sends xmlData signed with the test keystore, as a caller does with doService itself. */
    static String send(String operType, String xmlData) throws Exception {
        return new ServiceWspoolDone().doService(serviceUrl, METHOD, "RSA", operType, xmlData, CERT, PWD);
    }
}
