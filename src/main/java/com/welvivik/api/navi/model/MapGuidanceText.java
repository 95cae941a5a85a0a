package com.welvivik.api.navi.model;

import com.ellaza.navi.GuidanceText;
import com.ellaza.navi.TurnIconModel;

/**
 * 诱导文字信息
 */
public class MapGuidanceText extends GuidanceText {

    /**
     * Copies every field of o into a new instance; a null o throws NullPointerException.
     */
    public MapGuidanceText(GuidanceText o) {
        this(o.icon, o.action, o.name, o.turnIconId, o.turnIconModel, o.exitNumber);
    }

    public MapGuidanceText(int icon, String action, String name, int turnIconId, TurnIconModel turnIconModel, String exitNumber) {
        super(icon, action, name, turnIconId, turnIconModel, exitNumber);
    }

}
