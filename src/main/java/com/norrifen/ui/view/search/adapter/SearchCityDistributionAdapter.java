/*
 * Binds each city distribution item into its row through data binding. The layout's variable
 * receives the whole item, and the layout expressions decide what is shown. The context argument
 * is accepted but not kept.
 */
package com.norrifen.ui.view.search.adapter;

import android.content.Context;

import com.welvivik.api.search.model.CityDistributionItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemSearchCityDistributionBinding;

import org.jetbrains.annotations.NotNull;

public class SearchCityDistributionAdapter extends BaseQuickAdapter<CityDistributionItem, BaseDataBindingHolder<ZhnaviItemSearchCityDistributionBinding>> {

    public SearchCityDistributionAdapter(Context context) {
        super(R.layout.zhnavi_item_search_city_distribution);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ZhnaviItemSearchCityDistributionBinding> holder, CityDistributionItem item) {
        ZhnaviItemSearchCityDistributionBinding binding = holder.getDataBinding();
        // The holder's binding can be null, so a row is left untouched when none is attached.
        if (binding != null) {
            binding.setCityDistributionItem(item);

            // Applies the bound values now instead of on the next frame, so a recycled row is
            // measured with the new item's content.
            binding.executePendingBindings();
        }
    }
}
