package com.ellaza.android.location;

/**
 * How a LocationClient locates: its priority, the coordinate type of its fixes, and how often
 * (milliseconds) it asks for one.
 */
public class LocationClientOption {
	private int mPriority;
	private String mCoorType;
	private long mScanSpan;

	public void setPriority(int priority) {
		mPriority = priority;
	}

	public void setGPSCoorType(String coorType) {
		mCoorType = coorType;
	}

	public void setScanSpanGPS(long scanSpan) {
		mScanSpan = scanSpan;
	}

	long getScanSpan() {
		return mScanSpan;
	}
}
