/*
 * Wraps one content bean as a row of a sectioned list. The flag given to the constructor is the
 * only thing isHeader reports, so the same bean type can be drawn as a section header or as an
 * item.
 */
package com.norrifen.ui.bean.search;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SearchMoreCategoryItemBean extends JSectionEntity {
    private boolean isHeader;
    private SearchMoreCategoryContentBean searchMoreCategoryContentBean;

    public SearchMoreCategoryItemBean(boolean isHeader, SearchMoreCategoryContentBean searchMoreCategoryContentBean){
        this.isHeader = isHeader;
        this.searchMoreCategoryContentBean = searchMoreCategoryContentBean;
    }

    @Override
    public boolean isHeader(){
        return isHeader;
    }

    public SearchMoreCategoryContentBean getSearchMoreCategoryContentBean() {
        return searchMoreCategoryContentBean;
    }
}
