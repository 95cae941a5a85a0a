/*
 * Shows a static page about vehicle parameter regulations with two actions: the back control pops
 * this screen, and the link control opens a web page in an external app.
 */
package com.norrifen.ui.view.vehicle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleParameterRegulationBinding;
import com.norrifen.ui.view.base.BaseFragment;

public class VehicleRegulationParameterFragment extends BaseFragment<ZhnaviFragmentVehicleParameterRegulationBinding>
    implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_vehicle_parameter_regulation;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();

        } else  if (id == R.id.txt_webview) {
            // Hands the address to whichever installed app handles ACTION_VIEW for it; if no app
            // can view it, startActivity throws ActivityNotFoundException.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://xxgk.mot.gov.cn/jigou/fgs/201608/t20160830_2973474.html"));
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
