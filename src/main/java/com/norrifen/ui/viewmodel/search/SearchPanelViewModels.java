/*
 * Builds the rows of the nearby-category panel from string-array resources and hands out view
 * models shared through a ViewModelStoreOwner. The constructor fetches SearchResultViewModel and
 * ExtranceExitViewModel from the owner's store, so any other holder built on the same owner, such
 * as SearchSessionState, works on the same instances. buildCategoryItems flattens each first-level
 * title and its second-level entries into one list of header and content rows, using resource
 * tables indexed by position. The reverse-geocoding LiveData is made on first request and kept for
 * later calls.
 */
package com.norrifen.ui.viewmodel.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.search.SearchMoreCategoryContentBean;
import com.norrifen.ui.bean.search.SearchMoreCategoryItemBean;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderMapCenterLiveData;
import com.norrifen.ui.viewmodel.route.ExtranceExitViewModel;

import java.util.ArrayList;
import java.util.List;

/***
 *
 * @description 搜索面板ViewModel
 */
public class SearchPanelViewModels {
    /**
     * Reused by every buildCategoryItems call. It is cleared and refilled, and the same list
     * object is returned each time, so a list from an earlier call changes when the method runs
     * again.
     */
    private final List<SearchMoreCategoryItemBean> categoryItems = new ArrayList<>();
    /**
     * Indexed by first-category position: entry i names the string array of entries under the i-th
     * title. It must therefore have at least as many entries as the first-category array.
     */
    private int[] secondCategoryArrayIds = new int[]{
            R.array.zhnavi_nearby_second_category_custom,
            R.array.zhnavi_nearby_second_category_truck,
            R.array.zhnavi_nearby_second_category_go_out,
            R.array.zhnavi_nearby_second_category_food,
            R.array.zhnavi_nearby_second_category_hotel,
            R.array.zhnavi_nearby_second_category_travel,
            R.array.zhnavi_nearby_second_category_shopping,
            R.array.zhnavi_nearby_second_category_fun,
            R.array.zhnavi_nearby_second_category_life,

    };
    /**
     * Icons for the entries of the first category only, indexed by entry position j. That
     * category's string array must have no more entries than this table holds.
     */
    private int[] categoryIconIds = new int[]{
            R.mipmap.zhnavi_icon_nearby_parking,
            R.mipmap.zhnavi_icon_nearby_petrol,
            R.mipmap.zhnavi_icon_nearby_addnaturalgas,
            R.mipmap.zhnavi_icon_nearby_addwater,
            R.mipmap.zhnavi_icon_nearby_find,
            R.mipmap.zhnavi_icon_nearby_hotel,
            R.mipmap.zhnavi_icon_nearby_toilet,
            R.mipmap.zhnavi_icon_nearby_bank,
            R.mipmap.zhnavi_icon_nearby_shopping,
            R.mipmap.zhnavi_icon_nearby_entertainmetn,
            R.mipmap.zhnavi_icon_nearby_stole_oil,
            R.mipmap.zhnavi_icon_nearby_driverhome,
            R.mipmap.zhnavi_icon_nearby_haighwayentry,
            R.mipmap.zhnavi_icon_nearby_haighwayexit

    };
    /**
     * Header icon for each first-level title, indexed in step with secondCategoryArrayIds.
     */
    private int[] headerIconIds = new int[]{
            R.mipmap.zhnavi_icon_search_hot,
            R.mipmap.zhnavi_icon_search_green,
            R.mipmap.zhnavi_icon_search_green,
            R.mipmap.zhnavi_icon_search_orange,
            R.mipmap.zhnavi_icon_search_green,
            R.mipmap.zhnavi_icon_search_green,
            R.mipmap.zhnavi_icon_search_blue,
            R.mipmap.zhnavi_icon_search_orange,
            R.mipmap.zhnavi_icon_search_green
    };
    private final ExtranceExitViewModel extranceExitViewModel;
    private ReverseGeocoderMapCenterLiveData reverseGeocoderLiveData;
    private final SearchResultViewModel searchResultViewModel;


    public SearchPanelViewModels(@NonNull ViewModelStoreOwner owner) {
        searchResultViewModel = new ViewModelProvider(owner).get(SearchResultViewModel.class);
        extranceExitViewModel = new ViewModelProvider(owner).get(ExtranceExitViewModel.class);
    }


    public ExtranceExitViewModel getExtranceExitViewModel() {
        return extranceExitViewModel;
    }
    /**
     * Each title adds one header row (flag true) followed by its entries as content rows (flag
     * false). For example, a first title with two entries yields header, entry, entry, and then
     * the next title's header.
     */
    public List<SearchMoreCategoryItemBean> buildCategoryItems(@NonNull Context context) {
        categoryItems.clear();
        String[] firstCategoryArray = context.getResources().getStringArray(R.array.zhnavi_nearby_first_category);
        for (int i = 0; i < firstCategoryArray.length; i++) {
            SearchMoreCategoryContentBean bean = new SearchMoreCategoryContentBean();
            bean.setTitle(firstCategoryArray[i]);
            bean.setHeaderImgID(headerIconIds[i]);
            categoryItems.add(new SearchMoreCategoryItemBean(true, bean));
            String[] secondCategoryArray = context.getResources().getStringArray(secondCategoryArrayIds[i]);
            for (int j = 0; j < secondCategoryArray.length; j++) {
                SearchMoreCategoryContentBean contentBean = new SearchMoreCategoryContentBean();
                contentBean.setContent(secondCategoryArray[j]);
                // Only entries under the first title get an icon, taken from categoryIconIds at
                // the entry's own index. All other entries are text-only.
                if (i == 0) {
                    contentBean.setImg(true);
                    contentBean.setImgID(categoryIconIds[j]);
                    contentBean.setHeaderImg(true);
                } else {
                    contentBean.setHeaderImg(false);
                    contentBean.setImg(false);
                }
                categoryItems.add(new SearchMoreCategoryItemBean(false, contentBean));
            }
        }
        return categoryItems;
    }



    /**
     * 获取地图中心点地址反编码结果的LiveData
     * @return LiveData
     */
    public ReverseGeocoderMapCenterLiveData getReverseGeocoderLiveData() {
        // Created on the first call; later calls return the same instance.
        if (reverseGeocoderLiveData == null) {
            reverseGeocoderLiveData = new ReverseGeocoderMapCenterLiveData();
        }
        return reverseGeocoderLiveData;
    }

    public SearchResultViewModel getSearchResultViewModel() {
        return searchResultViewModel;
    }
}
