/*
 * Declares the view fields shared by the portrait and landscape electronic-eye list bindings, plus
 * the listener setter both implement. The constructor receives every view the implementations look
 * up, keeps five of them as public final fields and ignores the rest. Each implementation decides
 * which views get the listener in its executeBindings.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.StatusBarHeightView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentElectronicListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final SwipeMenuRecyclerView electronRecyclerView;
    @NonNull
    public final LinearLayout layNoData;
    @NonNull
    public final TextView txtEleEyeNumber;
    /**
     * Nullable because the landscape implementation passes null for this argument; code that uses
     * the field must check it before calling into it.
     */
    @Nullable
    public final View viewSeparator;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched by position, and both implementations call with this exact order.
     * Reordering views of the same type here without changing both callers would silently assign
     * them to the wrong fields.
     */
    protected ZhnaviFragmentElectronicListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                  , RelativeLayout headerLayout
                                                  , TextView eleEyeTitle
                                                  , SwipeMenuRecyclerView electronRecyclerView
                                                  , LinearLayout layNoData
                                                  , TextView leftBracket
                                                  , TextView rightBracket
                                                  , RelativeLayout title
                                                  , TextView txtEleEyeNumber
                                                  , View viewSeparator
                                                  , StatusBarHeightView statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.electronRecyclerView = electronRecyclerView;

        this.layNoData = layNoData;

        this.txtEleEyeNumber = txtEleEyeNumber;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
