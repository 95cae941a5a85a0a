/*
 * Reads an invitation from the clipboard and sends generated invitation text out through several
 * channels. checkExistTeamShare returns null for an empty or unreadable clip, and otherwise hands
 * the text to TeamShareCodeGen.decodeJurneyCode. The share methods build a TeamShareInfo with
 * getShareInfo and render it with genJurneyCode before handing the text to QQShare, an SMS intent
 * or WeChatUtils.
 */
package com.norrifen.util.group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.qq.QQShare;

public class TeamShareUtil {

    public static TeamShareInfo checkExistTeamShare(ClipboardManager clipboardManager) {

        String clipMsg = "";
        try {
            // A null anywhere along the chain, such as no clip or an item without text, is caught
            // and leaves clipMsg empty.
            clipMsg = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (NullPointerException e) {

        }
        if (clipMsg.contains("组队邀请")) {
            // Clearing depends only on the keyword and happens before decoding, so an invitation
            // is consumed even if its code later fails to parse.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", ""));

        }
        if (TextUtils.isEmpty(clipMsg)) {
            return null;
        } else {
            // Text without the keyword is still parsed; callers such as TeamClipUtil act only when
            // the decoded invitation code is non-empty.
            return TeamShareCodeGen.decodeJurneyCode(clipMsg);
        }
    }

    /**
     * The arguments are mapped in order to friend name, invitation code and group name, so the
     * third argument becomes the group name.
     */
    public static TeamShareInfo getShareInfo(String name,String co,String number){
        TeamShareInfo shareInfo = new TeamShareInfo();
        shareInfo.setFdName(name);
        shareInfo.setInvitationCode(co);
        shareInfo.setGroupName(number);
        return shareInfo;
    }



    public static void shareGroupToQQ(String name,String co,String groupName){
        TeamShareInfo shareInfo = getShareInfo(name,co,groupName);
        String text = TeamShareCodeGen.genJurneyCode(shareInfo);
        QQShare.getInstance().shareToQQ(text);
    }

    public static void shareGroupToMeg(String name,String co,String groupName){
        TeamShareInfo shareInfo = getShareInfo(name,co,groupName);
        String text = TeamShareCodeGen.genJurneyCode(shareInfo);
        Intent smsInt = new Intent(Intent.ACTION_VIEW);
        smsInt.putExtra("sms_body", text);
        smsInt.setType("vnd.android-dir/mms-sms");//系统会快速定位到发短信的 Activiy
        // The SMS intent is started from the application context taken from AppState, not from a
        // calling Activity.
        AppState.getAppContext().startActivity(smsInt);
    }


    public static void shareTrackToWX(String name,String co,String groupName) {
        TeamShareInfo shareInfo = getShareInfo(name,co,groupName);
        String text = TeamShareCodeGen.genJurneyCode(shareInfo);
        // The second argument is a fixed title passed to WeChatUtils along with the generated
        // text; the moments variant below uses the same title.
        WeChatUtils.getInstance(AppState.getAppContext()).share(text, "组队邀请");
    }

    public static void shareTrackToWXCircle(String name,String co,String groupName) {
        TeamShareInfo shareInfo = getShareInfo(name,co,groupName);
        String text = TeamShareCodeGen.genJurneyCode(shareInfo);
        WeChatUtils.getInstance(AppState.getAppContext()).shareToFriendCircle(text, "组队邀请");
    }

    public static void shareTrackToQQ(String name,String co,String groupName, Context mContext) {
        TeamShareInfo shareInfo = getShareInfo(name,co,groupName);
        String text = TeamShareCodeGen.genJurneyCode(shareInfo);
    }


}
