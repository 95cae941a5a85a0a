/*
 * Dials a phone number through IntentWrapper, keeping only the first number when the string lists
 * several. A shared instance is created on the first getInstance call with the application context
 * from AppState.
 */
package com.norrifen.util;

import android.content.Context;

import com.norrifen.ui.app.AppState;

/**
 * 电话呼叫相关函数
 */
public class ZHTelephoneCallHelper {
    private final Context context;
    static ZHTelephoneCallHelper g_telephoneCallHelper;
    public ZHTelephoneCallHelper(Context context) {
        this.context=context;
    }

    public static ZHTelephoneCallHelper getInstance() {
        if(g_telephoneCallHelper==null) {
            g_telephoneCallHelper = new ZHTelephoneCallHelper(AppState.getAppContext());
        }
        return g_telephoneCallHelper;
    }

    /**
     * 电话呼叫，只能呼叫一个电话号码
     * 参数: 所有带有、， , | 的字符都截取其前面部分
     */
    public void TelephoneCall(final String phone) {

        if(phone.isEmpty()) return;

        // Splits on 、 ， , and |, so "123、456" dials "123". With no separator, or only a trailing
        // one, split returns one element and the whole string is used unchanged.
        String tre[] = phone.split("[、，,|]");
        String realPhone = phone;
        if(tre.length > 1) {
            realPhone = tre[0];
        }

        IntentWrapper intentWrapper = new IntentWrapper(AppState.getAppContext());
        intentWrapper.generateIntent(4097, realPhone).tryStartActivity();
    }
}
