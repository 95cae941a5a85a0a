/*
 * Binds a FrameLayout-rooted layout, LandImpl's counterpart of
 * ZhnaviFragmentReportMainBindingImpl, and attaches one click listener to its twenty-two title
 * buttons, two group layouts and content layout. mapBindings fills a 29-slot array. Slots 1 to 25
 * are found through binding tags and slots 26 to 28 through the id table. The views go to the
 * parent by position, with slot 26 passed as groupRound and null passed for viewStatusBar. A
 * listener change sets bit 0x1 and requests a rebind, and executeBindings applies the listener
 * once it has swapped the flags to zero under the lock.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentReportMainBindingLandImpl extends ZhnaviFragmentReportMainBinding  {

    /**
     * In this class slot 26 is group_round, where the Impl class has view_status_bar. Slots 27 and
     * 28 match in both classes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_round, 26);
        sViewsWithIds.put(R.id.group_top, 27);
        sViewsWithIds.put(R.id.iv_back, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZhnaviFragmentReportMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 covers slots 0 to 28, the highest index read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ZhnaviFragmentReportMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are assigned by argument position, so this list must stay aligned with the parent
        // constructor's parameter order. Slot 26 is cast to RoundRelativeLayout for groupRound,
        // and viewStatusBar receives null.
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
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , null
            );
        // Each of the twenty-five bound views has its binding tag cleared after mapBindings has
        // used it.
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
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Placed after all assignments so the first scheduled bind has every view field set. It
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment to 0x2 clears any pending 0x1 as well. executeBindings reapplies the
        // listener for either bit, so nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a bind is still due. This class has no child bindings to check.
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
        // Id 4 is the only accepted variable and the same id that setOnClickListener notifies. Any
        // other id returns false. A non-listener value under id 4 fails the cast with
        // ClassCastException.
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
        // Stores the listener first, then sets bit 0x1 under the lock. The later requestRebind
        // means the views change only when executeBindings runs.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count is 0, so this always reports no
        // change.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags together lets a change made mid-pass schedule
        // another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The flags are 0x2 after construction and 0x3 after a listener is set, and both pass this
        // mask. When the flags are 0, all twenty-five setters are skipped. Passing null removes
        // the listener from every one of these views.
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
