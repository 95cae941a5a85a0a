/*
 * Shows a static terms-of-service screen whose only behaviour is returning to the previous
 * destination.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTermsOfServiceBinding;
import com.norrifen.ui.view.base.BaseFragment;

/**
 * 服务条款
 */
public class TermsOfServiceFragment extends BaseFragment<ZhnaviFragmentTermsOfServiceBinding> implements
        View.OnClickListener
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.zhnavi_fragment_terms_of_service;
    }

    @Override
    protected void initViews()
    {
        // The layout's clickable views send their clicks to onClick through this binding variable.
        binding.setOnClickListener(this);

    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if (viewId == R.id.group_back)
        {
            // Pops the back stack directly through the NavController found for this fragment.
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

}
