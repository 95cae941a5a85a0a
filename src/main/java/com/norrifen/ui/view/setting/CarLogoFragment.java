/*
 * Runs the car-logo settings screen, whose list holds the built-in logos followed by the user's
 * custom ones; the user can apply a logo, add one, replace one, or delete custom ones in edit
 * mode. An add starts in showAddPhotoDialog, goes to the camera (request 3) or the album (request
 * 1), then to cropImage (request 2), which writes into tempPhotoUri. onActivityResult then builds
 * the final round image and either updates the entry at replaceIndex or inserts a new record. Each
 * saved record goes to the local database and is uploaded through CarLogoUtil when the network is
 * connected, or else queued as a ToSyncBean. The listener classes receive this fragment, and its
 * package-private fields editMode, replacingLogo and replaceIndex carry the state between the list
 * and the activity results.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarLogoBean;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentCarLogoBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.dialog.ZHBaseDialog;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.report.AlbumClickListener;
import com.norrifen.ui.view.setting.adapter.CarLogoAdapter;
import com.norrifen.util.ZHHashUtil;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.data.CarLogoUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CarLogoFragment extends BaseFragment<ZhnaviFragmentCarLogoBinding>
        implements View.OnClickListener {


    /**
     * Built-in logos come first, then custom ones. Indexes below 10 are treated as built-in by
     * applyCarLogo and by the delete count, which starts at 10.
     */
    ArrayList<CarLogoBean> carLogoList =new ArrayList<>();  //展示列表
    /**
     * The adapter wraps this same list instance, so refreshCarLogoList can clear and refill it and
     * then just notify.
     */
    CarLogoAdapter carLogoAdapter =new CarLogoAdapter(carLogoList);

    private ZHAddPhotoDialog addPhotoDialog;  //拍照相册选项

    boolean editMode =false;         //编辑模式
    /**
     * Checked in the crop result to choose between replacing an entry and adding a new one. Both
     * it and replaceIndex go back to false and -1 after a replacement.
     */
    boolean replacingLogo =false;    //替换车标模式
    int replaceIndex =-1;

    /**
     * Used only for saveRoundFile; the upload paths create their own CarLogoUtil instances.
     */
    private CarLogoUtil carLogoUtil = new CarLogoUtil();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_car_logo;
    }

    /**
     * 回退事件
     */
    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {

        // Only the back key's ACTION_DOWN is consumed; its ACTION_UP and every other key return
        // false to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            handleBack();
            return true;
        }

        return false;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // The list must be filled before updateEditButtons, because that method enables or
        // disables the add title from the list size.
        refreshCarLogoList();
        updateEditButtons();

        //列表点击
        carLogoAdapter.setOnItemChildClickListener(new CarLogoChildClickListener(this));
        carLogoAdapter.setOnItemClickListener(new CarLogoItemClickListener(this));
        //列表长按
        carLogoAdapter.setOnItemLongClickListener(new CarLogoItemLongClickListener(this));

        // Highlights the logo whose index CarLogoUtil has stored as selected.
        int selectedPosition = CarLogoUtil.getSelectIndex();
        carLogoAdapter.setSelectedPosition(selectedPosition);
        carLogoAdapter.notifyDataSetChanged();

        // Drops any dialog kept from an earlier view, so the next showAddPhotoDialog builds a
        // fresh one against the current context.
        if (addPhotoDialog != null) {
            addPhotoDialog.dismiss();
            addPhotoDialog = null;
        }
    }

    /**
     * 刷新车标列表（默认+自定义）
     */
    final void refreshCarLogoList() {
        // Rebuilds in a fixed order: built-in list, then custom list. The layout manager and
        // adapter are attached again on every call.
        carLogoList.clear();
        ArrayList<CarLogoBean> list = CarLogoUtil.getDefaultList();
        carLogoList.addAll(list);
        List<CarLogoBean> customList = CarLogoUtil.getCustomList();
        carLogoList.addAll(customList);
        carLogoAdapter.notifyDataSetChanged();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.carLogoRecyclerView.setLayoutManager(manager);
        binding.carLogoRecyclerView.setAdapter(carLogoAdapter);
    }

    /**
     * 返回事件
     */
    private void handleBack(){
        // In edit mode, back only leaves edit mode and clears every check flag, and the page stays
        // open.
        if (editMode) {
            editMode =false;
            carLogoAdapter.setEditMode(false);
            updateEditButtons();
            for (int i = 0; i < carLogoList.size(); i++) {
                carLogoList.get(i).setCheck(false);
            }
            carLogoAdapter.notifyDataSetChanged();
        } else {
            // 通知上一页面车标已更改
            NavHostFragment.findNavController(this).getPreviousBackStackEntry().getSavedStateHandle()
                    .set("CAR_LOGO_NAME", true);
            //返回上一页
            NavHostFragment.findNavController(this).popBackStack();
        }

    }

    /**
     * 更新编辑状态按钮
     */
    final void updateEditButtons() {
        // Title A is shown outside edit mode and title B inside it. Title A is greyed and disabled
        // once the list reaches 13 entries: 12 entries keep it enabled, and 13 disable it.
        if (editMode) {
            binding.titleTextViewA.setVisibility(View.GONE);
            binding.titleTextViewB.setVisibility(View.VISIBLE);
        } else {
            binding.titleTextViewB.setVisibility(View.GONE);
            binding.titleTextViewA.setVisibility(View.VISIBLE);
            if (carLogoList.size() >= 13) {
                binding.titleTextViewA.setEnabled(false);
                binding.titleTextViewA.setTextColor(getContext().getResources().getColor(R.color.text_color_n_5_1_005grey4_20));
            } else {
                binding.titleTextViewA.setEnabled(true);
                binding.titleTextViewA.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
            }
        }
    }

    /**
     * 加载车标
     */
    final void applyCarLogo(int index) {
        // Below 10, the built-in path pathArray[index] is applied and carIcon stores the index as
        // text, e.g. "4". Otherwise the custom entry's file is applied and carIcon stores "logo"
        // plus its id. A missing file only shows a toast and changes nothing.
        if(index<10){
            ZHMap.getInstance().setCarImage(CarLogoUtil.pathArray[index]);
            NaviSettings.carIcon.setValue(String.valueOf(index));
        }else{
            CarLogoBean bean = carLogoList.get(index);
            if(bean!=null){
                boolean fileValid = com.nanchen.compresshelper.FileUtil.isFileExists(bean.localFileName);
                if(fileValid){
                    ZHMap.getInstance().setCarImage(bean.localFileName);
                    NaviSettings.carIcon.setValue("logo"+carLogoList.get(index).id);
                }else{
                    ToastUtil.showToast(R.string.zhnavi_setting_custom_fail);
                }
            }
        }
    }

    /**
     * 从相机或相册返回数据时
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from any of the three requests is ignored.
        if (resultCode == Activity.RESULT_CANCELED)
            return;

        if (requestCode == 1) { // 相册
            if (data != null && data.getData() != null) {
                photoUri = data.getData(); // 更新photoUri，保存从相册选择的图像
                cropImage(photoUri); // 对图像进行裁剪操作
            }
        } else if (requestCode == 2) { // 裁剪
            // The crop wrote its output into tempPhotoUri; saveRoundFile turns that into the final
            // file whose path is stored in the record.
            if (tempPhotoUri != null) {
                File floorFile = carLogoUtil.saveRoundFile(tempPhotoUri);      //生成最终图片

                if(replacingLogo){      //编辑模式，替换车标
                    //更新本地数据
                    refreshCarLogoList();
                    if(replaceIndex< carLogoList.size()){
                        CarLogoBean bean = carLogoList.get(replaceIndex);
                        bean.updateTime = ZhDateTimeUtils.getSystemCurrentTimeMillis();
                        bean.localFileName = floorFile.getPath();
                        UserDataManager.getInstance();
                        // This HttpUtils timestamp is the updateTime that is saved and sent in the
                        // sync record.
                        long timesStampLong = HttpUtils.getTimesStampLong();
                        bean.updateTime= timesStampLong;
                        if (!TextUtils.isEmpty(bean.localFileName)){
                            File file = new File(bean.localFileName);
                            if (file.exists()){
                                //更新本地车标
                                ZhNaviDataBase.getInstance().updateCarLogo(bean);

                                //上传车标图片
                                if (NetManager.getInstance().isConnect()) {
                                    CarLogoUtil carLogoUtil = new CarLogoUtil();
                                    carLogoUtil.updateCustomCarIcon(file, null);
                                }else{
                                    ToSyncBean carLogoSyncBean = new ToSyncBean();
                                    carLogoSyncBean.type = 5;
                                    carLogoSyncBean.operation = 2;
                                    carLogoSyncBean.id = bean.id;
                                    carLogoSyncBean.updateTime = bean.updateTime;
                                    carLogoSyncBean.userId = CurrentUserHolder.userInfo.userId;
                                    ToSyncRepository.getInstance().insert(carLogoSyncBean);
                                }
                            }
                        }


                        // After the reset the list is reloaded and the stored selection is applied
                        // again. If the replaced logo is the selected one, the map then picks up
                        // its new file.
                        replacingLogo =false;
                        replaceIndex =-1;
                        refreshCarLogoList();
                        //载入车标
                        applyCarLogo(CarLogoUtil.getSelectIndex());
                    }
                }else{          //新增自定义车标
                    //保存新记录

                    CarLogoBean bean = new CarLogoBean();
                    bean.localFileName = floorFile.getPath();
                    // The record's id comes from ZHHashUtil.getHash(3); it later serves as the
                    // sync id and as the key for the read-back query.
                    bean.id = ZHHashUtil.getInstance().getHash(3);
                    UserDataManager.getInstance();
                    if (!TextUtils.isEmpty(bean.localFileName)){
                        File file = new File(bean.localFileName);
                        if (file.exists()){
                            //更新本地数据
                            MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
                            // The record is inserted locally whenever the file exists. The upload
                            // or queue step runs only for a logged-in user and only when the row
                            // can be read back by its id.
                            bean.userId=myUserInfo.userId;
                            ZhNaviDataBase.getInstance().insertCarLogo(bean);

                            if(CurrentUserHolder.isLoggedIn()) {
                                CarLogoBean carLogoBean = ZhNaviDataBase.getInstance().queryCarLogoByUniqueId(bean.id);
                                if (carLogoBean != null) {
                                    //上传车标图片
                                    if (NetManager.getInstance().isConnect()) {
                                        CarLogoUtil carLogoUtil = new CarLogoUtil();
                                        carLogoUtil.addCustomCarIcon(file, null);

                                    } else {
                                        ToSyncBean carLogoSyncBean = new ToSyncBean();
                                        carLogoSyncBean.type = 5;
                                        carLogoSyncBean.operation = 0;
                                        carLogoSyncBean.id = bean.id;
                                        carLogoSyncBean.userId = myUserInfo.userId;
                                        ToSyncRepository.getInstance().insert(carLogoSyncBean);
                                    }
                                }
                            }
                        }
                    }
                    // Reloads the list and refreshes the buttons, because the new entry may bring
                    // the list to 13 entries and disable the add title.
                    refreshCarLogoList();
                    updateEditButtons();
                }
            }
        } else if (requestCode == 3) { // 相机
            // The camera may return no data URI when EXTRA_OUTPUT was given. In that case photoUri
            // keeps the MediaStore URI set in cameraClickListener, and the crop runs either way.
            if (data != null && data.getData() != null) {
                photoUri = data.getData(); // 更新photoUri，保存相机拍摄的图像
            }
            cropImage(photoUri); // 对图像进行裁剪操作
        }
    }

    /**
     * 图片裁剪
     *
     * @param uri 需要的资源的地址URI
     */
    private void cropImage(Uri uri) {
        // Asks the system crop activity for a 1:1, 115x115, circular PNG written to tempPhotoUri.
        // The ClipData and the grant flags give that activity read and write access to the
        // FileProvider URI, and the result arrives as request 2.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 115); // 输出图片大小
        intent.putExtra("outputY", 115);
        intent.putExtra("scale", true); // 去除黑色边框
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPhotoUri);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, tempPhotoUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true); // 关闭人脸识别
        intent.putExtra("circleCrop", true); // 裁剪圆形
        startActivityForResult(intent, 2);
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denied camera permission is reported; a denied storage permission passes
        // silently.
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.showToast("获取相机权限失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            handleBack();
        } else if  (id == R.id.btn_add_car_logo) {      //添加自定义车标
            showAddPhotoDialog();
            updateEditButtons();
        } else if  (id == R.id.btn_del_car_logo) {      //删除车标
            int checkCount =0;  //选中数量
            // Counts checked entries from index 10 on, so built-in logos never count. With none
            // checked, a toast is shown and no dialog opens.
            for (int i = 10; i < carLogoList.size(); i++) {
                CarLogoBean bean =carLogoList.get(i);
                if(bean!=null){
                    if(bean.isCheck()){
                        checkCount++;
                    }
                }
            }

            if(checkCount==0){
                ToastUtil.showToast(R.string.zhnavi_carlogo_delete_null);
                return;
            }

            ZHCustomDialog zhCustomDialog = new ZHCustomDialog(getContext());
            zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            zhCustomDialog.setExtraText(getContext().getResources().getString(R.string.zhnavi_setting_del_selected_logo));
            zhCustomDialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_delete1));
            zhCustomDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

           // The confirm listener receives the dialog and the checked count worked out above.
           zhCustomDialog.setOnClickLeftAndRightBtnListener(new CarLogoDeleteConfirmListener(this, zhCustomDialog, checkCount));
            zhCustomDialog.show();
        }
    }

    private View.OnClickListener cameraClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both camera and storage write permission are required. When either is missing, this
            // tap only sends the request with code 18 and opens no camera, so the user must tap
            // again after granting.
            int permission_camera = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
            int permission_write = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission_camera != PackageManager.PERMISSION_GRANTED || permission_write != PackageManager.PERMISSION_GRANTED) {
                // 没有获取权限，去获取权限
                ActivityCompat.requestPermissions((Activity) AppState.getAppContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 18);
            } else {
                // 已经获取权限，直接调用
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Creates a MediaStore image row titled with the current time, such as
                // 2024_01_31_08_05_09. The camera writes into that row, and photoUri keeps it for
                // the request 3 result.
                String fileName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
                ContentValues contentValue = new ContentValues();
                contentValue.put(MediaStore.Images.Media.TITLE, fileName);
                photoUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 3);
            }
        }
    };

    private View.OnClickListener albumClickListener  = new AlbumClickListener(this);

    /**
     * 弹出添加车标的对话框，选择拍照或打开相册，生成自定义车标
     */
    final void showAddPhotoDialog(){
        // One dialog is reused across calls until initViews discards it.
        if (addPhotoDialog == null)
            addPhotoDialog = new ZHAddPhotoDialog(getContext());

        ZHBaseDialog dialog = addPhotoDialog;
        // In portrait the content spans the full width and wraps its height. In landscape it uses
        // a fixed width, and its left margin is the sum of the land margin and the shadow width,
        // stored in rightMargin.
        if (isPortrait()) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.resetContentView(params);

        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_other_land_width);
            // In landscape the height copies the measured height of groupRound, so that view must
            // already be laid out.
            params.height = binding.groupRound.getMeasuredHeight();
            int rightMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
            rightMargin += getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width);
            params.leftMargin = rightMargin;
            dialog.resetContentView(params);

        }
        addPhotoDialog.setCameraClickListener(cameraClickListener);
        addPhotoDialog.setAlbumClickListener(albumClickListener);
        addPhotoDialog.show();
    }

    /**
     * photoUri is the crop's source; tempPhotoUri is its destination.
     */
    private Uri photoUri;
    private Uri tempPhotoUri;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment creation: files/temp.jpg shared through the package name plus
        // ".fileProvider" authority, so every crop targets the same file.
        tempPhotoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider",
                new File(getContext().getFilesDir(), "temp.jpg")); // 临时的Uri
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
