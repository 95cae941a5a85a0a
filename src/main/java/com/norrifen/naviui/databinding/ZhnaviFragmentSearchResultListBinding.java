/*
 * Abstract base for the search result list screen's binding. It exposes direct view references and
 * a bindable click listener that a concrete subclass wires to views. A subclass builds it by
 * passing every view positionally to the single constructor, which stores a subset as public final
 * fields. Seven fields are marked @Nullable and the rest @NonNull, so code using this binding must
 * null-check exactly the nullable ones.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZhnaviFragmentSearchResultListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Declared first, but filled from the constructor's last two parameters, bottomDivider and
   * footerLayout.
   */
  @NonNull
  public final android.view.View bottomDivider;
  @NonNull
  public final android.view.View footerLayout;
    // variables
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutButton;
    @NonNull
    public final android.widget.LinearLayout layoutBar;
    @NonNull
    public final android.widget.Button btnRight;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.LinearLayout listButtonLayout;
    @Nullable
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.LinearLayout sideLayout;
    @Nullable
    public final com.norrifen.view.sliding.SlidingUpPanelLayout slidingUpPanel1;
    @NonNull
    public final android.view.View view;
    @Nullable
    public final android.widget.LinearLayout layoutList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefLayout;
    @Nullable
    public final android.widget.RelativeLayout layoutCollapsed;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @Nullable
    public final android.view.View sideView;
    @NonNull
    public final android.widget.TextView sliderText;
    @Nullable
    public final android.widget.TextView textCollapsed;
    @NonNull
    public final com.norrifen.ui.view.search.SearchFilterView filterView;
    @Nullable
    public final com.norrifen.ui.view.widget.StatusBarHeightView statusBarHeightView;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final com.norrifen.ui.view.voice.widget.ZhVoiceView voiceView;
    // variables
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Every view arrives in a fixed position, so a subclass's argument list must follow this exact
     * order. Inserting or moving a parameter shifts every later argument and can silently assign
     * the wrong view when the types are compatible.
     */
    protected ZhnaviFragmentSearchResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLeft
        , android.widget.LinearLayout layoutButton
        , com.norrifen.ui.common.view.LocationView btnLocation
        , android.widget.LinearLayout layoutBar
        , android.widget.Button btnRight
        , android.widget.TextView txtTitle
        , android.widget.LinearLayout listButtonLayout
        , android.widget.LinearLayout filterLayout
        , android.widget.LinearLayout sideLayout
        , com.norrifen.view.sliding.SlidingUpPanelLayout slidingUpPanel1
        , android.view.View view
        , android.widget.LinearLayout layoutList
        , android.widget.LinearLayout linearLayout2
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.RelativeLayout rlContent
        , android.widget.LinearLayout linearLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefLayout
        , android.widget.RelativeLayout layoutListTop
        , android.widget.RelativeLayout rlTopContainer
        , android.widget.RelativeLayout rl1Top
        , android.widget.RelativeLayout layoutCollapsed
        , android.widget.LinearLayout linearLayout3
        , android.view.View sideView
        , android.widget.TextView sliderText
        , android.widget.TextView textCollapsed
        , com.norrifen.ui.view.search.SearchFilterView filterView
        , com.norrifen.ui.view.widget.StatusBarHeightView statusBarHeightView
        , android.view.View viewLine
        , com.norrifen.ui.view.voice.widget.ZhVoiceView voiceView
        , com.norrifen.ui.view.map.mapcustomview.ZoomView mapScaleView, android.view.View bottomDivider, android.view.View footerLayout) {
        // The local field count goes to the base unchanged. The field assignments after it simply
        // copy the matching arguments, nulls included.
        super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
        this.layoutButton = layoutButton;
        this.layoutBar = layoutBar;
        this.btnRight = btnRight;
        this.txtTitle = txtTitle;
        this.listButtonLayout = listButtonLayout;
        this.filterLayout = filterLayout;
        this.sideLayout = sideLayout;
        this.slidingUpPanel1 = slidingUpPanel1;
        this.view = view;
        this.layoutList = layoutList;
        this.mRecyclerView = mRecyclerView;
        this.rlContent = rlContent;
        this.smartRefLayout = smartRefLayout;
        this.layoutCollapsed = layoutCollapsed;
        this.linearLayout3 = linearLayout3;
        this.sideView = sideView;
        this.sliderText = sliderText;
        this.textCollapsed = textCollapsed;
        this.filterView = filterView;
        this.statusBarHeightView = statusBarHeightView;
        this.viewLine = viewLine;
        this.voiceView = voiceView;
    }
}
