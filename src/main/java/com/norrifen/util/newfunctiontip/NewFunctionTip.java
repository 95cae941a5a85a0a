/*
 * Groups boolean preferences under a parent key so that a parent reminder can be checked against
 * all of its child reminders. The constructor gives only KEY_NAVIGATION_SETTING a list, so init
 * and isAllClick need that key, and for any other key the map returns null.
 */
package com.norrifen.util.newfunctiontip;

import com.norrifen.ui.prefs.BooleanPreference;

import java.util.ArrayList;
import java.util.HashMap;

/*
新功能提醒帮助类，提供需要提醒问题的管理
 */
public class NewFunctionTip {
    static public final String KEY_NAVIGATION_SETTING = "NAVIGATION_SETTING";    //导航设置


    static NewFunctionTip g_instance;
    private HashMap<String, ArrayList<BooleanPreference>> g_list = new HashMap<>();

    NewFunctionTip() {
        g_list.put(KEY_NAVIGATION_SETTING, new ArrayList<BooleanPreference>());


    }

    public static NewFunctionTip getInstance() {
        if (null == g_instance) {
            g_instance = new NewFunctionTip();
        }
        return g_instance;

    }

    /**
     * Appends the preference to the parent's list; adding the same preference twice stores it
     * twice.
     */
    public void init(String parentKey, BooleanPreference child_boolean_preference) {
        g_list.get(parentKey).add(child_boolean_preference);

    }

    /*
    如果所有子提醒都被点击，则表示可以去掉父列表的提醒，
    否则表示仍然有未点击的提醒
     */
    public boolean isAllClick(String parentKey) {
        // Returns false at the first preference whose value is true; an empty list returns true.
        for (BooleanPreference item : g_list.get(parentKey)) {
            if (item.getValue()) {
                return false;
            }
        }
        return true;

    }
}
