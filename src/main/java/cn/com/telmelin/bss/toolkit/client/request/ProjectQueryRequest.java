package cn.com.telmelin.bss.toolkit.client.request;

/**
 * SXCA业务系统项目属性信息查询
 * 
 */
public class ProjectQueryRequest extends Request{

}
