/*
 * Turns trip share data into a readable share message and parses such a message back.
 * genJurneyCode embeds shareCode between "#RT" and a closing "#". decodeJurneyCode pulls the user
 * name out of the text before one of the two phrase endings. It then runs the tagged code through
 * decryptPassword, which reverses a DES/CBC encryption of Base64 text.
 */
package com.norrifen.ui.bean.trip;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ShareCodeGen {
    static final String key = "YOUR_KEY"; // 加密密钥
    static final String iv = "12345678"; //加密偏移量



    /**
     * Base64-decodes the text without line wraps, then decrypts it with DES in CBC mode and PKCS5
     * padding, using the fixed key and IV as bytes in the platform charset.
     */
    public static String decryptPassword(String encodedtext) {
        try {
            byte[] strs2 = Base64.decode(encodedtext, Base64.NO_WRAP );
            IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());
            SecretKeySpec key2 = new SecretKeySpec(key.getBytes(), "DES");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key2, zeroIv);
            byte[] decryptedData = cipher.doFinal(strs2);
            return new String(decryptedData);
        } catch (Exception e) {
            // 解密失败时返回原文
        }
        // Any failure, such as bad Base64, a wrong padding or a block length that is not a
        // multiple of 8, falls through to here. The input is then returned unchanged, so callers
        // cannot tell a failed decrypt from plain text.
        return encodedtext;
    }

    /**
     * 生成旅程分享码
     */
    public static String genJurneyCode(SShareInfo shareInfo) {

        // A null input gives an empty string rather than a message.
        if(shareInfo == null) {
            return "";
        }

        String teststr;

        // The short form is used if any name contains the map-pick marker or the start or end name
        // is empty. Null via names count as valid here, because isValidDest returns true for null.
        if(!isValidDest(shareInfo.startName) || !isValidDest(shareInfo.endName) ||
                !isValidDest(shareInfo.viaName[0]) || !isValidDest(shareInfo.viaName[1]) ||
                !isValidDest(shareInfo.viaName[2]) ||
                TextUtils.isEmpty(shareInfo.startName) || TextUtils.isEmpty(shareInfo.endName)) {
            //比如包含了地图选点，不显示起终点
            teststr = new StringBuilder("来自好友")
                    .append(shareInfo.userName)
                    .append("的经验路线分享。")
                    .append("#RT")
                    .append(shareInfo.shareCode)
                    .append("# 👈 请复制此条信息到【\"货车通\",专业商用车导航APP】查看详情。")
                    .toString();
        }
        else {
            StringBuilder builder = new StringBuilder("来自好友")
                    .append(shareInfo.userName)
                    .append("的分享：从");
            builder = builder.append(shareInfo.startName)
                            .append("到")
                            .append(shareInfo.endName);
            // Each via name is appended only when it is non-empty. For example, vias {"A", "B",
            // null} give "，途径A、B".
            if(!TextUtils.isEmpty(shareInfo.viaName[0]))
                builder.append("，途径").append(shareInfo.viaName[0]);
            if(!TextUtils.isEmpty(shareInfo.viaName[1]))
                builder.append("、").append(shareInfo.viaName[1]);
            if(!TextUtils.isEmpty(shareInfo.viaName[2]))
                builder.append("、").append(shareInfo.viaName[2]);

            // Both branches end with the same "#RT" + shareCode + "#" tail, which decodeJurneyCode
            // depends on to find the code.
            builder.append("的经验路线。")
                    .append("#RT")
                    .append(shareInfo.shareCode)
                    .append("# 👈 请复制此条信息到【\"货车通\",专业商用车导航APP】查看详情。");
            teststr = builder.toString();

        }
        return teststr;
    }

    /**
     * 解析旅程分享码
     */
    public static SShareInfo decodeJurneyCode(String txt) {
        //提取“来自好友”之后的用户名，以及#RT与最后一个#之间的旅程分享码
        SShareInfo shareInfo = new SShareInfo();
        // Empty or null text returns a share info with all fields unset.
        if(TextUtils.isEmpty(txt))
            return shareInfo;

        String nameStart = "来自好友";
        String nameStop = "的经验路线分享。";
        String nameStop2 = "的分享：";
        // These are plain indexOf lookups. A name phrase or tag that is absent yields -1, which
        // the checks below test for.
        int nameStartIndex = txt.indexOf( nameStart);
        int nameStopIndex = txt.indexOf(nameStop);
        int nameStopIndex2 = txt.indexOf(nameStop2);

        if( nameStopIndex != -1 ) {
            try {
                shareInfo.userName = txt.substring(nameStartIndex + nameStart.length(), nameStopIndex);
            } catch ( Exception e) {
                shareInfo.userName = "";
            }
        }

        // This runs after the first extraction, so when both phrase endings appear, the name taken
        // up to "的分享：" wins. A substring whose end lies before its start throws, and the name then
        // becomes "".
        if( nameStopIndex2 != -1 ) {
            try {
                shareInfo.userName = txt.substring(nameStartIndex + nameStart.length(), nameStopIndex2);
            } catch ( Exception e) {
                shareInfo.userName = "";
            }
        }

        String startTag = "#RT";
        String stopTag2 = "#";
        int startIndex = txt.indexOf( startTag);
        // The code ends at the last "#" in the whole text. In "…#RTabc# 👈…", startIndex + 3 skips
        // "#RT", and the substring is "abc".
        int stopIndex = txt.lastIndexOf(stopTag2);
        if( startIndex != -1 && stopIndex != -1 ) {
            try {
                // If the only "#" is the one in "#RT", stopIndex is less than startIndex + 3, so
                // substring throws and shareCode stays null.
                shareInfo.shareCode = ShareCodeGen.decryptPassword(txt.substring(startIndex + 3, stopIndex));
            } catch ( Exception e) {
                // 截取失败时不设置分享码
            }
        }

        return shareInfo;
    }


    /**
     * Only a non-null name containing the map-pick marker is rejected; null and empty names pass.
     */
    private static boolean isValidDest(String name) {
        if(name == null) {
            return true;
        }
        //包含了地图选点，不可以
        if(name.contains("地图选点"))
            return false;

        return true;
    }
}
