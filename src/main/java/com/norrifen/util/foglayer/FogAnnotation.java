/*
 * Map marker for one FogItem, built on SelectableMarker with an optional select icon id.
 */
package com.norrifen.util.foglayer;

import com.welvivik.api.map.MarkerOption;
import com.welvivik.internal.api.search.FogItem;
import com.norrifen.ui.common.view.SelectableMarker;

public class FogAnnotation extends SelectableMarker<FogItem> {
	public FogAnnotation(MarkerOption option) {
		super(option);
	}

	public FogAnnotation(MarkerOption option, int selectIconId, FogItem clickable) {
		super(option, selectIconId, clickable);
	}

}
