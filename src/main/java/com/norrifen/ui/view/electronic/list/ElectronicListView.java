/*
 * Drives the RecyclerView on the electronic-eye list screen. It installs a linear layout manager,
 * an ElectronicAdapter and a right-side swipe menu with an edit button and a delete button.
 * Callers load rows with setBeans and register three listener objects. Each click reaches the
 * right fragment by casting the matching listener to its concrete class and calling the fragment
 * it holds. A row tap opens the detail view, menu button 0 opens location editing and menu button
 * 1 deletes. All three actions are keyed by adapter position.
 */
package com.norrifen.ui.view.electronic.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicListBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.electronic.ElectronicDeleteListener;
import com.norrifen.ui.view.electronic.ElectronicEditListener;
import com.norrifen.ui.view.electronic.ElectronicListClickListener;
import com.norrifen.ui.view.electronic.adapter.ElectronicAdapter;
import com.norrifen.ui.view.electronic.item.ElectronicItem;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子眼列表显示UI
 */

public class ElectronicListView {

    private SwipeMenuCreator swipeMenuCreator;
    private ZhnaviFragmentElectronicListBinding binding;
    private ElectronicAdapter adapter;
    /**
     * Holds the last list given to setBeans. getBean reads from the adapter, not from this field.
     */
    List<ElectronEyeBean> beans = new ArrayList<>();
    /**
     * The listeners start null, and each click path checks for null before casting, so clicks made
     * before registration do nothing.
     */
    private OnDeleteClickListener deleteListener;
    private OnEditClickListener editListener;
    private OnItemListener itemListener;

    // item侧滑控件
    public ElectronicListView(ZhnaviFragmentElectronicListBinding binding) {
        this.swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The button width is larger in landscape.
                int buttonWidth;
                // 根据横竖屏获取宽度
                if (LayoutUtils.isLandscape()) {
                    // Both menu buttons share this width: the 110dp dimension in landscape, the
                    // 64dp dimension in portrait.
                    buttonWidth = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_110);
                } else {
                    buttonWidth = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_64);
                }
                SwipeMenuItem editItem = new SwipeMenuItem(AppState.getAppContext()).
                        setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_3_1_theme)).
                        setWidth(buttonWidth).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setText(R.string.zhnavi_favorite_edit)
                        .setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white))
                        .setTextSize(17);

                SwipeMenuItem item3 = new SwipeMenuItem(AppState.getAppContext()).
                        setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_2_4_news)).
                        setWidth(buttonWidth).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setText(R.string.zhnavi_favorite_delete)
                        .setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white))
                        .setTextSize(17);


                // Edit is added first, so it gets menu position 0, and delete gets position 1.
                // swipeMenuItemClickListener maps positions to actions by this order.
                rightMenu.addMenuItem(editItem);
                rightMenu.addMenuItem(item3);
            }
        };

        this.binding = binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        this.binding.electronRecyclerView.setSwipeMenuCreator(this.swipeMenuCreator);
        // The listener is a field initializer, so it is already assigned when the constructor body
        // runs and is never passed as null here.
        this.binding.electronRecyclerView.setSwipeMenuItemClickListener(this.swipeMenuItemClickListener);
        this.binding.electronRecyclerView.setLayoutManager(layoutManager);

        // Each row uses the zhnavi_item_elec_list layout, which ElectronicAdapter fills in
        // convert.
        this.adapter = new ElectronicAdapter(R.layout.zhnavi_item_elec_list);
        this.binding.electronRecyclerView.setAdapter(adapter);

    }

    /**
     * pos must be a valid adapter position, because the bean is read from the adapter's own data.
     */
    public ElectronEyeBean getBean(int pos){
        return (ElectronEyeBean)adapter.getItem(pos);
    }

    /**
     * Replaces the displayed rows and sets the row click handler again on every call. beans must
     * not be null, because it is iterated.
     */
    public void setBeans(List<ElectronEyeBean> beans) {
        this.beans = beans;
        List<ElectronicItem> items = new ArrayList<>();
        for (ElectronEyeBean itemType : beans) {
            items.add(new ElectronicItem(itemType));
        }

        adapter.setList(beans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The registered item listener must be an ElectronicListClickListener. Its
                // fragment opens the detail for the tapped adapter position.
                if(itemListener != null){
                    ((ElectronicListClickListener) itemListener).fragment.navigateToDetail(position);
                }
            }
        });
    }

    /**
     * The menu is closed before dispatching, so the row slides back whichever button was pressed.
     */
    private final SwipeMenuItemClickListener swipeMenuItemClickListener =  new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int itemPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            // Only direction -1 is dispatched, and every other direction is ignored.
            if(direction == -1){
                // 0号位置：修改电子眼位置；1号位置，删除电子眼
                if(menuPosition == 0){
                    // The edit listener must be an ElectronicEditListener, or the cast throws. Its
                    // fragment opens location editing for the swiped row.
                    if(editListener != null){
                        ((ElectronicEditListener) editListener).listFragment.navigateToLocation(menuBridge.getAdapterPosition());
                    }
                }else if(menuPosition == 1){
                    // The delete listener must be an ElectronicDeleteListener. Its fragment
                    // removes the item at the swiped row's position.
                    if(deleteListener != null){
                        ((ElectronicDeleteListener) deleteListener).listFragment.onDeleteItem(menuBridge.getAdapterPosition());
                    }
                }
            }
        }
    };

    public void setOnDeleteClickListener(OnDeleteClickListener listener){
        this.deleteListener = listener;
    }
    /**
     * These interfaces declare no methods, so the click paths above reach the fragments through
     * casts instead of through callbacks.
     */
    public interface OnDeleteClickListener{
    }
    public void setOnEditClickListener(OnEditClickListener listener){
        this.editListener = listener;
    }

    // 修改回调
    public interface OnEditClickListener{
    }

    // 单个item的点击事件
    public interface OnItemListener{
    }

    /**
     * Used only by the row-tap handler set in setBeans, which reads the field when a tap happens,
     * so the order of registration does not matter.
     */
    public void setOnItemListener(OnItemListener listener){
        this.itemListener = listener;
    }

}
