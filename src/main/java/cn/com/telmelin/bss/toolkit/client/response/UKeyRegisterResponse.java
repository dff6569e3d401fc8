package cn.com.telmelin.bss.toolkit.client.response;

/**
 * UKEY注册响应类
 */
public class UKeyRegisterResponse extends Response {

}
