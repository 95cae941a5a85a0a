/*
 * Shared touch listener that returns true for every event, so the view it is attached to swallows
 * touches.
 */
package com.norrifen.truck.mobile;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    /**
     * It holds no state, so one instance can serve any number of views.
     */
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    private TouchConsumer() {
    }

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int value = MainActivity.initialValue;
        return true;
    }
}
