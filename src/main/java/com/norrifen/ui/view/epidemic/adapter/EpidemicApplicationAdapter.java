/*
 * Binds each epidemic application entry into a data-bound row of a BaseQuickAdapter list. For
 * every item, convert fills the application text, loads a QR image from a URL built from the
 * configured base address and the item's code, and picks a country or city label. It also shows or
 * hides the segregation, operation and separator views. Rows are recycled, so each branch sets
 * both the content and the visibility, and a reused row never keeps an earlier item's state.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicApplicationBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicApplicationModel;
import com.norrifen.util.Configs;
import com.norrifen.util.image.ZHGlideHelper;

import java.util.ArrayList;

public class EpidemicApplicationAdapter extends BaseQuickAdapter<EpidemicApplicationModel.DataBean, BaseDataBindingHolder> {

    /**
     * Holds the list given to the constructor. convert reads only its size, to choose between the
     * country and city label.
     */
    private ArrayList<EpidemicApplicationModel.DataBean> dataList = new ArrayList<>();

    public EpidemicApplicationAdapter(ArrayList<EpidemicApplicationModel.DataBean> list) {
        // Every row is inflated from this layout, and the given list becomes the adapter's data.
        super(R.layout.zhnavi_item_epidemic_application, list);
        dataList = list;
    }

    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, EpidemicApplicationModel.DataBean o) {
        BaseDataBindingHolder baseDataBindingHolder = baseViewHolder;
        EpidemicApplicationModel.DataBean dataBean = o;
        // When the text is present it is shown after a fixed prefix. Otherwise the view is cleared
        // and set to GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(dataBean.getApplicationTxt())) {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtApplication.setText(new StringBuilder("申请方式：").append(dataBean.getApplicationTxt()).toString());
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtApplication.setVisibility(View.VISIBLE);
        } else {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtApplication.setText("");
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtApplication.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getQRCode())) {
            // The URL is the configured base address, a fixed path, and the item's code as the
            // query value, so code "A1" requests "...?code=A1" on that host. The image view is
            // visible only when there is a code.
            ZHGlideHelper.loadUrl(getContext(),
                    Configs.ZH_BASE_IP + "/feiyan/getApplicationQRByCode?code=" + dataBean.getQRCode(),
                    (ImageView) baseDataBindingHolder.getView(R.id.application_img),
                    0);
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).applicationImg.setVisibility(View.VISIBLE);
        } else {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).applicationImg.setVisibility(View.GONE);
        }
        String objectText = "";
        // Line breaks are stripped so the label stays on one line: "a\nb" becomes "ab". A missing
        // value leaves empty brackets after the label.
        if (!TextUtils.isEmpty(dataBean.getObject())) {
            objectText = dataBean.getObject().replaceAll("\n", "");
        }
        // The country is used whenever it is non-empty, or when the list holds exactly one item
        // even if the country is empty. Otherwise the city is used: with two items, an empty
        // country and city "X", the text is "X(...)".
        if (this.dataList.size() == 1 || !TextUtils.isEmpty(dataBean.getCountry())) {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtObject.setText(dataBean.getCountry() + "(" + objectText + ")");
        } else {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtObject.setText(dataBean.getCity() + "(" + objectText + ")");
        }
        // The segregation row is hidden when the value is empty or exactly "无". Its text is set
        // only when the row is shown.
        if (TextUtils.isEmpty(dataBean.getSegregation()) || dataBean.getSegregation().equals("无")) {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).laySegregation.setVisibility(View.GONE);
        } else {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).laySegregation.setVisibility(View.VISIBLE);
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtSegregation.setText(dataBean.getSegregation());
        }
        ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).txtOperation.setText(dataBean.getOperation());
        // The operation text is always set above, but its row is hidden when that text is empty.
        if (TextUtils.isEmpty(dataBean.getOperation())) {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).layOperation.setVisibility(View.GONE);
        } else {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).layOperation.setVisibility(View.VISIBLE);
        }
        // getItemPosition looks the bean up in the data list. With 3 items, only the one at index
        // 2 hides its separator.
        if (getData().size() - 1 == getItemPosition(dataBean)) {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).line.setVisibility(View.GONE);
        } else {
            ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).line.setVisibility(View.VISIBLE);
        }
        ((ZhnaviItemEpidemicApplicationBinding) baseDataBindingHolder.getDataBinding()).applicationImg.setOnLongClickListener(new SaveImageLongClickListener(this, baseDataBindingHolder));
    }
}
