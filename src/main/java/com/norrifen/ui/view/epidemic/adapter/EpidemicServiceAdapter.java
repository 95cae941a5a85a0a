/*
 * Binds service-area entries into rows showing a name and a status, with a separator line under
 * every row except the last. convert sets the separator's visibility both ways, so a recycled row
 * does not keep the previous item's setting.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicServiceBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicServiceAreaModel;

import java.util.List;

public class EpidemicServiceAdapter extends BaseQuickAdapter<EpidemicServiceAreaModel.DataBean, BaseDataBindingHolder> {

    public EpidemicServiceAdapter(List<EpidemicServiceAreaModel.DataBean> list) {
        super(R.layout.zhnavi_item_epidemic_service, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, EpidemicServiceAreaModel.DataBean o) {
        BaseDataBindingHolder baseDataBindingHolder = baseViewHolder;
        EpidemicServiceAreaModel.DataBean dataBean = o;
        ((ZhnaviItemEpidemicServiceBinding) baseDataBindingHolder.getDataBinding()).serviceName.setText(dataBean.getName());
        ((ZhnaviItemEpidemicServiceBinding) baseDataBindingHolder.getDataBinding()).serviceStatus.setText(dataBean.getStatus());
        // The last item is found by comparing its position in the data list with size minus one.
        // With 4 items, only index 3 hides the line, and every other row shows it again.
        if (getData().size() - 1 == getItemPosition(dataBean)) {
            ((ZhnaviItemEpidemicServiceBinding) baseDataBindingHolder.getDataBinding()).separatorLine.setVisibility(View.GONE);
        } else {
            ((ZhnaviItemEpidemicServiceBinding) baseDataBindingHolder.getDataBinding()).separatorLine.setVisibility(View.VISIBLE);
        }
    }
}
