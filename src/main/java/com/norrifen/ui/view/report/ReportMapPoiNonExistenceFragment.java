/*
 * Form for reporting that a map POI no longer exists: the user enters a description, optional
 * contact number and optional photo, then submits to ReportManage. A photo comes from the gallery
 * or camera, goes through the system crop activity into a fixed FileProvider file, and is
 * compressed; the compressed file's path is what gets submitted. onActivityResult links the steps
 * through request codes 1 (album), 3 (camera) and 2 (crop), and photoUri and cropOutputUri carry
 * the images between them. The POI comes from the fragment arguments. The
 * ReportMapPoiNonExistenceNetListener registered at submit handles the result and is removed in
 * onDestroy.
 */
package com.norrifen.ui.view.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.ellaza.android.report.ReportInfoPoiUnavilalbe;
import com.ellaza.android.report.ReportManage;
import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorNonexistenceBinding;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.dialog.ZHBaseDialog;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportMapPoiNonExistenceFragment extends BaseFragment<ZhnaviFragmentMapErrorNonexistenceBinding> implements View.OnClickListener {

    /**
     * Read from the "poiItem" argument in onCreate; when it stays null the report is sent without
     * coordinates or address.
     */
    private PoiItem poiItem = null;
    /**
     * Empty means no photo attached; set after a crop is compressed and reset to empty when the
     * user deletes the photo.
     */
    private String picturePath= "";
    /**
     * FileProvider Uri of temp.jpg in the app files directory, built in onCreate; every crop
     * writes over this same file.
     */
    private Uri cropOutputUri;
    /**
     * Source image for cropping: the Uri picked from the gallery, or the MediaStore entry created
     * for a camera capture.
     */
    private Uri photoUri;

    private ZHAddPhotoDialog photoDialog;
    /**
     * Opens the gallery under request code 1 and closes the photo dialog straight away.
     */
    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
            photoDialog.dismiss();
        }
    };
    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int cameraPermissionCode = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
            final int writePermissionCode = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Missing camera or storage-write permission only triggers a request through the app
            // context cast to Activity; the camera is not opened until the user taps again.
            if (cameraPermissionCode != PackageManager.PERMISSION_GRANTED ||
                    writePermissionCode != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions((Activity) AppState.getAppContext(), permissions, 18);
            } else {
                Intent takePhotoIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, timeStamp);
                // The pre-created entry becomes photoUri, so onActivityResult can still crop it if
                // the camera returns no data. Unlike the album path, this path does not dismiss
                // the dialog.
                photoUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePhotoIntent, 3);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_error_nonexistence;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {

        // The layout's data binding routes view clicks to onClick below.
        binding.setOnClickListener(this);

        initTextWatchers();
        // Any dialog left from an earlier view is dismissed and dropped, and onClick creates a new
        // one the next time the camera image is tapped.
        if (photoDialog != null) {
            photoDialog.dismiss();
            photoDialog = null;
        }
    }
    /**
     * Moves the caret to the end of the text and, if asked, shows the keyboard with flag 1, which
     * is InputMethodManager.SHOW_IMPLICIT.
     */
    private void focusEditTextAndShowInput(EditText et, boolean showInput) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.setSelection(et.length());
        if (showInput) {
            InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et, 1);
        }
    }

    /**
     * Each field's clear button tracks its text. The description button shows only while the field
     * has text and focus, checked on both text and focus changes. The contact button also hides on
     * focus loss, but its text watcher ignores focus.
     */
    private void initTextWatchers() {
        binding.descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing through the delete button sets empty text, which runs this watcher and
                // hides the button again.
                if (s.toString().length() > 0 && binding.descriptionEdit.hasFocus()) {
                    binding.secondButton.setVisibility(View.VISIBLE);
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
            }
        });
        binding.descriptionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.descriptionEdit.getText().toString())) {
                        binding.secondButton.setVisibility(View.GONE);
                    } else {
                        binding.secondButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
            }
        });

        binding.contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the description watcher, focus is not checked here, so a programmatic
                // non-empty setText can show the button on an unfocused field.
                if (s.toString().length() > 0) {
                    binding.firstButton.setVisibility(View.VISIBLE);
                } else {
                    binding.firstButton.setVisibility(View.GONE);
                }
            }
        });

        binding.contactEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(binding.contactEdit.getText().toString())) {
                        binding.firstButton.setVisibility(View.GONE);
                    } else {
                        binding.firstButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.firstButton.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED; a cancelled gallery, camera or crop step
        // returns here and changes no state.
        if (resultCode == 0) {
            return;
        }
        if (requestCode == 1) {
            // A gallery result without a Uri stops the flow here, before cropping.
            if ((data == null) || (data.getData() == null)) {
                return;
            }

            photoUri = data.getData();

            startCrop(photoUri);
        } else if (requestCode == 2) {
            // The cropped file is compressed into a new file, whose path becomes picturePath for
            // submission; the preview then loads it and the photo area is shown.
            if (cropOutputUri != null && cropOutputUri != null) {
                File oriaginFile = new CompressHelper.Builder(getContext()).build().compressToFile(cropOutputUri);
                picturePath = oriaginFile.getPath();
                ZHGlideHelper.loadUrl(getContext(), oriaginFile.getPath(), binding.roundImage);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 3) {
            // Camera apps given EXTRA_OUTPUT may return no data Uri; in that case the MediaStore
            // entry created before launch is cropped instead.
            if ((data != null) && (data.getData() != null)) {
                photoUri = data.getData();
            }

            startCrop(photoUri);
        }
    }

    /**
     * Asks the system crop action for a square 1:1 crop scaled to 768 by 768 pixels, saved as JPEG
     * into cropOutputUri and returned under request code 2. The ClipData and read/write grant
     * flags let the crop app open the FileProvider Uri. With return-data false, the image is not
     * expected inside the result intent, only in the file.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 768);
        intent.putExtra("outputY", 768);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropOutputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onClick(View view) {
        int Id = view.getId();
        if (Id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (Id == R.id.btn_des_del) {
            binding.descriptionEdit.setText("");
        } else if (Id == R.id.btn_contact_del) {
            binding.contactEdit.setText("");
        } else if (Id == R.id.img_camera) {
            // The dialog is created once and reused; its layout and listeners are set again before
            // each show.
            if (photoDialog == null) {
                photoDialog = new ZHAddPhotoDialog(getContext());
            }
            ZHBaseDialog photoDialog = this.photoDialog;

            // Portrait uses a full-width, content-high dialog. Landscape uses a fixed width, the
            // measured height of groupRound, and a left margin equal to the landscape margin plus
            // the shadow width, for example 20 px + 4 px = 24 px.
            if (isPortrait()) {
                LinearLayout.LayoutParams addPhotoParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                photoDialog.resetContentView(addPhotoParams);
            } else {
                LinearLayout.LayoutParams addPhotoParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                addPhotoParams.width = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_width);
                addPhotoParams.height = binding.groupRound.getMeasuredHeight();
                int leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
                leftMargin = leftMargin + getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width);
                addPhotoParams.leftMargin = leftMargin;
                photoDialog.resetContentView(addPhotoParams);
            }

            this.photoDialog.setCameraClickListener(cameraClickListener);
            this.photoDialog.setAlbumClickListener(albumClickListener);
            this.photoDialog.show();
        } else if (Id == R.id.lay_camera_del) {//点击删除图片
            // Deleting restores the placeholder image and clears picturePath, so the next
            // submission carries no photo.
            binding.roundImage.setImageResource(R.drawable.zhnavi_btn_report_loadingphoto);
            binding.contentLayout.setVisibility(View.GONE);
            picturePath = "";
        } else if (Id == R.id.btn_map_poi_report_submit) {
            // Ignores a repeated tap within the double-click window so that one report is not
            // submitted twice.
            if (CoordinateConverter.isDoubleClick()) {
                return;
            }
            // An empty description is allowed, but 1 to 4 characters are rejected; for example
            // "abc" (3) shows the error and refocuses the field, while "abcde" (5) passes.
            if ((binding.descriptionEdit.getText().toString().length() < 5)
                    && (binding.descriptionEdit.getText().toString().length() > 0)) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_description_1);
                focusEditTextAndShowInput(binding.descriptionEdit, true);
            } else if (!TextUtils.isEmpty(binding.contactEdit.getText().toString()) && !ZhNaviStringHelper.isPhoneNumberValid(binding.contactEdit.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                focusEditTextAndShowInput(binding.contactEdit, true);
            } else {
                ReportInfoPoiUnavilalbe reportInfo = new ReportInfoPoiUnavilalbe();
                if(poiItem != null) {
                    reportInfo.setLon(poiItem.getPosition().getLongitude());
                    reportInfo.setLat(poiItem.getPosition().getLatitude());
                    reportInfo.setPosition(poiItem.getAddress());
                }
                reportInfo.setType(116);
                reportInfo.setContact(binding.contactEdit.getText().toString());
                reportInfo.setDetail(binding.descriptionEdit.getText().toString());
                reportInfo.setPicturePath(picturePath);
                // The listener must be registered before the native call so that the result
                // reaches this fragment; onDestroy removes it.
                ReportManage.setReportManageListener(new ReportMapPoiNonExistenceNetListener(this));
                ReportManage.nativeAddReportInfoPoiUnavilalbe(reportInfo);
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The authority is the package name plus ".fileProvider" and must match a FileProvider the
        // app declares; the file itself is created only when the crop writes into it.
        cropOutputUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider",
                new File(getContext().getFilesDir(), "temp.jpg"));
        Bundle bundle = getArguments();
        if (bundle != null) {
            poiItem = bundle.getParcelable("poiItem");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener registered at submit when the fragment is destroyed.
        ReportManage.removeReportManageListener();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denied camera permission gives feedback, a toast saying the camera permission was
        // not obtained; a denied storage permission is silent.
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA)) { // 相机权限
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取相机权限失败");
                }
            }
        }
    }

}
