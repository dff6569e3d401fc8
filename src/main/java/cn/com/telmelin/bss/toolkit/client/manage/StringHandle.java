package cn.com.telmelin.bss.toolkit.client.manage;

import java.io.IOException;

/**
 * 字符串加密处理类。用作SQL语句编写时候的参数设置。
 *
 */
public class StringHandle {
	
	/**
	 * 将string加密成BASE64格式
	 * 
	 */
	public static String BASE64Encoder(String str){
		// The text is turned into bytes with the platform default charset, so decoding must run
		// under the same charset to give the text back.
		// Lines of 76 characters (57 bytes), each ended by "\n"; a last line shorter than that has
		// no "\n" after it.
		byte[] bytes = str.getBytes();
		String s = java.util.Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(bytes);
		return bytes.length > 0 && bytes.length % 57 == 0 ? s + "\n" : s;
	}

	public static String BASE64Decoder(String str) throws IOException{
		// The bytes are rebuilt into text with the platform default charset. Line breaks and other
		// characters outside the Base64 alphabet are skipped; input it cannot read throws IOException.
		try {
			return new String(Base64.decode(str));
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
	/**
	 * True for null and for text that is not an optional minus, digits and an optional fraction.
	 * "-12.5" gives false; "+1" and "1." give true.
	 */
	public static boolean isNAN(String str){
		if(str==null)return true;
		
		if(!str.matches("^(\\-?)(\\d+)(\\.\\d+)?$"))
			return true;
		return false;
	}
	
	/**
	 * Accepts exactly 15 digits, or 17 digits followed by a digit, X or x.
	 */
	public static boolean isIdCard(String str){
		
		if(str==null)return true;
		
		if(str.matches("(^\\d{15}$)|(^\\d{17}[0-9Xx]$)"))
			return true;
		return false;
	}
	
	public static boolean isNull(String str) {
		// Text that is only whitespace counts as null here.
		return (str == null || "".equals(str.trim()));
	}
	
	public static String handleNull(String str) {
		if (str == null)return "";
		return str;	
	}
	
	public static String handleNull(Object obj, String returnStr) {
		if (obj == null || obj.equals(null))
			return returnStr;
		return obj.toString();	
	}
	
	/*
	 * 过滤字符串， "'"修改为"‘"；"'XXX'"修改为"‘XXX’"
	 */
	public static String filterString(String s){
		// Paired quotes are replaced first, so 'abc' becomes ‘abc’. The next line then turns any
		// single quote left over into ‘.
		s=s.replaceAll("'([^']*)'", "‘$1’");
		s=s.replaceAll("'","‘");
		return s;
	}
	
	/*
	 * 用于处理sql语句，去掉where 后面的1=1。
	 */
	public static String trimSQL(String s){
		if(s==null)
			return null;
		// Only a lower-case "where 1=1" at the very end is dropped. The next line removes " 1=1
		// and ", so "fffff where 1=1 and f=f" becomes "fffff where f=f".
		s=s.replaceAll("where 1=1[\\s]*$", "");
		s=s.replaceAll(" 1=1[\\s]*and[\\s]*", " ");
		return s;
	}
	/*
	 * 用于处理sql语句，去掉order by后面内容。
	 */
	public static String trimCountSQL(String s){
		if(s==null)
			return null;
		// The clause is removed only when it holds just letters, spaces and dots, as in " order by
		// t.name desc". A clause with a comma or a digit stays.
		s=s.replaceAll(" order by [a-zA-Z \\.]*$", "");
		return s;
	}
	/**
	 * 字符串不够补空格
	 * @param no 基础数据
	 */
	public static String leftPad(String no, int length) {
		return leftPad(no,length," ");
	}
	/**
	 * 字符串不够补字符
	 * @param base base 字符
	 * @param string 补余字符
	 */
	public static String leftPad(String base, int length,String string) {
		// base must not be null. Text already at least length long comes back whole and is never
		// cut.
		if (base.length() >= length)
			return base;
		StringBuffer _return = new StringBuffer();
		// Pad characters repeat in turn, so leftPad("7", 4, "ab") gives "aba7". A null or blank
		// pad means a space.
		if (isNull(string)) string = " "; 
		char []rch = string.toCharArray();
		int r_index =0;
		int len = length - base.length();

		for (int i = 0; i < len; ++i) {
			_return.append(rch[r_index]);
			if (++r_index == rch.length) 
				r_index = 0;
		}
		_return.append(base);
		return _return.toString();
	}
	/**
	 * 字符串不够补空格
	 * @param no 基础数据
	 */
	public static String rightPad(String no, int length) {
		return rightPad(no,length," ");
	}
	/**
	 * 字符串不够补字符
	 * @param base base 字符
	 * @param string 补余字符
	 */
	public static String rightPad(String base, int length,String string) {
		if (base.length() >= length)
			return base;
		StringBuffer _return = new StringBuffer();
		// Pad characters repeat in turn, so rightPad("7", 4, "ab") gives "7aba".
		if (isNull(string)) string = " "; 
		char []rch = string.toCharArray();
		int r_index =0;
		_return.append(base);
		int len = length - base.length();
		for (int i = 0; i < len; ++i) {
			_return.append(rch[r_index]);
			if (++r_index == rch.length) 
				r_index = 0;
		}
		return _return.toString();
	}
	
	public static void main(String arg[]){
		// Prints "fffff where f=f".
		String sql="fffff where 1=1 and f=f";
		System.out.println(trimSQL(sql));
	}
}
