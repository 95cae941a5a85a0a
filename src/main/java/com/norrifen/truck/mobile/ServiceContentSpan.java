/*
 * Clickable text span that opens StartServiceContentActivity from the StartWarningActivity it was
 * built with, styled like a link but in colorBlue, with no underline or shadow.
 */
package com.norrifen.truck.mobile;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

class ServiceContentSpan extends ClickableSpan {
    final StartWarningActivity activity;

    ServiceContentSpan(StartWarningActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, StartServiceContentActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Calls super first so the overrides below replace the default link color and underline.
        super.updateDrawState(ds);
        ds.setColor(activity.getResources().getColor(R.color.colorBlue));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
