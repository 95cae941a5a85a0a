/*
 * Binds one click listener to thirteen interactive views of the weather screen. The constructor
 * maps the view tree into 38 slots, hands them to the superclass and clears binding tags.
 * setOnClickListener stores the listener and raises bit 0x1; invalidateAll raises bit 0x2.
 * executeBindings copies and clears those bits under the lock, then sets the same listener on all
 * thirteen views if either bit was set. Views reached only through the id map get no listener.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentWeatherInfoBindingImpl extends ZhnaviFragmentWeatherInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding take slots 14 to 37 through this id-to-slot map.
        // Slots 1 to 13 are the tagged views that receive the click listener, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_air_quality, 14);
        sViewsWithIds.put(R.id.lay_no_data, 15);
        sViewsWithIds.put(R.id.lay_weather, 16);
        sViewsWithIds.put(R.id.tv_air_quality, 17);
        sViewsWithIds.put(R.id.tv_city_name, 18);
        sViewsWithIds.put(R.id.tv_day_temperature, 19);
        sViewsWithIds.put(R.id.tv_no_data, 20);
        sViewsWithIds.put(R.id.tv_pm10, 21);
        sViewsWithIds.put(R.id.tv_pm25, 22);
        sViewsWithIds.put(R.id.tv_retry, 23);
        sViewsWithIds.put(R.id.tv_search, 24);
        sViewsWithIds.put(R.id.tv_sunrise_time, 25);
        sViewsWithIds.put(R.id.tv_sunset_time, 26);
        sViewsWithIds.put(R.id.tv_temperature, 27);
        sViewsWithIds.put(R.id.tv_weather_active_time, 28);
        sViewsWithIds.put(R.id.tv_weather_air_comfort, 29);
        sViewsWithIds.put(R.id.tv_weather_cloth, 30);
        sViewsWithIds.put(R.id.tv_weather_desc, 31);
        sViewsWithIds.put(R.id.tv_weather_sport, 32);
        sViewsWithIds.put(R.id.view_weather_line, 33);
        sViewsWithIds.put(R.id.weather_daily_list, 34);
        sViewsWithIds.put(R.id.weather_daily_recycler_view, 35);
        sViewsWithIds.put(R.id.weather_hourly_list, 36);
        sViewsWithIds.put(R.id.weather_hourly_recycler_view, 37);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentWeatherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree once and returns 38 entries, one for each slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentWeatherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order. That is why slots 14 and
        // 15 (ivAirQuality, layNoData) come before slots 11 to 13 (layRefresh, layRetry,
        // laySelectCity). Each cast assumes the layout has that view type at that slot; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.view.View) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the thirteen tagged views. The views in slots 14
        // to 37 are not touched.
        this.mboundView0.setTag(null);
        this.btnNearbyCarservice.setTag(null);
        this.btnNearbyFav.setTag(null);
        this.btnNearbyFood.setTag(null);
        this.btnNearbyHotel.setTag(null);
        this.btnNearbyMore.setTag(null);
        this.btnNearbyParking.setTag(null);
        this.btnNearbyPetrol.setTag(null);
        this.btnNearbyToilet.setTag(null);
        this.btnTitle.setTag(null);
        this.groupBack.setTag(null);
        this.layRefresh.setTag(null);
        this.layRetry.setTag(null);
        this.laySelectCity.setTag(null);
        setRootTag(root);
        // This must come last. It queues the first binding pass, which attaches the current
        // listener (null until a caller sets one).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Plain assignment drops any pending bits, which does
                // no harm because 0x2 alone already matches the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. For any other id nothing changes and false is returned.
        // A value of the wrong type for id 4 throws ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The lock keeps this update from interleaving
            // with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together. A setter that runs while views are
            // being updated raises its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit matches mask 0x3. Example: after invalidateAll and then setOnClickListener,
        // dirtyFlags is 0x3, so all thirteen views get the listener in one pass. With flags at 0,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.layRefresh.setOnClickListener(onClickListener);
            this.layRetry.setOnClickListener(onClickListener);
            this.laySelectCity.setOnClickListener(onClickListener);
            this.btnTitle.setOnClickListener(onClickListener);
            this.btnNearbyParking.setOnClickListener(onClickListener);
            this.btnNearbyFood.setOnClickListener(onClickListener);
            this.btnNearbyPetrol.setOnClickListener(onClickListener);
            this.btnNearbyFav.setOnClickListener(onClickListener);
            this.btnNearbyHotel.setOnClickListener(onClickListener);
            this.btnNearbyCarservice.setOnClickListener(onClickListener);
            this.btnNearbyToilet.setOnClickListener(onClickListener);
            this.btnNearbyMore.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
