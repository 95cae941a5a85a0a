/*
 * Lazily creates the single NaviUIImpl behind ZhNaviUIInterface; getInstance is synchronized, so
 * concurrent first calls still build only one.
 */
package com.norrifen.uiapi;

import com.norrifen.ui.NaviUIImpl;

public class ZhNaviUIFactory {
    private static ZhNaviUIInterface instance;

    public static synchronized ZhNaviUIInterface getInstance() {
        if (instance == null) {
            instance = new NaviUIImpl();
        }
        return instance;
    }
}
