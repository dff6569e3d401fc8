/*
 * Declares no members, so it carries only what it inherits from Request.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class LoginCheckRequest extends Request{

}
