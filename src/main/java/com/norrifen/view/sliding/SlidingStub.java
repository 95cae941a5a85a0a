package com.norrifen.view.sliding;

import android.view.View;

/**
 * Tells SlidingUpPanelLayout whether its scrollable child can still scroll towards its top, in
 * which case a downward drag scrolls the child instead of moving the panel.
 */
public class SlidingStub {
    public boolean canScrollUp(View scrollableView) {
        return scrollableView != null && scrollableView.canScrollVertically(-1);
    }
}
