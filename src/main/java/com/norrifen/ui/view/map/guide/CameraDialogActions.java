/*
 * Reacts to the two choices of a camera dialog: picking an existing image from the gallery, or
 * capturing a new photo. Both paths start an activity for result with request code 3 from the
 * controller's fragment, then dismiss the dialog. The capture path first inserts a MediaStore row
 * and stores its uri in the controller's photoUri field. If the camera or storage permission is
 * missing, it instead requests both with code 18 and leaves the dialog open.
 */
package com.norrifen.ui.view.map.guide;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCameraDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles "album" and "take photo" click events emitted by {@link ZHCameraDialog}.
 *
 * <p>Holds a reference to the {@link GuideMapReportController} so that the uri of the
 * captured photo can be stored on it.</p>
 */
class CameraDialogActions implements ZHCameraDialog.CameraActionListener {
    final GuideMapReportController controller;
    final ZHCameraDialog dialog;

    CameraDialogActions(GuideMapReportController controller, ZHCameraDialog dialog) {
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public void onAlbumClick() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        controller.getFragmentRef().get().startActivityForResult(intent, 3);
        dialog.dismiss();
    }

    @Override
    public void onTakePhotoClick() {
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(AppState.getAppContext(), Manifest.permission.CAMERA);
        int storagePermissionCheck = ContextCompat.checkSelfPermission(AppState.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Both permissions must already be granted; if either one is missing, the request at the
        // end runs instead.
        if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
                && storagePermissionCheck == PackageManager.PERMISSION_GRANTED) {
            // Permissions already granted — launch the camera directly
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Build a timestamped title for the saved photo
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, timeStamp);

            // The new row, titled with the timestamp, becomes the camera's output target through
            // EXTRA_OUTPUT. Its uri is kept on the controller rather than in a local.
            controller.photoUri = AppState.getAppContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, controller.photoUri);
            controller.getFragmentRef().get().startActivityForResult(photoIntent, 3);
            dialog.dismiss();
            return;
        }

        // Request camera + storage permissions from the user.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // The app context is cast to Activity for the request. Code 18 identifies the answer, and
        // this path does not dismiss the dialog.
        ActivityCompat.requestPermissions((android.app.Activity) AppState.getAppContext(), permissions, 18);

    }

}
