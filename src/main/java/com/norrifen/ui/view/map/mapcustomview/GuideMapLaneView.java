/*
 * A MapLaneView subclass with no behaviour of its own: each constructor forwards its arguments
 * unchanged to the library view, letting layouts here use it under this type name.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.welvivik.api.navi.MapLaneView;

public class GuideMapLaneView extends MapLaneView {
    public GuideMapLaneView(Context context) {
        super(context);
    }

    public GuideMapLaneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideMapLaneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
