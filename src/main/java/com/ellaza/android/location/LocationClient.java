/*
 * Fans out the platform's network fixes. The client registers itself once with LocationManager,
 * and each fix it receives is passed in turn to every added listener. The option must be set
 * before start, because the scan span is read only there and used as the minimum time between
 * updates, with a minimum distance of 0. removeAllListener both empties the list and unregisters
 * the client, which ends updates.
 */
package com.ellaza.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network positioning: once started, hands the device's network fixes, at the option's scan span,
 * to its listeners.
 */
public class LocationClient implements LocationListener {
	private final Context mContext;
	/**
	 * Iteration works on a snapshot, so adding or clearing listeners during a dispatch does not
	 * disturb the loop in progress.
	 */
	private final CopyOnWriteArrayList<LocationListener> mListeners = new CopyOnWriteArrayList<LocationListener>();
	private LocationClientOption mOption = new LocationClientOption();

	public LocationClient(Context context) {
		// Holds the application context rather than the one passed in, so the client is not tied
		// to the caller's lifetime.
		mContext = context.getApplicationContext();
	}

	public void setOption(LocationClientOption option) {
		mOption = option;
	}

	public void addListener(LocationListener listener) {
		mListeners.add(listener);
	}

	public void removeAllListener() {
		mListeners.clear();
		LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (manager != null) {
			manager.removeUpdates(this);
		}
	}

	/**
	 * Does nothing without a network provider or without the location permission.
	 */
	public void start() {
		LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
		if (manager != null && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
			try {
				// Updates arrive on the main looper, whichever thread calls start; a second start
				// re-registers the same listener with the current span.
				manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, mOption.getScanSpan(), 0.0F, this,
						Looper.getMainLooper());
			} catch (SecurityException e) {
			}
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		for (LocationListener listener : mListeners) {
			listener.onLocationChanged(location);
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
