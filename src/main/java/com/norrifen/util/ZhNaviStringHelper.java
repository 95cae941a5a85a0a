/*
 * String checks and lenient parsing. Phone checks use the patterns below, and null never matches
 * any of them.
 */
package com.norrifen.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * String checks and lenient number parsing; an unparsable number reads as 0.
 */
public class ZhNaviStringHelper {
    // 手机号: 11 digits starting with 13-19
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    // 固话: optional area code 0xx(x), optional dash, 7-8 digits, optional extension
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    // 400/800 服务热线
    private static final Pattern HOTLINE = Pattern.compile("^[48]00-?\\d{3}-?\\d{4}$");
    /**
     * The local part allows word characters, dots, plus and dash, and the domain needs at least
     * one dot.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isNullOrEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static int str2Int(String str) {
        try {
            // trim allows surrounding spaces; null throws inside the try and is caught, so null,
            // "", "12a" and values beyond int range all give 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double str2Double(String str) {
        // Same rule as str2Int: null or an unparsable value gives 0, while forms such as "1e3"
        // parse normally.
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isPhoneNumberValid(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isBusinessPhone(String phone) {
        // Accepts a mobile number, a landline such as 010-12345678-123, or a 400/800 hotline.
        return phone != null && (MOBILE.matcher(phone).matches() || LANDLINE.matcher(phone).matches() || HOTLINE.matcher(phone).matches());
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
