/*
 * STAND-IN, NOT THE REAL SERVICE. The certificate authority's business web service can't be had
 * here, so this plain stand-in publishes the project's own ICertProcessManageWsService with the
 * JAX-WS runtime for tests and the example. It checks each request's signature against the test
 * keystore's certificate and answers with stubs/replies/<operType>.xml, whose empty elements it
 * fills from the request, with one list item per request item that it answers (see README).
 */
package standin;

import cn.com.telmelin.bss.toolkit.client.cfxclient.ICertProcessManageWsService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.util.ArrayList;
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
import org.dom4j.Node;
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
        Document reply = null;
        try {
            File file = new File(repliesDir, operType + ".xml");
            if (operType.matches("\\w+") && file.isFile())
                reply = new SAXReader().read(file);
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(certificate);
            signature.update(xmlData.getBytes("utf-8"));
            if (!signature.verify(Base64.getDecoder().decode(sign)))
                return error(reply, "bad signature");
            Document request = DocumentHelper.parseText(xmlData);
            Element authinfo = request.getRootElement().element("authinfo");
            if (authinfo != null && authinfo.elementText("certsn") != null)
                projectByCertsn.put(authinfo.elementText("certsn"), authinfo.elementTextTrim("projectid"));
            if (reply == null)
                return error(null, "unknown operType: " + operType);
            fill(reply.getRootElement(), null, request.getRootElement(), replies.incrementAndGet());
            return encode(reply);
        } catch (Exception e) {
            return error(reply, e.toString());
        }
    }

    /**
     * Fills each empty leaf from the first element of its name inside own (the request item that
     * it answers, if any), else in the whole request, else with name-n. The list items marked
     * each="X" are written once per request element X, in order, each filled from inside its own
     * X; where a list has several marked items, they take turns.
     */
    private static void fill(Element element, Element own, Element request, int n) {
        @SuppressWarnings("unchecked")
        List<Element> children = new ArrayList<Element>(element.elements());
        List<Element> items = new ArrayList<Element>();
        for (Element child : children) {
            if (child.attribute("each") != null)
                items.add(child);
            else
                fill(child, own, request, n);
        }
        if (!items.isEmpty()) {
            List<Node> content = element.content();
            int at = content.indexOf(items.get(0));
            for (Element item : items)
                item.detach();
            List<Element> answered = new ArrayList<Element>();
            all(request, items.get(0).attributeValue("each"), answered);
            for (int i = 0; i < answered.size(); i++) {
                Element copy = items.get(i % items.size()).createCopy();
                copy.remove(copy.attribute("each"));
                fill(copy, answered.get(i), request, n);
                content.add(at + i, copy);
            }
        } else if (children.isEmpty() && element.getTextTrim().isEmpty()) {
            Element same = own == null ? null : first(own, element.getName());
            if (same == null)
                same = first(request, element.getName());
            element.setText(same != null ? same.getText() : element.getName() + "-" + n);
        }
    }

    /** Adds the elements of this name under element, itself included, in document order. */
    private static void all(Element element, String name, List<Element> found) {
        if (element.getName().equals(name))
            found.add(element);
        @SuppressWarnings("unchecked")
        List<Element> children = element.elements();
        for (Element child : children)
            all(child, name, found);
    }

    private static Element first(Element element, String name) {
        List<Element> found = new ArrayList<Element>();
        all(element, name, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The reply of resultCode -1: the operType's reply file (its root, code and description
     * element names, whatever their case, and its encoding) stripped to those two, or a plain
     * outputdata where there is no such file.
     */
    private static String error(Document reply, String why) {
        if (reply == null) {
            reply = DocumentHelper.createDocument();
            Element root = reply.addElement("outputdata");
            root.addElement("resultCode");
            root.addElement("resultDesc");
        }
        List<Element> children = new ArrayList<Element>(reply.getRootElement().elements());
        for (Element child : children) {
            if (child.getName().equalsIgnoreCase("resultCode"))
                child.setText("-1");
            else if (child.getName().equalsIgnoreCase("resultDesc"))
                child.setText(why);
            else
                child.detach();
        }
        return encode(reply);
    }

    /**
     * A reply declared as GBK goes back as Base64 of its GBK bytes, as the parsers of those
     * replies expect; any other as it is.
     */
    private static String encode(Document reply) {
        if ("GBK".equalsIgnoreCase(reply.getXMLEncoding()))
            return Base64.getEncoder().encodeToString(reply.asXML().getBytes(Charset.forName("GBK")));
        return reply.asXML();
    }

    @Override
    public String getProjectByCertsn(String certsn, String arg1) {
        String projectId = projectByCertsn.get(certsn);
        return projectId == null ? "" : projectId;
    }
}
