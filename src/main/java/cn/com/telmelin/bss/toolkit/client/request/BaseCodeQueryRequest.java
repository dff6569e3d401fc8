package cn.com.telmelin.bss.toolkit.client.request;

/**
 * SXCA业务系统公共参数查询
 *
 */
public class BaseCodeQueryRequest extends Request {

}
