/*
 * Applies a status bar colour to one activity. On API 21 and later the window takes the colour
 * directly; earlier, a view as tall as the system status bar is added once at the top of the decor
 * view and recoloured on each later call.
 */
package core.base.lib.util.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Translucent status bar of one activity, tinted by a view under it where the window cannot
 * colour the bar itself (before API 21).
 */
public class StatusBarHelper {
    private final Activity activity;
    private View tintView;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setTranslucent(boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
            return;
        }
        // The tint view is created on the first pre-21 call and then reused, so repeated calls add
        // only one view.
        if (tintView == null) {
            Resources res = activity.getResources();
            // When the platform defines no status_bar_height dimen, id is 0 and the view gets
            // height 0, so no colour shows.
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            tintView = new View(activity);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, id > 0 ? res.getDimensionPixelSize(id) : 0, Gravity.TOP));
        }
        tintView.setBackgroundColor(color);
    }
}
