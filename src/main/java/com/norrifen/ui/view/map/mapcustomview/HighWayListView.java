/*
 * A popup list of upcoming highway points, each a MapServiceAreaInfo shown in a RecyclerView
 * through a BaseQuickAdapter. setData copies the entries into the list the adapter was built on,
 * then notifies it. In portrait, setData also resizes the content area to fit the rows. Each row
 * shows a name, and a remaining distance split into number and unit. The row's background, icon
 * and visible blocks depend on the entry's type, and a set of facility icons is switched on from
 * the entry's facility list. Tapping the background hides the whole view.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewHighWayListBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.map.MyLinearLayoutManager;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HighWayListView extends LinearLayout implements View.OnClickListener {

    public ZhnaviViewHighWayListBinding binding;
    private HighWayAdapter adapter;
    /**
     * This list is shared with the adapter, so setData changes it in place; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private ArrayList<MapServiceAreaInfo> items = new ArrayList<>();

    private Context context;

    public HighWayListView(Context context) {
        super(context);
        initView(context);
    }

    public HighWayListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HighWayListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_high_way_list, this, true);
        // Sets the layout's click variable, which routes the bound background clicks to onClick.
        binding.setOnClickListener(this);
        adapter = new HighWayAdapter(items);
        RecyclerView recyclerView = binding.recyclerView;
        // The context is kept only to build this layout manager.
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onClick(View view) {
        // Only the background id is handled; other clicks that reach here do nothing.
        if (view.getId() == R.id.group_bk) {
            // 点击了背景，关闭View
            setVisibility(View.GONE);
        }
    }

    public void setData(List<MapServiceAreaInfo> infos) {
        // A null or empty list returns early, so the rows already shown stay unchanged and the
        // height is not recalculated.
        if (infos == null || infos.size() == 0) return;
        if (!LayoutUtils.isLandscape()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            int itemHeight = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_90);
            // Height is the item dimension times the number of rows, plus one padding dimension.
            // With an item dimension of 270 px and padding of 30 px, three rows give 3 × 270 + 30
            // = 840 px.
            int totalHeight = itemHeight * infos.size() + AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_10);
            layoutParams.height = totalHeight;
            binding.contentLayout.setLayoutParams(layoutParams);
        }
        // Clear then add replaces the contents without replacing the list the adapter holds.
        items.clear();
        items.addAll(infos);
        // A full refresh, because every row may have changed.
        adapter.notifyDataSetChanged();
    }


    /**
     * Binds one MapServiceAreaInfo to a row of the zhnavi_item_highway layout.
     */
    public class HighWayAdapter extends BaseQuickAdapter<MapServiceAreaInfo, BaseViewHolder> {

        public HighWayAdapter(List<MapServiceAreaInfo> data) {
            super(R.layout.zhnavi_item_highway, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, MapServiceAreaInfo item) {
            MapServiceAreaInfo bean = item;
            int itemViewType = bean.getType();
            helper.setText(R.id.tv_name, bean.getName());
            // The distance is formatted once, and the number and the unit are both cut from that
            // same string. This keeps the two text views consistent.
            String distance2String = TruckNaviUtils.distance2String(bean.getRemainDist(), 1, true);
            helper.setText(R.id.tv_distance, Utils.getNumber(distance2String));
            helper.setText(R.id.tv_unit, Utils.formDistanceUnit(distance2String));

            // Types 3 and 4 hide the icon and show the rel_high_way_type block. Types 5, 1 and 2
            // do the reverse, each with its own icon, and type 5 also uses the toll background. In
            // setGone, true hides the view and false shows it.
            if (itemViewType == 3 || itemViewType == 4) {
                helper.setBackgroundResource(R.id.rootView, R.mipmap.zhnavi_bg_guideinfo_sa2);
                helper.setGone(R.id.imageTypeIcon, true);
                helper.setGone(R.id.rel_high_way_type, false);
            } else {
                if (itemViewType == 5) {
                    helper.setBackgroundResource(R.id.rootView, R.mipmap.zhnavi_bg_guideinfo_tollgate);
                    helper.setImageResource(R.id.imageTypeIcon, R.mipmap.list_hw_5_toll);
                    helper.setGone(R.id.rel_high_way_type, true);
                    helper.setGone(R.id.imageTypeIcon, false);
                } else if (itemViewType == 1) {
                    helper.setBackgroundResource(R.id.rootView, R.mipmap.zhnavi_bg_guideinfo_sa2);
                    helper.setImageResource(R.id.imageTypeIcon, R.mipmap.list_hw_1_ic);
                    helper.setGone(R.id.rel_high_way_type, true);
                    helper.setGone(R.id.imageTypeIcon, false);
                } else if (itemViewType == 2) {
                    helper.setBackgroundResource(R.id.rootView, R.mipmap.zhnavi_bg_guideinfo_sa2);
                    helper.setImageResource(R.id.imageTypeIcon, R.mipmap.list_hw_2_jct);
                    helper.setGone(R.id.rel_high_way_type, true);
                    helper.setGone(R.id.imageTypeIcon, false);
                }
            }
            //服务设施
            helper.setGone(R.id.image_restaurant, true);  //餐厅
            helper.setGone(R.id.image_shop, true);  //商店
            helper.setGone(R.id.image_hotel, true);  //酒店
            helper.setGone(R.id.image_toilet, true);  //厕所
            helper.setGone(R.id.image_gasstation, true);  //加油站
            helper.setGone(R.id.image_chargingstation, true);  //充电站
            helper.setGone(R.id.image_autorepair, true);  //汽车维修
            helper.setGone(R.id.image_atm, true);  //atm

            // Each facility value is compared with the known constants. A match shows its icon and
            // ORs the constant into mask, while unknown values are skipped and duplicates change
            // nothing. For example, a list holding restaurant and atm ends with both icons shown
            // and mask equal to restaurant | atm.
            List<Integer> facility = bean.getFacility();
            int mask = 0;
            for (int i = 0; i < facility.size(); i++) {
                if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.restaurant) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.restaurant;
                    helper.setGone(R.id.image_restaurant, false);  //餐厅
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.shop) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.shop;
                    helper.setGone(R.id.image_shop, false);  //商店
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.hotel) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.hotel;
                    helper.setGone(R.id.image_hotel, false);  //酒店
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.publicToilet) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.publicToilet;
                    helper.setGone(R.id.image_toilet, false);  //厕所
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.gasStation) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.gasStation;
                    helper.setGone(R.id.image_gasstation, false);  //加油站
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.chargingStation) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.chargingStation;
                    helper.setGone(R.id.image_chargingstation, false);  //充电站
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.autoRepair) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.autoRepair;
                    helper.setGone(R.id.image_autorepair, false);  //汽车维修
                } else if (facility.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.atm) {
                    mask = mask | MapServiceAreaInfo.MapServiceAreaFacility.atm;
                    helper.setGone(R.id.image_atm, false);  //atm
                }
            }
            // mask is used only in this log line.
            Log.d("HighWayListView", "hw name:" + bean.getName() + " type:" + mask);
        }
    }

}
