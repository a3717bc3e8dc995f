/*
 * Encrypts and decrypts Base64 text with XXTEA. getKey builds a key from the client version and
 * request time, decrypts a message with it, and returns an empty string on any failure. getXxtea
 * encrypts a string resource with a fixed password, prints the Base64 result and decrypts it
 * again.
 */
package com.jalsalio.bestla.main_user.xxtea;

import android.os.Build;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.http_manager.SystemHeadUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

public class XxteaUitls {
    public void getXxtea() {
        String password = "1234567890";
        // 需要加密的数据
        String plainText = MyApplication.getContext().getString(R.string.Hello_World_你好_中国_);
        // 加密
        String cipherTextBase64 = XXTEA.encryptToBase64String(plainText, password);
        System.out.println(cipherTextBase64);
        // 解密
        XXTEA.decryptBase64StringToString(cipherTextBase64, password);
    }

    public static String getKey(String msg) {
        String decodeMsgStr = "";

        // The key changes with whatever SystemHeadUtils.getCurrentTime returns, so the same msg
        // decrypts differently as that value changes.
        String decodeKey = "client_type=Android&client_version=" + DeviceInfoUtil.getVersionName() + "&request_time=" + SystemHeadUtils.getCurrentTime();
        try {
            // Below API 26 java.util.Base64 is unavailable, so nothing is decrypted and the empty
            // string is returned; any thrown exception also leaves it empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decodeKey = java.util.Base64.getEncoder().encodeToString(decodeKey.getBytes("utf-8"));
                // The fixed prefix alone is 35 bytes, so its Base64 is at least 48 characters and
                // cutting to 20 cannot go out of range.
                decodeKey = decodeKey.substring(0, 20);
                decodeMsgStr = XXTEA.decryptBase64StringToString(msg, decodeKey);
            }
        } catch (Exception e) {

        }

        return decodeMsgStr;
    }
}
