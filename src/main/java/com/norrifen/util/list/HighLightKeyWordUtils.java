/*
 * Builds a SpannableString of a text with one foreground colour span over each non-overlapping
 * match of a keyword, scanning left to right.
 */
package com.norrifen.util.list;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of the key word in a text.
 */
public class HighLightKeyWordUtils {

    public static SpannableString setHighLightKeyWord(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Null text gives an empty spannable. An empty keyword would match at index 0 forever, so
        // it returns the text uncoloured.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resuming after the match keeps matches apart: "aaa" with "aa" colours only 0 to 2.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return spannable;
    }
}
