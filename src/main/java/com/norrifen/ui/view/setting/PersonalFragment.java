/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, bound phone and WeChat
 * accounts, password, logout and account closure. Labels are filled from the shared
 * CurrentUserHolder.userInfo. The view model's LiveData results come back through the static
 * handle*Result methods, which update that shared object and the bound views. Changing the avatar
 * goes camera or picked image, then the system crop activity, then compression and upload; request
 * codes 3 or 1, then 2, link the steps in onActivityResult, and imageUri and cropOutputUri carry
 * the URIs between them. Unbinding an account refreshes the bind list and logs out once no binding
 * remains.
 */
package com.norrifen.ui.view.setting;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSettingPersonalBinding;
import com.norrifen.netapi.model.zh.ZHBindListModel;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.login.LoginHttpModel;
import com.norrifen.ui.bean.login.def.LoginStatusEnum;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.dialog.ZHBaseDialog;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.report.AlbumClickListener;
import com.norrifen.ui.view.widget.ObserveScrollView;
import com.norrifen.ui.viewmodel.setting.PersonalViewModel;
import com.norrifen.util.data.LoginUtil;
import com.norrifen.util.data.SyncUtil;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 修改个人信息
 */
public class PersonalFragment extends BaseFragment<ZhnaviFragmentSettingPersonalBinding> implements View.OnClickListener {

    /**
     * Created in onCreate, and its LiveData observers use the fragment itself as lifecycle owner
     * rather than the view.
     */
    PersonalViewModel viewModel;

    /**
     * Only one loading view is meant to be up at a time, because showLoading dismisses the
     * previous one before creating a new one.
     */
    private MyLoadingView loadingView;

    //性别选择
    private ZHEasyPickerDialog sexPickerDialog = null;
    /**
     * Loaded from the zhnavi_loop_sex string array when no picker exists yet, then handed to each
     * new picker.
     */
    private List<String> sexOptions = new ArrayList<>();

    /**
     * Reused across taps while it exists; cleared in initViews and after a successful avatar
     * upload, so the next tap builds a fresh dialog.
     */
    private ZHAddPhotoDialog addPhotoDialog;

    /**
     * Source for the crop step: either the MediaStore row the camera writes into, or the URI
     * returned in a result intent.
     */
    private Uri imageUri;                 // 原始照片地址
    /**
     * Set by cropImage and read when request code 2 returns; the compressed upload is made from
     * this URI.
     */
    private Uri cropOutputUri;            // 裁剪后的照片保存地址

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_setting_personal;
    }

    @Override
    protected void initViews() {
        // The binding receives this fragment as its click listener, so every tap goes to onClick
        // and is routed by view id.
        binding.setOnClickListener(this);
        binding.scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // The floating title shows once the scroll offset passes the header's bottom edge;
                // with a header bottom of 300 px, y = 301 shows it and y = 300 hides it.
                if (y > binding.layHeader.getBottom()) {
                    binding.layFloatTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.layFloatTitle.setVisibility(View.GONE);
                }
            }
        });

        // Assumes CurrentUserHolder.userInfo is non-null, because its fields are read directly.
        MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
        //icon
        ZHGlideHelper.loadUrl_Circle(getContext(), myUserInfo.iconUrl, binding.imgPortrait);
        //昵称
        binding.tvNickname.setText(myUserInfo.nickName);
        //性别
        binding.tvSex.setText(myUserInfo.sex);
        //绑定手机
        if (TextUtils.isEmpty(myUserInfo.mapbarPhone)) {
            binding.tvMobile.setText(R.string.zhnavi_personal_unbind);
        } else {
            binding.tvMobile.setText(myUserInfo.mapbarPhone);
        }
        //绑定微信
        if (TextUtils.isEmpty(myUserInfo.wechatName)) {
            binding.tvWeixin.setText(R.string.zhnavi_personal_unbind);
        } else {
            binding.tvWeixin.setText(myUserInfo.wechatName);
        }
        // Dialogs from an earlier view are dismissed and dropped when the views are set up again,
        // so the next tap creates them against the current layout.
        if (sexPickerDialog != null) {
            sexPickerDialog.dismiss();
            sexPickerDialog = null;
        }
        if (addPhotoDialog != null) {
            addPhotoDialog.dismiss();
            addPhotoDialog = null;
        }
    }

    @Override
    protected void navigateToLogin() {
        // Pops this page first, so it is off the back stack when the base class's login navigation
        // runs.
        NavHostFragment.findNavController(this).popBackStack();
        super.navigateToLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled step ends the avatar flow, and nothing is compressed or uploaded.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Request code 1 expects the chosen image URI in the result intent; without it the flow
        // stops, otherwise the image goes straight to cropping.
        if (requestCode == 1) {
            if (data == null || data.getData() == null) {
                return;
            }
            imageUri = data.getData();
            cropImage(imageUri);

        } else if (requestCode == 2) {
            if (cropOutputUri == null || cropOutputUri == null) {
                return;
            }
            // The loading view stays up through compression and upload; handleIconUpdateResult
            // hides it when the photo result arrives. CompressHelper writes a compressed file from
            // the cropped URI, and that file is what the view model uploads.
            showLoading();

            //压缩图片
            File file = new CompressHelper.Builder(getContext()).build().compressToFile(cropOutputUri);
            //更新图片
            viewModel.uploadProfilePhoto(file);

        } else if (requestCode == 3) {
            // 当选择拍照时调用
            if (data != null && data.getData() != null) {
                // The camera may return no URI. imageUri then still holds the MediaStore row
                // created before capture and passed as EXTRA_OUTPUT, so cropping still has a
                // source.
                imageUri = data.getData();
            }
            cropImage(imageUri);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            // Puts "login_success" on the previous back stack entry before popping, so the page
            // below can read it from its SavedStateHandle; this needs a previous entry to exist.
            NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle().set("login_success", true);
            NavHostFragment.findNavController(this).popBackStack();

        } else if (id == R.id.lay_portrait) {
            if (addPhotoDialog == null) {
                addPhotoDialog = new ZHAddPhotoDialog(getContext());
            }
            ZHBaseDialog dialog = addPhotoDialog;
            // Portrait makes the dialog full width with wrapped height. Landscape uses the fixed
            // land width, the measured height of layContent, and a left margin equal to the land
            // left margin plus the shadow width, so 40 px plus 8 px gives 48 px.
            if (isPortrait()) {
                dialog.resetContentView(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_other_land_width);
                layoutParams.height = binding.layContent.getMeasuredHeight();
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
                layoutParams.leftMargin = dimensionPixelSize +  getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width);
                dialog.resetContentView(layoutParams);
            }
            // Both listeners are set again on every show, including on a reused dialog.
            addPhotoDialog.setCameraClickListener(cameraClickListener);
            addPhotoDialog.setAlbumClickListener(albumClickListener);
            addPhotoDialog.show();
        } else if (id == R.id.lay_nickname) {
            NavigateUtil.navigate(this, R.id.personalFragment, R.id.action_personalFragment_to_modifyNicknameFragment);
        } else if (id == R.id.lay_sex) {
            //性别
            if (sexPickerDialog == null) {
                // The options are read only while no picker exists, but the picker itself is
                // rebuilt on every tap below.
                sexOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_sex)));
            }

            // PersonalSexPickerListener receives this fragment and handles the OK button; the sex
            // label is updated later by handleSexUpdateResult.
            sexPickerDialog = new ZHEasyPickerDialog(getContext(), true);
            sexPickerDialog.setContentText("");
            sexPickerDialog.setItems(sexOptions);
            sexPickerDialog.setOnBtnOkClickListener(new PersonalSexPickerListener(this));
            sexPickerDialog.show();
        } else if (id == R.id.lay_moblie) {
            // An empty phone means it is not bound, so the bind-phone page opens. Otherwise the
            // unbind path uses the bind list cached in the view model's LiveData.
            if (TextUtils.isEmpty(CurrentUserHolder.userInfo.mapbarPhone)) {
                //未绑定
                NavigateUtil.navigate(this, R.id.personalFragment, R.id.action_personalFragment_to_bindPhoneFragment);
            } else {
                //已绑定
                List<ZHBindListModel.AuthListBean> bindList = viewModel.getBindListData().getValue();
                // With no list loaded yet, or an empty one, the tap does nothing.
                if (bindList == null) {
                    return;
                }
                if (bindList.size() == 0) {
                    return;
                }

                String message = "";
                // When only one binding is left, the has_unbind text is shown and size 1 makes
                // showConfirmDialog use the blue ok button. With more bindings, the phone-specific
                // text and the red remove-binding button are used. Either way, the right button
                // calls unbindMapbar.
                if (bindList.size() == 1) {
                    message = getString(R.string.zhnavi_personal_has_unbind);

                } else {
                    message = getString(R.string.zhnavi_personal_unbind_phone);
                }
                showConfirmDialog(message, bindList.size(), null, v12 -> viewModel.unbindMapbar());
            }

        } else if (id == R.id.lay_weixin) {
            //绑定/解绑微信
            if (TextUtils.isEmpty(CurrentUserHolder.userInfo.wechatName)) {
                //未绑定
                if (!WeChatUtils.getInstance(getContext()).checkWXAppInstalled()) {
                    // WeChat binding needs the app installed; otherwise only a toast is shown.
                    ToastUtil.showToast(R.string.zhnavi_login_install_wx);
                } else {
                    // The bind result is not handled in this method; onResume re-reads wechatName
                    // each time the page returns to the foreground.
                    WeChatUtils.getInstance(getContext()).bindWX();
                }

            } else {
                // 解绑微信
                List<ZHBindListModel.AuthListBean> bindList = viewModel.getBindListData().getValue();
                if (bindList == null) {
                    return;
                }
                if (bindList.size() == 0) {
                    return;
                }

                String message = "";

                // Same rule as the phone path: a single remaining binding gets the has_unbind text
                // and the ok button, and more bindings get the WeChat-specific text and the
                // remove-binding button.
                if (bindList.size() == 1) {
                    message = getString(R.string.zhnavi_personal_has_unbind);
                } else {
                    message = getString(R.string.zhnavi_personal_unbind_weixin);
                }
                showConfirmDialog(message, bindList.size(), null, v1 -> viewModel.unbindWechat());
            }
        } else if (id == R.id.lay_pwd) {
            //设置密码
            NavigateUtil.navigate(this, R.id.personalFragment, R.id.action_personalFragment_to_setPwdFragment);

        } else if (id == R.id.btn_logout) {
            // Logout confirmation; PersonalDialogListener gets both the fragment and the dialog so
            // it can act on the button press and dismiss the dialog.
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setExtraText(getContext().getString(R.string.zhnavi_personal_logout_dialog));
            dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
            dialog.setOnClickLeftAndRightBtnListener(new PersonalDialogListener(this, dialog));
            dialog.show();
        } else if (id == R.id.lay_logoff) {
            NavigateUtil.navigate(this, R.id.personalFragment, R.id.action_personalFragment_to_loginOffFragment);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment. The four observers below
        // pass each result, together with this fragment, to the static handlers at the end of the
        // class.
        viewModel = new ViewModelProvider(this).get(PersonalViewModel.class);

        //更新头像结果
        viewModel.getPhotoResult().observe(this, loginHttpModel -> handleIconUpdateResult(PersonalFragment.this, loginHttpModel));

        //更新性别结果
        viewModel.getUserInfoResult().observe(this, loginHttpModel -> handleSexUpdateResult(PersonalFragment.this, loginHttpModel));

        //获取用户绑定列表
        viewModel.getBindListData().observe(this, authListBeans -> handleBindListResult(PersonalFragment.this, authListBeans));

        //解绑
        viewModel.getUnbindResult().observe(this, loginHttpModel -> handleUnbindResult(PersonalFragment.this, loginHttpModel));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loading view still showing so it does not outlive the fragment.
        hideLoading();

    }

    //获取相机权限回调结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a CAMERA denial shows a toast. Nothing is
        // retried, so the user has to tap the camera again.
        for (int i = 0; i < grantResults.length; i++) {
            // 权限申请被拒绝
            if (permissions[i].equals(Manifest.permission.CAMERA)) {
                // A denied storage permission is ignored here; only CAMERA is checked.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取相机权限失败");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
        //绑定微信
        if (TextUtils.isEmpty(myUserInfo.wechatName)) {
            // Refreshed on every resume, so a WeChat binding changed while this page was paused
            // shows up.
            binding.tvWeixin.setText(R.string.zhnavi_personal_unbind);
        } else {
            binding.tvWeixin.setText(myUserInfo.wechatName);
        }
        //是否自有登录登录
        if (myUserInfo.authMode.equals("mapbar")) {
            binding.layMapbarOnly.setVisibility(View.VISIBLE);
        } else {
            binding.layMapbarOnly.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //判断修改昵称是否成功
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // A true "modify_success" in this entry's SavedStateHandle reloads nickname and sex from
        // the shared user info; a null or false value leaves the labels unchanged.
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        if (savedStateHandle != null) {
            Boolean success = (Boolean) savedStateHandle.get("modify_success");
            if (success != null && success) {
                MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
                //昵称
                binding.tvNickname.setText(myUserInfo.nickName);
                //性别
                binding.tvSex.setText(myUserInfo.sex);
            }
        }
    }

    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The camera opens only when both camera and write-storage permissions are granted.
            // Otherwise permissions are requested and the tap ends, so the user must tap again
            // after granting them.
            int cameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
            int storagePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (cameraPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The new MediaStore row is titled with the current time in the
                // yyyy_MM_dd_HH_mm_ss pattern.
                String filename = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, filename);
                // imageUri is set before launching, so request code 3 can still crop when the
                // result intent carries no data.
                imageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 3);
            } else {
                ActivityCompat.requestPermissions((Activity) AppState.getAppContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 18);
            }
        }
    };

    /**
     * Handling for choosing an existing image is delegated to AlbumClickListener, which is given
     * this fragment.
     */
    private  View.OnClickListener albumClickListener = new AlbumClickListener(this);

    private void cropImage(Uri uri) {
        // Each crop writes to a new MediaStore row created here, before the crop result arrives.
        ContentValues values = new ContentValues();
        // The crop output row gets a time-based title and a JPEG MIME type to match outputFormat
        // below.
        values.put(MediaStore.Images.Media.TITLE, new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()));
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cropOutputUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // These extras ask for a 1:1 crop scaled to 768 by 768 pixels and written as JPEG to
        // cropOutputUri; return-data is set to false, so no bitmap comes back in the intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 768);
        intent.putExtra("outputY", 768);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        if (cropOutputUri != null) {
            // Putting the output URI in ClipData, together with the read and write grant flags,
            // extends the URI permission to the crop activity so it can write to the row.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropOutputUri));
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // The result comes back to onActivityResult with request code 2.
        startActivityForResult(intent, 2);
    }

    ////////////////////////////////////////////////////////////////////////////////
// 模块私有方法
////////////////////////////////////////////////////////////////////////////////

    final void showLoading() {
        // Dismisses any earlier loading view before creating a new one.
        hideLoading();
        loadingView = new MyLoadingView(getContext());
        loadingView.show();
    }

    private void hideLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    final void logoutAndReturn() {
        // The order is: reset the in-memory user, clear the locally stored user, log out of sync,
        // and then mark login_success on the previous entry and pop this page.
        CurrentUserHolder.userInfo.reset();
        LoginUtil loginUtil = new LoginUtil();
        loginUtil.clearUserInLocalMemory();
        SyncUtil.getInstance().logout();
        //返回
        NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle().set("login_success", true);
        NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * code is the bind count: 1 gives the ok label in blue, and any other value gives the
     * remove-binding label in red. Each button dismisses the dialog first and then calls its
     * listener with a null view, so listeners must not use that argument.
     */
    private void showConfirmDialog(String text, int code, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        final ZHCustomDialog dialog = new ZHCustomDialog(getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setExtraText(text);
        if (code == 1) {
            dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_personal_ok));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
        } else {
            dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_personal_remove_binding));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        }
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
                if (leftListener != null) {
                    leftListener.onClick(null);
                }
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                if (rightListener != null) {
                    rightListener.onClick(null);
                }
            }
        });
        dialog.show();
    }

    ////////////////////////////////////////////////////////////////////////////////
// 模块间部分
////////////////////////////////////////////////////////////////////////////////

    /**
     * 处理图片上传结果
     */
    public static void handleIconUpdateResult(PersonalFragment fragment, LoginHttpModel loginHttpModel) {
        // Loading is hidden for every status. On success the photo dialog is dropped and the
        // avatar is reloaded from the shared iconUrl. On failure a non-empty message is toasted.
        // Any other status only hides loading.
        fragment.hideLoading();
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            if (fragment.addPhotoDialog != null) {
                fragment.addPhotoDialog.dismiss();
                fragment.addPhotoDialog = null;
            }
            //更新头像
            ZHGlideHelper.loadUrl_Circle(fragment.getContext(), CurrentUserHolder.userInfo.iconUrl, fragment.binding.imgPortrait);
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            if (!TextUtils.isEmpty(loginHttpModel.message)) {
                ToastUtil.showToast(loginHttpModel.message);
            }
        }
    }

    /**
     * 处理性别修改结果
     */
    public static void handleSexUpdateResult(PersonalFragment fragment, LoginHttpModel loginHttpModel) {
        // Loading is hidden for every status. On success the label shows the shared sex value; on
        // failure a non-empty message is toasted.
        fragment.hideLoading();
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            fragment.binding.tvSex.setText(CurrentUserHolder.userInfo.sex);
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            if (!TextUtils.isEmpty(loginHttpModel.message)) {
                ToastUtil.showToast(loginHttpModel.message);
            }
        }
    }

    /**
     * 处理绑定列表结果
     */
    public static void handleBindListResult(PersonalFragment fragment, List<ZHBindListModel.AuthListBean> authListBeans) {
        // A null or empty list leaves the current bindings and labels as they are.
        if (authListBeans == null) {
            return;
        }
        if (authListBeans.size() == 0) {
            return;
        }

        MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
        // All three fields are cleared before the loop, so a binding missing from the list reads
        // as unbound. Identity types other than the two checked are ignored, and if a type appears
        // twice the later entry wins.
        myUserInfo.wechatId = "";
        myUserInfo.wechatName = "";
        myUserInfo.mapbarPhone = "";

        for (int i = 0; i < authListBeans.size(); ++i) {
            ZHBindListModel.AuthListBean authListBean = authListBeans.get(i);
            if (authListBean.getIdentityType().equals("wechat")) {
                //微信
                myUserInfo.wechatId = authListBean.getIdentifier();
                myUserInfo.wechatName = authListBean.getName();
            } else if (authListBean.getIdentityType().equals("mapbar")) {
                //手机号
                myUserInfo.mapbarPhone = authListBean.getIdentifier();
            }
        }

        // The labels are rebuilt from the fields just set, with the unbind text for any that are
        // empty.
        if (TextUtils.isEmpty(myUserInfo.wechatName)) {
            fragment.binding.tvWeixin.setText(R.string.zhnavi_personal_unbind);
        } else {
            fragment.binding.tvWeixin.setText(myUserInfo.wechatName);
        }
        if (TextUtils.isEmpty(myUserInfo.mapbarPhone)) {
            fragment.binding.tvMobile.setText(R.string.zhnavi_personal_unbind);
        } else {
            fragment.binding.tvMobile.setText(myUserInfo.mapbarPhone);
        }
    }

    /**
     * 处理解绑定结果
     */
    public static void handleUnbindResult(PersonalFragment fragment, LoginHttpModel loginHttpModel) {
        // START shows loading. SUCCESS hides it, asks for a fresh bind list, and logs out and
        // returns when hasBind on the shared user info is false. FAILURE hides loading and shows a
        // toast.
        if (loginHttpModel.loginStatusEnum == LoginStatusEnum.START) {
            fragment.showLoading();
        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.SUCCESS) {
            fragment.hideLoading();
            fragment.viewModel.getBindListData().requestBindList();

            if (!CurrentUserHolder.userInfo.hasBind()) {
                //已经解绑完毕
                fragment.logoutAndReturn();
            }

        } else if (loginHttpModel.loginStatusEnum == LoginStatusEnum.FAILURE) {
            fragment.hideLoading();
            ToastUtil.showToast(R.string.zhnavi_personal_unbind_failure);
        }
    }
}
