/*
 * Click handler that flips the stored safeRouteDontTip setting, then makes the check box and the
 * colour of the tip text follow the stored value.
 */
package com.norrifen.ui.navi.popup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;

public final class NoRemindToggleListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final View tipContainer;

    @Override
    public final void onClick(View view) {
        NaviSettings.safeRouteDontTip.setValue(!NaviSettings.safeRouteDontTip.getValue());
        // The box is set from the setting rather than toggled, so what it shows cannot drift from
        // what was saved.
        checkBox.setChecked(NaviSettings.safeRouteDontTip.getValue());
        TextView textView = tipContainer.findViewById(R.id.txt_no_longer_tip);
        if (checkBox.isChecked()) {
            textView.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            textView.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        }
    }

    public NoRemindToggleListener(CheckBox checkBox, View tipContainer) {
        this.checkBox = checkBox;
        this.tipContainer = tipContainer;
    }
}
