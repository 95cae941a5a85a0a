/*
 * Voice help page with four tabs, each backed by its own content layout. showTab marks one tab
 * header as selected, clears the shared content container and inflates that tab's layout into it.
 * selectedTab remembers the open index, and initViews opens the tab it holds, which is 0 at first.
 * The back control pops the navigation back stack.
 */
package com.norrifen.ui.view.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVoiceHelpCenterBinding;
import com.norrifen.ui.view.base.BaseFragment;

public class VoiceHelpCenterFragment extends BaseFragment<ZhnaviFragmentVoiceHelpCenterBinding> implements View.OnClickListener {

    /**
     * Index of the open tab, 0 to 3 for navi, route, place and other; it starts at 0, so the navi
     * tab shows when the page first opens.
     */
    private int selectedTab = 0;

    /**
     * Holds the view most recently inflated by showTab; each call replaces it.
     */
    private View contentView;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_voice_help_center;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        showTab(selectedTab);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void showTab(int tabPosition) {
        // Clearing first keeps only one tab's content in the container; without it each tap would
        // stack another layout below the last.
        binding.layContent.removeAllViews();
        if (tabPosition == 0) {
            binding.layNavi.setSelected(true);
            binding.layRoute.setSelected(false);
            binding.layPlace.setSelected(false);
            binding.layOther.setSelected(false);

            // Inflating with a null parent drops the root layout parameters from the XML; addView
            // then gives the view the container's default parameters.
            contentView = View.inflate(getContext(), R.layout.zhnavi_item_navi_content, null);
        } else if (tabPosition == 1) {
            binding.layNavi.setSelected(false);
            binding.layRoute.setSelected(true);
            binding.layPlace.setSelected(false);
            binding.layOther.setSelected(false);

            contentView = View.inflate(getContext(), R.layout.zhnavi_item_route_content, null);
        } else if (tabPosition == 2) {
            binding.layNavi.setSelected(false);
            binding.layRoute.setSelected(false);
            binding.layPlace.setSelected(true);
            binding.layOther.setSelected(false);

            contentView = View.inflate(getContext(), R.layout.zhnavi_item_place_content, null);
        } else if (tabPosition == 3) {
            binding.layNavi.setSelected(false);
            binding.layRoute.setSelected(false);
            binding.layPlace.setSelected(false);
            binding.layOther.setSelected(true);

            contentView = View.inflate(getContext(), R.layout.zhnavi_item_other_content, null);
        }

        binding.layContent.addView(contentView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this)
                    .popBackStack();
        } else if (id == R.id.lay_navi) {
            // Each tab header maps to a fixed index: tapping lay_route, for example, calls
            // showTab(1), which selects only layRoute and shows the route content, then stores 1
            // in selectedTab.
            showTab(0);
            selectedTab = 0;
        } else if (id == R.id.lay_route) {
            showTab(1);
            selectedTab = 1;
        } else if (id == R.id.lay_place) {
            showTab(2);
            selectedTab = 2;
        } else if (id == R.id.lay_other) {
            showTab(3);
            selectedTab = 3;
        }
    }
}
