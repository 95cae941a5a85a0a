/*
 * Binds telephone service entries into rows that show a country name, an optional service time and
 * a phone number. Taps on the phone text are routed through the adapter's child-click mechanism.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicTeleBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicTeleModel;

import java.util.List;

public class EpidemicTeleAdapter extends BaseQuickAdapter<EpidemicTeleModel.DataBean, BaseDataBindingHolder> {

    public EpidemicTeleAdapter(List<EpidemicTeleModel.DataBean> list) {
        super(R.layout.zhnavi_item_epidemic_tele, list);
        // Registers the phone text view as a child-click view. Taps on it are reported to the
        // adapter's child-click listener with the item position, rather than as a plain item
        // click.
        addChildClickViewIds(R.id.txt_tele);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, EpidemicTeleModel.DataBean o) {
        BaseDataBindingHolder baseDataBindingHolder = baseViewHolder;
        EpidemicTeleModel.DataBean dataBean = o;
        ((ZhnaviItemEpidemicTeleBinding) baseDataBindingHolder.getDataBinding()).cityName.setText(dataBean.getCountryName());
        ((ZhnaviItemEpidemicTeleBinding) baseDataBindingHolder.getDataBinding()).serviceTime.setText(dataBean.getServiceTime());
        // The time text is set first, then hidden when empty, so an entry without a service time
        // takes no space. A non-empty value makes the view visible again on a recycled row.
        if (TextUtils.isEmpty(dataBean.getServiceTime())) {
            ((ZhnaviItemEpidemicTeleBinding) baseDataBindingHolder.getDataBinding()).serviceTime.setVisibility(View.GONE);
        } else {
            ((ZhnaviItemEpidemicTeleBinding) baseDataBindingHolder.getDataBinding()).serviceTime.setVisibility(View.VISIBLE);
        }
        ((ZhnaviItemEpidemicTeleBinding) baseDataBindingHolder.getDataBinding()).teleNumber.setText(dataBean.getTelephone());
    }
}
