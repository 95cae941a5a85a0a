/*
 * Binds a FrameLayout-rooted layout whose twenty-two title buttons, two group layouts and content
 * layout all share one click listener. The constructor has mapBindings fill a 29-slot array and
 * hands the views to the parent by position, passing null for groupRound. It then clears the
 * lookup tags and calls invalidateAll so that a first bind is scheduled. Setting the listener
 * marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then applies the listener to all twenty-five views when either bit is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentReportMainBindingImpl extends ZhnaviFragmentReportMainBinding  {

    /**
     * Id-only views are placed after the tagged ones, in slots 26 to 28. Slots 1 to 25 hold bound
     * views that mapBindings finds by their tags, and slot 0 is the root. In this class slot 26 is
     * view_status_bar, whereas the LandImpl class puts group_round there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 26);
        sViewsWithIds.put(R.id.group_top, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZhnaviFragmentReportMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one more than 28, the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ZhnaviFragmentReportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument position, not array index, decides which field a view lands in, so the indices
        // here are out of order; for example, titleButton2 is slot 10 and titleButton3 is slot 25.
        // The null goes to groupRound, because slot 26 holds view_status_bar and is passed as
        // viewStatusBar.
        super(bindingComponent, root, 0
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[4]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[5]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[7]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[20]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[14]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[23]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[24]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[12]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[21]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[13]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[15]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[9]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[22]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[16]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[11]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[8]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[19]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[17]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[6]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , null
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[26]
            );
        // Clears the tags that mapBindings read to locate these twenty-five views, once each view
        // has been captured in a field.
        this.titleButton1.setTag(null);
        this.titleButton2.setTag(null);
        this.groupLayout1.setTag(null);
        this.titleButton3.setTag(null);
        this.groupLayout2.setTag(null);
        this.titleButton4.setTag(null);
        this.titleButton5.setTag(null);
        this.titleButton6.setTag(null);
        this.titleButton7.setTag(null);
        this.titleButton8.setTag(null);
        this.titleButton9.setTag(null);
        this.titleButton10.setTag(null);
        this.titleButton11.setTag(null);
        this.titleButton12.setTag(null);
        this.titleButton13.setTag(null);
        this.titleButton14.setTag(null);
        this.titleButton15.setTag(null);
        this.titleButton16.setTag(null);
        this.titleButton17.setTag(null);
        this.titleButton18.setTag(null);
        this.titleButton19.setTag(null);
        this.titleButton20.setTag(null);
        this.titleButton21.setTag(null);
        this.titleButton22.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled first bind sees the complete set of
        // views. It also replaces the all-ones field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the full-refresh bit and drops any other pending bit. The single
                // check in executeBindings reapplies the listener for 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set. There are no nested bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id passed to notifyPropertyChanged for the listener, is
        // handled. Other ids return false and change nothing. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is assigned outside the lock. notifyPropertyChanged(4) then informs registered
        // property callbacks, and requestRebind schedules executeBindings instead of binding
        // immediately.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one synchronized block means a listener set after this point
        // leaves a fresh pending bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Worked case: the constructor leaves 0x2, and a later setOnClickListener makes it 0x3;
        // both pass the mask. After a pass the flags are 0, so a second bind with no change skips
        // all twenty-five setters. A null listener is applied too, which clears the views' earlier
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleButton1.setOnClickListener(onClickListener);
            this.titleButton2.setOnClickListener(onClickListener);
            this.groupLayout1.setOnClickListener(onClickListener);
            this.titleButton3.setOnClickListener(onClickListener);
            this.groupLayout2.setOnClickListener(onClickListener);
            this.titleButton4.setOnClickListener(onClickListener);
            this.titleButton5.setOnClickListener(onClickListener);
            this.titleButton6.setOnClickListener(onClickListener);
            this.titleButton7.setOnClickListener(onClickListener);
            this.titleButton8.setOnClickListener(onClickListener);
            this.titleButton9.setOnClickListener(onClickListener);
            this.titleButton10.setOnClickListener(onClickListener);
            this.titleButton11.setOnClickListener(onClickListener);
            this.titleButton12.setOnClickListener(onClickListener);
            this.titleButton13.setOnClickListener(onClickListener);
            this.titleButton14.setOnClickListener(onClickListener);
            this.titleButton15.setOnClickListener(onClickListener);
            this.titleButton16.setOnClickListener(onClickListener);
            this.titleButton17.setOnClickListener(onClickListener);
            this.titleButton18.setOnClickListener(onClickListener);
            this.titleButton19.setOnClickListener(onClickListener);
            this.titleButton20.setOnClickListener(onClickListener);
            this.titleButton21.setOnClickListener(onClickListener);
            this.titleButton22.setOnClickListener(onClickListener);
            this.contentLayout.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
