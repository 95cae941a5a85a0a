/*
 * Handles the two choices of a camera dialog on behalf of ReportContentFragment: picking an
 * existing gallery image or capturing a new photo. Both paths launch an activity through the
 * fragment, so the outcome comes back to the fragment's onActivityResult, with request code 1 for
 * the album and 3 for the camera. The camera path first creates a MediaStore entry and stores its
 * Uri in fragment.photoUri before launching. That Uri is then on the fragment when the capture
 * result arrives.
 */
package com.norrifen.ui.view.report;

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

class ReportContentPhotoListener implements ZHCameraDialog.CameraActionListener {
    final ReportContentFragment fragment;
    final ZHCameraDialog dialog;

    ReportContentPhotoListener(ReportContentFragment fragment, ZHCameraDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onAlbumClick() {
        // ACTION_PICK on the external images collection lets the user choose an existing picture,
        // and the picked Uri comes back as the result data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, 1);
        dialog.dismiss();
    }

    @Override
    public void onTakePhotoClick() {
        final int cameraPermissionCode = ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CAMERA);
        final int writePermissionCode = ContextCompat.checkSelfPermission(fragment.getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // If either camera or storage-write permission is missing, only a permission request is
        // made and the dialog stays open, so the user taps again after granting. The request is
        // sent through the app context cast to Activity, which requires that context to be an
        // Activity.
        if (cameraPermissionCode != PackageManager.PERMISSION_GRANTED ||
                writePermissionCode != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions((Activity) AppState.getAppContext(), permissions, 18);
        } else {
            Intent takePhotoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, timeStamp);
            // Inserting a row with only a timestamp title, for example "yyyy_MM_dd_HH_mm_ss"
            // formatted from the current time, creates the destination Uri that EXTRA_OUTPUT tells
            // the camera app to write into.
            fragment.photoUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, fragment.photoUri);
            fragment.startActivityForResult(takePhotoIntent, 3);
            dialog.dismiss();
        }
    }
}
