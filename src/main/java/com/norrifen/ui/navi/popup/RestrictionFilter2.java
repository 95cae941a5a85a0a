/*
 * Filters route restriction items in three ways: by restriction class while counting each class,
 * by the user's navigation display settings, and by whether the item restricts the current
 * vehicle. All three start from the same rule that only items flagged isCurrentVehicleRestricted
 * can pass. The per-class counts are held in fields of the shared singleton and reset at the start
 * of each filterAndCountRestricted call. The getters therefore report the most recent such call.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.norrifen.ui.config.NaviSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * 途径规控过滤
 */
public class RestrictionFilter2 {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    static RestrictionFilter2 instance;

    public static RestrictionFilter2 getInstance() {
        if (instance == null) {
            instance = new RestrictionFilter2();
        }
        return instance;
    }

    /**
     * 0 :限制对本车无效
     * 1 : 第一类限制对本车有效
     * 2 : 第二类限制对本车有效
     */
    private int classifyRestriction(RouteRestrictionItem item) {

        // An item that does not restrict the current vehicle is class 0 whatever its icon type.
        if (!item.isCurrentVehicleRestricted) {
            return 0;
        }
        // Icon types 3, 4, 5 and 6 form class 1; filterByUserSettings maps them to the height,
        // width, weight and axle-weight settings.
        if (item.iconType == 3 | item.iconType == 4 | item.iconType == 5 | item.iconType == 6) {
            return 1;
        }

        // Icon types 12 and 13 form class 2, which filterByUserSettings ties to the policy
        // setting.
        if (item.iconType == 12 | item.iconType == 13) {
            return 2;
        }
        return 0;
    }

    /**
     * Counts from the latest filterAndCountRestricted call; because the object is shared, each
     * call overwrites the previous totals.
     */
    private int firstTypeCount = 0;
    private int secondTypeCount = 0;

    public List<RouteRestrictionItem> filterAndCountRestricted(List<RouteRestrictionItem> list) {
        List<RouteRestrictionItem> result = new ArrayList<>();
        // The counts are reset before the empty check, so an empty list leaves both at zero.
        firstTypeCount = 0;
        secondTypeCount = 0;
        if (list.size() == 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            RouteRestrictionItem item = list.get(i);
            // Example: a restricted item with iconType 12 gets 2 from the first classification,
            // fails this test, gets 2 again below and raises secondTypeCount. Class 0 items match
            // neither branch and are dropped.
            if (classifyRestriction(item) == 1) {
                firstTypeCount++;
                result.add(item);
            } else if (classifyRestriction(item) == 2) {
                secondTypeCount++;
                result.add(item);
            }
        }
        return result;
    }

    public List<RouteRestrictionItem> filterByUserSettings(List<RouteRestrictionItem> list) {
        List<RouteRestrictionItem> result = new ArrayList<>();
        if (list.size() == 0) {
            return result;
        }
        // The master display switch overrides every per-type setting; when it is off, nothing
        // passes.
        if (!NaviSettings.routeRestrictionShow.getValue()) {
            return result;
        }
        for (int i = 0; i < list.size(); i++) {
            RouteRestrictionItem item = list.get(i);

            // The default is false, so unrestricted items and icon types outside 3 to 6, 12 and 13
            // are dropped.
            boolean isAccept = false;
            if (item.isCurrentVehicleRestricted) {
                if (item.iconType == 3) {
                    isAccept = NaviSettings.routeRestrictionShowHeight.getValue();
                }
                else if (item.iconType == 4) {
                    isAccept = NaviSettings.routeRestrictionShowWidth.getValue();
                }
                else if (item.iconType == 5) {
                    isAccept = NaviSettings.routeRestrictionShowWeight.getValue();
                }
                else if (item.iconType == 6) {
                    isAccept = NaviSettings.routeRestrictionShowAxleWeight.getValue();
                }
                else if (item.iconType == 12 || item.iconType == 13) {
                    isAccept = NaviSettings.routeRestrictionShowPolicy.getValue();
                }
            }

            if (isAccept) {
                result.add(item);
            }
        }
        return result;
    }

    //筛选对当前车有效的限行
    public List<RouteRestrictionItem> filterCurrentVehicle(List<RouteRestrictionItem> list) {
        List<RouteRestrictionItem> result = new ArrayList<>();
        // Unlike the other two filters, this one also accepts null and returns an empty list.
        if (list == null || list.size() == 0)
            return result;
        for (int i = 0; i < list.size(); i++) {
            RouteRestrictionItem item = list.get(i);

            if (item.isCurrentVehicleRestricted) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Meaningful only after filterAndCountRestricted has run.
     */
    public int getFirstTypeCount() {
        return firstTypeCount;
    }

    public int getSecondTypeCount() {
        return secondTypeCount;
    }
}
