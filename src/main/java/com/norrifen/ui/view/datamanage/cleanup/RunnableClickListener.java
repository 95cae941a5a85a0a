/*
 * Adapts a Runnable to a click listener: onClick ignores the View and runs onComplete only when it
 * is non-null.
 */
package com.norrifen.ui.view.datamanage.cleanup;

import android.view.View;

/**
 * 点击时执行外部回调
 */
public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable onComplete;

    @Override
    public final void onClick(View view) {
        if (onComplete != null) {
            onComplete.run();
        }

    }

    public RunnableClickListener(Runnable onComplete) {
        this.onComplete = onComplete;
    }
}
