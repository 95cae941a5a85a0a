/*
 * Click handler for a pass-check row: a tap dials the row's telephone number through
 * ZHTelephoneCallHelper, and nothing happens when that number is null or empty.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.text.TextUtils;
import android.view.View;

import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.util.ZHTelephoneCallHelper;

class PassCheckCallClickListener implements View.OnClickListener {
    final PassCheckAdapter adapter;
    final PassCheckModel.DataBean bean;

    PassCheckCallClickListener(PassCheckAdapter passCheckAdapter, PassCheckModel.DataBean dataBean) {
        adapter = passCheckAdapter;
        bean = dataBean;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(bean.getTel())) {
            ZHTelephoneCallHelper.getInstance().TelephoneCall(bean.getTel());
        }
    }
}
