/*
 * Shows sub-POI items as rows of up to three buttons, which can start collapsed to a first row
 * with an expand control, and reports the picked button and its item. updateData rebuilds the
 * rows. In landscape, or when isAdd is false, it adds every row at once. Otherwise it shows only
 * the first three items, and if there are more, that row gets the expand control. The control's
 * first click builds the remaining rows through addHiddenRows, and later clicks switch those rows
 * between VISIBLE and GONE using the shared expanded flag. A button click runs clearSelection,
 * then calls the listener with the view and item when the view is not selected.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可展开的子POI按钮视图
 */
public class SubPoiViewExtend extends LinearLayout {
    //构造初始化
    private Context context;
    /**
     * Each addRow call rebinds this field to that row's btn_extend, so it points at the most
     * recently added row. The expand listener reads the field at click time.
     */
    private ViewGroup expandView;

    public SubPoiViewExtend(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SubPoiViewExtend(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubPoiViewExtend(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so findViewById can reach view_root inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.zhnavi_view_sub_poi, this, true);
        container = findViewById(R.id.view_root);
    }

    /**
     * Overwritten on every addRow call, so it holds only the newest row's buttons.
     */
    Button[] poiButtons = new Button[3];

    /**
     * 数据
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * addHiddenRows reads pageCount, remainder and poiItems long after updateData sets them, so
     * all three must still match when the expand control is clicked.
     */
    private int pageCount = 3;
    private int remainder = 2;
    /**
     * Parent of all rows. Child 0 is always the first row, and clearSelection casts each child to
     * LinearLayout.
     */
    private LinearLayout container = null;
    /**
     * Shared by all rows. updateData resets it when it rebuilds the rows.
     */
    private boolean expanded = false;

    /**
     * 画出一行按钮
     */
    private void addRow(boolean isAll, List<PoiItem> poiItems) {


        if (poiItems.size() == 0) {
            return;
        }
        final int screenWidth = MainHandler.getResources().getDisplayMetrics().widthPixels;
        final int margin = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_15);
        final int extendWidth = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_32);
        // Inflated without a parent, so layout params are set below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.zhnavi_view_sub_poi_child_extend, null);
        expandView = itemView.findViewById(R.id.btn_extend);
        final ImageView arrow = itemView.findViewById(R.id.img_extend);
        // Only a row built with isAll true gets the clickable control. Other rows set it INVISIBLE
        // rather than GONE, so the control keeps its space in the row.
        if (isAll) {
            expandView.setVisibility(VISIBLE);
            expandView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped first, so it already holds the state the rows should
                    // move to.
                    expanded = !expanded;
                    expandView.setSelected(expanded);
                    // More than one row means an earlier click already built the extra rows, so
                    // they are only shown or hidden. The loop starts at 1, so the first row always
                    // stays visible.
                    if (container.getChildCount() > 1) {
                        for (int i = 1; i < container.getChildCount(); i++) {
                            if (expanded) {
                                arrow.setBackgroundResource(R.mipmap.zhnavi_icon_set_retract);
                                container.getChildAt(i).setVisibility(VISIBLE);
                            } else {
                                expandView.setSelected(false);
                                arrow.setBackgroundResource(R.mipmap.zhnavi_icon_set_extend);
                                container.getChildAt(i).setVisibility(GONE);
                            }
                        }

                    } else {
                        // Only the first row exists, so the remaining rows are created now. They
                        // are added visible, which makes this first click expand the list.
                        addHiddenRows(SubPoiViewExtend.this);
                    }

                }
            });

        } else {
            expandView.setVisibility(INVISIBLE);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_25));
        lp.setMargins(0, MainHandler.getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_8), 0, 0);
        itemView.setLayoutParams(lp);
        container.addView(itemView);
        poiButtons[0] = itemView.findViewById(R.id.btn_poi_child1);
        poiButtons[1] = itemView.findViewById(R.id.btn_poi_child2);
        poiButtons[2] = itemView.findViewById(R.id.btn_poi_child3);
        // All three buttons start INVISIBLE so that empty slots keep their space. Only the slots
        // that have items are then shown.
        for (Button poiButton : poiButtons) {
            poiButton.setVisibility(INVISIBLE);
        }
        for (int i = 0; i < poiItems.size(); i++) {
            poiButtons[i].setVisibility(VISIBLE);
            poiButtons[i].setSelected(false);
            poiButtons[i].setText(poiItems.get(i).getAlias());
            final PoiItem item = poiItems.get(i);
            poiButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No button is set selected here; the listener receives the view instead.
                    clearSelection(SubPoiViewExtend.this);
                    if (!view.isSelected()) {
                        if (clickListener != null) {
                            clickListener.onSubPoiClick(view, item);
                        }
                    }
                }
            });
        }
    }

    /**
     * 将之前的隐藏行添加进来
     */
    static void addHiddenRows(SubPoiViewExtend subPoiViewExtend) {
        List<PoiItem> oItems = new ArrayList<>();
        // Example: 8 items (pageCount 2, remainder 2) add rows for items 3-5 and then 6-7.
        // Example: 4 items (pageCount 1, remainder 1) skip this loop and add one row holding item
        // 3.
        for (int i = 1; i < subPoiViewExtend.pageCount; i++) { //第一排组从0 - 2开始，所以从第二排组开始截取
            int from = i * 3;
            int to = from + 3;
            if (to <= subPoiViewExtend.poiItems.size()) {//处理边界
                oItems.clear();
                oItems.addAll(subPoiViewExtend.poiItems.subList(from, to));
            }
            // Every added row passes false, so only the first row carries the expand control.
            subPoiViewExtend.addRow(false, oItems);
        }
        if (subPoiViewExtend.remainder != 0) {
            int from = subPoiViewExtend.poiItems.size() - subPoiViewExtend.remainder;
            int to = from + subPoiViewExtend.remainder;
            if (to <= subPoiViewExtend.poiItems.size()) {
                oItems.clear();
                oItems.addAll(subPoiViewExtend.poiItems.subList(from, to));
            }
            subPoiViewExtend.addRow(false, oItems);
        }
    }

    /**
     * 清空全部选中状态
     */
    static void clearSelection(SubPoiViewExtend subPoiViewExtend) {
        // Touches only the direct children of each row. Every child of container must be a
        // LinearLayout row.
        int rowCount = subPoiViewExtend.container.getChildCount();
        if (rowCount > 0) {//一行容器
            for (int i = 0; i < rowCount; i++) {
                LinearLayout rowContainer = (LinearLayout) subPoiViewExtend.container.getChildAt(i);
                if (rowContainer == null) {
                    continue;
                }
                for (int j = 0; j < rowContainer.getChildCount(); j++) {
                    View view = rowContainer.getChildAt(j);
                    if (view == null) {
                        continue;
                    }
                    view.setSelected(false);
                }

            }
        }
    }

    /**
     * Rebuilds all rows from a copy of poiItems. A null or empty list returns early and keeps the
     * current rows.
     */
    public void updateData(List<PoiItem> poiItems, boolean isAdd) {
        if (poiItems == null || poiItems.size() == 0) {
            return;
        }
        if (this.container != null) {
            this.container.removeAllViews();
        }
        // Reset together with the rows, so the first expand click after a rebuild expands.
        expanded = false;
        this.poiItems.clear();
        this.poiItems.addAll(poiItems);
        if (this.poiItems != null && this.poiItems.size() > 0) {
            pageCount = this.poiItems.size() / 3;
            this.remainder = this.poiItems.size() % 3;
        }
        // Landscape, or isAdd false, shows every row with no expand control. Portrait with isAdd
        // true starts collapsed.
        if (LayoutUtils.isLandscape() || !isAdd) {
            //添加一排按钮
            List<PoiItem> oItems = new ArrayList<>();
            for (int i = 0; i < pageCount; i++) {
                int from = i * 3;
                int to = from + 3;
                if (to <= this.poiItems.size()) {//处理边界
                    oItems.clear();
                    oItems.addAll(this.poiItems.subList(from, to));
                }
                addRow(false, oItems);
            }

            //添加剩余按钮
            if (remainder != 0) {
                int from = this.poiItems.size() - remainder;
                int to = from + remainder;
                if (to <= this.poiItems.size()) {
                    oItems.clear();
                    oItems.addAll(this.poiItems.subList(from, to));
                }
                addRow(false, oItems);
            }
        } else {
            List<PoiItem> oItems = new ArrayList<>();
            // Example: 2 items give remainder 2, so length is 2. Exactly 3 items give remainder 0,
            // so length stays 3.
            if (this.poiItems.size() <= 3) {
                int length = 3;
                if (remainder != 0) {
                    length = 0 + remainder;
                }
                oItems.clear();
                oItems.addAll(this.poiItems.subList(0, length));
                addRow(false, oItems);
            } else {
                // With more than three items, items 0-2 form the first row with the expand
                // control, and addHiddenRows builds the rest when it is clicked.
                int from = 0;
                int to = from + 3;
                if (to <= this.poiItems.size()) {//处理边界
                    oItems.clear();
                    oItems.addAll(this.poiItems.subList(from, to));
                }
                addRow(true, oItems);
            }

        }

    }

    /**
     * 设置数据
     */
    public void setData(List<PoiItem> poiItems) {
        // Passes isAdd true, so in portrait a list longer than three starts collapsed.
        updateData(poiItems, true);
    }

    //点击事件
    OnSubPoiExtendClickListener clickListener = null;

    /**
     * 设置点击监听回调
     */
    public void setOnSubPoiClickListener(OnSubPoiExtendClickListener clickListener) {
        // Only one listener is kept; null stops click reports.
        this.clickListener = clickListener;
    }

    public interface OnSubPoiExtendClickListener {
        void onSubPoiClick(View view, PoiItem poiItem);
    }
}
