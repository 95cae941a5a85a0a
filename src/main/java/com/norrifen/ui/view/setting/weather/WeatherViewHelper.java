/*
 * Holds the weather-info fragment binding by passing it to BindingHolder and adds no behavior of
 * its own.
 */
package com.norrifen.ui.view.setting.weather;

import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherInfoBinding;
import com.norrifen.ui.view.base.BindingHolder;

public class WeatherViewHelper extends BindingHolder<ZhnaviFragmentWeatherInfoBinding> {

    public WeatherViewHelper(ZhnaviFragmentWeatherInfoBinding binding) {
        super(binding);
    }

}
