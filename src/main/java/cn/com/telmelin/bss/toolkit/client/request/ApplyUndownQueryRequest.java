/*
 * Adds no fields of its own, carrying only what Request holds.
 */
package cn.com.telmelin.bss.toolkit.client.request;

public class ApplyUndownQueryRequest extends Request {
}
