/*
 * Runs a form for reporting a wrong POI address, with an address field prefilled from the
 * "poiItem" argument, a description, an optional phone number and an optional photo. The photo
 * takes one of two routes: the camera (request 3) or an album pick (request 1). Both routes feed a
 * crop (request 2) that writes to the fixed cropUri set in onCreate, and the crop result is
 * compressed into the file whose path goes into picturePath. On submit, onClick checks the fields
 * in a set order, fills a ReportInfoWrongAddress and passes it to ReportManage with a listener
 * built on this fragment. onDestroy removes that listener.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.ellaza.android.report.ReportInfoWrongAddress;
import com.ellaza.android.report.ReportManage;
import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapErrorAddressBinding;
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
 * The fragment is its own click listener: initViews hands it to the binding, and onClick branches
 * on the clicked view's id.
 */
public class ReportMapPoiAddressFragment extends BaseFragment<ZhnaviFragmentMapErrorAddressBinding> implements
        View.OnClickListener {

    /**
     * Created lazily on the first img_camera tap and reused after that; initViews dismisses and
     * drops any leftover instance so a rebuilt view starts with no dialog showing.
     */
    private ZHAddPhotoDialog photoDialog;
    /**
     * Stays null when there are no arguments or no "poiItem" entry; then nothing is prefilled, the
     * unchanged-address check is skipped and no coordinates are sent.
     */
    private PoiItem poiItem = null;
    /**
     * cropUri is fixed in onCreate, so every crop overwrites the same temp.jpg. pictureUri is the
     * crop source: either the MediaStore row created before the camera starts or the Uri returned
     * by the album or camera.
     */
    private Uri cropUri, pictureUri;
    /**
     * Empty until a crop finishes and reset to empty when the photo is deleted; it is sent
     * unchanged on submit.
     */
    private String picturePath = "";

    /**
     * Each input pairs a watcher, which shows its button when the text is non-empty, with a focus
     * listener that re-checks on gaining focus and hides the button on losing it.
     */
    private void initInputListeners() {
        binding.contactInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps backButton hidden when initViews prefills the field,
                // because the field is not focused at that point.
                if (s.toString().length() > 0 && binding.contactInput.hasFocus()) {
                    binding.backButton.setVisibility(View.VISIBLE);
                } else {
                    binding.backButton.setVisibility(View.GONE);
                }
            }
        });

        binding.contactInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.contactInput)) {
                        binding.backButton.setVisibility(View.GONE);
                    } else {
                        binding.backButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.backButton.setVisibility(View.GONE);
                }
            }
        });

        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher has no focus check, so any non-empty text shows submitButton even
                // while the field is unfocused.
                if (s.toString().length() > 0) {
                    binding.submitButton.setVisibility(View.VISIBLE);
                } else {
                    binding.submitButton.setVisibility(View.GONE);
                }
            }
        });

        binding.descriptionInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.descriptionInput)) {
                        binding.submitButton.setVisibility(View.GONE);
                    } else {
                        binding.submitButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.submitButton.setVisibility(View.GONE);
                }
            }
        });

        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Like the description watcher, this one shows cameraButton whenever there is
                // text, whatever the focus.
                if (s.toString().length() > 0) {
                    binding.cameraButton.setVisibility(View.VISIBLE);
                } else {
                    binding.cameraButton.setVisibility(View.GONE);
                }
            }
        });

        binding.addressInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (BundleHelper.isTextEmpty(binding.addressInput)) {
                        binding.cameraButton.setVisibility(View.GONE);
                    } else {
                        binding.cameraButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.cameraButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_error_address;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        // Sends every bound click to onClick below.
        binding.setOnClickListener(this);
        initInputListeners();
        // The prefill is also the baseline for submit, which refuses to send while the field still
        // equals the POI address.
        if (poiItem != null) {
            binding.contactInput.setText(poiItem.getAddress());
        }

        if (photoDialog != null) {
            photoDialog.dismiss();
            photoDialog = null;
        }
    }

    /**
     * 拍照按钮事件监听
     */
    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The camera starts only if both camera and write-storage permissions are already
            // granted; otherwise both are requested, nothing starts, and the user has to tap
            // again.
            int hasCameraPermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA);
            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED &&
                    hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //用户每次打开相机，都为图片重新命名
                SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String date = format.format(new Date());
                //创建一个ContentValues容器
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.TITLE, date);
                // Inserting creates the MediaStore row first and keeps its Uri in pictureUri, so
                // the camera branch of onActivityResult can still crop it when the camera returns
                // no data.
                pictureUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                //为拍照后图片添加保存的路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                // Request code 3 selects the camera branch in onActivityResult.
                startActivityForResult(intent, 3);
            } else {
                ActivityCompat.requestPermissions((Activity) AppState.getAppContext(),
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 18);
            }
        }
    };

    /**
     * 相册按钮事件监听
     */
    private View.OnClickListener albumClickListener = new AlbumClickListener(this);

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks the results in parallel with the permissions and shows a toast for each denied
        // camera entry; a storage denial produces no message, and the request code is not checked.
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.showToast("获取相机权限失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from any of the three requests ends here and leaves picturePath and the preview
        // as they were.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // 1: 相册, 2: 裁剪, 3: 相机
        if (requestCode == 1) {
            if (data == null || data.getData() == null) {
                return;
            }
            // The album Uri replaces pictureUri and then goes into the same crop step the camera
            // uses.
            pictureUri = data.getData();
            cropPicture(pictureUri);  //裁剪图片
        } else if (requestCode == 2) {
            if (cropUri == null || cropUri == null) {
                return;
            }

            // Compresses the cropped temp.jpg into a new file; that file's path becomes
            // picturePath and the preview image, and mapLayout is shown so the photo can be
            // deleted.
            File img = new CompressHelper.Builder(getContext()).build().compressToFile(cropUri);

            picturePath = img.getPath();

            ZHGlideHelper.loadUrl(getContext(), img.getPath(), binding.photoImage);
            binding.mapLayout.setVisibility(View.VISIBLE);

        } else if (requestCode == 3) {
            //如果相机返回的数据中没有路径，就使用之前获取的uri
            if (!(data == null || data.getData() == null)) {
                // The returned Uri overrides the one inserted before capture only when the camera
                // supplies one.
                pictureUri = data.getData();
            }
            cropPicture(pictureUri);  //裁剪图片
        }
    }

    /**
     * 裁剪图片
     */
    private void cropPicture(Uri inputUri) {
        // Sends the crop request as an implicit intent, so the result depends on whichever
        // installed app answers it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX , aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX , outputY : 裁剪图片宽高
        intent.putExtra("outputX", 768);
        intent.putExtra("outputY", 768);
        intent.putExtra("scale", true);
        // The output Uri goes in both as an extra and as ClipData together with the read/write
        // grant flags, which lets the cropping app write into the FileProvider Uri. With
        // return-data false the image arrives in that file, not in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        //一下两个属性是设置图片的输出格式，以及去面部识别
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Request code 2 leads to the compress-and-preview branch.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            //退出
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_addr_del) {
            //删除地址中的内容
            binding.contactInput.setText("");
        } else if (id == R.id.btn_des_del) {
            //删除问题描述中的内容
            binding.descriptionInput.setText("");
        } else if (id == R.id.img_camera) {
            //拍照或者从相册中选择图片
            if (photoDialog == null) {
                photoDialog = new ZHAddPhotoDialog(getContext());
            }
            // In portrait, -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full
            // width and as tall as its content.
            ZHBaseDialog dialog = photoDialog;
            if (isPortrait()) {
                dialog.resetContentView(new LinearLayout.LayoutParams(-1, -2));
            } else {
                // In landscape, the width comes from a dimen, the height matches roundLayout's
                // measured height, and the left margin is the landscape left margin plus the
                // shadow width.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
                lp.width    = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_width);
                lp.height   = binding.roundLayout.getMeasuredHeight();
                lp.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin) +
                        getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width);
                dialog.resetContentView(lp);
            }
            // The listeners are set again before every show, on the single reused dialog instance.
            photoDialog.setCameraClickListener(cameraClickListener);
            photoDialog.setAlbumClickListener(albumClickListener);
            photoDialog.show();
        } else if (id == R.id.lay_camera_del) {
            //删除拍摄的图片
            binding.photoImage.setImageResource(R.drawable.zhnavi_btn_report_loadingphoto);
            binding.mapLayout.setVisibility(View.GONE);
            picturePath = "";
        } else if (id == R.id.btn_contact_del) {
            binding.addressInput.setText("");
        } else if (id == R.id.btn_map_poi_report_submit) {
            //提交数据
            if (CoordinateConverter.isDoubleClick()) {
                return;
            }
            // Checks run in order and the first failure stops with a toast. Example: a description
            // of "abc" has length 3, which lies in 1 to 4, so it is rejected; an empty description
            // passes, and an empty phone field skips the phone check.
            if (poiItem != null && binding.contactInput.getText().toString().equals(poiItem.getAddress())) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_change);
                return;
            }
            if (BundleHelper.isTextEmpty(binding.contactInput)) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_address);
                // Focus moves to the failing field so the user can correct it at once.
                focusAndShowKeyboard(binding.contactInput, true);
                return;
            }
            if (BundleHelper.getTextLength(binding.descriptionInput) < 5
                    && BundleHelper.getTextLength(binding.descriptionInput) > 0) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_description_1);
                focusAndShowKeyboard(binding.descriptionInput, true);
                return;
            }
            if (!BundleHelper.isTextEmpty(binding.addressInput)
                    && !ZhNaviStringHelper.isPhoneNumberValid(binding.addressInput.getText().toString())) {
                ToastUtil.showToast(R.string.zhnavi_report_toast_msg_error_phone_error);
                focusAndShowKeyboard(binding.addressInput, true);
                return;
            }

            // Coordinates come only from poiItem; the position set from poiItem is then replaced
            // by the field's text on the following lines.
            ReportInfoWrongAddress item = new ReportInfoWrongAddress();
            if (null != poiItem) {
                item.setLon(poiItem.getPosition().getLongitude());
                item.setLat(poiItem.getPosition().getLatitude());
                item.setPosition(poiItem.getAddress());
            }
            item.setPosition(binding.contactInput.getText().toString());
            item.setContact(binding.addressInput.getText().toString());
            // The report type is fixed at 114 for every report sent from here.
            item.setType(114);
            item.setDetail(binding.descriptionInput.getText().toString());
            item.setPicturePath(picturePath);


            // The listener is registered just before the native call so the outcome reaches this
            // fragment; onDestroy clears it.
            ReportManage.setReportManageListener(new ReportMapPoiAddressNetListener(this));
            ReportManage.nativeAddReportInfoWrongAddress(item);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a provider declared with the authority package name plus ".fileProvider" that
        // covers files in getFilesDir; cropUri is computed once per fragment instance.
        cropUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider",
                new File(getContext().getFilesDir(), "temp.jpg"));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before initViews runs, so the prefill there can use it.
            poiItem = bundle.getParcelable("poiItem");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered on submit so results stop reaching this fragment after
        // it is destroyed.
        ReportManage.removeReportManageListener();
    }

    /**
     * Makes the field focusable, focuses it and puts the cursor at the end of its text; the soft
     * keyboard is requested only when showKeyboard is true, and as SHOW_IMPLICIT.
     */
    private void focusAndShowKeyboard(EditText editText, boolean showKeyboard) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.length());
        if (showKeyboard) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
