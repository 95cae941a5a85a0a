package com.welvivik.api.navi.model;

import com.ellaza.navi.GuidanceText;
import com.ellaza.navi.TurnIconModel;

/**
 * 诱导文字信息
 */
public class MapGuidanceText extends GuidanceText {

    /**
     * Copies every field of source into a new instance; a null source throws NullPointerException.
     */
    public MapGuidanceText(GuidanceText source) {
        this(source.icon, source.action, source.name, source.turnIconId, source.turnIconModel, source.exitNumber);
    }

    public MapGuidanceText(int icon, String action, String name, int turnIconId, TurnIconModel turnIconModel, String exitNumber) {
        super(icon, action, name, turnIconId, turnIconModel, exitNumber);
    }

}
