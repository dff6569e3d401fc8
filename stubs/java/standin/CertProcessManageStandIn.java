/*
 * STAND-IN, NOT THE REAL SERVICE. The certificate authority's business web service can't be had
 * here, so this plain stand-in publishes the project's own ICertProcessManageWsService with the
 * JAX-WS runtime for tests and the example. It checks each request's signature against the test
 * keystore's certificate and answers with stubs/replies/<operType>.xml, whose empty elements it
 * fills from the request (see README).
 */
package standin;

import cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

@WebService(endpointInterface = "cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsService",
        targetNamespace = "http://server.example/", serviceName = "ICertProcessManageWsServiceService",
        portName = "ICertProcessManageWsServicePort")
public class CertProcessManageStandIn implements ICertProcessManageWsService {

    public static final String PATH = "/wspool/service/certProcessManage";

    private final Certificate certificate;
    private final File repliesDir;
    private final AtomicInteger replies = new AtomicInteger();
    private final Map<String, String> projectByCertsn = new ConcurrentHashMap<String, String>();

    public CertProcessManageStandIn(String keystore, String password, File repliesDir) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keyStore.load(in, password.toCharArray());
        }
        this.certificate = keyStore.getCertificate(keyStore.aliases().nextElement());
        this.repliesDir = repliesDir;
    }

    /** Publishes a stand-in at http://127.0.0.1:port/wspool/service/certProcessManage. */
    public static Endpoint start(int port, String keystore, String password, File repliesDir) throws Exception {
        return Endpoint.publish("http://127.0.0.1:" + port + PATH,
                new CertProcessManageStandIn(keystore, password, repliesDir));
    }

    /** Settings: standin.port (8082), standin.keystore (stubs/client.p12), standin.password, standin.replies. */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("standin.port", 8082);
        start(port, System.getProperty("standin.keystore", "stubs/client.p12"),
                System.getProperty("standin.password", "test-pass"),
                new File(System.getProperty("standin.replies", "stubs/replies")));
        System.out.println("Stand-in (not the real service) at http://127.0.0.1:" + port + PATH + "?wsdl");
        Thread.currentThread().join();
    }

    @Override
    public String certProcessManage(String keyType, String operType, String xmlData, String sign) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(certificate);
            signature.update(xmlData.getBytes("utf-8"));
            if (!signature.verify(Base64.getDecoder().decode(sign)))
                return error("bad signature");
            Document request = DocumentHelper.parseText(xmlData);
            Element authinfo = request.getRootElement().element("authinfo");
            if (authinfo != null && authinfo.elementText("certsn") != null)
                projectByCertsn.put(authinfo.elementText("certsn"), authinfo.elementTextTrim("projectid"));
            File file = new File(repliesDir, operType + ".xml");
            if (!operType.matches("\\w+") || !file.isFile())
                return error("unknown operType: " + operType);
            Document reply = new SAXReader().read(file);
            fill(reply.getRootElement(), request, replies.incrementAndGet());
            // A reply file declared as GBK goes back as Base64 of its GBK bytes, as the parsers
            // of those replies expect.
            if ("GBK".equalsIgnoreCase(reply.getXMLEncoding()))
                return Base64.getEncoder().encodeToString(reply.asXML().getBytes("GBK"));
            return reply.asXML();
        } catch (Exception e) {
            return error(e.toString());
        }
    }

    /** Fills each empty leaf from the first request element of its name, else with name-n. */
    private static void fill(Element element, Document request, int n) {
        @SuppressWarnings("unchecked")
        List<Element> children = element.elements();
        for (Element child : children)
            fill(child, request, n);
        if (children.isEmpty() && element.getTextTrim().isEmpty()) {
            Element same = first(request.getRootElement(), element.getName());
            element.setText(same != null ? same.getText() : element.getName() + "-" + n);
        }
    }

    private static Element first(Element element, String name) {
        if (element.getName().equals(name))
            return element;
        @SuppressWarnings("unchecked")
        List<Element> children = element.elements();
        for (Element child : children) {
            Element found = first(child, name);
            if (found != null)
                return found;
        }
        return null;
    }

    private static String error(String why) {
        Document doc = DocumentHelper.createDocument();
        Element root = doc.addElement("outputdata");
        root.addElement("resultCode").setText("-1");
        root.addElement("resultDesc").setText(why);
        return doc.asXML();
    }

    @Override
    public String getProjectByCertsn(String certsn, String arg1) {
        String projectId = projectByCertsn.get(certsn);
        return projectId == null ? "" : projectId;
    }
}
