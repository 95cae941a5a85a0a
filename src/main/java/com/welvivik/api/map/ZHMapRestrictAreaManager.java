/*
 * Forwards clicked-icon recovery, icon click listeners and the full restriction info to the
 * RestrictAreaHelper singleton.
 */
package com.welvivik.api.map;

import com.ellaza.android.logic.RestrictAreaHelper;
import com.ellaza.android.logic.SAllRestrictinfo;

public class ZHMapRestrictAreaManager {
    private RestrictAreaHelper mapRestrictAreaManager;

    /**
     * Must run before any other method here. Until it does, the helper field is null and every
     * other call throws a NullPointerException.
     */
    public void initZHMapRestrictAreaManager(){
        mapRestrictAreaManager = RestrictAreaHelper.getInstance();
    }

    public  void recoverClickedStrictPic(){
        mapRestrictAreaManager.recoverClickedStrictPic();
    }
    public void addOnRegulationIconClickListener(OnMapRegulationIconClickedListener listener){
            mapRestrictAreaManager.addOnRegulationIconClickListener(listener);
    }
    public void removeOnRegulationIconClickListener(OnMapRegulationIconClickedListener listener){
      mapRestrictAreaManager.removeOnRegulationIconClickListener(listener);
    }
    public SAllRestrictinfo getAllRestrictinfo(){
        return mapRestrictAreaManager.getAllRestrictinfo();
    }
}
