/*
 * Binds POI items into entrance/exit result rows using BaseQuickAdapter. Each row shows the name,
 * the address, a type label chosen by the type field, the distance from the car's current
 * position, an add/cancel control whose text, icon and colour depend on selectedPosition, and a
 * divider chosen by screen orientation. The constructor registers two views for the library's
 * child-click callback. Click listeners that carry the adapter, the add-text view and the item are
 * attached to the entrance and exit layouts.
 */
package com.norrifen.ui.view.route.adapter;

import android.widget.TextView;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemExtranceexitBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * txt_type  高速入口/高速出口
 * txt_name 名称文本
 * txt_address  地址文本
 * txt_dis  距离文本
 */
public class ExtranceExitResultAdapter extends BaseQuickAdapter<PoiItem, BaseDataBindingHolder> {
    /**
     * Private copy filled by setPoiItems. The row count comes from this list, while convert
     * receives items from the data list passed to the constructor.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private int selectedPosition = -1;

    /**
     * 1 labels every row as an entrance. Any other value, including the default 0, labels rows as
     * exits.
     */
    private int type = 0;

    public ExtranceExitResultAdapter(List<PoiItem> data) {
        super(R.layout.zhnavi_item_extranceexit, data);
        // These IDs make the library report clicks on the add button and the top group through its
        // child-click listener.
        addChildClickViewIds(R.id.button_add);
        addChildClickViewIds(R.id.group_top);
    }

    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems.clear();
        // Copies the contents, so later changes to the caller's list do not reach the adapter. A
        // null argument throws at addAll.
        this.poiItems.addAll(poiItems);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, PoiItem item) {
        holder.setText(R.id.txt_name, item.getName());
        holder.setText(R.id.txt_address, item.getAddress());
        if (type == 1) {
            holder.setText(R.id.txt_type, "高速入口");
        } else {
            holder.setText(R.id.txt_type, "高速出口");
        }
        int dis = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), item.getPosition());
        holder.setText(R.id.txt_dis, "" + TruckNaviUtils.distance2String(dis));
        // Matching the selected position switches the row to the cancel text, icon and colour.
        // Every other row gets the add set.
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setText(R.id.txt_add, "取消");
            holder.setImageResource(R.id.img_icon, R.drawable.zhnavi_icon_main_cancelexit);
            holder.setTextColorRes(R.id.txt_add, R.color.bg_color_n_3_3_conner_pause);
        } else {
            holder.setText(R.id.txt_add, "添加");
            holder.setImageResource(R.id.img_icon, R.drawable.zhnavi_icon_main_addnew);
            holder.setTextColorRes(R.id.txt_add, R.drawable.zhnavi_textcolor_2_2_102blue);
        }
        // Portrait shows tv_line and hides tv_line_h, and landscape does the reverse.
        if(AppState.isPortrait()){
            holder.setGone(R.id.tv_line,false);
            holder.setGone(R.id.tv_line_h,true);
        }else{
            holder.setGone(R.id.tv_line,true);
            holder.setGone(R.id.tv_line_h,false);
        }
        // New listeners are attached on every bind, so each one holds this row's item and its
        // add-text view.
        TextView textView = (TextView) holder.findView(R.id.txt_add);
        ((ZhnaviItemExtranceexitBinding)holder.getDataBinding()).entranceLayout.setOnClickListener(new ExtranceExitPrimaryClickListener(this, textView, item));
        ((ZhnaviItemExtranceexitBinding)holder.getDataBinding()).exitLayout.setOnClickListener(new ExtranceExitSecondaryClickListener(this, textView, item));
    }


    /**
     * Callback carrying a type code, a row position and the item.
     */
    public interface ExtranceActionListener {
        void onAction(int type, int position, PoiItem poiItem);
    }

    ExtranceActionListener addClickListener;
    ExtranceActionListener cancelClickListener;

    public void setAddClickListener(ExtranceActionListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setCancelClickListener(ExtranceActionListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Overrides the library's own count with the size of the copy made in setPoiItems.
        return poiItems.size();
    }

}
