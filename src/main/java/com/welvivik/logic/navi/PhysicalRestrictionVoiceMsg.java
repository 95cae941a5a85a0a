package com.welvivik.logic.navi;

import com.welvivik.api.navi.MapNaviListener;

/**
 * Stores a physical restriction prompt's four values in final fields, so they cannot change
 * between creating the message and dispatching it.
 */
public final class PhysicalRestrictionVoiceMsg implements MapNaviImpl.DispatchMsgListener {
    public final int restrictionType;
    public final int value;
    public final String text;
    public final String detail;

    public PhysicalRestrictionVoiceMsg(int restrictionType, int value, String text, String detail) {
        this.restrictionType = restrictionType;
        this.value = value;
        this.text = text;
        this.detail = detail;
    }

    /**
     * Passes the four values unchanged, in constructor order, to onPlayPhysicalRestrictionVoice.
     */
    @Override
    public final void onDispatchMsg(MapNaviListener mapNaviListener) {
        mapNaviListener.onPlayPhysicalRestrictionVoice(restrictionType, value, text, detail);
    }
}
