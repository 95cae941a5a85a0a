package com.norrifen.ui.view.map;

import android.view.View;

import com.norrifen.util.ZHTelephoneCallHelper;

class SafeCallContactDialListener implements View.OnClickListener {
    final MapSafeCallFragment fragment;
    final int position;

    SafeCallContactDialListener(MapSafeCallFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position must be a valid row of sInsurancePhones; column 1 of that row is the number
        // dialled.
        ZHTelephoneCallHelper.getInstance().TelephoneCall(MapSafeCallFragment.sInsurancePhones[position][1]);
    }
}
