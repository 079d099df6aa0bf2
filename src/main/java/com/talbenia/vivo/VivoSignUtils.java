/*
 * Produces the hex MD5 signature for order parameters: getVivoSign builds sorted name=value text,
 * and md5 hashes both the app key and the joined result. The same map and key therefore give the
 * same 32-character lowercase string.
 */
package com.talbenia.vivo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 订单参数签名(signMethod MD5)
 */
public class VivoSignUtils {

    /**
     * 去掉 signature、signMethod 和空值，按参数名排序后以 name=value&... 拼接，
     * 再拼接 & 和 appKey 的 MD5，整体取 MD5
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap orders names by String.compareTo, so uppercase sorts before
        // lowercase, and a null key throws NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (name.equals("signature") || name.equals("signMethod") || value == null || value.isEmpty()) {
                continue;
            }
            // Each kept pair ends with '&', so for {a=1, b=2} and key k the hashed text is
            // a=1&b=2& followed by the md5 of k.
            sb.append(name).append('=').append(value).append('&');
        }
        sb.append(md5(appKey));
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
