/*
 * Shows a welcome layout through data binding, adjusting full-screen and status-bar settings on
 * creation and dropping the root background when the view is destroyed.
 */
package com.norrifen.ui.view.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWelcomeBinding;
import com.norrifen.util.LayoutUtils;

public class WelcomeFragment extends Fragment {

    private ZhnaviFragmentWelcomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutUtils.setFullScreen(getActivity(), false);
        LayoutUtils.setStatusMap(getActivity(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zhnavi_fragment_welcome, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the background drops the view's reference to its drawable once the view is
        // gone.
        binding.rootLayout.setBackground(null);
    }
}
