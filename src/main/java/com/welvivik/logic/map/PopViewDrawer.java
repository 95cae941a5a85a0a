/*
 * Declares the single draw hook that pop-up views implement.
 */
package com.welvivik.logic.map;

public interface PopViewDrawer {
    /**
     * 具体view绘制方式
     */
    void draw();
}
