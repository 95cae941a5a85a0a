/*
 * Renders a two-level route detail list on top of BaseExpandAdapter. Type 0 rows are road segments
 * and type 1 rows are manoeuvres inside a segment. A parent row shows its icon, road name, an
 * expand/collapse indicator when it is expandable, and a distance text with an optional
 * traffic-light count. Tapping it goes to ExpandToggleListener. Tapping a child row sends its
 * father and child indexes to the listener's fragment through navigateToRouteBrowse.
 */
package com.norrifen.ui.view.route.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDetailItem;
import com.norrifen.ui.view.base.adapter.BaseExpandAdapter;
import com.norrifen.ui.view.base.adapter.ExpandableItem;
import com.norrifen.ui.view.route.ThreeRouteDetailAdapterListener;
import com.norrifen.util.Utils;

import java.util.List;

/**
 * txt_road_name 路名
 * img_type 类型图标
 * img_extend 展开收起按钮图标
 * text_segment_info 路段信息（距离、红绿灯）
 */

public class RouteDetailAdapter extends BaseExpandAdapter {
    private DetailChildClickListener detailChildClickListener;

    public RouteDetailAdapter(List data) {
        super(data);
        // View type 0 maps to the parent layout and 1 to the child layout, and convert switches on
        // the same values.
        addItemType(0, R.layout.zhnavi_view_route_item_parent);
        addItemType(1, R.layout.zhnavi_view_route_item_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

        MultiItemEntity multiItemEntity = (MultiItemEntity) item;

        switch (holder.getItemViewType()) {
            case 0:
                final RouteDetailItem parentItem = (RouteDetailItem) multiItemEntity;
                holder.setBackgroundResource(R.id.img_type, parentItem.getTypePic());
                holder.setText(R.id.txt_road_name, parentItem.getRoadName());
                // Only items that are also ExpandableItem get the indicator. When expanded, the
                // retract icon shows and group_spe is hidden. When collapsed, the extend icon
                // shows and group_spe is visible. Other parents hide the indicator.
                if (parentItem instanceof ExpandableItem) {
                    if (((ExpandableItem) parentItem).isExpanded()) {
                        holder.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_set_retract);
                        holder.setVisible(R.id.group_spe, false);
                    } else {
                        holder.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_set_extend);
                        holder.setVisible(R.id.group_spe, true);
                    }
                    holder.setVisible(R.id.img_extend, true);
                } else {
                    holder.setVisible(R.id.img_extend, false);
                }

                Utils.DisStr disStr = Utils.distanceUnitTransform(parentItem.getDistance());
                // For example, a dis of "5" with a unit of "km" and a red-light count of 3 gives
                // "5km 红绿灯3个". A count of 0 or less leaves only "5km".
                String text = disStr.dis + disStr.unit;
                if (parentItem.getRedLightNum() > 0) {
                    text = new StringBuilder(text).append(" 红绿灯").append(parentItem.getRedLightNum()).append("个").toString();
                }
                holder.setText(R.id.text_segment_info, text);
                // The toggle listener is given the adapter, the item and the holder, and a new one
                // is set on each bind.
                holder.itemView.setOnClickListener(new ExpandToggleListener(this, parentItem, holder));
                break;
            case 1:
                final RouteDetailItem childItem = (RouteDetailItem) multiItemEntity;
                holder.setBackgroundResource(R.id.img_type, childItem.getTypePic());
                holder.setText(R.id.txt_road_name, childItem.getDescription());
                // Child rows show the description rather than the road name.
                holder.itemView.setOnClickListener(v -> {
                    onChildItemClick(childItem, v);
                });
                break;
        }
    }

    /**
     * Does nothing when no listener is set. Otherwise the registered listener must be a
     * ThreeRouteDetailAdapterListener, or the cast throws.
     */
    public void onChildItemClick(RouteDetailItem item, View v) {
        if (detailChildClickListener != null) {
            int fatherIdx = item.getFatherIdx();
            int childIdx = item.getChildIdx();

            ((ThreeRouteDetailAdapterListener)detailChildClickListener).fragment.navigateToRouteBrowse(fatherIdx, childIdx);
        }
    }

    /**
     * Declares no methods. It only marks what setOnDetailChildClickListener accepts.
     */
    public interface DetailChildClickListener {
    }

    public void setOnDetailChildClickListener(DetailChildClickListener detailChildClickListener) {
        this.detailChildClickListener = detailChildClickListener;
    }
}
