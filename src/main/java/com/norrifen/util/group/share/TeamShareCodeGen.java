/*
 * Builds the readable invitation text that is shared to other apps, and parses such text back into
 * a TeamShareInfo. genJurneyCode places the friend name, group name and invitation code between
 * fixed phrases. decodeJurneyCode finds those phrases to cut the names out, and takes the code
 * from a regex match passed through decryptPassword. Each parse step catches its own exception, so
 * malformed text gives empty fields instead of an error.
 */
package com.norrifen.util.group.share;

import android.text.TextUtils;
import android.util.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 组队分享口令生成
 */
public class TeamShareCodeGen {

    static final String key = "YOUR_KEY";
    static final String iv = "12345678";

    /**
     * 将邀请口令信息转换为分享口令
     */
    public static String genJurneyCode(TeamShareInfo sShareTrackInfo) {
        // A null info gives an empty string instead of text with null parts.
        if (sShareTrackInfo == null)
            return "";

        return new StringBuilder("来自好友")
                .append(sShareTrackInfo.getFdName()).append("的组队邀请：加入")
                .append(sShareTrackInfo.getGroupName()).append("的队伍，共享实时位置，口令")
                .append(sShareTrackInfo.getInvitationCode())
                .append("。👉 请复制此条信息到【“货车通”，专业商用车导航APP】查看详情 ")
                .toString();
    }

    /**
     * 将口令信息还原为 TeamShareInfo 对象
     */

    public static TeamShareInfo decodeJurneyCode(String code) {
        TeamShareInfo shareInfo = new TeamShareInfo();
        if (TextUtils.isEmpty(code)) {
            return shareInfo;
        }
        //拿到名字
        int co = code.indexOf("来自好友");
        int fdName = code.indexOf("的组队邀请：加入");
        if(fdName != -1){
            try {
                shareInfo.setFdName(code.substring(co + "来自好友".length(), fdName));
            }catch (Exception e){
                shareInfo.setFdName("");
            }
        }
        //拿到组队名称
        int toV = code.indexOf("加入");
        int groupName = code.indexOf("的队伍");
        // When the group marker is missing, groupName is -1 and substring throws, which leaves the
        // group name empty.
        if(fdName != -1){
            try {
                shareInfo.setGroupName(code.substring(toV + "加入".length(), groupName));
            }catch (Exception e){
                shareInfo.setGroupName("");
            }
        }
        //拿到口令并解密
        try {
            // Captures the shortest text between the pattern's two delimiters. With several
            // matches, the loop keeps the decrypted value of the last one; with no match, the code
            // stays empty.
            String pattern = "\\\u53E3\u4EE4(.*?)\\\u3002";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(code);
            String decodePassword = "";
            while (m.find()) {
                decodePassword = decryptPassword(m.group(1));
            }
            shareInfo.setInvitationCode(decodePassword);
        }catch (Exception e){
            shareInfo.setInvitationCode("");
        }
        return shareInfo;
    }



    public static String decryptPassword(String mPassword ) {
        try {
            // Flag 2 is Base64.NO_WRAP and init mode 2 is Cipher.DECRYPT_MODE; the key and IV
            // bytes come from the class constants in the platform default charset.
            byte[] b_pwd = Base64.decode(mPassword, 2);
            IvParameterSpec iv = new IvParameterSpec(TeamShareCodeGen.iv.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(TeamShareCodeGen.key.getBytes(), "DES");

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(2, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(b_pwd);
            return new String(encrypted);
        } catch (Exception e) {
            // Any failure, such as non-Base64 input or bad padding, returns the input unchanged,
            // so a code that does not decrypt comes back as raw text.
            return mPassword;
        }
    }
}
