/*
 * Fills a route summary card with time, distance, toll count and fuel cost, and lets the caller
 * toggle optional sections. A click on the info group is forwarded to the select listener with
 * this card. A click on the saving-money area calls its own listener with null. The safe-route
 * section and the long-route title both depend on RoutePlanner.needsLengthLimit, in opposite ways.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewLandRouteInfoBinding;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.util.Utils;

/**
 * 横屏路线摘要展示View
 */
public class RouteInfoLandView extends RelativeLayout implements View.OnClickListener {
    private ZhnaviViewLandRouteInfoBinding binding;
    private OnClickListener                selectListener;
    private OnClickListener                saveMoneyListener;

    public RouteInfoLandView(Context context) {
        super(context);
        initBinding();
    }

    public RouteInfoLandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_land_route_info,
                this, true);
        binding.setOnClickListener(this);
        // The lambda reads saveMoneyListener at click time, so the listener may be set after
        // construction.
        binding.savingMoneyLayout.setOnClickListener((v) -> {
            if (saveMoneyListener != null) saveMoneyListener.onClick(null);
        });
    }

    /**
     * 显示信息
     */
    public void bindRouteInfo(int time, int distance, int totalToll, int fuel) {
        binding.timeText.setText(Utils.timeUnitTransform(time));

        Utils.DisStr disStr = Utils.distanceUnitTransform(distance);
        binding.distanceText.setText(disStr.dis + disStr.unit);

        // Zero is still shown as 0; only a negative toll, such as -1, hides both the icon and the
        // text.
        if (totalToll >= 0) {
            binding.countIcon.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
            binding.countText.setText(totalToll + "");
        } else {
            binding.countIcon.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);
        }

        // Fuel 120 shows "¥ 120"; zero or a negative value clears the text.
        if (fuel > 0) {
            binding.priceText.setText("¥ " + fuel);
        } else {
            binding.priceText.setText("");
        }
        // The title text is rewritten on every bind, while its visibility comes only from
        // setShowLongRouteTitle.
        binding.longRouteTitle.setText("超长车辆推荐");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_info) {
            if (selectListener != null) {
                // Passes this card, not the clicked child, as the view argument.
                selectListener.onClick(this);
            }
        }
    }

    public void setOnSelectClick(OnClickListener listener) {
        selectListener = listener;
    }

    public void setOnShowSaveMoneyListener(OnClickListener listener) {
        saveMoneyListener = listener;
    }

    public void setSaveMoney(int money) {
        // For money 35 the text reads "约省35元".
        String text = "约省" + money + "元";
        binding.saveMoneyText.setText(text);
    }

    public void setShowSafeRoute(boolean show) {
        // When a length limit is needed, the safe-route section stays hidden whatever show says.
        if (RoutePlanner.needsLengthLimit()) {
            binding.safeRouteLayout.setVisibility(View.GONE);
        } else {
            binding.safeRouteLayout.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setShowLongRouteTitle(boolean show) {
        // The long-route title works the other way round: it can appear only when a length limit
        // is needed.
        if (RoutePlanner.needsLengthLimit()) {
            binding.longRouteTitle.setVisibility(show ? VISIBLE : GONE);
        } else {
            binding.longRouteTitle.setVisibility(GONE);
        }
    }

    public void setShowSpe(boolean show) {
        binding.speLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowSavingMoney(boolean show) {
        binding.savingMoneyLayout.setVisibility(show ? VISIBLE : GONE);
    }
}
