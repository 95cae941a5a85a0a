/*
 * One alert entry: a PoiItem plus a selection flag, passed to AggravatedSpeaker.updateData.
 */
package com.welvivik.internal.api.guidance;

import com.welvivik.api.core.PoiItem;

public class SAggravatedInfo {

    public PoiItem item;
    /**
     * 是否选择
     */
    public boolean isSelected;
}
