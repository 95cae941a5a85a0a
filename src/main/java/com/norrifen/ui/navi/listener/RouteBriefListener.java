/*
 * Callback that delivers a RouteBriefResult with an integer type and the isSharedMM flag.
 */
package com.norrifen.ui.navi.listener;

import com.welvivik.api.navi.model.RouteBriefResult;

public interface RouteBriefListener {
    void onRouteBriefResult(RouteBriefResult result, int type, boolean isSharedMM);
}
