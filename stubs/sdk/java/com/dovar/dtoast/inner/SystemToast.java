package com.dovar.dtoast.inner;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for DToast's SystemToast (DToast is not served): shows an android.widget.Toast with the
 * view, or without one the text, given to it.
 */
public class SystemToast implements IToast {
    private final Context context;
    private View view;
    private String text;
    private int gravity;
    private int xOffset;
    private int yOffset;
    private int duration = 2000;

    public SystemToast(Context context) {
        this.context = context;
    }

    @Override
    public IToast setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public IToast setText(int viewId, String text) {
        TextView textView = view == null ? null : view.findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        } else {
            this.text = text;
        }
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void show() {
        int length = duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        if (view != null) {
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(length);
        } else {
            toast = Toast.makeText(context, text, length);
        }
        if (gravity != 0) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
