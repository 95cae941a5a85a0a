package com.dovar.dtoast.inner;

import android.view.View;

/**
 * Stand-in for DToast's toast interface (DToast is not served).
 */
public interface IToast {
    IToast setView(View view);

    /** Sets the text of the TextView with this id in the toast's view. */
    IToast setText(int viewId, String text);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    /** Duration in ms; above 2000 shows a long toast. */
    IToast setDuration(int duration);

    void show();
}
