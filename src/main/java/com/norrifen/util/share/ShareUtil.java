/*
 * Builds and reads text share codes for recorded trips. getShareInfo copies the current user's
 * nickname, the start name, the via and end names and a share code into an SShareInfo. Each
 * shareTrackTo* method encodes that with ShareCodeGen.genJurneyCode and hands the text to an SMS
 * intent, QQShare or WeChatUtils. checkExistTrackShare works the other way: it reads the
 * clipboard's first item and decodes it with ShareCodeGen.decodeJurneyCode.
 */
package com.norrifen.util.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.SShareInfo;
import com.norrifen.ui.bean.trip.ShareCodeGen;
import com.norrifen.util.qq.QQShare;

public class ShareUtil {

    public static SShareInfo checkExistTrackShare(ClipboardManager cm) {
        String shareTxt = "";
        // A missing clip or a non-text first item throws NullPointerException here, which leaves
        // shareTxt empty so the method returns null below.
        try{
            shareTxt = cm.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (NullPointerException e) {
            //如果复制的内容包含非文字（如图片、表格等）则返回null
        }
        // Text with both marker phrases clears the system clipboard, but decoding still goes on
        // from the copy already read into shareTxt.
        if (shareTxt.contains("经验路线") && shareTxt.contains("货车通")) {
            cm.setPrimaryClip(ClipData.newPlainText("text", ""));
        }
        if (TextUtils.isEmpty(shareTxt)) {
            return null;
        }
        return ShareCodeGen.decodeJurneyCode(shareTxt);
    }
    public static SShareInfo getShareInfo(ZHTrailInfo trailInfo,String shareCode){
        SShareInfo sShareInfo = new SShareInfo();
        // Reads the nickname from static user state, so user info must be loaded before any share
        // is built.
        sShareInfo.userName = CurrentUserHolder.userInfo.nickName;
        sShareInfo.startName = trailInfo.getStartName().getName();
        // The last entry becomes endName and earlier ones fill viaName in order. For example,
        // length 3 gives viaName[0], viaName[1] and endName. Lengths outside 1 to 4 leave both
        // unset.
        switch (trailInfo.getEndName().length){
            case 1:
                sShareInfo.endName = trailInfo.getEndName()[0].getName();
                break;
            case 2:
                sShareInfo.viaName[0] = trailInfo.getEndName()[0].getName();
                sShareInfo.endName = trailInfo.getEndName()[1].getName();
                break;
            case 3:
                sShareInfo.viaName[0] = trailInfo.getEndName()[0].getName();
                sShareInfo.viaName[1] = trailInfo.getEndName()[1].getName();
                sShareInfo.endName = trailInfo.getEndName()[2].getName();
                break;
            case 4:
                sShareInfo.viaName[0] = trailInfo.getEndName()[0].getName();
                sShareInfo.viaName[1] = trailInfo.getEndName()[1].getName();
                sShareInfo.viaName[2] = trailInfo.getEndName()[2].getName();
                sShareInfo.endName = trailInfo.getEndName()[3].getName();
                break;
        }

        sShareInfo.shareCode =shareCode;
        return sShareInfo;
    }
    public static void shareTrackToMsg(ZHTrailInfo trailInfo,String shareCode){
        String shareTxt = ShareCodeGen.genJurneyCode(getShareInfo(trailInfo,shareCode));
        // Prefills the message text through the sms_body extra, with the MMS-SMS type picking the
        // messaging app.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", shareTxt);
        intent.setType("vnd.android-dir/mms-sms");
        AppState.getAppContext().startActivity(intent);
    }

    public static void shareTrackToQQ(ZHTrailInfo trailInfo,String shareCode){
        String shareTxt = ShareCodeGen.genJurneyCode(getShareInfo(trailInfo,shareCode));
        QQShare.getInstance().shareToQQ(shareTxt);
    }

    public static void shareTrackToWX(ZHTrailInfo trailInfo,String shareCode){
        String shareTxt = ShareCodeGen.genJurneyCode(getShareInfo(trailInfo,shareCode));
        // Both WeChat methods pass the same title and differ only in the target, a chat or the
        // friend circle.
        WeChatUtils.getInstance(AppState.getAppContext()).share(shareTxt,"历史行程");
    }

    public static void shareTrackToWXCircle(ZHTrailInfo trailInfo,String shareCode){
        String shareTxt = ShareCodeGen.genJurneyCode(getShareInfo(trailInfo,shareCode));
        WeChatUtils.getInstance(AppState.getAppContext()).shareToFriendCircle(shareTxt,"历史行程");
    }

}
