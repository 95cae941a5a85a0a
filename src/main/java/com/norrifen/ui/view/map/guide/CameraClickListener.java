/*
 * Forwards clicks on the report form's camera button to the controller, which either shows the
 * saved photo or opens the camera dialog.
 */
package com.norrifen.ui.view.map.guide;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final GuideMapReportController controller;

    CameraClickListener(GuideMapReportController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        GuideMapReportController.openPhotoOrCamera(controller);
    }
}
