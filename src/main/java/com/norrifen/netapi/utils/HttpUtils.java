package com.norrifen.netapi.utils;

import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.util.Configs;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Timestamps (seconds) and request signs of the ZH server. A sign is the md5 hex of the lower-case
 * path and the timestamp, with the api key (app calls) or the user id and the credential issued at
 * login (user calls); the server computes the same.
 */
public class HttpUtils {
    /** Seconds the local clock runs ahead of the server. */
    public static long deltaTime = 0;

    public static long getTimesStampLong() {
        return System.currentTimeMillis() / 1000 - deltaTime;
    }

    public static String getTimesStamp() {
        return String.valueOf(getTimesStampLong());
    }

    public static String getSign(String path, String timestamp) {
        return md5(path.toLowerCase(Locale.ROOT) + timestamp + Configs.getApiKey());
    }

    public static String getSignUserId(String path, String timestamp) {
        return md5(path.toLowerCase(Locale.ROOT) + CurrentUserHolder.userInfo.userId + timestamp + CurrentUserHolder.userInfo.credential);
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
