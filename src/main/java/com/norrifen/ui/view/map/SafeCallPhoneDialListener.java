package com.norrifen.ui.view.map;

import android.view.View;

import com.norrifen.util.ZHTelephoneCallHelper;

class SafeCallPhoneDialListener implements View.OnClickListener {
    final MapSafeCallFragment fragment;
    final int position;

    SafeCallPhoneDialListener(MapSafeCallFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position must be a valid row of sEmergencyPhones; column 1 of that row is the number
        // dialled.
        ZHTelephoneCallHelper.getInstance().TelephoneCall(MapSafeCallFragment.sEmergencyPhones[position][1]);
    }
}
