package com.norrifen.ui.view.weixin.adapter.bean;

/**
 * One page of the WeChat address guide: a picture and its text, both resource ids.
 */
public class WxUseMethodItem {
    private int imageRes;
    private int textRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }
}
