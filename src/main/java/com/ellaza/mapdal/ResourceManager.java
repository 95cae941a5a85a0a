/*
 * Returns the Android Resources of the context NativeEnv holds, fetched on each call.
 */
package com.ellaza.mapdal;

import android.content.res.Resources;

public final class ResourceManager {
    public static Resources getResources() {
        return NativeEnv.getContext().getResources();
    }
}
