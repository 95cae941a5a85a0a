/*
 * Renders search suggestions from SearchPoiItem entries. An entry that carries a restriction
 * suggestion becomes a coloured HTML prompt to look up restriction rules, with the city inserted
 * when one is set. Any other entry shows its POI name with the current keyword highlighted, as a
 * place row (type 0) or a search row (type 1). setKeyword and setGoThereVisible only store values,
 * which apply on the next bind.
 */
package com.norrifen.ui.view.route.adapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;

import com.welvivik.api.core.PoiItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.adapter.item.SearchPoiItem;
import com.norrifen.util.list.HighLightKeyWordUtils;
import com.norrifen.util.restrictsearch.SRestrictSuggest;

public class SearchSuggestAdapter extends BaseMultiItemQuickAdapter {

    private String keyword;
    private boolean goThereVisible;
    /**
     * Type 0 uses the place layout and type 1 the search layout. Go-there clicks reach the
     * library's child-click listener.
     */
    public SearchSuggestAdapter() {
        addItemType(0, R.layout.zhnavi_item_route_search_history_1);
        addItemType(1, R.layout.zhnavi_item_route_search_history_0);
        addChildClickViewIds(R.id.btn_go_there);
    }

    public void setKeyword(String keyword){
        this.keyword=keyword;
    }

    public void setGoThereVisible(boolean visible){
        goThereVisible=visible;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        SearchPoiItem searchPoiItem=(SearchPoiItem)o;
        PoiItem poiItem=searchPoiItem.getPoi();
        SRestrictSuggest suggest=searchPoiItem.getSuggest();
        // Suggestion rows never read the POI, so an entry with a suggestion needs no POI.
        if(suggest!=null){
            String ss="";
            // An empty city gives the generic prompt. Otherwise the city is wrapped in its own
            // coloured font tag between the fixed words.
            if(TextUtils.isEmpty(suggest.city)){
                ss="查询<font color=\"#3875F6\">限行规则信息</font>";
            }else{
                StringBuilder sb=new StringBuilder();
                sb.append("查询<font color=\"#3875F6\">");
                sb.append(suggest.city);
                sb.append("</font>的<font color=\"#3875F6\">限行规则</font>信息");
                ss=sb.toString();
            }
            holder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_listsearch);
            // Html.fromHtml turns the font tags into coloured spans.
            holder.setText(R.id.text_search_history, Html.fromHtml(ss));
        }else{
            // The highlight colour comes from app resources, and matches of the current keyword in
            // the POI name are marked.
            SpannableString name= HighLightKeyWordUtils.setHighLightKeyWord(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue),poiItem.getName(),keyword);
            if(searchPoiItem.getItemType()==0){
                // A name and an address together give the two-line form. Otherwise the highlighted
                // name goes on the single line, with the two-line views hidden but keeping their
                // space.
                if(!TextUtils.isEmpty(poiItem.getName())&&!TextUtils.isEmpty(poiItem.getAddress())){
                    holder.setGone(R.id.txt_single_search_history,false);
                    holder.setVisible(R.id.text_search_histroy,true);
                    holder.setVisible(R.id.txt_search_address,true);
                    holder.setText(R.id.text_search_histroy,name);
                    holder.setText(R.id.txt_search_address,poiItem.getAddress());
                    if(goThereVisible){
                        holder.setVisible(R.id.btn_go_there,true);
                    }else{
                        holder.setVisible(R.id.btn_go_there,false);
                    }
                }else{
                    holder.setGone(R.id.txt_single_search_history,false);
                    holder.setVisible(R.id.text_search_histroy,false);
                    holder.setVisible(R.id.txt_search_address,false);
                    holder.setText(R.id.txt_single_search_history,name);
                }
                holder.setBackgroundResource(R.id.img_type,R.mipmap.zhnavi_icon_main_listnavi);
            }else{
                holder.setBackgroundResource(R.id.img_type,R.mipmap.zhnavi_icon_main_listsearch);
                holder.setText(R.id.text_search_history,name);
            }
        }
    }
}
