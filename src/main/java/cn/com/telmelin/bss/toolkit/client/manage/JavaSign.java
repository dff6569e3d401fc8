/*
 * Signs request bytes with the private key held in a PKCS#12 file. getPath turns a certificate
 * name into a file path through the class path when possible, and szcaWSSignatureString loads that
 * file with the password, takes the first key entry and returns a Base64 SHA1withRSA signature.
 */
package cn.com.telmelin.bss.toolkit.client.manage;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Enumeration;

/**
 * 用客户证书（PKCS#12文件）对请求原文签名
 */
public class JavaSign {

	/**
	 * 证书文件路径：类路径中有该名称的资源时取其路径，否则按原样返回
	 */
	public String getPath(String certName) throws Exception {
		URL url = JavaSign.class.getClassLoader().getResource(certName);
		// A resource inside a jar has a non-file protocol and cannot become a Path, so such names
		// fall back to the name as given.
		if (url == null || !"file".equals(url.getProtocol()))
			return certName;
		return Paths.get(url.toURI()).toString();
	}

	/**
	 * 以证书私钥对原文做SHA1withRSA签名，返回一行Base64签名值。密码错误或文件不存在时抛出异常。
	 */
	public String szcaWSSignatureString(byte[] data, String certPath, String certPwd) throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(certPath)) {
			keyStore.load(in, certPwd.toCharArray());
		}
		PrivateKey privateKey = null;
		// The loop stops at the first alias holding a key; certificate-only entries are skipped.
		for (Enumeration<String> aliases = keyStore.aliases(); privateKey == null && aliases.hasMoreElements();) {
			String alias = aliases.nextElement();
			if (keyStore.isKeyEntry(alias))
				privateKey = (PrivateKey) keyStore.getKey(alias, certPwd.toCharArray());
		}
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(privateKey);
		signature.update(data);
		return java.util.Base64.getEncoder().encodeToString(signature.sign());
	}
}
