/*
 * LiveData observer tied to a guide fragment. Each change casts the value to an ArrayList, so the
 * observed data must hold one, and reads GuideMapFragment.voiceTipShown.
 */
package com.norrifen.ui.view.map;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class GuideMapObserver implements Observer {

    public final GuideMapFragment guideFragment;

    public GuideMapObserver(GuideMapFragment guideFragment) {
        this.guideFragment = guideFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GuideMapFragment fragment = this.guideFragment;
        ArrayList list = (ArrayList) obj;
        boolean voiceTipShown = GuideMapFragment.voiceTipShown;
    }
}
