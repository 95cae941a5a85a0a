/*
 * Binds toll-gate entries into rows with a name and a status, and hides the separator line only
 * under the last row.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicServiceBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicTollGateModel;

import java.util.List;

public class EpidemicTollGateAdapter extends BaseQuickAdapter<EpidemicTollGateModel.DataBean, BaseDataBindingHolder> {

    public EpidemicTollGateAdapter(List<EpidemicTollGateModel.DataBean> list) {
        // Reuses the service-area row layout, which is why convert casts to the service binding
        // type.
        super(R.layout.zhnavi_item_epidemic_service, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, EpidemicTollGateModel.DataBean o) {
        BaseDataBindingHolder dataBindingHolder = baseViewHolder;
        EpidemicTollGateModel.DataBean dataBean = o;
        ((ZhnaviItemEpidemicServiceBinding) dataBindingHolder.getDataBinding()).serviceName.setText(dataBean.getName());
        ((ZhnaviItemEpidemicServiceBinding) dataBindingHolder.getDataBinding()).serviceStatus.setText(dataBean.getStatus());
        // With 5 items, only the bean at index 4 hides the separator. Both branches set the
        // visibility, so recycled rows stay correct.
        if (getData().size() - 1 == getItemPosition(dataBean)) {
            ((ZhnaviItemEpidemicServiceBinding) dataBindingHolder.getDataBinding()).separatorLine.setVisibility(View.GONE);
        } else {
            ((ZhnaviItemEpidemicServiceBinding) dataBindingHolder.getDataBinding()).separatorLine.setVisibility(View.VISIBLE);
        }
    }
}
