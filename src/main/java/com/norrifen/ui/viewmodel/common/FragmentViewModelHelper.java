/*
 * Builds a ViewModelProvider bound to the given fragment, so view models taken from it share that
 * fragment's lifetime.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * View models scoped to one fragment.
 */
public class FragmentViewModelHelper {
    private final ViewModelProvider provider;

    public FragmentViewModelHelper(Fragment fragment) {
        provider = new ViewModelProvider(fragment);
    }
}
