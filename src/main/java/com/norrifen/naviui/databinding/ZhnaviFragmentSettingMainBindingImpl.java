/*
 * Binds the main settings layout to its view fields and to a single click listener. The public
 * constructor walks the inflated tree once into a 60-slot array, and the private constructor hands
 * the typed views to ZhnaviFragmentSettingMainBinding while keeping the root for itself. Setting
 * the listener, directly or through setVariable with id 4, raises a bit in dirtyFlags and asks for
 * a rebind. executeBindings later clears the flags and pushes the listener onto clickView1 to
 * clickView14. Apart from its initial value, dirtyFlags is only read or written under this
 * object's lock.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSettingMainBindingImpl extends ZhnaviFragmentSettingMainBinding {

    // view ids mapped to their slots in the bindings array
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        // Ids map to fixed slots 15 to 59. Slots 0 to 14 are absent from this map, so mapBindings
        // fills them from views tagged for binding. Every slot number here must match the index
        // the private constructor reads.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.scrollView, 15);
        viewIndexMap.put(R.id.scroll_content, 16);
        viewIndexMap.put(R.id.rel_login_bg, 17);
        viewIndexMap.put(R.id.img_head, 18);
        viewIndexMap.put(R.id.txt_login, 19);
        viewIndexMap.put(R.id.btn_add_car, 20);
        viewIndexMap.put(R.id.viewPage2, 21);
        viewIndexMap.put(R.id.lay_points, 22);
        viewIndexMap.put(R.id.img_left_blue, 23);
        viewIndexMap.put(R.id.img_left_gray, 24);
        viewIndexMap.put(R.id.img_middle_blue, 25);
        viewIndexMap.put(R.id.img_middle_gray, 26);
        viewIndexMap.put(R.id.img_right_blue, 27);
        viewIndexMap.put(R.id.img_right_gray, 28);
        viewIndexMap.put(R.id.iv_favorite, 29);
        viewIndexMap.put(R.id.iv_offline_data, 30);
        viewIndexMap.put(R.id.iv_etc, 31);
        viewIndexMap.put(R.id.iv_itinerary_management, 32);
        viewIndexMap.put(R.id.img_naviset, 33);
        viewIndexMap.put(R.id.img_mapset, 34);
        viewIndexMap.put(R.id.img_voiceset, 35);
        viewIndexMap.put(R.id.img_general, 36);
        viewIndexMap.put(R.id.img_del, 37);
        viewIndexMap.put(R.id.img_aboutus, 38);
        // view_status_bar appears only in this map. ZhnaviFragmentSettingMainBindingLandImpl lacks
        // it, so every later slot there sits one lower.
        viewIndexMap.put(R.id.view_status_bar, 39);
        viewIndexMap.put(R.id.group_title, 40);
        viewIndexMap.put(R.id.group_src_back, 41);
        viewIndexMap.put(R.id.img_scroll_head, 42);
        viewIndexMap.put(R.id.txt_srcoll_login, 43);
        viewIndexMap.put(R.id.dot_left_normal, 44);
        viewIndexMap.put(R.id.dot_left_selected, 45);
        viewIndexMap.put(R.id.dot_middle_normal, 46);
        viewIndexMap.put(R.id.dot_middle_selected, 47);
        viewIndexMap.put(R.id.dot_right_normal, 48);
        viewIndexMap.put(R.id.dot_right_selected, 49);
        viewIndexMap.put(R.id.img_avatar, 50);
        viewIndexMap.put(R.id.lay_header, 51);
        viewIndexMap.put(R.id.lay_indicator, 52);
        viewIndexMap.put(R.id.lay_no_vehicle, 53);
        viewIndexMap.put(R.id.lay_sticky_header, 54);
        viewIndexMap.put(R.id.lay_title, 55);
        viewIndexMap.put(R.id.lay_top, 56);
        viewIndexMap.put(R.id.tv_nickname, 57);
        viewIndexMap.put(R.id.tv_scroll_nickname, 58);
        viewIndexMap.put(R.id.vp_vehicle, 59);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    /**
     * Holds slot 0, the layout's top-level view. It is kept here rather than passed to the
     * superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ZhnaviFragmentSettingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an array of 60 entries, one more than the highest slot, 59.
        // An id missing from the inflated tree leaves its slot null, and the cast below passes
        // that null through.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        60,
                        null,
                        viewIndexMap));
    }

    private ZhnaviFragmentSettingMainBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[20] comes first and bindings[13] second. Each cast throws ClassCastException if
        // the layout holds another view type at that slot. The third argument, 0, is the number of
        // observed fields, which agrees with onFieldChange tracking none.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[20],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[41],
                (android.widget.RelativeLayout) bindings[40],
                (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[37],
                (android.widget.ImageView) bindings[36],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[34],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[26],
                (android.widget.ImageView) bindings[33],
                (android.widget.ImageView) bindings[27],
                (android.widget.ImageView) bindings[28],
                (android.widget.ImageView) bindings[42],
                (android.widget.ImageView) bindings[35],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[29],
                (android.widget.ImageView) bindings[32],
                (android.widget.ImageView) bindings[30],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.LinearLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[22],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[16],
                (com.norrifen.ui.view.datamanage.customview.MyScrollView) bindings[15],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[43],
                (androidx.viewpager2.widget.ViewPager2) bindings[21],
                (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[39]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (androidx.viewpager2.widget.ViewPager2) bindings[59]
        );
        // The click views are fields filled by the superclass call, so this must come after it.
        // Clearing their tags removes the markers mapBindings used to find them.
        this.clickView1.setTag(null);
        this.clickView2.setTag(null);
        this.clickView3.setTag(null);
        this.clickView4.setTag(null);
        this.clickView5.setTag(null);
        this.clickView6.setTag(null);
        this.clickView7.setTag(null);
        this.clickView8.setTag(null);
        this.clickView9.setTag(null);
        this.clickView10.setTag(null);
        this.clickView11.setTag(null);
        this.clickView12.setTag(null);
        this.clickView13.setTag(null);
        this.clickView14.setTag(null);
        // The cast requires the layout root to be a RelativeLayout, or construction fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding so the binding can be found from the view. invalidateAll then
        // queues the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 1 rather than ORing it in. Pending 0x1 becomes 0x2, which still
                // passes the 0x3 test in executeBindings, so nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the constructor replaces it. The
            // result turns false only after executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and a value of the wrong type there throws ClassCastException.
        // Any other id changes nothing and returns false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written outside the lock. The flag update that follows is what makes the
        // next pass apply the new value.
        this.clickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Registered property callbacks are told about id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields exist, so a change notification never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a listener set while this pass
        // runs raises a fresh bit. That bit schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either bit leads to the same work. On the first pass 0x2 & 0x3 = 2, and after a later
        // setOnClickListener 0x1 & 0x3 = 1. Both are nonzero, so all 14 views receive the same
        // listener, and a null listener removes the previous one from each. With both bits clear,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.clickView1.setOnClickListener(clickListener);
                    this.clickView2.setOnClickListener(clickListener);
                    this.clickView3.setOnClickListener(clickListener);
                    this.clickView4.setOnClickListener(clickListener);
                    this.clickView5.setOnClickListener(clickListener);
                    this.clickView6.setOnClickListener(clickListener);
                    this.clickView7.setOnClickListener(clickListener);
                    this.clickView8.setOnClickListener(clickListener);
                    this.clickView9.setOnClickListener(clickListener);
                    this.clickView10.setOnClickListener(clickListener);
                    this.clickView11.setOnClickListener(clickListener);
                    this.clickView12.setOnClickListener(clickListener);
                    this.clickView13.setOnClickListener(clickListener);
                    this.clickView14.setOnClickListener(clickListener);
        }
    }
}
