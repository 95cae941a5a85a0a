package com.ellaza.mapdal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.File;

/**
 * The typeface and paint the engine draws map text with: the font file when one is given and
 * present, else the system default.
 */
final class GLFontImp {
    private static final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static void init(Context context, String fontFilePath) {
        Typeface typeface = Typeface.DEFAULT;
        if (fontFilePath != null && new File(fontFilePath).exists()) {
            typeface = Typeface.createFromFile(fontFilePath);
        }
        mPaint.setTypeface(typeface);
    }
}
