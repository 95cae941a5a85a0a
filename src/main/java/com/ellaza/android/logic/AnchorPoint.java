package com.ellaza.android.logic;

/**
 * One entry of a synced list: its hash and when it last changed.
 */
public class AnchorPoint {
	public int hash;
	public long timestamp;
}
