package com.dovar.dtoast.inner;

import android.content.Context;

/**
 * Stand-in for DToast's ActivityToast (DToast is not served): shown as a system toast.
 */
public class ActivityToast extends SystemToast {

    public ActivityToast(Context context) {
        super(context);
    }
}
