/*
 * Abstract base for map pop-up views. Subclasses supply the layout id and view setup. Rendering,
 * geographic position and margins pass straight through to BasePopView.
 */
package com.welvivik.api.map;

import android.content.Context;
import android.util.AttributeSet;

import com.welvivik.api.core.LatLng;
import com.welvivik.logic.map.BasePopView;

public abstract class MapPopView extends BasePopView {
    public MapPopView(Context context) {
        super(context);
    }

    public MapPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract void initView();

    @Override
    protected void render() {
        super.render();
    }

    @Override
    public void setLatLng(LatLng latLng) {
        super.setLatLng(latLng);
    }

    /**
     * Vertical offset comes first, then horizontal, and the order is passed unchanged to
     * BasePopView.
     */
    @Override
    public void setMargin(int vOffset, int hOffset) {
        super.setMargin(vOffset, hOffset);
    }
}
