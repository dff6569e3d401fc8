package cn.com.telmelin.bss.toolkit.client.response;

/**
 * 支付宝缴费响应类
 */
public class AppAlipayResponse extends Response {

}
