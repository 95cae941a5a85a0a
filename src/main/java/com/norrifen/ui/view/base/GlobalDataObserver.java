/*
 * Singleton observer that BaseFragment registers for vehicle list changes; each change reselects
 * the car stored in NaviSettings.selectCar through the static global view model.
 */
package com.norrifen.ui.view.base;

import androidx.lifecycle.Observer;

import com.norrifen.ui.config.NaviSettings;

import java.util.List;

public final class GlobalDataObserver implements Observer {

    public static final GlobalDataObserver instance = new GlobalDataObserver();

    @Override
    public final void onChanged(Object o) {

        List vehicleList = (List) o;
        BaseFragment.globalViewModel.selectCar(NaviSettings.selectCar.getValue());
    }

    private GlobalDataObserver() {
    }
}
