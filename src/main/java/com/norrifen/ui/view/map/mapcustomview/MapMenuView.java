/*
 * Builds the map menu: a sliding-up panel with two fixed address slots and a two-column grid of
 * route history entries. The view takes no action of its own on input. It forwards clicks, long
 * clicks, grid item clicks and panel state changes to listeners that the caller supplies.
 * setOnClickListener and setOnLongClickListener are overridden so that they store those outer
 * listeners and do not attach them to this view, which makes the outer code receive the events of
 * the inner views. Panel state also decides whether the expanded section is shown.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapMenuBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.map.adapter.MapCommonPlaceAdapter;
import com.norrifen.util.list.MyGridLayoutManager;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

import java.util.List;

public class MapMenuView extends LinearLayout implements View.OnClickListener, SlidingUpPanelLayout.PanelSlideListener, View.OnLongClickListener {
    private ZhnaviViewMapMenuBinding binding;
    private MapCommonPlaceAdapter adapter;

    public MapMenuView(Context context) {
        super(context);
        init();
    }

    public MapMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_menu, this, true);
        // These set the layout's listener variables to this view, so events from the inner views
        // reach onClick and onLongClick rather than the overridden setters below.
        binding.setOnClickListener(this);
        binding.setOnLongClickListener(this);
        // The two address slots also get the long-click handler directly in code.
        binding.firstPlaceLayout.setOnLongClickListener(this);
        binding.secondPlaceLayout.setOnLongClickListener(this);
        binding.slidingLayout.setDragView(binding.dragView);
        binding.slidingLayout.addPanelSlideListener(this);
        // View.setOnClickListener marks a view clickable even when given null, so taps on the drag
        // handle are consumed without any action.
        binding.dragView.setOnClickListener(null);
        adapter = new MapCommonPlaceAdapter();
        // Two columns, so the route history entries fill the grid two to a row.
        binding.commonPlaceList.setLayoutManager(new MyGridLayoutManager(getContext(), 2));
        binding.commonPlaceList.setAdapter(adapter);
        // Grid item clicks are relayed to the listener set through setOnItemListener, and are
        // dropped if none is set.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    /**
     * poiType 3 drives the first address slot and 4 the second; any other type changes nothing. A
     * null poiItem swaps that slot's text for its hint; a non-null one shows its address and hides
     * the hint.
     */
    public void updateAddress(PoiItem poiItem, int poiType) {
        if (poiItem == null) {
            if (poiType == 3) {
                binding.firstAddressText.setVisibility(GONE);
                binding.firstAddressHint.setVisibility(VISIBLE);
            } else if (poiType == 4) {
                binding.secondAddressText.setVisibility(GONE);
                binding.secondAddressHint.setVisibility(VISIBLE);
            }
        } else {
            if (poiType == 3) {
                binding.firstAddressText.setVisibility(VISIBLE);
                binding.firstAddressText.setText(poiItem.getAddress());
                binding.firstAddressHint.setVisibility(GONE);
            } else if (poiType == 4) {
                binding.secondAddressText.setVisibility(VISIBLE);
                binding.secondAddressText.setText(poiItem.getAddress());
                binding.secondAddressHint.setVisibility(GONE);
            }
        }
    }

    public SlidingUpPanelLayout.PanelState getSlideViewState() {
        return binding.slidingLayout.getPanelState();
    }

    private OnClickListener onClickListener;

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    private OnLongClickListener onLongClickListener;

    /**
     * The outer listener's return value is ignored. The long click counts as handled whenever a
     * listener is set, and Android then does not deliver a plain click for the same press.
     */
    @Override
    public boolean onLongClick(View view) {
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(view);
            return true;
        }
        return false;
    }

    /**
     * Replaces the whole list shown in the grid, then asks the adapter to redraw.
     */
    public void setData(List<RouteHistoryBean> dataList) {
        adapter.setList(dataList);
        adapter.notifyDataSetChanged();
    }

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener;

    public void setPanelSlideListener(SlidingUpPanelLayout.PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    /**
     * Slide offsets are not forwarded; the outer panel listener receives only state changes.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Only EXPANDED shows the expanded section, and ANCHORED or COLLAPSED hide it. Any other
        // state, including DRAGGING in either orientation, leaves it as it was.
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.expandedView.setVisibility(VISIBLE);
        } else if (newState == SlidingUpPanelLayout.PanelState.DRAGGING && AppState.isPortrait()) {
            // dragging in portrait keeps the current visibility
        } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            binding.expandedView.setVisibility(GONE);
        } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.expandedView.setVisibility(GONE);
        }

        // The outer listener is told after the local visibility has been updated.
        if (panelSlideListener != null) {
            panelSlideListener.onPanelStateChanged(panel, previousState, newState);
        }
    }

    /**
     * Lets the caller expand or collapse the menu panel from code.
     */
    public void setSlideViewState(SlidingUpPanelLayout.PanelState state) {
        binding.slidingLayout.setPanelState(state);
    }


    /**
     * Stores the listener for onClick to forward to and does not make this view itself clickable.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener listener) {
        onLongClickListener = listener;
    }
}
