/*
 * Gives static access to native highway guidance. Listeners sit in a lazily created list, and the
 * first addListener hands one internal listener to native code; that listener passes each
 * items-changed callback on to every listener in the list. getNextServiceArea asks native code
 * directly and turns an empty result into null.
 */
package com.ellaza.navi;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class HighwayGuide {

    private static final String TAG = "[HighwayGuide]";
    /**
     * Created with the class but registered with native code only once, because registration
     * happens only while mListeners is still null.
     */
    private static HighwayGuideListener mInternalListener = new HighwayGuideListener() {

        @Override
        public void onHighwayGuideItemsChanged(int event,
                                               HighwayGuideItem[] highwayGuideItems) {
            Iterator<HighwayGuideListener> it = mListeners.iterator();
            while (it.hasNext()) {
                HighwayGuideListener listener = it.next();
                listener.onHighwayGuideItemsChanged(event, highwayGuideItems);
            }
        }
    };
    private static ArrayList<HighwayGuideListener> mListeners;

    public static void addListener(HighwayGuideListener highwayGuideListener) {
        if (mListeners == null) {
            mListeners = new ArrayList<HighwayGuideListener>();
            // 原生层只回调内部监听器，由它分发给所有已注册的监听器
            nativeSetListener(mInternalListener);
        }
        mListeners.add(highwayGuideListener);
    }

    public static HighwayGuideItem getNextServiceArea() {
        HighwayGuideItem item = nativeGetNextServiceArea();
        // An item with an empty or null name and type 0, the Type.invalid value, stands for no
        // service area; an item of type 3 with an empty name is still returned.
        if (TextUtils.isEmpty(item.name) && item.type == 0) {
            return null;
        }
        return item;
    }

    public static void removeListener(HighwayGuideListener highwayGuideListener) {
        if (highwayGuideListener != null) {
            mListeners.remove(highwayGuideListener);
        }
    }

    private static native HighwayGuideItem nativeGetNextServiceArea();

    private static native void nativeSetListener(HighwayGuideListener highwayGuideListener);

    public static class Event {
        public static final int none = 0;
        public static final int itemsChanged = 1;
    }

    public interface HighwayGuideListener {

        public void onHighwayGuideItemsChanged(int event, HighwayGuideItem[] highwayGuideItems);
    }

    public class Type {
        public static final int invalid = 0;
        public static final int IC = 1;
        public static final int JC = 2;
        public static final int SA = 3;
        public static final int PA = 4;
        public static final int TG = 5;

    }


}
