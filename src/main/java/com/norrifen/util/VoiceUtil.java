/*
 * Maps a voice name to its settings icon resource. Unlisted names fall back to zhnavi_pic_set_man,
 * and both 广东 voices share zhnavi_pic_set_yue.
 */
package com.norrifen.util;

import com.norrifen.naviui.R;

public class VoiceUtil {
    public static int getImgByName(String type) {
        int voiceImg = R.mipmap.zhnavi_pic_set_man;
        // Switching on a null String throws NullPointerException, so type must not be null.
        switch (type) {
            case "广东男声":
                voiceImg = R.mipmap.zhnavi_pic_set_yue;
                break;
            case "普通话女声":
                voiceImg = R.mipmap.zhnavi_pic_set_woman;
                break;
            case "东北女声":
                voiceImg = R.mipmap.zhnavi_pic_set_dongbei;
                break;
            case "四川女声":
                voiceImg = R.mipmap.zhnavi_pic_set_chuan;
                break;
            case "广东女声":
                voiceImg = R.mipmap.zhnavi_pic_set_yue;
                break;
            case "童声女声":
                voiceImg = R.mipmap.zhnavi_pic_set_child;
                break;
            default:
                break;
        }
        return voiceImg;
    }
}
