/*
 * Renders search history with three view types. Types 0 and 2 are places, shown with the
 * navigation icon. Type 1 is a keyword, shown with the search icon. A place with both a name and
 * an address uses the two-line form with an optional go-there button. Otherwise its name goes on
 * the single line.
 */
package com.norrifen.ui.view.route.adapter;

import android.text.TextUtils;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.route.adapter.item.SearchHistoryItem;

/**
 * txt_single_search_history 只显示一行搜索历史
 * text_search_histroy 搜索文字
 * txt_search_address 搜索文字地址
 * img_type 左侧ICON
 * btn_go_there 去这里按钮
 */

public class SearchHistoryAdapter extends BaseMultiItemQuickAdapter {

    private boolean goThereVisible;

    /**
     * Types 0 and 2 share the same layout, and type 1 uses the other one. Go-there clicks are
     * reported through the library's child-click listener.
     */
    public SearchHistoryAdapter(){
        addItemType(0,R.layout.zhnavi_item_route_search_history_1);
        addItemType(1,R.layout.zhnavi_item_route_search_history_0);
        addItemType(2,R.layout.zhnavi_item_route_search_history_1);
        addChildClickViewIds(R.id.btn_go_there);
    }


    /**
     * Takes effect for rows as they are next bound.
     */
    public void setGoThereVisible(boolean visible){
        goThereVisible=visible;
    }
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        SearchHistoryItem item=(SearchHistoryItem)o;
        SearchHistoryBean history=item.getHistory();
        if(item.getItemType()==0||item.getItemType()==2){
            if(!TextUtils.isEmpty(history.name)&&!TextUtils.isEmpty(history.address)){
                // The single-line view stays visible but is cleared to "", so it shows nothing
                // next to the name and address lines.
                holder.setGone(R.id.txt_single_search_history,false);
                holder.setVisible(R.id.text_search_histroy,true);
                holder.setVisible(R.id.txt_search_address,true);
                holder.setText(R.id.text_search_histroy,history.name);
                holder.setText(R.id.txt_search_address,history.address);
                holder.setText(R.id.txt_single_search_history,"");
                if(goThereVisible){
                    holder.setVisible(R.id.btn_go_there,true);
                }else{
                    holder.setVisible(R.id.btn_go_there,false);
                }
            }else{
                // Name-only entries hide the two-line views and put the name on the single line.
                // The go-there button is not touched here.
                holder.setGone(R.id.txt_single_search_history,false);
                holder.setGone(R.id.text_search_histroy,true);
                holder.setGone(R.id.txt_search_address,true);
                holder.setText(R.id.txt_single_search_history,history.name);
            }
            holder.setBackgroundResource(R.id.img_type,R.mipmap.zhnavi_icon_main_listnavi);
        }else{
            holder.setBackgroundResource(R.id.img_type,R.mipmap.zhnavi_icon_main_listsearch);
            holder.setText(R.id.text_search_history,history.keyword);
        }
    }
}
