package com.norrifen.ui.viewmodel.search;

import androidx.lifecycle.ViewModel;

/**
 * 城市限行
 */
public class SearchCityRestrictionViewModel extends ViewModel {
}
