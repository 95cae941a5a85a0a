/*
 * Holds one guidance instruction as public fields: icon code, action text, name, turn icon id and
 * model, and exit number, all set together by the constructor.
 */
package com.ellaza.navi;

public class GuidanceText {
    public String action;
    public int icon;
    public String name;
    public int turnIconId;
    public TurnIconModel turnIconModel;
    public String exitNumber;

    public GuidanceText(int _icon, String _action, String _name, int _turnIconId,
                 TurnIconModel _pTurnIconModel, String _exitNumber) {
        icon = _icon;
        action = _action;
        name = _name;
        turnIconId = _turnIconId;
        turnIconModel = _pTurnIconModel;
        exitNumber = _exitNumber;
    }

    /**
     * Non-static inner class holding the constant codes none 0 and exit 1; its constants are
     * reached through the class name, with no instance needed.
     */
    public class GuidanceTextIcon {
        public static final int none = 0;
        public static final int exit = 1;
    }

    @Override
    public String toString() {
        return "GuidanceText{" + "icon=" + icon + ", action='" + action + '\'' + ", name='" + name
                + '\'' + ", turnIconId=" + turnIconId + ", turnIconModel=" + turnIconModel
                + ", exitNumber=" + exitNumber + '}';
    }
}
