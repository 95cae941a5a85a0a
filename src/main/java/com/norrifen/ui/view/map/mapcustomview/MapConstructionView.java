/*
 * Fills an inflated traffic-event card with an icon, a category title, the event description and
 * agree/disagree labels. Constructing the view inflates the layout at once. Callers then pass a
 * numeric traffic type and the event to updateInfo, and getBinding exposes the generated views.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.map.ZHTrafficEventInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapConstructionBinding;
import com.norrifen.ui.app.AppState;

public class MapConstructionView extends LinearLayout {
    public MapConstructionView(Context context) {
        super(context);
        init();
    }

    public MapConstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapConstructionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private ZhnaviViewMapConstructionBinding binding;

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_construction, this, true);
    }


    /**
     * A null event returns before any view is touched, so the card keeps whatever it showed
     * before.
     */
    public void updateInfo(int trafficType, ZHTrafficEventInfo trafficEventInfo) {

        if(trafficEventInfo == null){
            return;
        }

        // Types 1 to 8 map to strings zhnavi_traffic_type_1 to zhnavi_traffic_type_8 and to icons
        // one index lower, so type 3 gives ic_map_traffic_2 with zhnavi_traffic_type_3. Any other
        // value, including 0, negatives and 9 or more, falls to ic_map_traffic_8 and
        // zhnavi_traffic_type_9.
        int imageSrc;
        String title;
        if(trafficType == 1){
            imageSrc = R.mipmap.ic_map_traffic_0;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_1);
        }else if(trafficType == 2){
            imageSrc = R.mipmap.ic_map_traffic_1;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_2);
        }else if(trafficType == 3){
            imageSrc = R.mipmap.ic_map_traffic_2;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_3);
        }else if(trafficType == 4){
            imageSrc = R.mipmap.ic_map_traffic_3;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_4);
        }else if(trafficType == 5){
            imageSrc = R.mipmap.ic_map_traffic_4;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_5);
        }else if(trafficType == 6){
            imageSrc = R.mipmap.ic_map_traffic_5;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_6);
        }else if(trafficType == 7){
            imageSrc = R.mipmap.ic_map_traffic_6;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_7);
        }else if(trafficType == 8){
            imageSrc = R.mipmap.ic_map_traffic_7;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_8);
        }else {
            imageSrc = R.mipmap.ic_map_traffic_8;
            title = AppState.getAppResources().getString(R.string.zhnavi_traffic_type_9);
        }

        binding.constructionImage.setBackgroundResource(imageSrc);
        binding.constructionTitle.setText(title);
        binding.contentText.setText(trafficEventInfo.description);
        // Both counters are written as a fixed 0, giving the label followed by "(0)" whatever the
        // event holds.
        binding.agreeAndBadView.getBinding().txtAgree.setText( AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_agree)+ "("+ 0+")");
        binding.agreeAndBadView.getBinding().txtDisagree.setText(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_disagree)+ "("+ 0+")");
    }

    public ZhnaviViewMapConstructionBinding getBinding(){
        // Every constructor already runs init, so this lazy inflation only acts if binding is
        // still null afterwards.
        if(binding == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_construction, this, true);
        }
        return binding;
    }
}
