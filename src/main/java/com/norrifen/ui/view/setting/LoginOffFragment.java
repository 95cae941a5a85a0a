/*
 * Offers a back row that pops the navigation stack at once, with no upload step, and a log-off
 * button that only opens a confirmation dialog.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentLoginOffBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

public class LoginOffFragment extends BaseFragment<ZhnaviFragmentLoginOffBinding> implements  View.OnClickListener {


    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_login_off;
    }

    @Override
    protected void initViews() {
        // Only a click listener is set, since the screen has no switches.
        binding.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
        else if (id == R.id.btn_login_off) {
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setExtraText(getContext().getString(R.string.zhnavi_personal_logoff_tip));
            dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_personal_logoff_sure));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            dialog.setOnClickLeftAndRightBtnListener(new LogOffConfirmListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
