/*
 * Shows the privacy policy layout and goes back by popping the navigation back stack when the back
 * group is tapped.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentPrivacyPolicyBinding;
import com.norrifen.ui.view.base.BaseFragment;

/**
 * 隐私政策页
 */
public class PrivacyPolicyFragment extends BaseFragment<ZhnaviFragmentPrivacyPolicyBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_privacy_policy;
    }

    @Override
    protected void initViews() {
        // Routes the binding's taps to onClick.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only group_back is handled; other ids do nothing.
        if (id == R.id.group_back) {
            //返回
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
