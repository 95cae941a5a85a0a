/*
 * Shows one highway facility board for a MapServiceAreaInfo. Position 0 fills the first board; any
 * other position fills the compact next board; the other board is hidden in both cases. bindData
 * chooses between a type icon and a service block from the info's type, turns on facility icons
 * from its facility list, and splits the remaining distance into a number and a unit. A null info
 * hides both boards, which is also the state initView leaves. In portrait, facility icons are
 * capped at three and the next board also hides the name.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.model.MapServiceAreaInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemExpresswayBoardBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.Utils;

import java.util.List;

public class GuideServiceItem extends LinearLayout {
    /**
     * Public, so outside code can reach the inflated views directly.
     */
    public ZhnaviItemExpresswayBoardBinding binding;
    /**
     * The last item bound, or null after construction or after bindData(null, ...).
     */
    private MapServiceAreaInfo areaInfo;
    public GuideServiceItem(Context context) {
        super(context);
        initView();
    }

    public GuideServiceItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideServiceItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView(){
        binding  = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.zhnavi_item_expressway_board, this,true);
        // Starts with both boards hidden until real data is bound.
        bindData(null,0);
    }
    /**
     * Only zero versus non-zero matters for position: 0 fills the first board, and 1 and 5 both
     * fill the next board in the same way.
     */
    public void bindData(MapServiceAreaInfo item, int position) {
        areaInfo = item;
        // Null hides both boards and returns before any field of the info is read.
        if(areaInfo == null){
            binding.layNextBoard.setVisibility(GONE);
            binding.layFirstBoard.setVisibility(GONE);
            return;
        }
        if(position == 0){
            binding.layNextBoard.setVisibility(GONE);
            binding.layFirstBoard.setVisibility(VISIBLE);
            // The default background is reset before the switch because case 5 swaps in the toll
            // background; a view rebound with another type would otherwise keep it.
            binding.layFirstBoard.setBackgroundResource(R.mipmap.zhnavi_bg_guide_sa2);
            // Types 3 and 4 show the service block instead of an icon, while 5, 1 and 2 show an
            // icon and hide the service block. Any other type leaves both exactly as the previous
            // bind set them.
            switch (areaInfo.getType()) {
                case 3:
                case 4:
                    binding.imgFirstType.setVisibility(GONE);
                    binding.layFirstService.setVisibility(VISIBLE);
                    break;
                //收费站点
                case 5:
                    binding.imgFirstType.setVisibility(VISIBLE);
                    binding.layFirstService.setVisibility(GONE);

                    binding.imgFirstType.setImageResource(R.mipmap.list_hw_5_toll);
                    binding.layFirstBoard.setBackgroundResource(R.mipmap.zhnavi_bg_guide_tollgate);
                    break;
                case 1:
                    binding.imgFirstType.setVisibility(VISIBLE);
                    binding.layFirstService.setVisibility(GONE);
                    binding.imgFirstType.setImageResource(R.mipmap.list_hw_1_ic);
                    break;
                case 2:
                    binding.imgFirstType.setVisibility(VISIBLE);
                    binding.layFirstService.setVisibility(GONE);
                    binding.imgFirstType.setImageResource(R.mipmap.list_hw_2_jct);
                    break;
            }
            // All seven facility icons are hidden first, so none from an earlier bind remain; the
            // loop below turns back on those that match.
            binding.imgFirstFacility1.setVisibility(GONE);
            binding.imgFirstFacility2.setVisibility(GONE);
            binding.imgFirstFacility4.setVisibility(GONE);
            binding.imgFirstFacility8.setVisibility(GONE);
            binding.imgFirstFacility16.setVisibility(GONE);
            binding.imgFirstFacility32.setVisibility(GONE);
            binding.imgFirstFacility64.setVisibility(GONE);
            // The loop calls size() on this list, so getFacility must return a list and not null.
            List<Integer> list =areaInfo.getFacility();

            int shownIcons = 0;
            for (int i = 0; i < list.size(); i++) {
                // In portrait the loop stops once three icons have been counted. For [restaurant,
                // shop, hotel, gasStation], only the first three icons show, while landscape shows
                // all four. Entries matching no known facility are not counted. A repeated
                // facility counts each time, so for [restaurant, restaurant, restaurant, shop]
                // portrait shows the restaurant icon alone.
                if (AppState.isPortrait() && shownIcons>=3) {
                    break;
                }
                if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.restaurant) {
                    shownIcons++;
                    binding.imgFirstFacility1.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.shop) {
                    shownIcons++;
                    binding.imgFirstFacility2.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.hotel) {
                    shownIcons++;
                    binding.imgFirstFacility4.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.publicToilet) {
                    shownIcons++;
                    binding.imgFirstFacility8.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.gasStation) {
                    shownIcons++;
                    binding.imgFirstFacility16.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.chargingStation) {
                    shownIcons++;
                    binding.imgFirstFacility32.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.autoRepair) {
                    shownIcons++;
                    binding.imgFirstFacility64.setVisibility(VISIBLE);
                }
            }
            binding.txtFirstName.setText(areaInfo.getName());
            // The formatted distance text carries a number and a unit together; the two Utils
            // helpers pull each part out for its own view.
            String distanceStr = TruckNaviUtils.distance2String(areaInfo.getRemainDist(), 1, true);
            binding.txtFirstDistance.setText(Utils.getNumber(distanceStr));
            binding.txtFirstUnit.setText(Utils.formDistanceUnit(distanceStr));
        }else {
            binding.layNextBoard.setVisibility(VISIBLE);
            binding.layFirstBoard.setVisibility(GONE);
            // Background is reset for the same reason as on the first board, since case 5 below
            // replaces it.
            binding.layNextBoard.setBackgroundResource(R.mipmap.zhnavi_bg_guide_sa2);
            // Default distance targets; types 3 and 4 point these at the service block's own
            // distance and unit views instead.
            TextView disTv = binding.txtNextDistance;
            TextView unitTv = binding.txtNextUnit;

            // Same type rules as the first board, except that the icon sits inside layNextType and
            // only types 3 and 4 change where the distance is written.
            switch (areaInfo.getType()) {
                case 3:
                case 4:
                    binding.layNextType.setVisibility(GONE);
                    binding.layNextService.setVisibility(VISIBLE);
                    disTv = binding.txtNextServiceDistance;
                    unitTv = binding.txtNextServiceUnit;
                    break;
                //收费站点
                case 5:
                    binding.layNextType.setVisibility(VISIBLE);
                    binding.layNextService.setVisibility(GONE);

                    binding.imgNextType.setImageResource(R.mipmap.list_hw_5_toll);
                    binding.layNextBoard.setBackgroundResource(R.mipmap.zhnavi_bg_guide_tollgate);
                    break;
                case 1:
                    binding.layNextType.setVisibility(VISIBLE);
                    binding.layNextService.setVisibility(GONE);
                    binding.imgNextType.setImageResource(R.mipmap.list_hw_1_ic);
                    break;
                case 2:
                    binding.layNextType.setVisibility(VISIBLE);
                    binding.layNextService.setVisibility(GONE);
                    binding.imgNextType.setImageResource(R.mipmap.list_hw_2_jct);
                    break;
            }
            // Clears all facility icons from any earlier bind before the loop turns matches back
            // on.
            binding.imgNextFacility1.setVisibility(GONE);
            binding.imgNextFacility2.setVisibility(GONE);
            binding.imgNextFacility4.setVisibility(GONE);
            binding.imgNextFacility8.setVisibility(GONE);
            binding.imgNextFacility16.setVisibility(GONE);
            binding.imgNextFacility32.setVisibility(GONE);
            binding.imgNextFacility64.setVisibility(GONE);
            List<Integer> list =areaInfo.getFacility();
            int shownIcons = 0;
            // Same portrait cap of three counted icons as on the first board.
            for (int i = 0; i < list.size(); i++) {
                if (AppState.isPortrait() && shownIcons>=3) {
                    break;
                }
                if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.restaurant) {
                    shownIcons++;
                    binding.imgNextFacility1.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.shop) {
                    shownIcons++;
                    binding.imgNextFacility2.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.hotel) {
                    shownIcons++;
                    binding.imgNextFacility4.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.publicToilet) {
                    shownIcons++;
                    binding.imgNextFacility8.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.gasStation) {
                    shownIcons++;
                    binding.imgNextFacility16.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.chargingStation) {
                    shownIcons++;
                    binding.imgNextFacility32.setVisibility(VISIBLE);
                } else if (list.get(i) == MapServiceAreaInfo.MapServiceAreaFacility.autoRepair) {
                    shownIcons++;
                    binding.imgNextFacility64.setVisibility(VISIBLE);
                }
            }
            binding.txtNextName.setText(areaInfo.getName());
            // The name text is always set, but on the next board it is hidden in portrait and
            // shown in landscape.
            if (AppState.isPortrait()) {
                binding.txtNextName.setVisibility(GONE);
            } else {
                binding.txtNextName.setVisibility(VISIBLE);
            }
            // Written to whichever pair disTv and unitTv point at after the type switch: the
            // service block's views for types 3 and 4, the default views for every other type.
            String distanceStr = TruckNaviUtils.distance2String(areaInfo.getRemainDist(), 1, true);
            disTv.setText(Utils.getNumber(distanceStr));
            unitTv.setText(Utils.formDistanceUnit(distanceStr));
        }

    }
}
