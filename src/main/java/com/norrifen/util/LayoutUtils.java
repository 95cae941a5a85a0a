/*
 * Static helpers that read sizes and orientation from the resources and change the status bar and
 * fullscreen flags of an activity window. Methods without a Context argument use the application
 * context from AppContext.
 */
package com.norrifen.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import core.base.lib.util.app.AppContext;

/**
 * Static layout helpers over the app resources and the activity window.
 */
public class LayoutUtils {

    public static int getPxByDimens(int dimenId) {
        return getPxByDimens(AppContext.getAppContext().getResources(), dimenId);
    }

    public static int getPxByDimens(Resources resources, int dimenId) {
        return resources.getDimensionPixelSize(dimenId);
    }

    public static boolean isLandscape() {
        // Any orientation other than portrait, including undefined, counts as landscape.
        return AppContext.getAppContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Screen size as {short side, long side}, so index 0 is the width in portrait and the height
     * in landscape.
     */
    public static int[] getScreenWH() {
        DisplayMetrics dm = AppContext.getAppContext().getResources().getDisplayMetrics();
        // The result does not depend on rotation: a 1080×2340 screen gives {1080, 2340} either
        // way.
        return new int[]{Math.min(dm.widthPixels, dm.heightPixels), Math.max(dm.widthPixels, dm.heightPixels)};
    }

    /**
     * Status bar icons: true gives light icons (for dark pages), false dark icons.
     */
    public static void setStatusMap(Activity activity, boolean lightIcons) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightIcons) {
            // Clearing the light-status-bar flag gives light icons; every other visibility flag is
            // kept as it was.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            // FLAG_FULLSCREEN hides the status bar for this window only.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static int sp2px(int sp) {
        // The result is truncated: 15 sp at a scaled density of 2.75 is 41.25 px and becomes 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppContext.getAppContext().getResources().getDisplayMetrics());
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // The platform dimen is looked up by name, and 0 is returned when no such resource exists.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
