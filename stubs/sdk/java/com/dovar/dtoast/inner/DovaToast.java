package com.dovar.dtoast.inner;

import android.content.Context;
import android.os.Build;

/**
 * Stand-in for DToast's DovaToast (DToast is not served): shown as a system toast.
 */
public class DovaToast extends SystemToast {

    public DovaToast(Context context) {
        super(context);
    }

    /**
     * A toast window of its own is refused to apps from API 26 on.
     */
    public static boolean isBadChoice() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
