/*
 * Reports apply, reset, route type changes and option changes or toggles.
 */
package com.norrifen.ui.view.route.callback;

public interface RouteParamListener {
    void onApply();
    void onReset();
    void onRouteTypeChanged(int type);
    void onOptionChanged(int idx, int item);
    void onOptionToggled(int idx);
}
