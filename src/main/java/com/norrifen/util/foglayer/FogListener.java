/*
 * Callbacks for fog ahead, with distance and voice text, and arrival.
 */
package com.norrifen.util.foglayer;

import com.welvivik.internal.api.search.FogItem;

public interface FogListener {
	// 前方雾区回调
	void playFrontFog(int disatnce, String voice, FogItem[] items);
	
	// 到达雾区回调
	void arrivedFog(FogItem[] items);
}
