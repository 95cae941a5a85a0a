/*
 * Shows a weather-warning screen. onCreate reads the text from the WEATHER_CONTENT argument.
 * initViews puts that text in the warning label, or a default tip string when it is empty. Tapping
 * the back group pops the navigation stack.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherWarningBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class WeatherWarningFragment extends BaseFragment<ZhnaviFragmentWeatherWarningBinding> implements View.OnClickListener {


    /**
     * Starts empty so the default tip appears when no arguments are given; getString returns null
     * when the key is missing, and TextUtils.isEmpty treats that as empty too.
     */
    private String weatherContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_weather_warning;
    }

    @Override
    protected void initViews() {

        binding.setOnClickListener(this);

        if (TextUtils.isEmpty(weatherContent)) {
            binding.warningText.setText(R.string.zhnavi_weather_warning_tip);
        } else {
            binding.warningText.setText(weatherContent);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.group_back) {
            NavigateUtil.popBackStack(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            weatherContent = arguments.getString("WEATHER_CONTENT");
        }
    }
}
