/*
 * Callback carrying a new coordinate together with a type and accuracy value.
 */
package com.welvivik.api.location;

import com.welvivik.api.core.LatLng;

public interface OnLocationChangeListener {
	
	public void onLocationChange(LatLng coord, int type, int accuracy);

}
