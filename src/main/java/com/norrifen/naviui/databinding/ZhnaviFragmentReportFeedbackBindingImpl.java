/*
 * Binds a layout rooted at a RelativeLayout that has one variable, a click listener shared by
 * eight views. The public constructor has mapBindings gather the layout's views into an 18-slot
 * array. The private constructor passes slots 1 to 17 to the superclass, clears view tags and
 * calls invalidateAll to schedule a first pass. setOnClickListener marks dirty bit 0 and requests
 * a rebind. executeBindings reads and clears the bits under the object lock and sets the listener
 * on all eight views when either bit is set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentReportFeedbackBindingImpl extends ZhnaviFragmentReportFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 9 to 17 of the bindings array; slots 0 to 8 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedback_button1, 9);
        sViewsWithIds.put(R.id.feedback_button2, 10);
        sViewsWithIds.put(R.id.feedback_button3, 11);
        sViewsWithIds.put(R.id.feedback_button4, 12);
        sViewsWithIds.put(R.id.feedback_button5, 13);
        sViewsWithIds.put(R.id.feedback_button6, 14);
        sViewsWithIds.put(R.id.phone_input, 15);
        sViewsWithIds.put(R.id.suggest_input, 16);
        sViewsWithIds.put(R.id.suggest_length_text, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentReportFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The size 18 is one past the highest slot, 17, so every index read in the private
        // constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentReportFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passing 0 observed local fields is why onFieldChange always returns false. Slots 1 to 17
        // go to the superclass parameters in order, each cast to the type that parameter expects.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The btn fields cleared below are only assigned once super returns, so these lines must
        // stay after that call.
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnFeedbackType1.setTag(null);
        this.btnFeedbackType2.setTag(null);
        this.btnFeedbackType3.setTag(null);
        this.btnFeedbackType4.setTag(null);
        this.btnFeedbackType5.setTag(null);
        this.btnFeedbackType6.setTag(null);
        this.btnReport.setTag(null);
        // Stores this binding as the root view's tag so it can later be found from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x2.
        // The first executeBindings then sets the current listener, null unless one was set, on
        // all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 1 alone already makes executeBindings
                // rebind every view, so a pending bit 0 adds nothing.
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
        // Id 4 is the listener, the same id passed to notifyPropertyChanged; any other id returns
        // false and changes nothing. A value of another type throws ClassCastException, while null
        // is accepted.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Written before the locked flag update, so the pass triggered by bit 0 reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules executeBindings; calls made before that
        // pass runs only set the same bit again.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a listener set during the
            // pass raises a fresh bit and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers bit 0 and bit 1. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so all eight views get the listener. A non-null listener also makes each view
        // clickable; null removes the handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnReport.setOnClickListener(onClickListener);
            this.btnFeedbackType1.setOnClickListener(onClickListener);
            this.btnFeedbackType2.setOnClickListener(onClickListener);
            this.btnFeedbackType3.setOnClickListener(onClickListener);
            this.btnFeedbackType4.setOnClickListener(onClickListener);
            this.btnFeedbackType5.setOnClickListener(onClickListener);
            this.btnFeedbackType6.setOnClickListener(onClickListener);
        }
    }

    /**
     * Every method reads or writes this under this object's lock; the all-ones start value lasts
     * only until the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
