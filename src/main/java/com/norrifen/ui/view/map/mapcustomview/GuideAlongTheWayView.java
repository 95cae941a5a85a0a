/*
 * Builds a bottom panel with three grids of toggle widgets: truck route restriction filters, truck
 * POI filters with per-type counts, and along-route search categories. refreshAlongRouteItems
 * rebuilds all three grids from RouteMarkProvider and then shows the panel with an animation. The
 * filter state lives in NaviSettings flags. Widget clicks and the two master switches write these
 * flags, and syncLimitWidgets and syncTruckPoiWidgets copy them back into the widgets and
 * switches. Host code learns of changes through the listener setters. Both sync methods do nothing
 * until refreshAlongRouteItems has built the widget lists, and the POI counts come from whatever
 * list setTruckPoiList last stored.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAlongTheWayBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.BaseAniBottomView;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.map.GuideMapFragment;
import com.norrifen.ui.view.map.routepoi.RouteMarkItem;
import com.norrifen.ui.view.map.routepoi.RouteMarkProvider;
import com.norrifen.ui.view.map.routepoi.RouteMarkType;
import com.norrifen.ui.view.route.ThreeRouteFragment;
import com.norrifen.ui.view.widget.AlongRouteTypeWidget;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseAniBottomView, which supplies showWithAnimation and hideWithAnimation. It also acts
 * as the click listener for the unfold rows and the close button through the binding.
 */
public class GuideAlongTheWayView extends BaseAniBottomView implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Called with a null view when the limit master switch flips, and with the tapped widget when
     * a single limit widget is toggled.
     */
    private View.OnClickListener restrictionChangeListener;
    /**
     * Called with a null view when the exclusive master switch flips, and with the tapped widget
     * when a single truck POI widget is toggled.
     */
    private View.OnClickListener truckPoiSetChangeListener;
    private ZhnaviViewGuideAlongTheWayBinding binding;
    /**
     * Rebuilt by refreshAlongRouteItems and null before its first call. It stays empty when the
     * car is null or its purpose is car, so syncLimitWidgets returns early in those cases.
     */
    private List<AlongRouteTypeWidget> limitWidgets;
    /**
     * Rebuilt by refreshAlongRouteItems. It stays empty when the provider returns no POI items.
     */
    private List<AlongRouteTypeWidget> truckPoiWidgets;
    private OnAlongSearchListener alongSearchListener;
    /**
     * Receives onHide(true) when the hide animation starts and onHide(false) once the panel is
     * GONE.
     */
    OnShowStateListener showStateListener;

    private List<RouteRestrictionItem> restrictionItemList;
    /**
     * Read only by syncTruckPoiWidgets to compute the count shown on each POI widget; null leaves
     * every count at zero.
     */
    private List<PoiItem> truckPoiList;


    public interface OnShowStateListener{
        void onShow(boolean animation);

        void onHide(boolean animation);
    }

    /**
     * Both constructors inflate the layout immediately, so the binding exists before any other
     * method runs.
     */
    public GuideAlongTheWayView(Context context) {
        super(context);
        initView();
    }

    public GuideAlongTheWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Animates the view's height from its measured height to 0 over 200 ms. If the measured height
     * is already 0 it returns at once and the listener is never called, so the caller's label and
     * icon stay unchanged.
     */
    private void collapseDetail(final View view, final OnAnimationFinishedListener listener) {
        final int height = view.getMeasuredHeight();

        if (height == 0) {
            return;
        }

        final ValueAnimator anim = ValueAnimator.ofInt(view.getMeasuredHeight(), 0);
        anim.setDuration(200);
        anim.addUpdateListener(new ViewHeightAnimatorListener(view));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE; onClick treats any state other than VISIBLE as
                // collapsed, so the next tap expands the section.
                view.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    /**
     * weightSum equals the column count, so each weight-1 child takes 1/columns of the width even
     * in a partial last row. With 5 items and 4 columns, the second row holds one widget a quarter
     * wide instead of a full-width one.
     */
    private LinearLayout createRow(int columns) {
        LinearLayout row = new LinearLayout(getContext());
        row.setWeightSum(columns);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(rowParams);

        return row;
    }

    /**
     * Zero width plus weight 1 makes the row share its width equally by weight, not by each
     * widget's content.
     */
    private LinearLayout.LayoutParams createRowParams() {
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.weight = 1;
        itemParams.width = 0;
        return itemParams;
    }

    /**
     * Makes the view VISIBLE first so it is laid out, then animates its height from 0 to its
     * natural height over 200 ms.
     */
    private void expandDetail(final View view, final OnAnimationFinishedListener listener) {

        view.setVisibility(View.VISIBLE);

        // With no measurement yet, it measures with unconstrained specs so the animation has a
        // target height.
        if (view.getMeasuredHeight() == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }

        final ValueAnimator anim = ValueAnimator.ofInt(0, view.getMeasuredHeight());
        anim.setDuration(200);
        anim.addUpdateListener(new ViewHeightUpdateListener(view));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    /**
     * Runs the base class hide animation. The panel only becomes GONE in onAnimationEnd, so the
     * view stays in the layout while it slides out.
     */
    public void dismissWithAnimation() {
        hideWithAnimation(true, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showStateListener != null) {
                    showStateListener.onHide(true);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
                if (showStateListener != null) {
                    showStateListener.onHide(false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Inflates the layout attached to this view and wires both master switches. The limit group's
     * visibility is set here from the top fragment, and that visibility later gates
     * syncLimitWidgets.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_along_the_way, this, true);
        binding.setOnClickListener(this);

        // The route planning screen hides the whole limit section. The guide map shows it, and any
        // other top fragment keeps the layout's own visibility.
        if (AppState.getTopFragment() instanceof ThreeRouteFragment) {
            binding.groupLimit.setVisibility(View.GONE);
            binding.layLimitDetail.setVisibility(View.GONE);
            binding.lineLimit.setVisibility(View.GONE);
        } else {
            if (AppState.getTopFragment() instanceof GuideMapFragment) {
                binding.groupLimit.setVisibility(View.VISIBLE);
                binding.layLimitDetail.setVisibility(View.VISIBLE);
                binding.lineLimit.setVisibility(View.VISIBLE);
            }
        }

        binding.limitSwitch.setChecked(NaviSettings.routeRestrictionShow.getValue());
        binding.limitSwitch.setShadowEffect(false);
        binding.limitSwitch.setEnabled(true);
        binding.limitSwitch.setEnableEffect(true);
        // The boolean argument is ignored; the listener toggles the stored routeRestrictionShow
        // flag instead.
        binding.limitSwitch.setOnCheckedChangeListener((view, b) -> {
            // Turning the master on while all five sub-filters are off first enables all five, so
            // the switch never shows on with nothing selected. Example: all off and the master
            // off, a tap sets all five true, the master becomes true, and the sync marks every
            // widget selected.
            if (!NaviSettings.routeRestrictionShow.getValue() && allLimitsDisabled()) {
                enableLimitFilters();
            }

            NaviSettings.routeRestrictionShow.setValue(!NaviSettings.routeRestrictionShow.getValue());
            // Pushes the new flags into the widgets and re-checks the switch; syncLimitWidgets
            // detaches this listener while it does so.
            syncLimitWidgets();

            if (restrictionChangeListener != null) {
                restrictionChangeListener.onClick(null);
            }
        });

        binding.exclusiveSwitch.setChecked(NaviSettings.truckPoiShow.getValue());
        binding.exclusiveSwitch.setShadowEffect(false);
        binding.exclusiveSwitch.setEnabled(true);
        binding.exclusiveSwitch.setEnableEffect(true);
        binding.exclusiveSwitch.setChecked(NaviSettings.truckPoiShow.getValue());
        // Same toggle logic as the limit switch, applied to the six truck POI flags and
        // truckPoiShow.
        binding.exclusiveSwitch.setOnCheckedChangeListener((view, b) -> {
            if (!NaviSettings.truckPoiShow.getValue() && allTruckPoisDisabled()) {
                enableTruckPoiFilters();
            }

            NaviSettings.truckPoiShow.setValue(!NaviSettings.truckPoiShow.getValue());
            syncTruckPoiWidgets();

            if (truckPoiSetChangeListener != null) {
                truckPoiSetChangeListener.onClick(null);
            }
        });
    }

    /**
     * True only when every one of the five limit sub-flags is off. Widget clicks use it to turn
     * the master off, and the switch uses it to re-enable everything.
     */
    public boolean allLimitsDisabled() {
        return !NaviSettings.routeRestrictionShowWidth.getValue()
                && !NaviSettings.routeRestrictionShowHeight.getValue()
                && !NaviSettings.routeRestrictionShowWeight.getValue()
                && !NaviSettings.routeRestrictionShowAxleWeight.getValue()
                && !NaviSettings.routeRestrictionShowPolicy.getValue();
    }

    /**
     * True only when all six truck POI sub-flags are off.
     */
    public boolean allTruckPoisDisabled() {
        return !NaviSettings.truckPoiShowCheck.getValue()
                && !NaviSettings.truckPoiShowWater.getValue()
                && !NaviSettings.truckPoiShowBrake.getValue()
                && !NaviSettings.truckPoiShowCool.getValue()
                && !NaviSettings.truckPoiShowEmer.getValue()
                && !NaviSettings.truckPoiShowStealOil.getValue();
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // Each section toggles on its current visibility. The unfold label and icon change only
        // when the animation finishes, so a collapse that returns early leaves them unchanged.
        if (viewID == R.id.lay_limit_unfold) {
            if (binding.layLimitDetail.getVisibility() == View.VISIBLE) {
                collapseDetail(binding.layLimitDetail, () -> {
                    binding.txtLimitUnfold.setText(R.string.zhnavi_guide_unfold);
                    binding.imgLimitUnfold.setBackgroundResource(R.mipmap.zhnavi_icon_extend);
                });
            } else {
                expandDetail(binding.layLimitDetail, () -> {
                    binding.txtLimitUnfold.setText(R.string.zhnavi_guide_pack_up);
                    binding.imgLimitUnfold.setBackgroundResource(R.mipmap.zhnavi_icon_set_retract);
                });
            }
        } else if (viewID == R.id.lay_exclusive_unfold) {
            if (binding.layExclusiveDetail.getVisibility() == View.VISIBLE) {
                collapseDetail(binding.layExclusiveDetail, () -> {
                    binding.txtExclusiveUnfold.setText(R.string.zhnavi_guide_unfold);
                    binding.imgExclusiveUnfold.setBackgroundResource(R.mipmap.zhnavi_icon_extend);
                });
            } else {
                expandDetail(binding.layExclusiveDetail, () -> {
                    binding.txtExclusiveUnfold.setText(R.string.zhnavi_guide_pack_up);
                    binding.imgExclusiveUnfold.setBackgroundResource(R.mipmap.zhnavi_icon_set_retract);
                });
                // Refreshes selection and counts as the POI section opens, so it picks up any list
                // set with setTruckPoiList since the last sync.
                syncTruckPoiWidgets();
            }
        } else if (viewID == R.id.lay_close) {
            dismissWithAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec mode is kept and only the size is clamped, so an EXACTLY or AT_MOST height
        // above the dimension is reduced in portrait.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // In portrait the panel height is capped
        if (!LayoutUtils.isLandscape()) {
            if (height >= getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_407)) {
                height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_407);
            }
        }
        // In landscape the incoming height passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
    }

    public void setOnAlongSearchClickListener(OnAlongSearchListener listener) {
        this.alongSearchListener = listener;
    }

    public void setOnRestrictionChangeListener(View.OnClickListener listener) {
        restrictionChangeListener = listener;
    }

    public void setOnShowListener(OnShowStateListener listener) {
        this.showStateListener = listener;
    }

    public void setOnTruckPoiSetChangeListener(View.OnClickListener listener){
        this.truckPoiSetChangeListener = listener;
    }

    /**
     * Stored only; the shown methods never read it.
     */
    public void setRestrictionItemList(List<RouteRestrictionItem> list){
        this.restrictionItemList = list;
    }
    /**
     * Does not resync by itself; counts update on the next syncTruckPoiWidgets call, such as when
     * the POI section is expanded.
     */
    public void setTruckPoiList(List<PoiItem> list){
        this.truckPoiList = list;
    }

    public interface OnAlongSearchListener {
        void onSearchItemSelected(String label);
    }

    public interface OnAnimationFinishedListener {
        void onFinished();
    }

    /**
     * Sets only the sub-flags; the caller toggles routeRestrictionShow afterwards.
     */
    public void enableLimitFilters() {
        NaviSettings.routeRestrictionShowWidth.setValue(true);
        NaviSettings.routeRestrictionShowHeight.setValue(true);
        NaviSettings.routeRestrictionShowWeight.setValue(true);
        NaviSettings.routeRestrictionShowAxleWeight.setValue(true);
        NaviSettings.routeRestrictionShowPolicy.setValue(true);
    }

    public void enableTruckPoiFilters() {
        NaviSettings.truckPoiShowCheck.setValue(true);
        NaviSettings.truckPoiShowWater.setValue(true);
        NaviSettings.truckPoiShowBrake.setValue(true);
        NaviSettings.truckPoiShowCool.setValue(true);
        NaviSettings.truckPoiShowEmer.setValue(true);
        NaviSettings.truckPoiShowStealOil.setValue(true);
    }

    /**
     * Rebuilds all three grids from scratch, resets the limit and POI sections to collapsed, and
     * finally shows the panel with an animation. The car goes to the provider before any items are
     * read from it.
     */
    public void refreshAlongRouteItems(CarBean car) {
        RouteMarkProvider.getInstance().setCar(car);
        binding.layLimitDetail.removeAllViews();
        // Three columns in landscape, four in portrait.
        int columns = LayoutUtils.isLandscape() ? 3 : 4;
        limitWidgets = new ArrayList<>();
        LinearLayout row = null;

        final RouteMarkItem[] routeMarkItems = RouteMarkProvider.getInstance().getLimitItems();
        // Limit widgets and the search row only appear for a non-null car whose purpose is not
        // car. On the route planning screen the search row stays hidden even then.
        if (car != null && car.purpose != CarBean.PurposeType.car) {
            if (AppState.getTopFragment() instanceof ThreeRouteFragment) {
                binding.searchRow.setVisibility(View.GONE);
            } else {
                binding.searchRow.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < routeMarkItems.length; i++) {
                AlongRouteTypeWidget widget = new AlongRouteTypeWidget(getContext(), routeMarkItems[i].type, routeMarkItems[i].iconRes, routeMarkItems[i].label);
                // Each click flips the widget and its matching sub-flag. Selecting any filter
                // forces the master on, and clearing the last one forces it off, which keeps the
                // master consistent with the sub-flags.
                widget.setOnClickListener(view -> {
                    AlongRouteTypeWidget typeWidget = (AlongRouteTypeWidget) view;
                    boolean isSelected = typeWidget.isSelected();
                    if (typeWidget.getType() == RouteMarkType.LIMIT_HEIGHT) {
                        NaviSettings.routeRestrictionShowHeight.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.routeRestrictionShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.LIMIT_WIDTH) {
                        NaviSettings.routeRestrictionShowWidth.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.routeRestrictionShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.LIMIT_WEIGHT) {
                        NaviSettings.routeRestrictionShowWeight.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.routeRestrictionShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.LIMIT_AXLE_WEIGHT) {
                        NaviSettings.routeRestrictionShowAxleWeight.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.routeRestrictionShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.LIMIT_POLICY) {
                        NaviSettings.routeRestrictionShowPolicy.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.routeRestrictionShow.setValue(true);
                        }
                    }

                    // Example: only height is on and the user clears it, so allLimitsDisabled
                    // becomes true and the master switch is turned off.
                    if (allLimitsDisabled()) {
                        NaviSettings.routeRestrictionShow.setValue(false);
                    }
                    syncLimitWidgets();

                    if (restrictionChangeListener != null) {
                        restrictionChangeListener.onClick(view);
                    }
                });

                // A new row starts at each index divisible by the column count. With 7 items and 4
                // columns, rows start at i = 0 and i = 4, so row is never null when a widget is
                // added.
                if (i % columns == 0) {
                    row = createRow(columns);
                    binding.layLimitDetail.addView(row);
                }
                row.addView(widget, createRowParams());

                limitWidgets.add(widget);
            }

            // Applies the stored flags to the fresh widgets. The click handlers above only run
            // later, on user taps.
            syncLimitWidgets();

        } else {
            binding.searchRow.setVisibility(View.GONE);
        }

        // Resets the section to collapsed and GONE regardless of its earlier state.
        binding.txtLimitUnfold.setText(R.string.zhnavi_guide_unfold);
        binding.imgLimitUnfold.setBackgroundResource(R.mipmap.zhnavi_icon_set_extend);
        binding.layLimitDetail.setVisibility(View.GONE);

        binding.layExclusiveDetail.removeAllViews();
        // Recomputed with the same rule as above, so the POI grid uses the same column count as
        // the limit grid.
        columns = LayoutUtils.isLandscape() ? 3 : 4;
        truckPoiWidgets = new ArrayList<>();
        final RouteMarkItem[] routePoiMarkItems = RouteMarkProvider.getInstance().getPoiItems();
        // A null array hides the whole truck POI group. syncTruckPoiWidgets checks this group's
        // visibility, so with it hidden it does nothing.
        if (routePoiMarkItems == null) {
            binding.groupTruckPoi.setVisibility(View.GONE);
        } else {
            binding.groupTruckPoi.setVisibility(View.VISIBLE);
            row = null;

            for (int i = 0; i < routePoiMarkItems.length; i++) {
                AlongRouteTypeWidget widget = new AlongRouteTypeWidget(getContext(), routePoiMarkItems[i].type, routePoiMarkItems[i].iconRes, routePoiMarkItems[i].label);
                // Same flip-and-reconcile logic as the limit widgets, applied to the six POI
                // sub-flags and truckPoiShow.
                widget.setOnClickListener(view -> {
                    AlongRouteTypeWidget typeWidget = (AlongRouteTypeWidget) view;
                    boolean isSelected = typeWidget.isSelected();
                    if (typeWidget.getType() == RouteMarkType.TRUCK_POI_CHECK_STATION) {
                        NaviSettings.truckPoiShowCheck.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.truckPoiShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.TRUCK_POI_WATER) {
                        NaviSettings.truckPoiShowWater.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.truckPoiShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.TRUCK_POI_BRAKE_BUFFER) {
                        NaviSettings.truckPoiShowBrake.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.truckPoiShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.TRUCK_POI_COOL) {
                        NaviSettings.truckPoiShowCool.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.truckPoiShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.TRUCK_POI_EMER_PARK) {
                        NaviSettings.truckPoiShowEmer.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.truckPoiShow.setValue(true);
                        }
                    } else if (typeWidget.getType() == RouteMarkType.TRUCK_POI_STEAL_OIL) {
                        NaviSettings.truckPoiShowStealOil.setValue(!isSelected);
                        typeWidget.setSelected(!isSelected);
                        if (!isSelected) {
                            NaviSettings.truckPoiShow.setValue(true);
                        }
                    }

                    if (allTruckPoisDisabled()) {
                        NaviSettings.truckPoiShow.setValue(false);
                    }
                    syncTruckPoiWidgets();

                    if (truckPoiSetChangeListener != null) {
                        truckPoiSetChangeListener.onClick(view);
                    }

                });

                if (i % columns == 0) {
                    row = createRow(columns);
                    binding.layExclusiveDetail.addView(row);
                }
                row.addView(widget, createRowParams());

                truckPoiWidgets.add(widget);
            }

            // Sets selection and counts from the current truckPoiList, which may still be null if
            // it has not been set yet.
            syncTruckPoiWidgets();
        }

        binding.txtExclusiveUnfold.setText(R.string.zhnavi_guide_unfold);
        binding.imgExclusiveUnfold.setBackgroundResource(R.mipmap.zhnavi_icon_set_extend);
        binding.layExclusiveDetail.setVisibility(View.GONE);

        // The search grid is rebuilt on every refresh but not collapsed, and its widgets are not
        // kept in a list.
        binding.laySearchDetail.removeAllViews();
        row = null;
        columns = LayoutUtils.isLandscape() ? 3 : 4;

        ArrayList<RouteMarkItem> items = (ArrayList<RouteMarkItem>) RouteMarkProvider.getInstance().getMarkItems();
        if (items.size() != 0) {
            for (int i = 0; i < items.size(); i++) {
                // This constructor takes no type, so these widgets carry only an icon and a label.
                AlongRouteTypeWidget widget = new AlongRouteTypeWidget(getContext(), items.get(i).iconRes, items.get(i).label);
                widget.setOnClickListener(view -> {
                    // The panel starts hiding before the host gets the label, so the host can
                    // react while the panel slides out.
                    dismissWithAnimation();
                    if (alongSearchListener != null) {
                        alongSearchListener.onSearchItemSelected(((AlongRouteTypeWidget) view).getTxt());
                    }
                });

                if (i % columns == 0) {
                    row = createRow(columns);
                    binding.laySearchDetail.addView(row);
                }
                row.addView(widget, createRowParams());
            }
        }

        // Shown only after all grids are built, so the panel opens with its final contents.
        showWithAnimation(true, new GuideAlongTheWayAnimationListener(this));
    }

    /**
     * Pushes the NaviSettings values into the widgets and the master switch. It runs only while
     * the limit group is visible and at least one limit widget exists.
     */
    public void syncLimitWidgets() {
        if (binding.groupLimit.getVisibility() == View.VISIBLE) {
            if (limitWidgets == null || limitWidgets.size() == 0) {
                return;
            }

            // Widgets whose type is not one of the five limit types are left as they are.
            for (int i = 0; i < limitWidgets.size(); i++) {
                AlongRouteTypeWidget widget = limitWidgets.get(i);
                if (widget.getType() == RouteMarkType.LIMIT_HEIGHT) {
                    widget.setSelected(NaviSettings.routeRestrictionShowHeight.getValue());
                } else if (widget.getType() == RouteMarkType.LIMIT_WIDTH) {
                    widget.setSelected(NaviSettings.routeRestrictionShowWidth.getValue());
                } else if (widget.getType() == RouteMarkType.LIMIT_WEIGHT) {
                    widget.setSelected(NaviSettings.routeRestrictionShowWeight.getValue());
                } else if (widget.getType() == RouteMarkType.LIMIT_AXLE_WEIGHT) {
                    widget.setSelected(NaviSettings.routeRestrictionShowAxleWeight.getValue());
                } else if (widget.getType() == RouteMarkType.LIMIT_POLICY) {
                    widget.setSelected(NaviSettings.routeRestrictionShowPolicy.getValue());
                }
            }

            // Update the switch without triggering its listener
            binding.limitSwitch.setOnCheckedChangeListener(null);
            // The switch's effect is turned off for the programmatic setChecked and turned back on
            // afterwards.
            binding.limitSwitch.setEnableEffect(false);
            binding.limitSwitch.setChecked(NaviSettings.routeRestrictionShow.getValue());
            // Re-installs the same toggle logic that initView sets up, so the switch behaves the
            // same after every sync.
            binding.limitSwitch.setOnCheckedChangeListener((view, b) -> {
                if (!NaviSettings.routeRestrictionShow.getValue() && allLimitsDisabled()) {
                    enableLimitFilters();
                }

                NaviSettings.routeRestrictionShow.setValue(!NaviSettings.routeRestrictionShow.getValue());

                syncLimitWidgets();

                if (restrictionChangeListener != null) {
                    restrictionChangeListener.onClick(null);
                }
            });
            binding.limitSwitch.setEnableEffect(true);
        }
    }

    /**
     * Like syncLimitWidgets, it runs only while the POI group is visible and has widgets. Besides
     * selection it sets a count on each widget, taken from truckPoiList.
     */
    public void syncTruckPoiWidgets() {
        if (binding.groupTruckPoi.getVisibility() == View.VISIBLE) {
            if (truckPoiWidgets == null || truckPoiWidgets.size() == 0) {
                return;
            }

            int checkStationCount = 0;
            int waterCount = 0;
            int brakeCount = 0;
            int coolCount = 0;
            int emerCount = 0;
            int stealOilCount = 0;
            // Count truck POIs by their first type id
            if (truckPoiList != null) {
                for (PoiItem item : truckPoiList) {
                    // A null item, a null id list or an empty id list gives 0, which matches no
                    // counter, so that item is not counted.
                    int type = (item != null && item.getTypeId() != null && item.getTypeId().size() != 0) ? item.getTypeId().get(0) : 0;
                    // Only the first id decides the bucket. Example: items with ids [242, 5],
                    // [242] and null give waterCount 2, and the null item is skipped.
                    if (type == 242) {
                        waterCount++;
                    } else if (type == 235) {
                        checkStationCount++;
                    } else if (type == 236) {
                        brakeCount++;
                    } else if (type == 237) {
                        coolCount++;
                    } else if (type == 243) {
                        emerCount++;
                    } else if (type == 999) {
                        stealOilCount++;
                    }
                }
            }
            for (int i = 0; i < truckPoiWidgets.size(); i++) {
                AlongRouteTypeWidget widget = truckPoiWidgets.get(i);
                // Each widget gets its selection from its own sub-flag and the count for its type.
                // Widgets of other types are left as they are.
                if (widget.getType() == RouteMarkType.TRUCK_POI_CHECK_STATION) {
                    widget.setSelected(NaviSettings.truckPoiShowCheck.getValue());
                    widget.setCount(checkStationCount);
                } else if (widget.getType() == RouteMarkType.TRUCK_POI_WATER) {
                    widget.setSelected(NaviSettings.truckPoiShowWater.getValue());
                    widget.setCount(waterCount);
                } else if (widget.getType() == RouteMarkType.TRUCK_POI_BRAKE_BUFFER) {
                    widget.setSelected(NaviSettings.truckPoiShowBrake.getValue());
                    widget.setCount(brakeCount);
                } else if (widget.getType() == RouteMarkType.TRUCK_POI_COOL) {
                    widget.setSelected(NaviSettings.truckPoiShowCool.getValue());
                    widget.setCount(coolCount);
                } else if (widget.getType() == RouteMarkType.TRUCK_POI_EMER_PARK) {
                    widget.setSelected(NaviSettings.truckPoiShowEmer.getValue());
                    widget.setCount(emerCount);
                } else if (widget.getType() == RouteMarkType.TRUCK_POI_STEAL_OIL) {
                    widget.setSelected(NaviSettings.truckPoiShowStealOil.getValue());
                    widget.setCount(stealOilCount);
                }
            }

            // Update the switch without triggering its listener
            binding.exclusiveSwitch.setOnCheckedChangeListener(null);
            binding.exclusiveSwitch.setEnableEffect(false);
            binding.exclusiveSwitch.setChecked(NaviSettings.truckPoiShow.getValue());
            // Re-installs the same toggle logic as in initView, so later taps on the exclusive
            // switch still work after a sync.
            binding.exclusiveSwitch.setOnCheckedChangeListener((view, b) -> {
                if (!NaviSettings.truckPoiShow.getValue() && allTruckPoisDisabled()) {
                    enableTruckPoiFilters();
                }

                NaviSettings.truckPoiShow.setValue(!NaviSettings.truckPoiShow.getValue());

                syncTruckPoiWidgets();

                if (truckPoiSetChangeListener != null) {
                    truckPoiSetChangeListener.onClick(null);
                }
            });
            binding.exclusiveSwitch.setEnableEffect(true);
        }
    }
}
