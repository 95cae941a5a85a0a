/*
 * Shows a swipeable introduction pager and leaves it for the browse-map screen. Tapping either the
 * skip group or the next button follows the same navigation action and then turns off the
 * newFunctionNavi setting. The pager adapter's image backgrounds are cleared when the view is
 * destroyed. A back key press is swallowed while the fragment is shown.
 */
package com.norrifen.ui.view.other;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationGuideBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class NavigationGuideFragment extends BaseFragment<ZhnaviFragmentNavigationGuideBinding> implements View.OnClickListener{

    ViewPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_navigation_guide;
    }

    @Override
    protected void initViews() {
        // The binding receives this fragment as its click listener, so clicks on the layout's
        // views arrive in onClick.
        binding.setOnClickListener(this);
        pagerAdapter = new ViewPagerAdapter(getContext(), binding.guidePager);
        binding.guidePager.setAdapter(pagerAdapter);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.group_skip){
            NavigateUtil.navigate(this, R.id.navigation_guideFragment, R.id.action_navigationguideFragment_to_browseMapFragment);
            // On both branches the setting is cleared after navigation has been requested.
            NaviSettings.newFunctionNavi.setValue(false);
        }else if(view.getId()==R.id.btn_next){
            NavigateUtil.navigate(this, R.id.navigation_guideFragment, R.id.action_navigationguideFragment_to_browseMapFragment);
            NaviSettings.newFunctionNavi.setValue(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pagerAdapter.clearImageBackgrounds();
    }

    @Override
    public boolean handleKeyDown(int keycode, KeyEvent event) {
        // Only a back key-down returns true and so is consumed. A back key-up and every other key
        // return false and pass on.
        boolean result = false;
        switch (keycode){
            case android.view.KeyEvent.KEYCODE_BACK:
                // Consume the back key press
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
