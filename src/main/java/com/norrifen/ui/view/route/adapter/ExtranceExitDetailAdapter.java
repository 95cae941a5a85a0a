/*
 * Shows a list of POI items as highway-entrance rows in a RecyclerView, each with a name, a fixed
 * type label, the straight-line distance from the car plus the address, and one toggle button. The
 * row at selectedPosition shows the cancel label and background, and every other row shows the add
 * label. A button click turns the label into an action code and passes the code, the row position
 * and the item to the registered listener's fragment through returnWithChangedExit. Callers set
 * the items, the selection and the listener before the list binds.
 */
package com.norrifen.ui.view.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewExtranceexitDetailItemBinding;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.route.ExtranceExitDetailAdapterListener;

import java.util.ArrayList;

public class ExtranceExitDetailAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until setPoiItems is called, and getItemCount reports 0 while it is null.
     */
    private ArrayList<PoiItem> poiItems;

    /**
     * Declares no methods. onItemActionClick casts whatever is registered to
     * ExtranceExitDetailAdapterListener, so any other implementation fails with a
     * ClassCastException when a button is clicked.
     */
    public interface ItemActionListener {

    }

    private ItemActionListener itemActionListener;

    /**
     * Adapter position of the row drawn in the cancel state. It starts at -1.
     */
    private int selectedPosition=-1;

    public void onItemActionClick(final ZhnaviViewExtranceexitDetailItemBinding binding, int position, PoiItem poiItem, View v) {
        if(itemActionListener!=null){
            // 1：添加，2：取消，其他为0
            int actionType=0;
            // The action is read back from the label that onBindViewHolder last set on the button:
            // "添加" gives 1, "取消" gives 2, and any other text gives 0.
            if(binding.addButton.getText().toString().equals("添加")){
                actionType=1;
            }else if(binding.addButton.getText().toString().equals("取消")){
                actionType=2;
            }
            ((ExtranceExitDetailAdapterListener)itemActionListener).fragment.returnWithChangedExit(position,actionType,poiItem);
        }
    }

    @NonNull
    public ExtranceExitDetailViewHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which is what
        // lets onBindViewHolder fetch it again with getBinding.
        ZhnaviViewExtranceexitDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.zhnavi_view_extranceexit_detail_item, viewGroup, false);
        // The root is made to fill its parent in both directions, which replaces the params the
        // layout asked for.
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        return new ExtranceExitDetailViewHolder(binding.getRoot());
    }

    public void setPoiItems(ArrayList<PoiItem> poiItems) {
        this.poiItems = poiItems;
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Only stores the value. Rows change to the new state when they are next bound.
     */
    public void setSelectedPosition(int position) {
        selectedPosition=position;
    }

    @Override
    public int getItemCount(){
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ExtranceExitDetailViewHolder itemHolder = (ExtranceExitDetailViewHolder)holder;
        ZhnaviViewExtranceexitDetailItemBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        // The click lambda captures this bind-time position, so a click reports where the row was
        // when it was last bound.
        final PoiItem poiItem = poiItems.get(position);
        // A null entry leaves the recycled row showing whatever it held before.
        if (poiItem != null) {
            binding.nameText.setText(poiItem.getName());
            binding.typeText.setText("高速入口");
            // The distance is measured from the tracker's current car position at bind time and
            // does not update until the row binds again.
            int dis = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), poiItem.getPosition());
            binding.addressText.setText(TruckNaviUtils.distance2String(dis) + "  " + poiItem.getAddress());
            if(itemHolder.getAdapterPosition()==selectedPosition){
                binding.addButton.setText("取消");
                binding.addButton.setBackgroundResource(R.drawable.zhnavi_bg_personal_logout);
            }else{
                binding.addButton.setText("添加");
                binding.addButton.setBackgroundResource(R.drawable.zhnavi_bg_extrance_btn);
            }
            // The listener is replaced on every bind, so it always refers to the row's current
            // item and binding.
            binding.addButton.setOnClickListener(v -> {
                onItemActionClick(binding, position,poiItem,v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createViewHolder(viewGroup);
    }

    static class ExtranceExitDetailViewHolder extends RecyclerView.ViewHolder {
        public ExtranceExitDetailViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
