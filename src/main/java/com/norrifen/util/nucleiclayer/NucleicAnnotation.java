/*
 * A map marker that carries a PoiItem, built on SelectableMarker; the second constructor also
 * passes the selected-state icon id and the item.
 */
package com.norrifen.util.nucleiclayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.norrifen.ui.common.view.SelectableMarker;

public class NucleicAnnotation extends SelectableMarker<PoiItem> {

	public NucleicAnnotation(MarkerOption option) {
		super(option);
	}

	public NucleicAnnotation(MarkerOption option, int selectIconId, PoiItem poiItem) {
		super(option, selectIconId, poiItem);
	}

}
