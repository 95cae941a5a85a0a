/*
 * Places four compass icons at one shared car position. Each setter routes its icon through place,
 * and setting the position places again every icon held so far. The calls can come in either
 * order: an icon set before any position stays where it is until the position arrives.
 */
package com.ellaza.android.logic;

import com.ellaza.map.IconOverlay;
import com.ellaza.mapdal.NdsPoint;

/**
 * Keeps the four compass-point icons (east, north, south, west) drawn around the car at the car's
 * position.
 */
public class AzimuthRefresher {
	private IconOverlay mEast;
	private IconOverlay mNorth;
	private IconOverlay mSouth;
	private IconOverlay mWest;
	private NdsPoint mPosition;

	public void setCarAzimuthEast(IconOverlay icon) {
		mEast = place(icon);
	}

	public void setCarAzimuthNorth(IconOverlay icon) {
		mNorth = place(icon);
	}

	public void setCarAzimuthSouth(IconOverlay icon) {
		mSouth = place(icon);
	}

	public void setCarAzimuthWest(IconOverlay icon) {
		mWest = place(icon);
	}

	public void setCarAzimuthPosition(NdsPoint position) {
		mPosition = position;
		place(mEast);
		place(mNorth);
		place(mSouth);
		place(mWest);
	}

	private IconOverlay place(IconOverlay icon) {
		// A null icon, or no position yet, returns the icon unmoved.
		if (icon != null && mPosition != null) {
			icon.setPosition(mPosition.toPoint());
		}
		return icon;
	}
}
