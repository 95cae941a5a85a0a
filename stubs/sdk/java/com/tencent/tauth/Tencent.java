package com.tencent.tauth;

import android.content.Context;

/**
 * Stand-in for the QQ Connect SDK's entry class (the SDK is not served): holds the app id and
 * context. It offers no sign-in or sharing.
 */
public class Tencent {
    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }
}
