/*
 * Replacement for the outside com.soapclient library, which no registry serves: only the members
 * that the project calls. Triple-DES (DESede, ECB, PKCS5 padding) with javax.crypto over three
 * keys of 16 hex digits each, and hex encoding of the result.
 */
package com.soapclient;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class TDESEncrypter {

	private static SecretKeySpec key = null;

	/**
	 * Sets the keys used by every later encrypt call in this process.
	 */
	public static void setKeys(String key1, String key2, String key3) {
		key = new SecretKeySpec(HexFormat.of().parseHex(key1 + key2 + key3), "DESede");
	}

	public static void encrypt(InputStream in, OutputStream out) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		out.write(cipher.doFinal(in.readAllBytes()));
	}

	public static String encodeHex(byte[] bytes) {
		return HexFormat.of().withUpperCase().formatHex(bytes);
	}
}
