/*
 * Encrypts and decrypts byte arrays and strings with XXTEA. The string methods convert text to
 * UTF-8 and cipher text to or from Base64, then call the byte methods. These pack bytes into int
 * words with toIntArray, normalise the key with fixKey, run the word-level rounds and unpack the
 * words with toByteArray. Encryption appends the plain length as a last word, and decryption reads
 * it back and returns null when it does not fit.
 */
package com.jalsalio.bestla.main_user.xxtea;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * XXTEA (Corrected Block TEA) block cipher. The data is packed into little-endian 32-bit words
 * with its byte length stored in an extra last word; the key is the first 16 bytes of the key's
 * UTF-8 form, padded with zeros. Text is UTF-8, cipher text is Base64 (no line breaks).
 */
public final class XXTEA {

    /**
     * Added to sum once per encryption round and subtracted once per decryption round; it is odd,
     * so no multiple of it up to 32 rounds wraps to zero, which the decrypt loop relies on to
     * stop.
     */
    private static final int DELTA = 0x9E3779B9;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private XXTEA() {
    }

    /**
     * Returns null when either argument is null.
     */
    public static String encryptToBase64String(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = encrypt(data.getBytes(UTF8), key.getBytes(UTF8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Returns null when an argument is null or the text is not valid cipher text for this key.
     */
    public static String decryptBase64StringToString(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes;
        try {
            // Malformed Base64 throws IllegalArgumentException, which is reported as null, the
            // same as a wrong key.
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        byte[] plain = decrypt(bytes, key.getBytes(UTF8));
        return plain == null ? null : new String(plain, UTF8);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        // Empty input is returned as it is, with no length word and no cipher round.
        if (data.length == 0) {
            return data;
        }
        return toByteArray(encrypt(toIntArray(data, true), toIntArray(fixKey(key), false)), false);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        // Encrypted output is always whole 32-bit words, so any other length cannot decrypt.
        if (data.length % 4 != 0) {
            return null;
        }
        return toByteArray(decrypt(toIntArray(data, false), toIntArray(fixKey(key), false)), true);
    }

    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        // Mixes the neighbours y and z with one of the four key words, picked by the low two bits
        // of p XOR e.
        return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        // More words mean fewer rounds: 3 words (5 plain bytes plus the length) give 6 + 52/3 = 23
        // rounds, and 2 words give 32.
        int rounds = 6 + 52 / (n + 1);
        int sum = 0;
        int z = v[n];
        int y;
        while (rounds-- > 0) {
            sum += DELTA;
            int e = (sum >>> 2) & 3;
            int p;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                // Each word is updated in place from its already updated left neighbour z, so the
                // order is fixed; the last word wraps round to v[0].
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
        return v;
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        int rounds = 6 + 52 / (n + 1);
        // Starts from the sum of the last encryption round, with the same int wrap-around, and
        // undoes the words from last to first.
        int sum = rounds * DELTA;
        int y = v[0];
        int z;
        while (sum != 0) {
            int e = (sum >>> 2) & 3;
            int p;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mx(sum, y, z, p, e, k);
            sum -= DELTA;
        }
        return v;
    }

    private static byte[] fixKey(byte[] key) {
        byte[] fixed = new byte[16];
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 16));
        return fixed;
    }

    private static int[] toIntArray(byte[] data, boolean includeLength) {
        // Rounds up to whole words: 5 bytes give 2 words, plus the length word when includeLength
        // is set, so 3 in all; byte i goes into word i/4 at bit 8*(i%4), little-endian.
        int n = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);
        int[] result;
        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
        }
        return result;
    }

    private static byte[] toByteArray(int[] data, boolean includeLength) {
        int n = data.length << 2;
        if (includeLength) {
            int m = data[data.length - 1];
            n -= 4;
            // The stored length must fit the words before it: with 3 words, n is 8 and only
            // lengths 5 to 8 are accepted; anything else means a wrong key or damaged data.
            if (m < n - 3 || m > n) {
                return null;
            }
            n = m;
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }
}
