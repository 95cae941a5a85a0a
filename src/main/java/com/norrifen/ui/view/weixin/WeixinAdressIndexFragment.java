/*
 * Entry screen for the address-photo feature, with buttons leading to the photo chooser, to the
 * usage instructions, or back. On creation it goes straight to the instructions unless the
 * first-start setting reads as true.
 */
package com.norrifen.ui.view.weixin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAdressIndexBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class WeixinAdressIndexFragment extends BaseFragment<ZhnaviFragmentWeixinAdressIndexBinding>
        implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_weixin_adress_index;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_choose) {
            NavigateUtil.navigate(this, R.id.weixinAdressIndexFragment, R.id.action_weixinAdressIndexFragment_to_weixinAdressChoosePhotoFragment);
        } else if (id == R.id.btn_use_method) {
            NavigateUtil.navigate(this, R.id.weixinAdressIndexFragment, R.id.action_weixinAdressIndexFragment_to_weixinAdressUseMethodFragment);
        } else if (id == R.id.group_back) {
            NavigateUtil.popBackStack(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Boolean.valueOf yields true only for "true" in any letter case; any other value,
        // including null, yields false and triggers the jump to the instructions.
        boolean firstStart = Boolean.valueOf(NaviSettings.firstStartWeixinAddress.getValue());
        if (!firstStart) {
            NavigateUtil.navigate(this, R.id.weixinAdressIndexFragment, R.id.action_weixinAdressIndexFragment_to_weixinAdressUseMethodFragment);
        }
    }
}
