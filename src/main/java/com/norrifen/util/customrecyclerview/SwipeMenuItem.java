/*
 * Builder for one swipe-menu button. Each setter stores its value, resolving resource ids through
 * the context given at construction, and returns this so calls can be chained. The fields are
 * package-private.
 */
package com.norrifen.util.customrecyclerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * One button of a swipe menu: background, optional image and text, and its size in px
 * (MATCH_PARENT height follows the row).
 */
public class SwipeMenuItem {
    final Context context;
    Drawable background;
    Drawable image;
    /**
     * WRAP_CONTENT (-2) is the default, so the image keeps its own size unless a px size is set.
     */
    int imageWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    int imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    String text;
    /**
     * The default 0 is a fully transparent ARGB colour, so the text is invisible until a colour is
     * set.
     */
    int textColor;
    int textSize;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        // ContextCompat.getDrawable resolves the drawable against the context's theme, and an
        // unknown id throws Resources.NotFoundException.
        background = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        // A plain colour is wrapped in a ColorDrawable, so both background setters fill the same
        // field and the later call wins.
        background = new ColorDrawable(color);
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        image = ContextCompat.getDrawable(context, resId);
        return this;
    }

    public SwipeMenuItem setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        return this;
    }

    public SwipeMenuItem setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
        return this;
    }

    public SwipeMenuItem setText(int resId) {
        // The text is resolved once here, so a later locale change does not update it.
        text = context.getString(resId);
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /**
     * In sp.
     */
    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        // Either px or one of the LayoutParams constants MATCH_PARENT (-1) and WRAP_CONTENT (-2).
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
