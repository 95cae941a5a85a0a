/*
 * Binds the alternate main settings layout to the same superclass fields as
 * ZhnaviFragmentSettingMainBindingImpl, with one slot fewer. It has no status-bar view, so ids
 * from group_title onward sit one slot lower, and the StatusBarHeightView argument is null. The
 * single click listener flows the same way: setOnClickListener or setVariable(4) marks dirtyFlags,
 * requestRebind schedules executeBindings, and that pass copies the listener onto all 14 click
 * views. Every dirtyFlags access apart from its initializer happens under this object's lock.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSettingMainBindingLandImpl extends ZhnaviFragmentSettingMainBinding {

    // view ids mapped to their slots in the bindings array
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        // Slots 15 to 58 come from ids and slots 0 to 14 from binding tags. Each number must agree
        // with the index read in the private constructor, or a view lands in the wrong superclass
        // field or fails its cast.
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
        // Here group_title takes slot 39, which view_status_bar holds in
        // ZhnaviFragmentSettingMainBindingImpl. Each id below is one lower than its counterpart
        // there.
        viewIndexMap.put(R.id.group_title, 39);
        viewIndexMap.put(R.id.group_src_back, 40);
        viewIndexMap.put(R.id.img_scroll_head, 41);
        viewIndexMap.put(R.id.txt_srcoll_login, 42);
        viewIndexMap.put(R.id.dot_left_normal, 43);
        viewIndexMap.put(R.id.dot_left_selected, 44);
        viewIndexMap.put(R.id.dot_middle_normal, 45);
        viewIndexMap.put(R.id.dot_middle_selected, 46);
        viewIndexMap.put(R.id.dot_right_normal, 47);
        viewIndexMap.put(R.id.dot_right_selected, 48);
        viewIndexMap.put(R.id.img_avatar, 49);
        viewIndexMap.put(R.id.lay_header, 50);
        viewIndexMap.put(R.id.lay_indicator, 51);
        viewIndexMap.put(R.id.lay_no_vehicle, 52);
        viewIndexMap.put(R.id.lay_sticky_header, 53);
        viewIndexMap.put(R.id.lay_title, 54);
        viewIndexMap.put(R.id.lay_top, 55);
        viewIndexMap.put(R.id.tv_nickname, 56);
        viewIndexMap.put(R.id.tv_scroll_nickname, 57);
        viewIndexMap.put(R.id.vp_vehicle, 58);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    /**
     * Holds slot 0, the layout root, which the superclass never receives.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ZhnaviFragmentSettingMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 59 entries so that slot 58 is the last index. Ids absent from the tree
        // leave null slots.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        59,
                        null,
                        viewIndexMap));
    }

    private ZhnaviFragmentSettingMainBindingLandImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The argument list mirrors ZhnaviFragmentSettingMainBindingImpl position by position,
        // with id-mapped indices shifted by one. For example, img_scroll_head is bindings[41] here
        // but bindings[42] there. Code using the superclass status-bar field must handle null when
        // this layout is bound.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[20],
                (android.widget.RelativeLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[40],
                (android.widget.RelativeLayout) bindings[39],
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
                (android.widget.ImageView) bindings[41],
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
                (android.widget.TextView) bindings[42],
                (androidx.viewpager2.widget.ViewPager2) bindings[21],
                (com.norrifen.ui.view.widget.StatusBarHeightView) null
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.viewpager2.widget.ViewPager2) bindings[58]
        );
        // These fields exist only after the superclass call above. Their binding tags are cleared
        // once mapBindings has found them.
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
        // The cast requires a RelativeLayout root, or construction throws.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on root, then marks everything dirty so the first pass attaches
        // the listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Because 0x2 is inside the 0x3 mask, no
                // earlier listener change is dropped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass zeroes the flags, and again after each
            // setOnClickListener or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this binding holds. Any other id returns false and leaves
        // state alone.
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
        // Stored before the lock is taken. The bit set under the lock forces the next pass to read
        // whatever value is current then.
        this.clickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property callbacks hear about id 4 first, then a rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-then-clear under the lock lets a concurrent setOnClickListener set bit 0 anew
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Bit 0 or bit 1 alone is enough. A listener change gives 0x1 & 0x3 = 1, and invalidateAll
        // gives 0x2 & 0x3 = 2. Either way all 14 click views receive the listener, or lose it when
        // it is null.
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
