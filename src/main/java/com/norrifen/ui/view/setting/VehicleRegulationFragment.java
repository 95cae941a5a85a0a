/*
 * Settings page that shows a fixed layout and handles two clicks: the back control pops the
 * navigation back stack, and a text item opens a fixed web page outside the app through an
 * ACTION_VIEW intent.
 */
package com.norrifen.ui.view.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleRegulationBinding;
import com.norrifen.ui.view.base.BaseFragment;

public class VehicleRegulationFragment extends BaseFragment<ZhnaviFragmentVehicleRegulationBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_vehicle_regulation;
    }

    @Override
    protected void initViews() {
        // Passes this fragment to the layout binding as its click listener, so the layout's click
        // bindings reach onClick.
        binding.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this)
                    .popBackStack();
        } else if (id == R.id.txt_webview) {
            // An implicit view intent leaves the choice of app to the system; startActivity throws
            // ActivityNotFoundException if no installed app can open the link.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("http://xxgk.mot.gov.cn/jigou/fgs/201608/t20160830_2973474.html");
            intent.setData(uri);
            getContext().startActivity(intent);
        }
    }

}
