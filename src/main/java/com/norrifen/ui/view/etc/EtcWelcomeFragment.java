/*
 * Introductory ETC screen whose start button navigates to the bill screen; it also records that
 * the welcome has been shown.
 */
package com.norrifen.ui.view.etc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentEtcWelcomeBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class EtcWelcomeFragment extends BaseFragment<ZhnaviFragmentEtcWelcomeBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_etc_welcome;
    }

    @Override
    protected void initViews() {

        // Layout clicks go to onClick, where only btn_start does anything.
        binding.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start) {
            NavigateUtil.navigate(this, R.id.etcWelcomeFragment, R.id.action_etcWelcomeFragment_to_etcBillFragment);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set as soon as the fragment is created, before the start button is pressed,
        // so it is set even if the user leaves without pressing start.
        NaviSettings.skipEtcWelcome.setValue(true);
    }
}
