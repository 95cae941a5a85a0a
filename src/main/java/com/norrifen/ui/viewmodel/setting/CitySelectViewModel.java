package com.norrifen.ui.viewmodel.setting;

import androidx.lifecycle.ViewModel;

/**
 * 城市选择VM
 */
public class CitySelectViewModel extends ViewModel {
}
