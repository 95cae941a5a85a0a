/*
 * Runs a form for correcting a map point of interest: the PoiItem passed as the "poiItem" argument
 * prefills the name, address and phone fields, and each field shows its clear button only while it
 * holds text. A photo comes from the camera or the album, goes through a system crop into one
 * fixed file, is compressed, and its path is kept in picturePath for the report. On submit the
 * fields are checked in order; the first failure shows a toast and focuses that field. A form that
 * passes is packed into a ReportInfoSupplement and handed to ReportManage. onCreate must build
 * cropOutputUri before any crop starts, and the report listener set on submit is removed in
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
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.ellaza.android.report.ReportInfoSupplement;
import com.ellaza.android.report.ReportManage;
import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorUpdateBinding;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.dialog.ZHBaseDialog;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.toast.ToastUtil;

import common.base.app.util.BundleHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:
 * 地图错误纠正
 */
public class ReportMapPoiInfoUpdateFragment extends BaseFragment<ZhnaviFragmentMapErrorUpdateBinding> implements View.OnClickListener {

    /**
     * Content URI of temp.jpg in the app's files directory, built once in onCreate; every crop
     * writes to this same file, so each new photo replaces the last.
     */
    private Uri cropOutputUri;
    /**
     * Image the next crop reads from: a picked image's URI, or the MediaStore entry the camera
     * listener creates before capture.
     */
    private Uri selectedImageUri;
    /**
     * Path of the compressed, cropped photo sent with the report; an empty string means no photo
     * is attached.
     */
    private String picturePath = "";
    /**
     * Stays null when no "poiItem" argument is given; prefill and the coordinates in the report
     * are then skipped.
     */
    private PoiItem poiItem = null;
    private ZHAddPhotoDialog addPhotoDialog;

    /**
     * Makes the field focusable, focuses it and puts the cursor after the last character; the
     * keyboard opens only when isFocus is true, and the flag value 1 is
     * InputMethodManager.SHOW_IMPLICIT.
     */
    private void focusEditText(EditText editView, boolean isFocus) {
        editView.setFocusable(true);
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();
        editView.setSelection(editView.length());
        if (isFocus) {
            InputMethodManager inputMethodManager = (InputMethodManager) editView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editView, 1);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_error_update;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        // Registers this fragment as the binding's click handler; onClick then tells the buttons
        // apart by view id.
        binding.setOnClickListener(this);

        // Watchers are attached before the prefill below, so setText on the address and phone
        // fields already triggers their watchers.
        bindInputListeners();

        // Each field is filled only when the PoiItem value is non-null, so a missing value leaves
        // the field at its layout default.
        if (poiItem != null) {
            if (poiItem.getName() != null) {
                binding.nameEdit.setText(poiItem.getName());
            }

            if (poiItem.getAddress() != null) {
                binding.addressEdit.setText(poiItem.getAddress());
            }

            if (poiItem.getTelephone() != null) {
                binding.businessPhoneEdit.setText(poiItem.getTelephone());
            }
        }

        // Drops any dialog left from an earlier view, so the next camera tap builds a fresh one
        // from the current context.
        if (addPhotoDialog != null) {
            addPhotoDialog.dismiss();
            addPhotoDialog = null;
        }
    }

    private void bindInputListeners() {
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name field's clear button also needs focus, so text set by initViews while
                // the field is unfocused keeps it hidden.
                if (s.toString().length() > 0 && binding.nameEdit.hasFocus()) {
                    binding.sixthButton.setVisibility(View.VISIBLE);
                } else {
                    binding.sixthButton.setVisibility(View.GONE);
                }
            }
        });
        binding.nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the button follows whether the field has text; on losing focus
                // it is always hidden, so only the focused field shows its clear button.
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.nameEdit)) {
                        binding.sixthButton.setVisibility(View.GONE);
                    } else {
                        binding.sixthButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.sixthButton.setVisibility(View.GONE);
                }
            }
        });

        binding.addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the name watcher, this one ignores focus, so prefilled address text shows
                // the button before the field is ever focused.
                if (s.toString().length() > 0) {
                    binding.firstButton.setVisibility(View.VISIBLE);
                } else {
                    binding.firstButton.setVisibility(View.GONE);
                }
            }
        });
        binding.addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.addressEdit)) {
                        binding.firstButton.setVisibility(View.GONE);
                    } else {
                        binding.firstButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.firstButton.setVisibility(View.GONE);
                }
            }
        });

        binding.businessPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same focus-free rule as the address field: prefilled phone text makes
                // secondButton visible at once.
                if (s.toString().length() > 0) {
                    binding.secondButton.setVisibility(View.VISIBLE);
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
            }
        });
        binding.businessPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.businessPhoneEdit)) {
                        binding.secondButton.setVisibility(View.GONE);
                    } else {
                        binding.secondButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.secondButton.setVisibility(View.GONE);
                }
            }
        });


        binding.descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description starts empty, so its clear button appears only after the user
                // types.
                if (s.toString().length() > 0) {
                    binding.fourthButton.setVisibility(View.VISIBLE);
                } else {
                    binding.fourthButton.setVisibility(View.GONE);
                }
            }
        });

        binding.descriptionEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.descriptionEdit)) {
                        binding.fourthButton.setVisibility(View.GONE);
                    } else {
                        binding.fourthButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.fourthButton.setVisibility(View.GONE);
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
                // As with the description, the contact field is not prefilled, so thirdButton
                // appears only once text is entered.
                if (s.toString().length() > 0) {
                    binding.thirdButton.setVisibility(View.VISIBLE);
                } else {
                    binding.thirdButton.setVisibility(View.GONE);
                }
            }
        });

        binding.contactEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.contactEdit)) {
                        binding.thirdButton.setVisibility(View.GONE);
                    } else {
                        binding.thirdButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.thirdButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancel from any of the three flows stops here, leaving the current photo and
        // picturePath as they were.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Request code 1 must carry the chosen image as the intent's data URI; without it nothing
        // is cropped.
        if (requestCode == 1) {
            if (intent == null || intent.getData() == null) {
                return;
            }
            selectedImageUri = intent.getData();
            startCrop(selectedImageUri);
        } else if (requestCode == 2) {
            if (cropOutputUri != null && cropOutputUri != null) {
                File file = new CompressHelper.Builder(getContext()).build().compressToFile(cropOutputUri);
                picturePath = file.getPath();
                ZHGlideHelper.loadUrl(getContext(), file.getPath(), binding.roundImage);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 3) {
            if (intent != null && intent.getData() != null) {
                selectedImageUri = intent.getData();
            }

            startCrop(selectedImageUri);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            NavHostFragment.findNavController(ReportMapPoiInfoUpdateFragment.this).popBackStack();
        } else if (v.getId() == R.id.btn_name_del) {
            binding.nameEdit.setText("");
        } else if (v.getId() == R.id.btn_addr_del) {
            binding.addressEdit.setText("");
        } else if (v.getId() == R.id.btn_business_phone_del) {
            binding.businessPhoneEdit.setText("");
        } else if (v.getId() == R.id.btn_des_del) {
            binding.descriptionEdit.setText("");
        } else if (v.getId() == R.id.img_camera) {
            if (addPhotoDialog == null) {
                addPhotoDialog = new ZHAddPhotoDialog(getContext());
            }

            ZHBaseDialog baseDialog = addPhotoDialog;
            if (isPortrait()) {
                baseDialog.resetContentView(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // In landscape the dialog takes a fixed width and the measured height of
                // groupRound, so it only lines up once that view has been laid out.
                params.width = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_width);
                params.height = binding.groupRound.getMeasuredHeight();

                // The left margin adds the landscape margin and the shadow width; with dimens of
                // 40 px and 8 px the dialog starts 48 px from the left.
                int leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
                leftMargin += getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width);

                params.leftMargin = leftMargin;
                baseDialog.resetContentView(params);
            }

            addPhotoDialog.setCameraClickListener(cameraClickListener);
            addPhotoDialog.setAlbumClickListener(albumClickListener);
            addPhotoDialog.show();

        } else if (v.getId() == R.id.lay_camera_del) {
            binding.roundImage.setImageResource(R.drawable.zhnavi_btn_report_loadingphoto);
            binding.contentLayout.setVisibility(View.GONE);
            picturePath = "";
        } else if (v.getId() == R.id.btn_contact_del) {
            binding.contactEdit.setText("");
        } else if (v.getId() == R.id.btn_map_poi_report_submit) {
            // When isDoubleClick returns true the tap is ignored, with no validation and no toast.
            if (CoordinateConverter.isDoubleClick()) {
                return;
            }

            // Name and address are required; the checks run in this order and only the first
            // failure is reported.
            if (BundleHelper.isTextEmpty(binding.nameEdit)) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_name);
                focusEditText(binding.nameEdit, true);
            } else if (BundleHelper.isTextEmpty(binding.addressEdit)) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_address);
                focusEditText(binding.addressEdit, true);
            }  else if (BundleHelper.getLength(binding.descriptionEdit) < 5 &&
                    BundleHelper.getLength(binding.descriptionEdit) > 0) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_description_1);
                focusEditText(binding.descriptionEdit, true);
            } else if (!BundleHelper.isTextEmpty(binding.contactEdit)
                    && !ZhNaviStringHelper.isPhoneNumberValid(binding.contactEdit.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                focusEditText(binding.contactEdit, true);
            } else {
                ReportInfoSupplement reportInfoSupplement = new ReportInfoSupplement();
                // Coordinates come only from the PoiItem, so with no argument the report is built
                // without longitude and latitude.
                if (poiItem != null) {
                    reportInfoSupplement.setLon(poiItem.getPosition().getLongitude());
                    reportInfoSupplement.setLat(poiItem.getPosition().getLatitude());
                    reportInfoSupplement.setPosition(poiItem.getAddress());
                }
                reportInfoSupplement.setRoadName(binding.nameEdit.getText().toString());
                reportInfoSupplement.setPosition(binding.addressEdit.getText().toString());
                reportInfoSupplement.setContactPhone(binding.contactEdit.getText().toString());
                reportInfoSupplement.setBusinessPhone(binding.businessPhoneEdit.getText().toString());
                reportInfoSupplement.setType(115);
                reportInfoSupplement.setDetail(binding.descriptionEdit.getText().toString());
                reportInfoSupplement.setPicturePath(picturePath);
                // The listener is set before the native call so the result reaches this fragment;
                // onDestroy removes it.
                ReportManage.setReportManageListener(new ReportMapPoiInfoUpdateNetListener(ReportMapPoiInfoUpdateFragment.this));
                ReportManage.nativeAddReportInfoSupplement(reportInfoSupplement);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The authority is the package name plus ".fileProvider", so the manifest's FileProvider
        // must use that authority and cover the files directory.
        cropOutputUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider",
                new File(getContext().getFilesDir(), "temp.jpg"));
        // With no arguments poiItem stays null, and the form opens empty.
        if (getArguments() != null) {
            poiItem = getArguments().getParcelable("poiItem");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReportManage.removeReportManageListener();
    }

    /**
     * Asks the system crop action for a square 1:1 crop scaled to 768 by 768 pixels; the result
     * comes back to onActivityResult as request code 2.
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
        // The cropped JPEG goes to cropOutputUri rather than into the result intent, since
        // return-data is false.
        intent.putExtra("output", cropOutputUri);
        // The output URI is also placed in ClipData with read and write grants so the crop app may
        // write into this app's FileProvider file.
        intent.setClipData(ClipData.newRawUri("output", cropOutputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 2);
    }

    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int cameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
            int writePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The camera opens only when both camera and storage write permission are granted;
            // otherwise both are requested, and the user must tap again afterwards.
            if (cameraPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The MediaStore entry is titled with the capture time in yyyy_MM_dd_HH_mm_ss
                // form, and the camera writes the full image into it.
                SimpleDateFormat date = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String times = date.format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, times);
                selectedImageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImageUri);

                startActivityForResult(intent, 3);
            } else {
                String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
                ActivityCompat.requestPermissions((Activity) AppState.getAppContext(), permissions, 18);
            }
        }
    };

    /**
     * The album option is handled by a separate AlbumClickListener built with this fragment.
     */
    private View.OnClickListener albumClickListener = new AlbumClickListener(ReportMapPoiInfoUpdateFragment.this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each result is read together with the permission at the same index; granting does not
        // reopen the camera.
        for (int i=0 ; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                // Only a CAMERA denial shows a toast; a storage denial is
                // silent.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取相机权限失败");
                }
            }
        }
    }
}
