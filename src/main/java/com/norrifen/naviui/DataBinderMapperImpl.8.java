package com.norrifen.naviui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(342);

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The length check must come before view[0] so that an empty array returns null instead of
    // throwing. SparseIntArray.get yields 0 for an absent key, so unregistered ids also return
    // null. The exception is reached only when the array is non-empty, the id maps to a positive
    // value, and the first view has no tag.
    if (view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  // Maps layout tags to their layout resource ids.
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutNameIds = new HashMap<>(524);

    static {
      // Runs on first access to layoutNameIds. Entries put after populate() replace any entry it
      // added under the same key.
      populate();
      // Keys are the folder, then the layout name plus "_0". The "layout" and "layout-land"
      // variants map to the same id, e.g. both zhnavi_view_voice keys.
      layoutNameIds.put("layout-land/zhnavi_view_via_point_0", R.layout.zhnavi_view_via_point);
      layoutNameIds.put("layout-land/zhnavi_view_voice_0", R.layout.zhnavi_view_voice);
      layoutNameIds.put("layout/zhnavi_view_voice_0", R.layout.zhnavi_view_voice);
      layoutNameIds.put("layout/zhnavi_view_voice_recognizer_0", R.layout.zhnavi_view_voice_recognizer);
      layoutNameIds.put("layout/zhnavi_view_weather_caution_0", R.layout.zhnavi_view_weather_caution);
      layoutNameIds.put("layout-land/zhnavi_view_weather_caution_0", R.layout.zhnavi_view_weather_caution);
      layoutNameIds.put("layout/zhnavi_widget_agree_and_bad_bottom_0", R.layout.zhnavi_widget_agree_and_bad_bottom);
      layoutNameIds.put("layout/zhnavi_widget_along_type_0", R.layout.zhnavi_widget_along_type);
      layoutNameIds.put("layout/zhnavi_widget_driverhome_detail_bottom_0", R.layout.zhnavi_widget_driverhome_detail_bottom);
      layoutNameIds.put("layout/zhnavi_widget_expand_textview_0", R.layout.zhnavi_widget_expand_textview);
      layoutNameIds.put("layout-land/zhnavi_widget_guide_info_bar_0", R.layout.zhnavi_widget_guide_info_bar);
      layoutNameIds.put("layout/zhnavi_widget_guide_info_bar_0", R.layout.zhnavi_widget_guide_info_bar);
      layoutNameIds.put("layout/zhnavi_widget_guide_status_bar_0", R.layout.zhnavi_widget_guide_status_bar);
      layoutNameIds.put("layout/zhnavi_widget_map_type_0", R.layout.zhnavi_widget_map_type);
      layoutNameIds.put("layout/zhnavi_widget_my_location_bottom_0", R.layout.zhnavi_widget_my_location_bottom);
      layoutNameIds.put("layout-land/zhnavi_widget_poi_detail_bottom_0", R.layout.zhnavi_widget_poi_detail_bottom);
      layoutNameIds.put("layout/zhnavi_widget_poi_detail_bottom_0", R.layout.zhnavi_widget_poi_detail_bottom);
      layoutNameIds.put("layout/zhnavi_widget_poi_detail_report_and_share_0", R.layout.zhnavi_widget_poi_detail_report_and_share);
      layoutNameIds.put("layout/zhnavi_zhmap_widget_bottom_main_0", R.layout.zhnavi_zhmap_widget_bottom_main);
      layoutNameIds.put("layout-land/zhnavi_zhmap_widget_main_bar_land_0", R.layout.zhnavi_zhmap_widget_main_bar_land);
      layoutNameIds.put("layout/zhnavi_zhmap_widget_menu_portrait_0", R.layout.zhnavi_zhmap_widget_menu_portrait);
      layoutNameIds.put("layout/zhnavi_zhmap_widget_search_0", R.layout.zhnavi_zhmap_widget_search);
      layoutNameIds.put("layout/zhnavi_zhmap_widget_tools_drawlayout_0", R.layout.zhnavi_zhmap_widget_tools_drawlayout);
      layoutNameIds.put("layout/zhnavi_zhmap_widget_zoom_0", R.layout.zhnavi_zhmap_widget_zoom);
    }
  }
}
