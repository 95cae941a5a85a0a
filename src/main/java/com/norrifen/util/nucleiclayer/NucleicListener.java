/*
 * Declares callbacks for arriving at a via point by index and for delivering a typed array of POI
 * items.
 */
package com.norrifen.util.nucleiclayer;

import com.welvivik.api.core.PoiItem;

public interface NucleicListener {

	public void onArrivedVia(int index);

	public void onNucleicListener(int nucleicType, PoiItem[] poiList);
	
}
