/*
 * Keeps the listeners for regulation icon taps and forwards restriction queries to the FDLogic
 * instance. conveyRestrictionClickEvent, reached from FDLogic.onTapCallback, calls
 * onMapRegulationIconClicked on each registered listener in the order they were added. The helper
 * itself is created lazily by getInstance.
 */
package com.ellaza.android.logic;

import com.welvivik.api.map.OnMapRegulationIconClickedListener;
import com.ellaza.util.listener.Listener;
import com.ellaza.util.listener.WeakSuccinctListeners;

import java.util.ArrayList;
import java.util.List;

public class RestrictAreaHelper {
	
	public static RestrictAreaHelper g_helper = null;
	private WeakSuccinctListeners restrictionClickListeners = new WeakSuccinctListeners();
    private List<OnMapRegulationIconClickedListener> mapRegulationIconClickedListenes = new ArrayList<OnMapRegulationIconClickedListener>();
	
	public static RestrictAreaHelper getInstance(){
		if(g_helper == null){
			g_helper = new RestrictAreaHelper();
		}
		return g_helper;
	}

	public void addRestrictionClickListener(Listener.SuccinctListener listener) {
	}
	
	public void addOnRegulationIconClickListener(OnMapRegulationIconClickedListener listener){
		if(listener == null){
			return ;
		}
		// Null is ignored; duplicates are kept, so a listener added twice is called twice per tap.
		mapRegulationIconClickedListenes.add(listener);
	}
	
	public void conveyRestrictionClickEvent(){
		for (int i = 0; i < mapRegulationIconClickedListenes.size(); i++) {
			if (mapRegulationIconClickedListenes.get(i)!=null) {
				mapRegulationIconClickedListenes.get(i).onMapRegulationIconClicked();
			}
		}
	}
	
	public SAllRestrictinfo getAllRestrictinfo(){
		// Getting FDLogic here creates it on first use, which loads the native library and
		// registers the instance with native code.
		return FDLogic.getInstance().getAllRestrictinfo();
	}
	
	public String getinfoAtIndex(int index){
		return FDLogic.getInstance().getinfoAtIndex(index);
	}
	
	public int getinfoTotalNum() {
		return FDLogic.getInstance().getinfoTotalNum();
	}
	
	public void recoverClickedStrictPic(){
		FDLogic.getInstance().recoverClickedStrictPic();
	}
	
	public void removeOnRegulationIconClickListener(OnMapRegulationIconClickedListener listener){
		if(listener == null){
			return ;
		}
		// Removes only the first matching entry; a null argument does nothing.
		mapRegulationIconClickedListenes.remove(listener);
	}
	
	public void showSelectedArea(int index){
		FDLogic.getInstance().showSelectedArea(index);
	}

}
