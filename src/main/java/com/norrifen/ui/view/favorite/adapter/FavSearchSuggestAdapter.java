/*
 * Binds search-suggestion POIs into a two-type RecyclerView and runs each name through the keyword
 * highlighter. Type 0 shows a place as name plus address, or as a single name line when either is
 * empty. In commonPlaceMode the trailing icon is swapped for a confirm control. Every other type
 * shows the highlighted name as a search row with the search icon.
 */
package com.norrifen.ui.view.favorite.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import com.welvivik.api.core.PoiItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.adapter.item.SearchPoiItem;
import com.norrifen.util.list.HighLightKeyWordUtils;

public class FavSearchSuggestAdapter extends BaseMultiItemQuickAdapter<SearchPoiItem, BaseViewHolder> {
    private String keyword;
    private boolean commonPlaceMode;

    public FavSearchSuggestAdapter() {
        super();
        addItemType(0, R.layout.zhnavi_item_fav_search_suggest);
        addItemType(1, R.layout.zhnavi_item_route_search_history_0);
        addChildClickViewIds(R.id.item_img);
        addChildClickViewIds(R.id.item_confirm);
    }

    public void setCommonPlaceMode(boolean mode) {
        commonPlaceMode = mode;
    }

    /**
     * The argument is ignored and keyword is reset to null. That null is what setHighLightKeyWord
     * receives on the next bind.
     */
    public void clearKeyword(String keyword) {
        this.keyword = null;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchPoiItem searchPoiItem) {
        PoiItem poiItem = searchPoiItem.getPoi();
        // The colour is read from app resources on every bind. The highlighted SpannableString
        // built here is used in both type branches.
        int color = AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue);
        SpannableString name = HighLightKeyWordUtils.setHighLightKeyWord(color, poiItem.getName(), keyword);

        if (searchPoiItem.getItemType() == 0) {
            if (!TextUtils.isEmpty(poiItem.getName()) && !TextUtils.isEmpty(poiItem.getAddress())) {
                baseViewHolder.setGone(R.id.txt_single_search_history, true);
                baseViewHolder.setVisible(R.id.text_search_histroy, true);
                baseViewHolder.setVisible(R.id.txt_search_address, true);

                Log.e("min", "bCommonPlace1:" + commonPlaceMode);
                // commonPlaceMode shows item_confirm in place of item_img, which decides which
                // child click the row offers.
                if (commonPlaceMode) {
                    baseViewHolder.setVisible(R.id.item_img, false);
                    baseViewHolder.setVisible(R.id.item_confirm, true);
                } else {
                    baseViewHolder.setVisible(R.id.item_img, true);
                    baseViewHolder.setVisible(R.id.item_confirm, false);
                }
                baseViewHolder.setText(R.id.text_search_histroy, name);
                baseViewHolder.setText(R.id.txt_search_address, poiItem.getAddress());
            } else {
                baseViewHolder.setGone(R.id.txt_single_search_history, false);
                baseViewHolder.setVisible(R.id.text_search_histroy, false);
                baseViewHolder.setVisible(R.id.txt_search_address, false);
                baseViewHolder.setVisible(R.id.item_img, false);
                baseViewHolder.setVisible(R.id.item_confirm, false);
                baseViewHolder.setText(R.id.txt_single_search_history, name);
            }
            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_listnavi);
        } else {
            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_listsearch);
            baseViewHolder.setText(R.id.text_search_history, name);
        }
    }
}
