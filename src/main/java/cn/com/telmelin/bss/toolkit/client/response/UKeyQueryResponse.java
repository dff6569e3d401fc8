package cn.com.telmelin.bss.toolkit.client.response;

/**
 * UKEY查询响应类
 */
public class UKeyQueryResponse extends Response {

}
