/*
 * Entry points of the navigation UI. init takes a container id, account values, a server base and
 * two listeners; the host then forwards application creation, key presses, messages and the
 * activity start, resume, pause and stop calls to the other methods.
 */
package com.norrifen.uiapi;

import android.app.Application;
import android.content.Context;
import android.view.KeyEvent;

import com.norrifen.uiapi.listener.ZhNaviUIInitListener;
import com.norrifen.uiapi.listener.ZhNaviUIStatusListener;

public interface ZhNaviUIInterface {
    void init(Context context, int container, String id, String key, String secret, String baseUrl,
              String appKey, String appToken, ZhNaviUIInitListener listener, ZhNaviUIStatusListener l);

    void onAppCreate(Application application);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onMsg(int what, int arg1, int arg2, Object obj);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
