/*
 * A MapJunctionView subclass that adds no behaviour: each constructor passes its arguments
 * unchanged to the library view, so layouts in this package can use it under this type name.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.welvivik.api.navi.MapJunctionView;

public class GuideMapJunctionView extends MapJunctionView {
    public GuideMapJunctionView(Context context) {
        super(context);
    }

    public GuideMapJunctionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideMapJunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
