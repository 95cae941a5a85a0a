package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.ViewModel;

/**
 * 我的足迹
 */
public class TripFootPrintListViewModel extends ViewModel {
}
