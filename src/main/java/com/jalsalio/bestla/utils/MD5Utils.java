/*
 * Hashes a string with MD5 over the bytes of the platform default charset and renders the 16-byte
 * digest as 32 hex digits. The two static methods work independently: ecoder returns lowercase
 * hex, or an empty string if MD5 is unavailable, while toMD5 returns uppercase hex and answers
 * null on any exception, including a null input.
 */
package com.jalsalio.bestla.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String ecoder(String password) {
        //指定加密算法类型
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("md5");
            //调用MessageDigest对象的digest()方法计算摘要，返回一个字节数组
            byte[] result = digest.digest(password.getBytes());
            StringBuffer buffer = new StringBuffer();
            for (byte b : result) {
                //将字节转化为大于等于0的整数
                int number = b & 0xff;
                //将整数转换为16进制字符串
                String str = Integer.toHexString(number);
                //只有一位时补"0"
                if (str.length() == 1) {
                    buffer.append("0");
                }
                buffer.append(str);
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String toMD5(String inStr) {
        MessageDigest md5;
        StringBuffer buf = new StringBuffer();
        try {
            md5 = java.security.MessageDigest.getInstance("MD5");
            md5.update(inStr.getBytes());
            byte[] dig = md5.digest();
            for (int i = 0; i < dig.length; i++) {
                // 将字节转化为16进制字符串
                int v = dig[i];
                if (v < 0)
                    v += 256;
                if (v < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(v));
            }
        } catch (Exception e) {
            return null;
        }
        return buf.toString().toUpperCase();
    }

}
