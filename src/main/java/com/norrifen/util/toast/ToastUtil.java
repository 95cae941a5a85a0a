/*
 * Shows short text messages at the bottom centre of the screen, raised by the Y_OFFSET dimension,
 * using the application context from AppState and the toast builder from AppUtils. Text comes
 * either from a CharSequence or from a string resource id. The InWorkThread variants and
 * showToastShort(int) post the call to AppState's main handler and return at once, while the rest
 * build and show the toast on the calling thread.
 */
package com.norrifen.util.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.navi.trail.AppUtils;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;

public class ToastUtil {

    /**
     * Holds a dimension resource id, not a pixel value; LayoutUtils.getPxByDimens converts it each
     * time a toast is positioned.
     */
    static final int Y_OFFSET = R.dimen.zhnavi_dp_120;

    private static Context getContext() {
        return AppState.getAppContext();
    }

     public static void showToast(CharSequence msg) {
        // A null message shows nothing; the InWorkThread variant still posts, and the posted call
        // then returns here.
        if (msg == null) return;
        AppUtils.createToast(getContext()).setText(R.id.tv_content_default, msg.toString())
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, LayoutUtils.getPxByDimens(Y_OFFSET))
                .setDuration(2000).show();
    }

     public static void showToastLong(CharSequence msg) {
        if (msg == null) return;
        AppUtils.createToast(getContext()).setText(R.id.tv_content_default, msg.toString())
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, LayoutUtils.getPxByDimens(Y_OFFSET))
                .setDuration(3500).show();
    }

     public static void showToastInWorkThread(final CharSequence msg) {
        AppState.getMainHandler().post(() ->
                showToast(msg));
    }

     /**
      * No setDuration call, so the builder's default duration applies; an unknown resId makes
      * getString throw Resources.NotFoundException before any toast is built.
      */
     public static void showToast(int resId) {
        AppUtils.createToast(getContext()).setText(R.id.tv_content_default, AppState.getAppContext().getString(resId))
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, LayoutUtils.getPxByDimens(Y_OFFSET))
                .show();
    }

     public static void showToastInWorkThread(final int resId) {
        AppState.getMainHandler().post(() ->
                showToast(resId));
    }

     public static void showToastLong(int resId) {
        AppUtils.createToast(getContext()).setText(R.id.tv_content_default, AppState.getAppContext().getString(resId))
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, LayoutUtils.getPxByDimens(Y_OFFSET))
                .setDuration(3500).show();
    }

     /**
      * Despite the name, this only posts showToast(resId) to the main handler, so it behaves like
      * showToastInWorkThread(int).
      */
     public static void showToastShort(int resId) {
        AppState.getMainHandler().post(() ->
                showToast(resId));
    }

     /**
      * Same behaviour as showToast(CharSequence): the toast is built on the calling thread with
      * duration value 2000.
      */
     public static void showToastShort(CharSequence msg) {
        if (msg == null) return;
        AppUtils.createToast(getContext()).setText(R.id.tv_content_default, msg.toString())
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, LayoutUtils.getPxByDimens(Y_OFFSET))
                .setDuration(2000).show();
    }

     /**
      * Uses a two-line layout in place of the default content view; both strings are read from
      * resources before show(), so a bad id throws before anything is displayed.
      */
     public static void showTwoLineToast(int resOne,int resTwo) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.zhnavi_toast_layout_two_line, null);
        AppUtils.createToast(getContext()).setView(contentView)
                .setText(R.id.tv_line1,getContext().getResources().getString(resOne))
                .setText(R.id.tv_line2,getContext().getResources().getString(resTwo))
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, LayoutUtils.getPxByDimens(Y_OFFSET))
                .show();
    }
}
