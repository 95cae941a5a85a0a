/*
 * Toggles the voiceUpDontTip setting on each click and mirrors it on the given check box. It then
 * colours the txt_no_longer_tip text in the stored content view: the blue colour when checked, the
 * grey one otherwise. It also reads MapRoamFragment.hasShownVolumeDialog.
 */
package com.norrifen.ui.view.map;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;

public final class RoamNoLongerTipToggleListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final View view;

    public RoamNoLongerTipToggleListener(CheckBox checkBox, View view) {
        this.checkBox = checkBox;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = this.checkBox;
        // The clicked view is not used; the text is looked up in the view given at construction.
        View contentView = this.view;
        boolean shownVolumeDialog = MapRoamFragment.hasShownVolumeDialog;
        // The setting is the source of truth: it is flipped first, and the check box is then set
        // from it.
        NaviSettings.voiceUpDontTip.setValue(!NaviSettings.voiceUpDontTip.getValue());
        checkBox.setChecked(NaviSettings.voiceUpDontTip.getValue());
        TextView textView = contentView.findViewById(R.id.txt_no_longer_tip);
        if (checkBox.isChecked()) {
            textView.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            textView.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        }
    }
}
