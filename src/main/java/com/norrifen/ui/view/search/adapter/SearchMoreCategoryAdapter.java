/*
 * Shows a sectioned category list in which header rows and content rows use separate layouts. The
 * library's section adapter routes header entries to convertHeader and the others to convert. Both
 * read a content bean from each entry: content rows use its text and optional image, headers use
 * its title and header image.
 */
package com.norrifen.ui.view.search.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.search.SearchMoreCategoryContentBean;
import com.norrifen.ui.bean.search.SearchMoreCategoryItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchMoreCategoryAdapter extends BaseSectionQuickAdapter<SearchMoreCategoryItemBean, BaseViewHolder> {

    public SearchMoreCategoryAdapter(int layoutResId, int sectionHeadResId,
                                     List<SearchMoreCategoryItemBean> data) {
        // The parent constructor takes the header layout and the data; the layout for content rows
        // is set afterwards through setNormalLayout.
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchMoreCategoryItemBean entity) {
        // Content rows dereference the bean without a check, so each non-header entry must carry
        // one.
        SearchMoreCategoryContentBean searchMoreCategoryContentBean = entity.getSearchMoreCategoryContentBean();
        holder.setText(R.id.item_txt, searchMoreCategoryContentBean.getContent());
        // When isImg is false the image view is hidden; both branches set visibility because rows
        // are recycled.
        if (searchMoreCategoryContentBean.isImg()) {
            holder.setGone(R.id.item_img, false);
            holder.setImageResource(R.id.item_img, searchMoreCategoryContentBean.getImgID());
        } else {
            holder.setGone(R.id.item_img, true);
        }
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder holder, SearchMoreCategoryItemBean searchMoreCategoryItemBean) {
        // Because the result is assigned below to SearchMoreCategoryContentBean without a cast,
        // this check only filters out a null bean.
        if (searchMoreCategoryItemBean.getSearchMoreCategoryContentBean() instanceof SearchMoreCategoryContentBean) {
            SearchMoreCategoryContentBean searchMoreCategoryContentBean = searchMoreCategoryItemBean.getSearchMoreCategoryContentBean();
            holder.setText(R.id.item_header_title, searchMoreCategoryItemBean.getSearchMoreCategoryContentBean().getTitle());
            holder.setImageResource(R.id.item_header_img, searchMoreCategoryContentBean.getHeaderImgID());
        }
    }
}
