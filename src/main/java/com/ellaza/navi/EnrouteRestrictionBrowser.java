/*
 * Wraps a native restriction browser held by a long handle: the constructor creates it from a
 * route's native pointer and sets its request URL, and the require* switches choose which
 * restriction kinds the native object collects. Results are read back as an array, one item at a
 * time by index, or grouped per admin region in Java. The inner handler given to nativeCreate
 * forwards each onMoreItemsLoaded call to every registered listener. Once destroy or finalize
 * releases the handle and sets it to 0, the getters return an empty list, null or 0 and the
 * setters do nothing.
 */
package com.ellaza.navi;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.internal.api.urlhelper.UrlHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class EnrouteRestrictionBrowser {
	private static final String TAG = "[EnrouteRestrictionBrowser]";
	
	public interface EventHandler {
		public void onMoreItemsLoaded();
	}
	
	/**
	 * Passed to native code at creation; it iterates mEventHandlers at call time, so handlers
	 * added after construction still receive later notifications.
	 */
	private EventHandler mInnerEventHandler = new EventHandler() {

		@Override
		public void onMoreItemsLoaded() {
			Iterator<EventHandler> it = mEventHandlers.iterator();
			while(it.hasNext()) {
				EventHandler eventHander = it.next();
				eventHander.onMoreItemsLoaded();
			}
		}
		
	};
	
	private ArrayList<EventHandler> mEventHandlers = new ArrayList<EventHandler>();
	/**
	 * Native object pointer; 0 means released, and each public method that reaches native code
	 * checks it first.
	 */
	private long mHandle = 0;
	
	/**
	 * The URL is set straight after creation, before any loadMore or getter can reach the native
	 * object.
	 */
	public EnrouteRestrictionBrowser(RouteBase routeBase) {
		mHandle = nativeCreate(routeBase.getRouteBase(), mInnerEventHandler);
		nativeSetUrl(mHandle, UrlHelper.getInstance().getUrl(14));
	}
	
	/**
	 * Files one item into the per-city list. A regulation-based item joins the first entry whose
	 * admin code equals its own, so two items with code 320100 share one entry; when the loop
	 * finds no place for it, the code after the loop creates a new entry and appends it.
	 */
	private void addRestrictionItemToThereofCity(RestrictionItem item, ArrayList<CityRestriction> cityRestrictions) {
		int itemAdminCode = item.adminCode;
		Iterator<CityRestriction> it = cityRestrictions.iterator();
		while(it.hasNext()) {
			CityRestriction cityRestriction = it.next();
			int key = cityRestriction.adminCode;
			if (item.itemType == RestrictionItem.RestrictionItemType.regulationBasedRestriction) {
				if (itemAdminCode == key) {
					cityRestriction.restrictionItems.add(item);
					return;
				}
			} else {
				cityRestriction.restrictionItems.add(item);
				return;
			}
		}
		//没找到，新增城市限制
		CityRestriction cityRestriction = new CityRestriction();
		// Regulation items are filed under their own admin code and the name Admin reports for
		// that code; other items are filed under the code and name of the parent region returned
		// by getParent.
		if (item.itemType == RestrictionItem.RestrictionItemType.regulationBasedRestriction) {
			int key = itemAdminCode;
			String name = Admin.getInstance().getAdminInfo(key).name;
			cityRestriction.adminCode = key;
			cityRestriction.cityName = name;
			cityRestriction.restrictionItems.add(item);
			cityRestrictions.add(cityRestriction);
		} else {
			AdminInfo adminInfo = Admin.getInstance().getParent(itemAdminCode);
			cityRestriction.adminCode = adminInfo.adminCode;
			cityRestriction.cityName = adminInfo.name;
			cityRestriction.restrictionItems.add(item);
			cityRestrictions.add(cityRestriction);
		}
	}
	
	public void addEventHandler(EventHandler eventHandler) {
		mEventHandlers.add(eventHandler);
	}

	/**
	 * Resetting mHandle to 0 makes later calls, including finalize, skip the native release, so it
	 * runs at most once.
	 */
	public void destroy() {
		if (mHandle != 0) {
			nativeRelease(mHandle);
			mHandle = 0;
		}
	}
	
	/**
	 * Releases the handle if destroy was never called; super.finalize still runs in finally when
	 * the native release throws.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			if (mHandle!=0) {
				nativeRelease(mHandle);
				mHandle = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}
	
	/**
	 * Fetches the full array from native code on each call and builds a fresh list, so changes to
	 * the result never reach the browser; new city entries are appended in the order their first
	 * item arrives.
	 */
	public ArrayList<CityRestriction> getCityRestrictions() {
		ArrayList<CityRestriction> cityRestrictions = new ArrayList<CityRestriction>();
		if (mHandle==0) {
			return cityRestrictions;
		}
		RestrictionItem[] restrictionItems = nativeGetRestrictions(mHandle);
		for (RestrictionItem restrictionItem : restrictionItems) {
			addRestrictionItemToThereofCity(restrictionItem, cityRestrictions);
		}
		
		return cityRestrictions;
	}
	
	/**
	 * Keeps the distinct admin codes of regulation-based items only, in first-seen order: codes 5,
	 * 7, 5 give [5, 7].
	 */
	public ArrayList<Integer> getRestrictionAdminCodes() {
		ArrayList<Integer> restrictionAdminCodes = new ArrayList<Integer>();
		if (mHandle==0) {
			return restrictionAdminCodes;
		}
		RestrictionItem[] restrictionItems = nativeGetRestrictions(mHandle);
		for (RestrictionItem restrictionItem : restrictionItems) {
			int adminCode = restrictionItem.adminCode;
			boolean isCity = restrictionItem.itemType==RestrictionItem.RestrictionItemType.regulationBasedRestriction;
			if (isCity && !restrictionAdminCodes.contains(adminCode)) {
				restrictionAdminCodes.add(adminCode);
			}
		}
		return restrictionAdminCodes;
	}
	
	public RestrictionItem getRestrictionItemByIndex(int index) {
		if (mHandle != 0) {
			return nativeGetRestrictionItemByIndex(mHandle, index);
		} else {
			return null;
		}
	}
	
	public int getRestrictionItemCount() {
		if (mHandle != 0) {
			return nativeGetRestrictionItemCount(mHandle);
		} else {
			return 0;
		}
	}

	/**
	 * Returns null rather than an empty array once released, unlike the list-returning getters.
	 */
	public RestrictionItem[] getRestrictions() {
		if (mHandle != 0) {
			return nativeGetRestrictions(mHandle);
		} else {
			return null;
		}
	}
	
	/**
	 * Filters the caller's array, not the native list, keeping items whose admin code equals
	 * adminCode in their original order; the handle only decides between this result and an empty
	 * list.
	 */
	public ArrayList<RestrictionItem> getRestrictionsByAdminCode(int adminCode, RestrictionItem[] restrictionItems) {
		ArrayList<RestrictionItem> matchedRestrictionItems = new ArrayList<RestrictionItem>();
		if (mHandle==0) {
			return matchedRestrictionItems;
		}
		for (RestrictionItem restrictionItem : restrictionItems) {
			if (restrictionItem.adminCode == adminCode) {
				matchedRestrictionItems.add(restrictionItem);
			}
		}
		return matchedRestrictionItems;
	}
	
	public void loadMore() {
		if (mHandle != 0) {
			nativeLoadMore(mHandle);
		}
	}
	
	public void removeEventHandler(EventHandler listener) {
		mEventHandlers.remove(listener);
	}
	
	/**
	 * Each require* flag goes straight to the native object and is dropped after release; the Java
	 * side keeps no copy of it.
	 */
	public void requireCarRegulation(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequireCarRegulation(mHandle, isChecked);
		}
	}
	
	public void requireForbiddenPairRestriction(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequireForbiddenPairRestriction(mHandle, isChecked);
		}
	}
	
	public void requirePhysicalRestrictionData(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequirePhysicalRestrictionData(mHandle, isChecked);
		}
	}
	
	public void requireRegulationRestriction(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequireRegulationRestriction(mHandle, isChecked);
		}
	}
	
	public void requireSingleLinkRestriction(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequireSingleLinkRestriction(mHandle, isChecked);
		}
	}

	public void requireTruckRegulation(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequireTruckRegulation(mHandle, isChecked);
		}
	}
	
	public void requireUnmatchedRegulationRestriction(boolean isChecked) {
		if (mHandle != 0) {
			nativeRequireUnmatchedRegulationRestriction(mHandle, isChecked);
		}
	}
	
	/**
	 * nativeCreate takes the route's native pointer and the forwarding handler and returns the
	 * handle stored in mHandle.
	 */
	private static native long nativeCreate(long handle, EventHandler eventHandler);
	private static native RestrictionItem nativeGetRestrictionItemByIndex(long handle, int index);
	private static native int nativeGetRestrictionItemCount(long handle);
	private static native RestrictionItem[] nativeGetRestrictions(long handle);
	private static native void nativeLoadMore(long handle);
	private static native void nativeRelease(long handle);
	private static native void nativeRequireCarRegulation(long handle, boolean isChecked);
	private static native void nativeRequireForbiddenPairRestriction(long handle, boolean isChecked);
	private static native void nativeRequirePhysicalRestrictionData(long handle, boolean isChecked);
	private static native void nativeRequireRegulationRestriction(long handle, boolean isChecked);
	private static native void nativeRequireSingleLinkRestriction(long handle, boolean isChecked);
	private static native void nativeRequireTruckRegulation(long handle, boolean isChecked);
	private static native void nativeRequireUnmatchedRegulationRestriction(long handle, boolean isChecked);
	private static native void nativeSetUrl(long handle, String strurl);
}
