/*
 * Computes the MD5 digest of a string and returns it as 32 uppercase hex characters; main prints
 * two sample digests.
 */
package com.evmelor.tucao.util;

import java.security.MessageDigest;

public class Md5Util {
	/**
	 * 计算 MD5 值，返回大写十六进制字符串，出错时返回 null
	 */
	public final static String md5(String in) {
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B',
				'C', 'D', 'E', 'F' };
		try {
			// getBytes uses the platform default charset, so non-ASCII input can give different
			// digests under different defaults.
			byte[] strTemp = in.getBytes();
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = md[i];

				// Each byte gives two characters, high nibble first, so 0xAB yields 'A' then 'B'.
				str[k++] = hexDigits[byte0 >>> 4 & 0xf];

				str[k++] = hexDigits[byte0 & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void main(String[] args){
		System.out.println(md5("20121221"));
		System.out.println(md5("加密"));
	}
}
