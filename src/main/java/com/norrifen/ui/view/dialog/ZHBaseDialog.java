/*
 * Base class for the app's dialogs. It gives every instance a transparent window background and no
 * title bar, and it records the last content view set. It also tracks a cancelable flag and calls
 * onCancelableChanged when setCancelable changes that flag. Subclasses set their content with
 * setContentView(View, LayoutParams), so resetContentView can reapply it later.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

public class ZHBaseDialog extends AppCompatDialog {
    /**
     * Mirrors the platform's cancelable setting and starts true, matching the Dialog default.
     */
    boolean cancelable = true;
    private View contentView;

    public ZHBaseDialog(Context context) {
        super(context);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The feature must be requested before any content is set, which
        // is why it is in the constructor.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void resetContentView(LinearLayout.LayoutParams layoutParams) {

        // Nothing happens until a view has been set through the two-argument setContentView, the
        // only overload that records it.
        if (contentView == null) {
            return;
        }
        setContentView(contentView, layoutParams);
    }

    @Override
    @NonNull
    public LayoutInflater getLayoutInflater() {
        return super.getLayoutInflater();
    }


    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            this.onCancelableChanged();
        }

    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on touch-outside cancel also makes the platform dialog cancelable, so the flag
        // is raised to match, without calling onCancelableChanged.
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }

    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.contentView = view;
    }

    protected void onCancelableChanged() {
    }
}
