/*
 * Builds a JAX-WS Service for the certificate-process web service and hands out typed proxies of
 * its endpoint interface. A static block works out the fixed WSDL location once, when the class
 * loads. The no-argument constructor uses that location, while the two-argument constructor takes
 * a WSDL URL and service name from the caller. getICertProcessManageWsServicePort then asks the
 * base Service for a proxy bound to the named port.
 */
package cn.com.telmelin.bss.toolkit.client.cfxclient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "ICertProcessManageWsServiceService", 
                  wsdlLocation = "http://192.168.2.5:8082/wspool/service/certProcessManage?wsdl",
                  targetNamespace = "http://server.example/") 
public class ICertProcessManageWsServiceService extends Service {

    private final static URL ICERTPROCESSMANAGEWSSERVICESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(ICertProcessManageWsServiceService.class.getName());

    static {
        // If building the URL throws, url stays null and that null becomes the stored location.
        URL url = null;
        try {
            // The spec passed next is an absolute URL, so new URL(base, spec) resolves to the spec
            // itself and this base has no effect on the result.
            URL baseUrl = ICertProcessManageWsServiceService.class.getResource(".");
            url = new URL(baseUrl, "http://192.168.2.5:8082/wspool/service/certProcessManage?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://192.168.2.5:8082/wspool/service/certProcessManage?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        ICERTPROCESSMANAGEWSSERVICESERVICE_WSDL_LOCATION = url;
    }

    public ICertProcessManageWsServiceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * JAX-WS reads the WSDL while the Service is constructed, so this constructor needs the stored
     * location to be reachable.
     */
    public ICertProcessManageWsServiceService() {
        super(ICERTPROCESSMANAGEWSSERVICESERVICE_WSDL_LOCATION,
                new QName("http://server.example/", "ICertProcessManageWsServiceService"));
    }
    

    /**
     *
     * @return
     *     returns ICertProcessManageWsService
     */
    @WebEndpoint(name = "ICertProcessManageWsServicePort")
    public ICertProcessManageWsService getICertProcessManageWsServicePort() {
        // The port's local name and namespace must match a port declared in the WSDL for the proxy
        // to be created.
        return super.getPort(new QName("http://server.example/", "ICertProcessManageWsServicePort"),
                ICertProcessManageWsService.class);
    }

}
