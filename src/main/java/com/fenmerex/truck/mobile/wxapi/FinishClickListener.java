/*
 * Closes the given WXEntryActivity on click, ignoring the view, which may be null.
 */
package com.fenmerex.truck.mobile.wxapi;

import android.view.View;

final class FinishClickListener implements View.OnClickListener{

    public final WXEntryActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    FinishClickListener(WXEntryActivity activity) {
        this.activity = activity;
    }
}
