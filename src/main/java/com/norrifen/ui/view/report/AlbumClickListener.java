package com.norrifen.ui.view.report;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Album choice of the add-photo dialog: opens the gallery picker, whose result returns to the
 * fragment with request code 1.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public AlbumClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        fragment.startActivityForResult(intent, 1);
    }
}
