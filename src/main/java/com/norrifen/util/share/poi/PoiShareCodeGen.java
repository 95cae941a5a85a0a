/*
 * Turns a place into share text and back. genJurneyCode puts the place name in 【】 and the
 * encrypted "lon,lat" string between ￥ signs inside a fixed sentence. decodeJurneyCode recognizes
 * that sentence by its marker, pulls both parts out with regexes, decrypts the coordinates and
 * rebuilds a PoiItem. encryptPassword and decryptPassword share the static key and iv, and each
 * returns its input unchanged if the cipher step fails.
 */
package com.norrifen.util.share.poi;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PoiShareCodeGen {

    /**
     * Both cipher methods build their key and IV from these strings' bytes, so changing either one
     * makes earlier share codes undecryptable.
     */
    final static String key="YOUR_KEY";
    final static String iv="12345678";
    /**
     * 分享POI
     *<POI>
     * 名称 object
     * 地图坐标
     *</POI>
     *
     * eg:
         【POI名称】复制这段描述￥加密坐标￥,打开 👉 货车通 👈 导航,或分享给小伙伴
     *
     * 【】中的名称泽位POI名称，￥￥中的qrcode为poi坐标（lon，lat）使用 key iv对数据DES加密
     *
     *
     * @param poiItem
     * @return
     */

    //region 分享信息编码
    public static  String genJurneyCode(PoiItem poiItem){
        String retCode = "";
        // A null item yields an empty string instead of share text.
        if(poiItem==null){
            return retCode;
        }

        String displayText ="";
        String cryptJson ="";
        String lon="";
        String lat = "";

        //poi 名字
        displayText = poiItem.getName();

        //region qrcode（lon,lat）

        lon = String.valueOf(poiItem.getPosition().getLongitude());
        lat = String.valueOf(poiItem.getPosition().getLatitude());

        // For example, position 116.4, 39.9 becomes the plain text "116.4,39.9", longitude first,
        // before it is encrypted.
        cryptJson = encryptPassword(lon + "," + lat);
        //endregion
        retCode = "【"+displayText+"】"+"复制这段描述￥"+cryptJson+"￥,打开 👉 货车通 👈 导航,或分享给小伙伴";

        return retCode;
    }

    public static String encryptPassword(String data){
        String result="";
        try {
            IvParameterSpec iv = new IvParameterSpec(PoiShareCodeGen.iv.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(PoiShareCodeGen.key.getBytes(), "DES"); //DES

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            // PKCS5 padding rounds up to whole 8-byte blocks. For example, the 10-byte
            // "116.4,39.9" becomes 16 bytes, which NO_WRAP Base64 turns into 24 characters with no
            // line breaks.
            byte[] encryptedData = cipher.doFinal(data.getBytes());
            result= android.util.Base64.encodeToString(encryptedData, android.util.Base64.NO_WRAP);
            return  result;
        }catch (Exception e){
            // On any cipher failure the plain coordinates are returned in place of the encrypted
            // text.
            result=data;
        }
        return result;
    }
    public static String decryptPassword(String data){
        try {
            byte[] dataInBase64 = android.util.Base64.decode(data,android.util.Base64.NO_WRAP);
            IvParameterSpec iv = new IvParameterSpec(PoiShareCodeGen.iv.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(PoiShareCodeGen.key.getBytes(), "DES");

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);

            byte[] decryptedData = cipher.doFinal(dataInBase64);
            return new String(decryptedData);
        } catch (Exception e) {

        }
        // Reached after any failure, including bad Base64 or bad padding, so the caller splits the
        // raw input instead.
        return data;
    }
    //endregion


    //region 解析分享信息
    public static PoiItem decodeJurneyCode(String shareInfo){
        PoiItem poiItem = null;
        // Either arrow form of the marker is accepted; text without one returns null.
        if(shareInfo.contains("👉 货车通 👈")||shareInfo.contains("☞ 货车通 ☜")){

            LatLng latLng = null;
            String qrCodeTxt = "";
            String displayText="";
            String cryptJson ="";
            String[] array = new String[3];

            //region 解析出qrcode(POI经纬度)
            String qrcode ="\\￥(.*?)\\￥";
            Pattern qrcodePat = Pattern.compile(qrcode);

            Matcher qrcodeMat = qrcodePat.matcher(shareInfo);
            while(qrcodeMat.find()) {
                qrCodeTxt = qrcodeMat.group(1);
                cryptJson = PoiShareCodeGen.decryptPassword(qrCodeTxt);
                qrCodeTxt = cryptJson;
                array = qrCodeTxt.split(",");
            }
            //endregion

            displayText = "";

            //region 解析【】 中的POI名字
            String patString ="\\【(.*?)\\】";
            Pattern p = Pattern.compile(patString);
            Matcher mat = p.matcher(shareInfo);
            // The last 【】 name wins; if there is none, displayText stays empty.
            while(mat.find()) {
                displayText = mat.group(1);
            }
            try {
                // array[1] is passed first and array[0] second, each parsed as an integer. A field
                // Integer.valueOf rejects, or fewer than two fields, returns null.
                latLng = new LatLng(Integer.valueOf(array[1]),Integer.valueOf(array[0]));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                // 剪贴板内容不是有效的POI分享码
                return null;
            }
            poiItem = new PoiItem(displayText,latLng);
            // The name also serves as the address, which PoiClipUtil shows in its dialog.
            poiItem.setAddress(displayText);
            //endregion
        }

        return poiItem;
    }
    //endregion
}
