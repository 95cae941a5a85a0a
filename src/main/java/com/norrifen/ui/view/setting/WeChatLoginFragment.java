/*
 * Login page whose only handled click is the back control, which pops the navigation back stack.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWechatLoginBinding;
import com.norrifen.ui.view.base.BaseFragment;

public class WeChatLoginFragment extends BaseFragment<ZhnaviFragmentWechatLoginBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_wechat_login;
    }

    @Override
    protected void initViews() {
        // Gives the layout binding this fragment as its click listener; onClick ignores every id
        // except group_back.
        binding.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // popBackStack returns to the previous destination on the navigation back stack.
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this)
                    .popBackStack();
        }
    }

}
