/*
 * Binds typeahead suggestions of three types, all RegionSuggestItem: a restriction-rule query
 * prompt (type 0), a keyword suggestion (type 1) and a POI suggestion with optional sub-POIs (type
 * 2). Types 0 and 1 share one layout. Keyword and POI names highlight the text given to
 * setKeyword, so it should be set before rows are bound. Sub-POI clicks reach
 * OnSuggestPoiClickListener through SearchSuggestSubPoiBinder, and the route button is registered
 * as a child-click view.
 */
package com.norrifen.ui.view.search.adapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvivik.api.core.PoiItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.search.adapter.item.RegionSuggestItem;
import com.norrifen.ui.view.widget.SubPoiViewExtend;
import com.norrifen.util.list.HighLightKeyWordUtils;

import java.util.List;

public class SearchSuggestAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Package-private so SearchSuggestSubPoiBinder can call it.
     */
    OnSuggestPoiClickListener listener;
    /**
     * Text to highlight inside names; it is read on every bind.
     */
    private String keyword;

    public SearchSuggestAdapter() {
        addItemType(0, R.layout.zhnavi_item_search_suggest_keyword);
        addItemType(1, R.layout.zhnavi_item_search_suggest_keyword);
        addItemType(2, R.layout.zhnavi_item_search_suggest_poi);
        addChildClickViewIds(R.id.button_route);
    }

    public void setListener(OnSuggestPoiClickListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        RegionSuggestItem searchItemBody = (RegionSuggestItem) item;
        if (searchItemBody.getItemType() == 0) {
            String tipTitle = "";
            // Without an admin region, the prompt leaves out the region name.
            if (searchItemBody.getAdmin() != null) {
                tipTitle = "查询<font color=\"#3875F6\">" + searchItemBody.getAdmin().name + "</font>的<font color=\"#3875F6\">限行规则</font>信息";
            } else {
                tipTitle = "查询<font color=\"#3875F6\">限行规则信息</font>";
            }

            holder.setText(R.id.textView_title, Html.fromHtml(tipTitle));
        } else if (searchItemBody.getItemType() == 1) {
            if (searchItemBody.getKeyword() != null) {
                String keyName = searchItemBody.getKeyword().getDisplayName();
                if (!TextUtils.isEmpty(keyName)) {
                    // The highlight colour comes from app resources; HighLightKeyWordUtils marks
                    // the stored keyword inside the display name.
                    int color = AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue);
                    SpannableString spannableString = HighLightKeyWordUtils.setHighLightKeyWord(color, keyName, keyword);
                    holder.setText(R.id.textView_title, spannableString);
                }
            }
        } else if (searchItemBody.getItemType() == 2) {
            if (searchItemBody.getPoi() != null) {
                String name = searchItemBody.getPoi().getName();
                String address = searchItemBody.getPoi().getAddress();

                // Name and address each hide their view when empty, so no blank line remains in
                // the row.
                if (!TextUtils.isEmpty(name)) {
                    int color = AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue);
                    SpannableString spannableString = HighLightKeyWordUtils.setHighLightKeyWord(color, name, keyword);
                    holder.setGone(R.id.textView_title, false);
                    holder.setText(R.id.textView_title, spannableString);
                } else {
                    holder.setGone(R.id.textView_title, true);
                }
                if (!TextUtils.isEmpty(address)) {
                    holder.setGone(R.id.textView_address, false);
                    holder.setText(R.id.textView_address, address);
                } else {
                    holder.setGone(R.id.textView_address, true);
                }

                // Sub-POIs get a new SearchSuggestSubPoiBinder on every bind, tied to this
                // adapter's listener.
                List<PoiItem> subList = searchItemBody.getPoi().getChildren();
                if (subList != null && subList.size() > 0) {
                    holder.setVisible(R.id.subPoiView, true);
                    SubPoiViewExtend subPoiView = holder.getView(R.id.subPoiView);
                    subPoiView.setData(subList);
                    subPoiView.setOnSubPoiClickListener(new SearchSuggestSubPoiBinder(this));
                } else {
                    holder.setGone(R.id.subPoiView, true);
                }
            }
        }
    }

    /**
     * Receives POIs clicked in a sub-POI strip of a suggestion row.
     */
    public interface OnSuggestPoiClickListener {
        void onPoiClick(PoiItem poiItem);
    }
}
