/*
 * Provides a test screen with one switch that stores the "datastore_test" flag in the private
 * "test" SharedPreferences file and forwards it to FDLogic. initViews sets the switch from the
 * stored value, defaulting to false. onCheckedChanged writes each toggle back and passes the same
 * value to FDLogic.
 */
package com.norrifen.ui.view.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.ellaza.android.logic.FDLogic;
import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTestSettingBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;

public class TestSettingFragment extends BaseFragment<ZhnaviFragmentTestSettingBinding> implements
        View.OnClickListener, SwitchButton.OnCheckedChangeListener
{
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected int getLayoutId()
    {
        return R.layout.zhnavi_fragment_test_setting;
    }

    @Override
    protected void initViews()
    {
        binding.setOnClickListener(this);
        binding.setOnCheckedChangeListener(this);

        // The editor is created once and reused for every toggle; it and preferences both point at
        // the same "test" file.
        editor = AppState.getAppContext().getSharedPreferences("test", Context.MODE_PRIVATE).edit();

        preferences = AppState.getAppContext().getSharedPreferences("test", Context.MODE_PRIVATE);
        boolean dataStoreTest = preferences.getBoolean("datastore_test", false);
        binding.switchButton.setChecked(dataStoreTest);
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if (viewId == R.id.group_back)
        {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
        // Only the data-store test switch is handled; changes from any other switch are ignored.
        if (view.getId() == R.id.swBtn_datastoretest)
        {
            editor.putBoolean("datastore_test", isChecked);
            // commit() writes synchronously on the calling thread; its success result is not
            // checked.
            editor.commit();
            // FDLogic is updated after the preference is written, so the stored value and the
            // runtime setting match.
            FDLogic.getInstance().setDataStoreTest(isChecked);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
