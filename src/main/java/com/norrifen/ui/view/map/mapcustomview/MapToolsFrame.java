package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norrifen.naviui.R;

/**
 * The map tools drawer's place on the map home. The code keeps the drawer (a DrawerLayout, which
 * takes every touch in its bounds) shown while it is closed; a finger reaches it only while its
 * panel is out, so with the drawer closed the map under this place gets the touch.
 */
public class MapToolsFrame extends FrameLayout {
    public MapToolsFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer == null || !drawer.isDrawerVisible(Gravity.END)) {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
