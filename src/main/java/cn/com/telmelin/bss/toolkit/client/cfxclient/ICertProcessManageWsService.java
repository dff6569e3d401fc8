/*
 * Declares the SOAP contract of a remote certificate-process service as an RPC-style JAX-WS
 * interface, whose proxies come from ICertProcessManageWsServiceService. Both operations take and
 * return plain strings, and their parts are named arg0, arg1 and so on, so each argument's meaning
 * rests on its position.
 */
package cn.com.telmelin.bss.toolkit.client.cfxclient;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * This namespace must match the one in the service class's QNames, or getPort cannot bind the
 * proxy to this interface.
 */
@WebService(name = "ICertProcessManageWsService", targetNamespace = "http://server.example/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface ICertProcessManageWsService {

    @WebMethod
    @WebResult(partName = "return")
    public java.lang.String getProjectByCertsn(
        @WebParam(name = "arg0", partName = "arg0")
        java.lang.String arg0,
        @WebParam(name = "arg1", partName = "arg1")
        java.lang.String arg1
    );

    /**
     * All four arguments are Strings, so passing them in the wrong order compiles without
     * complaint.
     */
    @WebMethod
    @WebResult(partName = "return")
    public java.lang.String certProcessManage(
        @WebParam(name = "arg0", partName = "arg0")
        java.lang.String arg0,
        @WebParam(name = "arg1", partName = "arg1")
        java.lang.String arg1,
        @WebParam(name = "arg2", partName = "arg2")
        java.lang.String arg2,
        @WebParam(name = "arg3", partName = "arg3")
        java.lang.String arg3
    );
}
