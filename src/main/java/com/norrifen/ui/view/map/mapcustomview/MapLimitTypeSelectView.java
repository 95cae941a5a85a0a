/*
 * Shows a panel of toggle rows that choose which vehicle restriction categories the map displays,
 * and saves each choice as soon as it is made. Height, width, weight and axle weight are kept as
 * bits of an integer mask in NaviSettings.mapRestrictionType, and the truck restriction row is
 * kept as a separate boolean in NaviSettings.truckLimit. updateViews copies both settings into
 * each row's selected state and check icon. A tap on a mask row edits the local mask copy, writes
 * it back and asks Limit3LayerManager to update the layer, while the truck row opens or closes the
 * regulation layers through ZHMap. Every click is then passed on to an outer listener if one is
 * set.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapLimitTypeShowBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.util.Configs;
import com.norrifen.util.limit3Layer.Limit3LayerManager;

public class MapLimitTypeSelectView extends LinearLayout implements View.OnClickListener {
    /**
     * Local copy of the stored mask; updateViews loads it and onClick edits it, so it must be
     * loaded before the first click, which init does.
     */
    private int limitShowType = 0;
    public ZhnaviViewMapLimitTypeShowBinding binding;

    public MapLimitTypeSelectView(Context context) {
        super(context);
        init();
    }

    public MapLimitTypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLimitTypeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating with attachToRoot true makes the layout a child of this LinearLayout; the
        // binding's click-listener variable is set to this view, so clicks wired in the layout
        // arrive at onClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_limit_type_show, this, true);
        binding.setOnClickListener(this);
        //获取设置过的限行，设置UI选中状态
        updateViews();
    }


    /**
     * Each category is tested on its own with a bitwise AND, so any mix of categories can be
     * shown. For example, a mask holding the HEIGHT and WEIGHT bits selects rowThree and rowFive,
     * shows secondIcon and fourthIcon, and hides the other two mask icons. The pairs are height to
     * rowThree/secondIcon, width to rowSix/fifthIcon, weight to rowFive/fourthIcon, axle weight to
     * rowTwo/firstIcon, and truck to rowFour/thirdIcon.
     */
    private void updateViews() {
        //获取设置过的限行，设置UI选中状态
        limitShowType = NaviSettings.mapRestrictionType.getValue();
        if ((limitShowType & Configs.LIMIT_SHOW_TYPE_HEIGHT) != 0) {
            binding.rowThree.setSelected(true);
            binding.secondIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rowThree.setSelected(false);
            binding.secondIcon.setVisibility(View.GONE);
        }
        if ((limitShowType & Configs.LIMIT_SHOW_TYPE_WIDTH) != 0) {
            binding.rowSix.setSelected(true);
            binding.fifthIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rowSix.setSelected(false);
            binding.fifthIcon.setVisibility(View.GONE);
        }
        if ((limitShowType & Configs.LIMIT_SHOW_TYPE_WEIGHT) != 0) {
            binding.rowFive.setSelected(true);
            binding.fourthIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rowFive.setSelected(false);
            binding.fourthIcon.setVisibility(View.GONE);
        }
        if ((limitShowType & Configs.LIMIT_SHOW_TYPE_AXLE_WEIGHT) != 0) {
            binding.rowTwo.setSelected(true);
            binding.firstIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rowTwo.setSelected(false);
            binding.firstIcon.setVisibility(View.GONE);
        }
        // The truck restriction row is not part of the mask and reads its own boolean setting.
        if (NaviSettings.truckLimit.getValue()) {
            binding.rowFour.setSelected(true);
            binding.thirdIcon.setVisibility(View.VISIBLE);
        } else {
            binding.rowFour.setSelected(false);
            binding.thirdIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads both settings before showing the panel, so it reflects changes made elsewhere while
     * it was hidden.
     */
    public void refresh() {
        updateViews();
        setVisibility(VISIBLE);
    }

    private OnClickListener onClickListener;

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.lay_limit_height) {//限高
            // The new state is the inverse of the row's current selected flag, so the row itself
            // decides whether this tap adds or removes the category.
            boolean isSelected = !binding.rowThree.isSelected();
            binding.rowThree.setSelected(isSelected);
            if (isSelected) {//由false 变为true ，会添加
                // Adding or subtracting the constant sets or clears its bit only as long as the
                // row state and the mask agree, which updateViews sets up by loading both from the
                // same setting.
                limitShowType += Configs.LIMIT_SHOW_TYPE_HEIGHT;
                binding.secondIcon.setVisibility(View.VISIBLE);
            } else {
                limitShowType -= Configs.LIMIT_SHOW_TYPE_HEIGHT;
                binding.secondIcon.setVisibility(View.GONE);
            }
            // The whole mask is saved on every toggle, then the restriction layer is asked to
            // update.
            NaviSettings.mapRestrictionType.setValue(limitShowType);
            Limit3LayerManager.getInstance().updateLayer();
        } else if (viewId == R.id.lay_limit_width) {//限宽
            boolean isSelected = !binding.rowSix.isSelected();
            binding.rowSix.setSelected(isSelected);
            if (isSelected) {//由false 变为true ，会添加
                limitShowType += Configs.LIMIT_SHOW_TYPE_WIDTH;
                binding.fifthIcon.setVisibility(View.VISIBLE);
            } else {
                limitShowType -= Configs.LIMIT_SHOW_TYPE_WIDTH;
                binding.fifthIcon.setVisibility(View.GONE);
            }
            NaviSettings.mapRestrictionType.setValue(limitShowType);
            Limit3LayerManager.getInstance().updateLayer();
        } else if (viewId == R.id.lay_limit_weight) {//限重
            boolean isSelected = !binding.rowFive.isSelected();
            binding.rowFive.setSelected(isSelected);
            if (isSelected) {//由false 变为true ，会添加
                limitShowType += Configs.LIMIT_SHOW_TYPE_WEIGHT;
                binding.fourthIcon.setVisibility(View.VISIBLE);
            } else {
                limitShowType -= Configs.LIMIT_SHOW_TYPE_WEIGHT;
                binding.fourthIcon.setVisibility(View.GONE);
            }
            NaviSettings.mapRestrictionType.setValue(limitShowType);
            Limit3LayerManager.getInstance().updateLayer();
        } else if (viewId == R.id.lay_limit_axleweight) {//轴重
            boolean isSelected = !binding.rowTwo.isSelected();
            binding.rowTwo.setSelected(isSelected);
            if (isSelected) {//由false 变为true ，会添加
                limitShowType += Configs.LIMIT_SHOW_TYPE_AXLE_WEIGHT;
                binding.firstIcon.setVisibility(View.VISIBLE);
            } else {
                limitShowType -= Configs.LIMIT_SHOW_TYPE_AXLE_WEIGHT;
                binding.firstIcon.setVisibility(View.GONE);
            }
            NaviSettings.mapRestrictionType.setValue(limitShowType);
            Limit3LayerManager.getInstance().updateLayer();
        } else if (viewId == R.id.lay_limit_policy) {//货车限行(政策限行)
            // This row changes neither the mask nor Limit3LayerManager; it switches the regulation
            // layers on the map and stores only the boolean.
            boolean isSelected = !binding.rowFour.isSelected();
            binding.rowFour.setSelected(isSelected);
            if (isSelected) {//由false 变为true ，会添加
                binding.thirdIcon.setVisibility(View.VISIBLE);
                ZHMap.getInstance().openAllRegulationLayer();
            } else {
                binding.thirdIcon.setVisibility(View.GONE);
                ZHMap.getInstance().closeAllRegulationLayer();
            }
            NaviSettings.truckLimit.setValue(isSelected);
        } else if (viewId == R.id.lay_close) {//关闭按钮
            // Closing only hides the panel, because each toggle has already been saved.
            setVisibility(GONE);
        }
        // Runs after every click, including close and any id not matched above.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Stores the outer listener called at the end of onClick. This is a separate method from
     * View.setOnClickListener, which this class does not override.
     */
    public void setOnclickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
