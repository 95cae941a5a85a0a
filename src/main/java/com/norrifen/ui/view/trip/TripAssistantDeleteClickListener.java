/*
 * Handles a delete tap on a trip plan in the assistant list. It builds a centered
 * confirm-and-cancel dialog with a caution text and a red-tinted message, then shows it. The
 * tapped plan's key is read here and passed to TripPlanDeleteListener, which removes the plan only
 * when the right button is pressed.
 */
package com.norrifen.ui.view.trip;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.trip.adapter.TripAssistantAdapter;

public final class TripAssistantDeleteClickListener implements TripAssistantAdapter.OnTripClickListener {
    public final TripAssistantFragment assistantFragment;

    @Override
    public final void onPageClick(ZHTripPageInfo it) {
        TripAssistantFragment assistantFragment = this.assistantFragment;
        // The key is copied into an int now, so the listener acts on the plan that was tapped,
        // whatever happens to the page object later.
        int planId = it.getKey();
        ZHCustomDialog confirmDialog = new ZHCustomDialog(assistantFragment.getContext());
        confirmDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        confirmDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        confirmDialog.setExtraText(assistantFragment.getString(R.string.zhnavi_trip_assistant_delete_caution));
        confirmDialog.setTitleAndMessage(
                assistantFragment.getContext().getString(R.string.zhnavi_dialog_cancel),
                assistantFragment.getContext().getString(R.string.zhnavi_dialog_delete1));
        confirmDialog.setMessageColor(assistantFragment.getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

        TripPlanDeleteListener planDeleteListener = new TripPlanDeleteListener(assistantFragment, confirmDialog, planId);
        // The button listener is attached before show() so both buttons are handled as soon as the
        // dialog appears.
        confirmDialog.setOnClickLeftAndRightBtnListener(planDeleteListener);
        confirmDialog.show();
    }

    public TripAssistantDeleteClickListener(TripAssistantFragment assistantFragment) {
        this.assistantFragment = assistantFragment;
    }
}
