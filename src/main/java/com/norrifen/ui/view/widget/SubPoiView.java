/*
 * Lays out sub-POI items as rows of up to three buttons inside the inflated view_root container
 * and reports which item the user picks. setData splits the list into full rows of three plus one
 * partial row and calls addRow once per row. addRow inflates a row, sizes it to the share of
 * screen width its items need, and binds each button's text and click handler. A click first
 * deselects the direct children of every row through clearSelection, then selects the clicked
 * button and passes its PoiItem to the OnSubPoiClickListener. Each setData call with a non-empty
 * list replaces all existing rows.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
 * 子POI按钮视图
 */
public class SubPoiView extends LinearLayout {
    //构造初始化
    private Context context;

    public SubPoiView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SubPoiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubPoiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        this.context = context;
        // attachToRoot is true, so the inflated views become children of this view and
        // findViewById can reach view_root.
        LayoutInflater.from(context).inflate(R.layout.zhnavi_view_sub_poi, this, true);
        container = findViewById(R.id.view_root);
    }

    /**
     * Shared by all rows: each addRow call overwrites the three slots with the newest row's
     * buttons, so after setData they refer only to the last row added.
     */
    Button[] poiButtons = new Button[3];

    /**
     * 数据
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Number of full three-item rows. setData recomputes it and remainder before building any row,
     * so these starting values are never used for layout.
     */
    private int pageCount = 3;
    /**
     * Items left for the final partial row, from 0 to 2; for example, 7 items give pageCount 2 and
     * remainder 1.
     */
    private int remainder = 2;
    /**
     * Parent of all rows, assigned in initView. clearSelection expects every child to be a
     * LinearLayout row.
     */
    private LinearLayout container = null;

    /**
     * 画出一行按钮
     */
    private void addRow(boolean isAll, List<PoiItem> poiItems) {
        // An empty slice adds no row.
        if (poiItems.size() == 0) {
            return;
        }
        // Usable width is the screen width minus a 15dp margin on each side, and each button slot
        // gets a third of it.
        int screenWidth = MainHandler.getResources().getDisplayMetrics().widthPixels;
        screenWidth = screenWidth - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_15) * 2;

        // Inflated without a parent, so the row's layout params are built here instead of coming
        // from the layout file.
        View itemView = LayoutInflater.from(context).inflate(R.layout.zhnavi_view_sub_poi_child, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_25));
        lp.setMargins(0, MainHandler.getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_10), 0, 0);
        // The row is only as wide as the slots it uses. On a 1080px screen where 15dp is 45px, the
        // usable width is 990, so a two-item row is 2 * 330 = 660px wide.
        lp.width = poiItems.size() * (screenWidth / 3);
        itemView.setLayoutParams(lp);
        container.addView(itemView);
        poiButtons[0] = itemView.findViewById(R.id.btn_poi_child1);
        poiButtons[1] = itemView.findViewById(R.id.btn_poi_child2);
        poiButtons[2] = itemView.findViewById(R.id.btn_poi_child3);
        // A partial row hides all three buttons first, so slots past the item count stay GONE. A
        // full row fills all three slots, so it needs no hiding.
        if (!isAll) {
            for (int i = 0; i < poiButtons.length; i++) {
                poiButtons[i].setVisibility(GONE);
            }
            for (int i = 0; i < poiItems.size(); i++) {
                poiButtons[i].setVisibility(VISIBLE);
                poiButtons[i].setSelected(false);
                poiButtons[i].setText(poiItems.get(i).getAlias());
                PoiItem item = poiItems.get(i);
                // Each listener captures its own item, so it reports the PoiItem of its button
                // even though oItems is later cleared and refilled.
                poiButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearSelection(SubPoiView.this);
                        if (view.isSelected()) {
                            view.setSelected(false);
                        } else {
                            view.setSelected(true);
                            if (clickListener != null) {
                                clickListener.onSubPoiClick(item);
                            }
                        }
                    }
                });
            }
        } else {
            for (int i = 0; i < poiItems.size(); i++) {
                poiButtons[i].setVisibility(VISIBLE);
                poiButtons[i].setSelected(false);
                poiButtons[i].setText(poiItems.get(i).getAlias());
                PoiItem item = poiItems.get(i);
                poiButtons[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearSelection(SubPoiView.this);
                        if (view.isSelected()) {
                            view.setSelected(false);
                        } else {
                            view.setSelected(true);
                            if (clickListener != null) {
                                clickListener.onSubPoiClick(item);
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * 设置数据
     *
     * @param poiItems 点
     */
    public void setData(List<PoiItem> poiItems) {
        // Null or empty input returns at once and leaves the current rows and data as they are.
        if (poiItems == null || poiItems.size() == 0) {
            return;
        }
        if (this.container != null) {
            // Old rows are removed before rebuilding, so repeated calls don't stack rows.
            this.container.removeAllViews();
        }
        this.poiItems.clear();
        this.poiItems.addAll(poiItems);
        if (this.poiItems != null && this.poiItems.size() > 0) {
            // Example: 8 items give pageCount 2 and remainder 2, which produces rows for items 0-2
            // and 3-5 and a partial row for 6-7.
            pageCount = this.poiItems.size() / 3;
            this.remainder = this.poiItems.size() % 3;
        }

        //添加一排按钮
        List<PoiItem> oItems = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            int from = i * 3;
            int to = from + 3;
            // This holds for every i below pageCount, because pageCount * 3 never exceeds the list
            // size.
            if (to <= this.poiItems.size()) {//处理边界
                oItems.clear();
                oItems.addAll(this.poiItems.subList(from, to));
            }
            addRow(true, oItems);
        }

        //添加剩余按钮
        if (remainder != 0) {
            // The partial row takes the last remainder items; for example, size 7 gives from 6 and
            // to 7.
            int from = this.poiItems.size() - remainder;
            int to = from + remainder;
            if (to <= this.poiItems.size()) {
                oItems.clear();
                oItems.addAll(this.poiItems.subList(from, to));
            }
            addRow(false, oItems);
        }
    }

    /**
     * 清空选中状态
     */
    static void clearSelection(SubPoiView subPoiView) {
        // Deselects only the direct children of each row. The cast assumes every child of
        // container is a LinearLayout row.
        int rowCount = subPoiView.container.getChildCount();
        if (rowCount > 0) {//一行容器
            for (int i = 0; i < rowCount; i++) {
                LinearLayout rowContainer = (LinearLayout) subPoiView.container.getChildAt(i);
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

    //点击事件
    OnSubPoiClickListener clickListener = null;

    /**
     * 设置点击监听回调
     */
    public void setOnSubPoiClickListener(OnSubPoiClickListener clickListener) {
        // Only one listener is kept: a new one replaces the old, and null stops click reports.
        this.clickListener = clickListener;
    }

    /**
     * Receives the PoiItem bound to the button that was just selected.
     */
    public interface OnSubPoiClickListener {
        void onSubPoiClick(PoiItem poiItem);
    }
}
