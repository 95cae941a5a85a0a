/*
 * Clears the PopViewCollisionManager singleton, then calls draw on each child of the owner's pop
 * container in order, so every pass starts from empty collision state; a child that is not a
 * PopViewDrawer makes the cast fail.
 */
package com.norrifen.truck.sdk.logic.map;

import com.welvivik.logic.map.PopViewCollisionManager;
import com.welvivik.logic.map.PopViewDrawer;

public final class PopViewDrawTask implements Runnable {
    private final MyMapView owner;

    public PopViewDrawTask(MyMapView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MyMapView owner = this.owner;
        PopViewCollisionManager.getInstance().clear();
        for (int i = 0; i < owner.popContainer.getChildCount(); i++) {
            ((PopViewDrawer) owner.popContainer.getChildAt(i)).draw();
        }
    }
}
