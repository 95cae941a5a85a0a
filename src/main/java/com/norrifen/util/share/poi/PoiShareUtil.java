/*
 * Entry points for sharing a place and for reading one back. Each sharePoiTo* method builds the
 * text with PoiShareCodeGen.genJurneyCode and sends it by SMS intent, QQShare, or a WeChatUtils
 * chat or friend-circle share. checkExistPoiShare reads the clipboard's first text item and
 * decodes it with PoiShareCodeGen.decodeJurneyCode.
 */
package com.norrifen.util.share.poi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;

import com.welvivik.api.core.PoiItem;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.qq.QQShare;

public class PoiShareUtil {
    public static PoiItem checkExistPoiShare(ClipboardManager cm) {
        String shareTxt = "";
        try{
            shareTxt = cm.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (NullPointerException e) {
            //如果复制的内容包含非文字（如图片、表格等）则返回null
        }
        // Clears the clipboard only when it holds the trailing sentence that genJurneyCode writes,
        // although decoding also accepts the other marker form. The text already read is still
        // decoded.
        if (shareTxt.contains("打开 👉 货车通 👈 导航,或分享给小伙伴")) {
            cm.setPrimaryClip(ClipData.newPlainText("text", ""));
        }
        // Empty text, including a clip that threw NullPointerException above, returns null without
        // decoding.
        if (TextUtils.isEmpty(shareTxt)) {
            return null;
        }
        return PoiShareCodeGen.decodeJurneyCode(shareTxt);
    }

    public static void sharePoiToMsg(PoiItem poiItem){
        String shareTxt = PoiShareCodeGen.genJurneyCode(poiItem);
        // Same SMS intent as ShareUtil: ACTION_VIEW with the MMS-SMS type and the text in
        // sms_body.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", shareTxt);
        intent.setType("vnd.android-dir/mms-sms");
        AppState.getAppContext().startActivity(intent);
    }

    public static void sharePoiToQQ(PoiItem poiItem){
        String shareTxt = PoiShareCodeGen.genJurneyCode(poiItem);
        QQShare.getInstance().shareToQQ(shareTxt);
    }

    public static void sharePoiToWX(PoiItem poiItem){
        String shareTxt = PoiShareCodeGen.genJurneyCode(poiItem);
        WeChatUtils.getInstance(AppState.getAppContext()).share(shareTxt,"Poi分享");
    }

    public static void sharePoiToWXCircle(PoiItem poiItem){
        String shareTxt = PoiShareCodeGen.genJurneyCode(poiItem);
        WeChatUtils.getInstance(AppState.getAppContext()).shareToFriendCircle(shareTxt,"Poi分享");
    }
}
