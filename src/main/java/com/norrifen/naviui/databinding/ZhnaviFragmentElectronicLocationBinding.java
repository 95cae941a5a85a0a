/*
 * Declares the view fields and listener setter for the electronic-eye location screen binding. The
 * implementation passes its looked-up views as positional constructor arguments; some are stored
 * as public final fields and the rest are dropped. The stored fields are what screen code can
 * reach; the implementation itself uses the stored fields only to clear tags and attach the click
 * listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.route.customizeview.ElectronicBarView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentElectronicLocationBinding extends ViewDataBinding {

    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final ElectronicBarView electronicBarView;
    @NonNull
    public final RelativeLayout groupBottomLayout;
    @NonNull
    public final RelativeLayout groupTopLayout;
    @NonNull
    public final RelativeLayout groupSelectLayout;
    /**
     * In the implementation this receives slot 2, a tag-mapped view that also gets the click
     * listener; the view with id group_spe goes to the unstored groupSpeLayout2 argument instead.
     */
    @NonNull
    public final RelativeLayout groupSpeLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The implementation passes the view with id group_top_view here.
     */
    @NonNull
    public final RelativeLayout rootHeaderLayout;
    @NonNull
    public final LinearLayout speedCameraTxtLayout;
    @NonNull
    public final SeekBar seekBarAllowPercent;
    @NonNull
    public final TextView textIllegalCamera;
    @NonNull
    public final TextView textSpeedCamera;
    /**
     * The implementation passes the view with id txt_speed_camera_display (slot 19) here, while
     * the view with id txt_hour (slot 21) goes to the unstored txtHourLabel argument.
     */
    @NonNull
    public final TextView txtHour;
    @NonNull
    public final RelativeLayout groupSelectSecondLayout;
    /**
     * Written by the implementation's setOnClickListener before it flags the binding dirty, then
     * applied to five views during executeBindings.
     */
    @Bindable
    protected View.OnClickListener clickListener;


    /**
     * Parameter order must match the implementation's call exactly. groupSpeLayout2,
     * relHeaderButtonLayout, linElecMidLayout, txtHourLabel, txtUnit and statusBarView are
     * accepted here but not stored.
     */
    protected ZhnaviFragmentElectronicLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      RelativeLayout contentLayout,
                                                      Button leftButton,
                                                      Button rightButton,
                                                      RelativeLayout groupBottomLayout,
                                                      RelativeLayout groupTopLayout,

                                                      RelativeLayout groupSelectLayout,
                                                      RelativeLayout groupSelectSecondLayout,
                                                      RelativeLayout groupSpeLayout2,
                                                      RelativeLayout groupSpeLayout,

                                                      RelativeLayout rootHeaderLayout,
                                                      RelativeLayout relHeaderButtonLayout,
                                                      LinearLayout speedCameraTxtLayout,
                                                      LinearLayout linElecMidLayout,
                                                      SeekBar seekBarAllowPercent,
                                                      TextView textIllegalCamera,
                                                      TextView textSpeedCamera,
                                                      TextView txtHourLabel,
                                                      TextView txtHour,
                                                      TextView txtUnit,
                                                      ElectronicBarView electronicBarView,
                                                      StatusBarHeightView statusBarView) {
        // The local field count comes from the implementation, which passes 0, so the base class
        // watches no observable fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.groupBottomLayout = groupBottomLayout;
        this.groupTopLayout = groupTopLayout;

        this.groupSelectLayout = groupSelectLayout;
        this.groupSelectSecondLayout = groupSelectSecondLayout;

        this.groupSpeLayout = groupSpeLayout;
        this.rootHeaderLayout = rootHeaderLayout;
        this.speedCameraTxtLayout = speedCameraTxtLayout;
        this.seekBarAllowPercent = seekBarAllowPercent;
        this.textIllegalCamera = textIllegalCamera;
        this.textSpeedCamera = textSpeedCamera;
        this.txtHour = txtHour;

        // electronicBarView receives the view with id view_search_bar (slot 8) in the
        // implementation.
        this.electronicBarView = electronicBarView;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
