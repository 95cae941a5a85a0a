/*
 * Closes the track selection view without loading anything: it detaches the view from the group
 * and clears the activity's reference.
 */
package com.norrifen.truck.mobile;

import android.view.View;
import android.view.ViewGroup;

class RemoveViewClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ViewGroup group;

    RemoveViewClickListener(MainActivity activity, ViewGroup group) {
        this.activity = activity;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Both checks keep repeated clicks harmless once the view is gone.
        if (activity.trackNotifyView != null && activity.trackNotifyView.getParent() != null) {
            group.removeView(activity.trackNotifyView);
            activity.trackNotifyView = null;
        }
    }
}
