/*
 * Shows a list of PoiItem objects in a native POI-result layer created on a MapRenderer's native
 * handle. Items reach native code as arrays of their native context handles, and the calls are
 * bracketed by the NativeEnv lock. Click events from native code arrive at one inner listener,
 * which passes them to every registered external listener. release(), also reached from finalize,
 * zeroes mHandle first, so every other method becomes a no-op afterwards.
 */
package com.ellaza.map;

import com.welvivik.api.core.PoiItem;
import com.ellaza.mapdal.NativeEnv;

import java.util.ArrayList;
import java.util.Iterator;

public class PoiSearchResultLayer {
	private static final String TAG = "[PoiSearchResultLayer]";
	
	public interface PoiClickedListener {
		void onPoiClicked(PoiItem poiItem);
	}
	
	private static native long nativeCreate(long hRenderer, PoiClickedListener listener);
	private static native void nativeRelease(long handle);
	
	private static native void nativeRemovePoiItem(long handle, long poiItemHandle);
	private static native void nativeSetBigIconTop(long handle, int count);
	private static native void nativeSetPoiItems(long handle, long[] hItems);
	private static native void nativeSetSelectedPoiItem(long handle, long poiItemHandle);
	
	private static native void nativeSetSinglePoiItem(long handle, long poiItem, boolean isSingle);
	
	private static native void nativeSetTextDisplayLevelRange(long handle, float fromLevel, float toLevel);
	private static native void nativeSyncPoiItems(long handle, long[] hItems);
	private static native void nativeUnselectPoiItem(long handle);
	
	private long mHandle;
	/**
	 * 外界监听
	 */
	private ArrayList<PoiClickedListener> mOutListeners = new ArrayList<PoiClickedListener>();
	/**
	 * 内部监听，将点击事件转发给外界监听
	 */
	private PoiClickedListener mInnerListener = new PoiClickedListener() {
		
		// Iterates the live list, so adding or removing a listener from inside a callback throws
		// ConcurrentModificationException.
		@Override
		public void onPoiClicked(PoiItem poiItem) {
			Iterator<PoiClickedListener> it = mOutListeners.iterator();
		      while (it.hasNext()) {
		    	  PoiClickedListener e = it.next();
		    	  e.onPoiClicked(poiItem);
		      }
		}
	};
	
	/**
	 * Text display defaults to map levels 5 through 17.
	 */
	public PoiSearchResultLayer(MapRenderer mapRenderer) {
		
		mHandle = nativeCreate(mapRenderer.getMapRenderHandle(), mInnerListener);
		
        setTextDisplayLevelRange(5f, 17f);
	}
	
	public void addPoiClickListener(PoiClickedListener listener) {
		mOutListeners.add(listener);
	}
	
	/**
	 * A null array clears the layer, whereas setPoiItems with an empty list sends an empty array.
	 */
	public void clearAllPois() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeSetPoiItems(mHandle, null);
			NativeEnv.unlockSync();
		}
	}
	
	/**
	 * Calls super.finalize first, then frees the native layer if release() was never called.
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (mHandle != 0) {	
			release();
		}
	}
	
	/**
	 * Zeroes mHandle before the native release so that a second call, including the one from
	 * finalize, does nothing.
	 */
	public void release() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			long handle = mHandle;
			mHandle = 0;
			nativeRelease(handle);
			NativeEnv.unlockSync();
		}
	}
	
	public void removePoiClickListener(PoiClickedListener listener) {
		mOutListeners.remove(listener);
	}
	
	/**
	 * Items with no native context are skipped silently.
	 */
	public void removePoiItem(PoiItem poiItem) {
		if (mHandle != 0) {
			long handle = poiItem.getNativeContext();
			if (handle != 0) {
			    NativeEnv.lockSync();
				nativeRemovePoiItem(mHandle, handle);
			    NativeEnv.unlockSync();
			}
		}
	}
	
	/**
	 * Forwarded without taking the NativeEnv lock.
	 */
	public void setBigIconTopCount(int count){
		if (mHandle != 0){
			nativeSetBigIconTop(mHandle, count);
		}
	}
	
	/**
	 * If any item has a zero native context, the method returns without sending anything, even the
	 * items before it. For example, with [a with context 7, b with context 0], the layer stays
	 * unchanged.
	 */
	public void setPoiItems(ArrayList<PoiItem> arrayList) {
		if (mHandle != 0) {
			long[] poiItems = new long[arrayList.size()];
			for (int i = 0; i < arrayList.size(); i++) {
				PoiItem item = arrayList.get(i);	
				if (item.getNativeContext() == 0) return;
				poiItems[i] = arrayList.get(i).getNativeContext();
			}
			NativeEnv.lockSync();
			nativeSetPoiItems(mHandle, poiItems);
			NativeEnv.unlockSync();
		}
	}
	
	public void setSelectedPoiItem(PoiItem selectedPoiItem) {
		if (mHandle != 0) {
			long item = selectedPoiItem.getNativeContext();
			if (item != 0) {
				NativeEnv.lockSync();
				nativeSetSelectedPoiItem(mHandle, item);
				NativeEnv.unlockSync();
			}
		}
	}
	
	public void setSinglePoiItem(PoiItem singlePoiItem, boolean isSingle){
		if (mHandle != 0){
			long item = singlePoiItem.getNativeContext();
			if (item != 0){
				NativeEnv.lockSync();
				 nativeSetSinglePoiItem(mHandle, item, isSingle);
				NativeEnv.unlockSync();
			}
		}
	}
	
	/**
	 * @param minLevel POI 显示的最小地图级别
	 * @param maxLevel POI 显示的最大地图级别*/
	public void setTextDisplayLevelRange(float minLevel, float maxLevel){
		if (mHandle != 0) {
			nativeSetTextDisplayLevelRange(mHandle, minLevel, maxLevel);
		}
	}
	
	/**
	 * Same all-or-nothing rule as setPoiItems, but hands the array to the native sync call instead
	 * of replacing the items.
	 */
	public void syncPoiItems(final ArrayList<PoiItem> list) {
		if (mHandle != 0) {
			long[] poiItems = new long[list.size()];
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getNativeContext() == 0) return;
				poiItems[i] = list.get(i).getNativeContext();
			}
			NativeEnv.lockSync();
			nativeSyncPoiItems(mHandle, poiItems);
			NativeEnv.unlockSync();
		}
	}
	
	/**
	 * 取消选中的poi
	 */
	public void unselectPoiItem() {
		if (mHandle != 0) {
			NativeEnv.lockSync();
			nativeUnselectPoiItem(mHandle);
			NativeEnv.unlockSync();
		}
	}
	
}
