/*
 * Shows a paged list of ETC toll bills under a total-cost header, with filters by time and by car,
 * and lets the user edit a bill and attach a cropped photo to it. For a first page (pageNum 0),
 * queryData fetches the cost sum and then the bill list, while load-more increments pageNum and
 * asks only for the next page. The static helpers take the fragment explicitly and are handed to
 * separate callback and listener classes, which share pageNum, carId, plateNumber, billList and
 * the adapter through it. Attaching a photo runs from the edit dialog to the photo-source dialog,
 * then camera (request 3) or gallery (request 1), then crop (request 2), and finally back into the
 * edit dialog for the bill at selectedPosition. Scrolling fades the title bar from transparent to
 * solid.
 */
package com.norrifen.ui.view.etc;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentEtcBillBinding;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.model.zh.EtcSumCostModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.dialog.ZHAddPhotoDialog;
import com.norrifen.ui.view.dialog.ZHBottomEtcAddVehicleDialog;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;
import com.norrifen.ui.view.dialog.ZHEtcCarDialog;
import com.norrifen.ui.view.dialog.ZHEtcEditDialog;
import com.norrifen.ui.view.dialog.ZHEtcHelpDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.etc.adapter.EtcBillAdapter;
import com.norrifen.ui.view.etc.bill.EtcBillApi;
import com.norrifen.ui.view.report.AlbumClickListener;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.ZhNaviStringHelper;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * ETC电子账单页面
 */
public class EtcBillFragment extends BaseFragment<ZhnaviFragmentEtcBillBinding> implements View.OnClickListener,
        OnItemChildClickListener, OnItemClickListener {
    // 页码，从0开始
    private int pageNum = 0;
    /**
     * Backing list for the rows. Every change to it in this file is followed by an adapter notify
     * call (notifyDataSetChanged or notifyItemChanged).
     */
    ArrayList<EtcBillBean> billList = new ArrayList<>();
    EtcBillAdapter billAdapter = new EtcBillAdapter(billList);
    // 每页条数
    int pageSize = 5;

    /**
     * carId and plateNumber are sent unchanged with every sum and list request in this file,
     * together with a fixed 0L argument.
     */
    long carId = 0L;
    String plateNumber = "";
    EtcBillApi billLoader = new EtcBillApi();
    private ZHEtcHelpDialog helpDialog = null;
    private ZHEasyPickerDialog pickerDialog = null;
    private List<String> timeOptions = new ArrayList<>();
    private ZHEtcCarDialog carDialog = null;
    private ZHBottomEtcAddVehicleDialog addVehicleDialog = null;
    // 账单编辑对话框
    private ZHEtcEditDialog editDialog;

    private ZHAddPhotoDialog addPhotoDialog;
    // 拍照或从相册选取的照片地址
    private Uri photoUri;

    /**
     * Created on the first page-0 query and reused afterwards. It is dismissed here only when the
     * sum request fails.
     */
    ZHQueryingDialog queryingDialog;

    /**
     * filteredCars is rebuilt from allCars in initViews and each time the car filter is tapped.
     * allCars is filled by updateCarList from the vehicle observer.
     */
    private List<CarBean> filteredCars = new ArrayList<>();
    private List<CarBean> allCars = new ArrayList<>();

    /**
     * Replaces the contents of allCars, and a null list simply leaves it empty. filteredCars is
     * not touched here, so the car picker sees new vehicles only after initViews runs again or the
     * car filter is tapped.
     */
    public static void updateCarList(EtcBillFragment fragment, List<CarBean> cars) {
        fragment.allCars.clear();
        if (cars != null) {
            fragment.allCars.addAll(cars);
        }
    }

    // 当前点击的账单位置
    private int selectedPosition = 0;

    // 裁剪后的图片的存储位置
    private Uri cropOutputUri;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_etc_bill;
    }

    /**
     * Runs the page setup: it wires listeners, resets the filter labels and the list, starts a
     * fresh query, and drops any dialogs left from before so that each one is built again on next
     * use.
     */
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        billAdapter.setOnItemChildClickListener(this);
        billAdapter.setOnItemClickListener(this);
        binding.scrollView.setOnScrollChanged(scrollListener);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        // Pull-down refresh is turned off, so further requests come only from load-more at the
        // bottom, from filter listeners, and from the static helpers.
        binding.refreshLayout.setEnableRefresh(false);
        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener(loadMoreListener);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(billAdapter);
        // 清空筛选条件
        binding.txtFilterTime.setText("全部账单");
        binding.txtFilterCar.setText("全部车辆");
        binding.txtCostSum.setText("0");
        // 清空原列表及相关数据
        pageNum = 0;
        billList.clear();
        billAdapter.notifyDataSetChanged();
        queryData();

        // 用全部车辆重置待选车辆列表
        filteredCars.clear();
        filteredCars.addAll(allCars);

        // Each dialog is dismissed and set to null; the lazy null checks elsewhere then create new
        // instances bound to the current context.
        if (editDialog != null) {
            editDialog.dismiss();
            editDialog = null;
        }

        if (addPhotoDialog != null) {
            addPhotoDialog.dismiss();
            addPhotoDialog = null;
        }

        if (helpDialog != null) {
            helpDialog.dismiss();
            helpDialog = null;
        }

        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }

        if (addVehicleDialog != null) {
            addVehicleDialog.dismiss();
            addVehicleDialog = null;
        }
        if (carDialog != null) {
            carDialog.dismiss();
            carDialog = null;
        }
    }

    /**
     * 执行查询或重新查询
     */
    final void queryData() {
        // Page 0 shows the querying dialog and chains two requests: first the sum, then loadBills
        // on success. If the sum fails, the list is never requested and updateEmptyState decides
        // the layout from whatever billList already holds.
        if (pageNum == 0) {
            if (queryingDialog == null) {
                queryingDialog = new ZHQueryingDialog(getContext());
            }
            queryingDialog.show();
            // 如果是首页或重新查询，先查总额，再查列表。
            billLoader.getEstimatedCostSum(carId, 0L, plateNumber, new NetResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    EtcSumCostModel model = (EtcSumCostModel) result;
                    // Concatenating with an empty string turns whatever type getCost_sum returns
                    // into display text.
                    binding.txtCostSum.setText(model.getCost_sum() + "");
                    loadBills(EtcBillFragment.this);
                }

                @Override
                public void onFail(boolean cancelled, int errorType, String errorMessage) {
                    if (queryingDialog != null) {
                        queryingDialog.dismiss();
                    }
                    updateEmptyState(EtcBillFragment.this);
                }
            });
        } else {
            // 非首页，只查列表
            billLoader.getBillList(pageNum, pageSize, carId, 0L, plateNumber, new EtcBillLoadCallback(this));
        }
    }

    /**
     * 加载更多的监听
     */
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
            // 加载下一页
            pageNum++;
            loadNextPage(EtcBillFragment.this, refreshLayout);
        }
    };
    /**
     * Any positive y switches the bar to a solid background with dark title and icons, and y of 0
     * returns it to transparent with white ones. updateTitleAlpha then sets how opaque that
     * background is.
     */
    private MyScrollView.ScrollListener scrollListener = new MyScrollView.ScrollListener() {
        @Override
        public void onScrolled(int x, int y, int oldx, int oldy) {
            if (y > 0) {
                binding.layoutTitleBar.setBackgroundColor(getResources().getColor(R.color.text_color_n_6_1_006white));

                binding.txtTitle.setTextColor(getResources().getColor(R.color.text_color_n_1_1_001black));

                binding.btnBack.setBackgroundResource(R.drawable.zhnavi_btn_back);

                binding.btnHelp.setBackgroundResource(R.drawable.zhnavi_icon_etc_question);
            } else {
                binding.layoutTitleBar.setBackgroundColor(Color.parseColor("#00000000"));

                binding.txtTitle.setTextColor(getContext().getResources().getColor(R.color.text_color_n_6_1_006white));
                binding.btnBack.setBackgroundResource(R.drawable.zhnavi_icon_main_back_white);

                binding.btnHelp.setBackgroundResource(R.drawable.zhnavi_icon_etc_question_white);
            }
            updateTitleAlpha(EtcBillFragment.this, y);
        }
    };

    /**
     * 滑动时使顶栏逐渐变色/变透明
     *
     * @param scrollY The current vertical scroll origin.
     */
    static void updateTitleAlpha(EtcBillFragment fragment, int scrollY) {
        // The fade distance is the cost header's height minus the top layout's height, minus the
        // status bar placeholder's height when present. Alpha is scrollY divided by that distance,
        // times 255. With a distance of 200 and scrollY of 50, alpha is 63 (63.75 truncated). When
        // the distance is 0 or less, any scrollY of 0 or more takes the full-opacity branch, so
        // the division is not reached.
        int background_color = fragment.getResources().getColor(R.color.bg_color_n_1_1_list);
        int scrolledHeight = fragment.binding.layoutCostSum.getHeight() - fragment.binding.layoutTop.getHeight();
        // 状态栏占位控件存在时，同步背景色并扣除其高度
        LinearLayout statusBarPlaceholder = fragment.binding.layoutStatusBar;
        // The placeholder field is null-checked before each use in this method.
        if (statusBarPlaceholder != null) {
            statusBarPlaceholder.setBackgroundColor(background_color);
            scrolledHeight -= fragment.binding.layoutStatusBar.getHeight();
        }
        if (scrollY >= scrolledHeight) {
            // At or past the fade distance, both backgrounds are forced fully opaque and
            // setStatusMap gets false; inside the distance it gets true.
            fragment.binding.layoutTitleBar.getBackground().setAlpha(255);
            if (fragment.binding.layoutStatusBar != null) {
                fragment.binding.layoutStatusBar.getBackground().setAlpha(255);
                LayoutUtils.setStatusMap(fragment.getActivity(), false);
            }
        } else {
            Drawable background = fragment.binding.layoutTitleBar.getBackground();
            int alpha = (int) ((float) scrollY / scrolledHeight * 255);
            background.setAlpha(alpha);
            if (fragment.binding.layoutStatusBar != null) {
                fragment.binding.layoutStatusBar.getBackground().setAlpha(alpha);
                LayoutUtils.setStatusMap(fragment.getActivity(), true);
            }
        }
    }

    /**
     * 重置页码并清空账单列表
     *
     * @param fragment 本页面
     */
    static void resetBillList(EtcBillFragment fragment) {
        // Only clears state and does no query. A following queryData, with pageNum now 0,
        // refetches the total and the first page.
        fragment.pageNum = 0;
        fragment.billList.clear();
        fragment.billAdapter.notifyDataSetChanged();
    }

    /**
     * 加载账单列表
     *
     * @param fragment 本页面
     */
    static void loadBills(EtcBillFragment fragment) {
        // Uses the current pageNum. When reached through queryData's sum callback, that value is
        // 0.
        fragment.billLoader.getBillList(fragment.pageNum, fragment.pageSize, fragment.carId, 0L, fragment.plateNumber,
                new EtcBillLoadCallback(fragment));
    }

    /**
     * 加载下一页
     *
     * @param fragment      本页面
     * @param refreshLayout 刷新区域
     */
    static void loadNextPage(EtcBillFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Same request as loadBills, but the refresh layout is passed to the callback along with
        // the fragment.
        fragment.billLoader.getBillList(fragment.pageNum, fragment.pageSize, fragment.carId, 0L,
                fragment.plateNumber, new EtcBillRefreshCallback(fragment, refreshLayout));
    }

    /**
     * 加载指定位置所在的页,设置本页的页码
     *
     * @param fragment 本界面
     * @param position 列表项位置
     */
    static void loadPageAt(EtcBillFragment fragment, int position) {
        // Integer division picks the page that contains the position, and pageNum is moved to it
        // so that a later load-more continues from there. setNoMoreData(false) re-enables
        // load-more before the reload.
        final int page = position / fragment.pageSize;
        fragment.pageNum = page;
        fragment.binding.refreshLayout.setNoMoreData(false);
        fragment.billLoader.getBillList(page, fragment.pageSize, fragment.carId, 0L,
                fragment.plateNumber, new EtcBillPageCallback(fragment, page));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every crop writes to the same temp.jpg in the app's files directory, exposed through
        // FileProvider. The authority string must match a provider declared for this package, or
        // getUriForFile throws IllegalArgumentException.
        super.onCreate(savedInstanceState);
        // 设置图片裁剪后的存储位置
        cropOutputUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider",
                new File(getContext().getFilesDir(), "temp.jpg"));
        // The observer is tied to this fragment's lifecycle and refreshes allCars whenever the
        // vehicle list changes.
        globalViewModel.observeVehicles(this, cars -> updateCarList(this, cars));
    }

    /**
     * 显示/更新选择和拍照上传的对话框
     *
     * @param fragment 本页面
     */
    static void showAddPhotoDialog(EtcBillFragment fragment) {
        // The dialog is reused, but its layout params are applied again on each show so they
        // follow the current orientation.
        if (fragment.addPhotoDialog == null) {
            fragment.addPhotoDialog = new ZHAddPhotoDialog(fragment.getContext());
        }
        ZHAddPhotoDialog addPhotoDialog = fragment.addPhotoDialog;
        if (fragment.isPortrait()) {
            addPhotoDialog.resetContentView(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // In landscape the panel gets a fixed width and the root's measured height. Its left
            // margin is the landscape margin plus the shadow width; dimens of 24 px and 8 px give
            // 32 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.width = fragment.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_width);
            params.height = fragment.binding.layoutRoot.getMeasuredHeight();
            int landLeftMargin = fragment.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
            params.leftMargin = landLeftMargin + fragment.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width);
            addPhotoDialog.resetContentView(params);
        }
        // Camera and album listeners are set again on every show.
        addPhotoDialog.setCameraClickListener(fragment.cameraClickListener);
        addPhotoDialog.setAlbumClickListener(fragment.albumClickListener);
        addPhotoDialog.show();
    }

    /**
     * The edit dialog's upload action opens the photo-source dialog, which starts the
     * camera-or-gallery, crop and edit sequence.
     */
    ZHEtcEditDialog.UploadBillListener uploadBillListener = new ZHEtcEditDialog.UploadBillListener() {
        @Override
        public void onUploadBill() {
            showAddPhotoDialog(EtcBillFragment.this);
        }
    };
    ZHEtcEditDialog.CloseBillListener closeBillListener = new ZHEtcEditDialog.CloseBillListener() {
        @Override
        public void onClose() {
            // The keyboard is hidden before dismissing, since the edit dialog may have focused a
            // text field.
            AppState.hideKeyboard(getContext(), getActivity());
            editDialog.dismiss();
        }
    };
    ZHEtcEditDialog.EtcEditListener etcEditListener = new ZHEtcEditDialog.EtcEditListener() {
        @Override
        public void onEtcEdit(EtcBillBean bill) {
            // Replaces the first row whose eid matches the edited bill, and refreshes only that
            // row. If nothing matches, the list stays unchanged but the dialog is still dismissed.
            // bill.getEid() is dereferenced, so it must not be null.
            int size = billList.size();
            for (int i = 0; i < size; i++) {
                if (bill.getEid().equals(billList.get(i).getEid())) {
                    billList.set(i, bill);
                    billAdapter.notifyItemChanged(i);
                    break;
                }
            }
            editDialog.dismiss();
        }
    };

    private void startCrop(Uri photoUri) {
        // Asks a crop activity for a square 1:1 crop scaled to 768 by 768, written as JPEG to
        // cropOutputUri.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        // "crop为true"是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        // 裁剪区域的宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片像素
        intent.putExtra("outputX", 768);
        intent.putExtra("outputY", 768);
        intent.putExtra("scale", true);
        // 裁剪后图片的存储位置
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        // The ClipData entry plus the read and write grant flags give the receiving activity
        // access to the FileProvider URI. return-data false keeps the image out of the result
        // Intent, so the result is read from the file.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropOutputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Request code 2 is handled by the crop branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    private View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted. If either is missing, both
            // are requested with code 18 and the camera is not opened, so the user has to tap
            // again after granting.
            int cameraPermission = ContextCompat.checkSelfPermission(
                    EtcBillFragment.this.getContext(), Manifest.permission.CAMERA);
            int storagePermission = ContextCompat.checkSelfPermission(
                    EtcBillFragment.this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED
                    || storagePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) AppState.getAppContext(),
                        new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 18);
            } else {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 以时间戳作为照片标题
                SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                String filename = timeStampFormat.format(new Date());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, filename);
                // 存储
                photoUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // 指定调用相机拍照后照片的存储路径
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(cameraIntent, 3);
            }
        }
    };

    private View.OnClickListener albumClickListener = new AlbumClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result stops here; every other result code goes on to the branches
        // below.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Request 1 is treated as the gallery: the picked URI goes straight to cropping. A missing
        // Intent or URI ends handling.
        if (requestCode == 1) {
            // 图库
            if(data == null || data.getData() == null) {
                return;
            }
            photoUri = data.getData();
            startCrop(photoUri);
        } else if(requestCode == 2) {
            // 裁剪
            if (cropOutputUri != null && cropOutputUri != null) {
                // The cropped file is compressed, and the resulting File is given to the edit
                // dialog as the bill's picture.
                File file = new com.nanchen.compresshelper.CompressHelper.Builder(getContext()).build().compressToFile(cropOutputUri);
                if (editDialog == null) {
                    editDialog = new ZHEtcEditDialog(getContext());
                }
                editDialog.setOnUploadBillListener(uploadBillListener);
                editDialog.setOnCloseBillListener(closeBillListener);
                editDialog.setOnEtcEditListener(etcEditListener);
                // The bill comes from selectedPosition, which was set by the last row click, so
                // that index must still exist in billList when the crop returns.
                editDialog.setBill(billList.get(selectedPosition));
                editDialog.setPicture(file);
                editDialog.show();
            }
        } else if (requestCode == 3) {
            // If the camera returns a URI it replaces the one from the MediaStore insert;
            // otherwise the inserted URI is cropped.
            if(data != null && data.getData() != null) {
                photoUri = data.getData();
            }
            // 拍照
            startCrop(photoUri);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denied CAMERA permission shows a toast; denying storage alone gives no message.
        for (int i = 0; i < grantResults.length; i++) {
            if(permissions[i].equals(Manifest.permission.CAMERA)) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取相机权限失败");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Looks up the row's delete popup. When the adapter has no view for that position, the
        // click is ignored.
        int delete = R.id.btn_etc_pop_delete;
        ViewGroup itemView = (ViewGroup) adapter.getViewByPosition(position, delete);
        if (itemView == null) {
            return;
        }
        // The more button toggles the popup. Delete hides the popup and opens a confirm-and-cancel
        // dialog, whose listener receives the row position.
        if (view.getId() == R.id.btn_more) {
            if (itemView.getVisibility() == View.VISIBLE) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == delete) {
            itemView.setVisibility(View.GONE);
            ZHCustomDialog myDialog = new ZHCustomDialog(getContext());
            myDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            myDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            myDialog.setExtraText(getString(R.string.zhnavi_etc_delete_tip_content));
            myDialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel),
                    getContext().getString(R.string.zhnavi_dialog_delete1));
            myDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            myDialog.setOnClickLeftAndRightBtnListener(new EtcBillDeleteListener(this, myDialog, position));
            myDialog.show();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectedPosition is stored before the null check, so the crop result later uses this row
        // even if the edit dialog did not open.
        selectedPosition = position;
        ViewGroup itemView = (ViewGroup) adapter.getViewByPosition(position, R.id.btn_etc_pop_delete);
        if (itemView == null) {
            return;
        }
        // Any open delete popup on the row is closed before editing.
        if (itemView.getVisibility() == View.VISIBLE) {
            itemView.setVisibility(View.GONE);
        }
        if (editDialog == null) {
            editDialog = new ZHEtcEditDialog(getContext());
        }
        // The edit dialog is reused, so its three listeners and the bill are set again on each
        // open.
        editDialog.setOnUploadBillListener(uploadBillListener);
        editDialog.setOnCloseBillListener(closeBillListener);
        editDialog.setOnEtcEditListener(etcEditListener);
        editDialog.setBill(billList.get(position));
        editDialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            // Back pops to the settings screen only when skipEtcWelcome is true; the settings
            // destination itself stays on the stack.
            if (NaviSettings.skipEtcWelcome.getValue()) {
                // 需要返回"设置"页面的时候返回
                NavHostFragment.findNavController(this)
                        .popBackStack(R.id.settingMainFragment, false);
            }
        } else if (id == R.id.btn_help) {
            if (helpDialog == null) {
                helpDialog = new ZHEtcHelpDialog(getContext());
            }
            helpDialog.show();
        } else if (id == R.id.group_filter_time) {
            // Options are reloaded from the string array each time. The reused picker scrolls to
            // the current filter label, and EtcBillDatePickListener handles confirmation.
            timeOptions = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.zhnavi_loop_ect_time)));
            if (pickerDialog == null) {
                pickerDialog = new ZHEasyPickerDialog(getContext(), false);
            }
            pickerDialog.setContentText(AppState.getAppResources().getString(R.string.zhnavi_etc_choose_time_title));
            pickerDialog.setHeaderText(getResources().getString(R.string.zhnavi_dialog_ok));
            pickerDialog.setItems(timeOptions);
            pickerDialog.setOnBtnOkClickListener(new EtcBillDatePickListener(this));

            if (!ZhNaviStringHelper.isNullOrEmpty(binding.txtFilterTime.getText())) {
                pickerDialog.scrollToItem(binding.txtFilterTime.getText().toString());
            }
            pickerDialog.show();
        } else if (id == R.id.group_filter_car) {
            // With no vehicles, the add-vehicle dialog is shown; it is created once with its
            // navigation listener. Otherwise a new car dialog is built each time with the current
            // list, and the car matching the filter label is preselected.
            filteredCars.clear();
            filteredCars.addAll(allCars);
            if (filteredCars.size() <= 0) {
                if (addVehicleDialog == null) {
                    addVehicleDialog = new ZHBottomEtcAddVehicleDialog(getContext());
                    addVehicleDialog.setOnBtnTopClickListener(new EtcAddVehicleNavListener(this));
                }
                addVehicleDialog.show();
            } else {
                carDialog = new ZHEtcCarDialog(getContext());
                carDialog.setCars(filteredCars);
                carDialog.setOnBtnOkClickListener(new EtcCarSelectListener(this));
                carDialog.setOnGoVehicleManagerListener(new EtcCarDialogNavListener(this));
                if (!ZhNaviStringHelper.isNullOrEmpty(binding.txtFilterCar.getText())) {
                    carDialog.selectCar(binding.txtFilterCar.getText().toString());
                }
                carDialog.show();
            }
        } else if (id == R.id.txt_zc) {
            // Opens the privacy policy page from this fragment.
            NavigateUtil.navigate(this, R.id.etcBillFragment, R.id.action_etcBillFragment_to_privacyPolicyFragment);
        }
    }

    /**
     * 更新页面的显示状态
     *
     * @param fragment 本界面
     */
    static void updateEmptyState(EtcBillFragment fragment) {
        // An empty list hides the header, list and footer, shows the empty view, and gives the bar
        // a solid background with dark text. A non-empty list restores the transparent bar, white
        // icons and header image.
        if (fragment.billList.size() == 0) {
            fragment.binding.layoutBillHeader.setVisibility(View.GONE);
            fragment.binding.refreshLayout.setVisibility(View.GONE);
            fragment.binding.layoutBillFooter.setVisibility(View.GONE);
            fragment.binding.layoutEmpty.setVisibility(View.VISIBLE);

            // 费用区域透明，顶栏使用列表背景色
            fragment.binding.layoutCostSum.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.binding.layoutTitleBar.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.bg_color_n_1_1_list));

            fragment.binding.txtTitle.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_1_1_001black));
            fragment.binding.btnBack.setBackgroundResource(R.drawable.zhnavi_btn_back);
            fragment.binding.btnHelp.setBackgroundResource(R.drawable.zhnavi_icon_etc_question);
            fragment.binding.imgTimeArrow.setImageResource(R.mipmap.zhnavi_icon_etc_down);
            fragment.binding.imgCarArrow.setImageResource(R.mipmap.zhnavi_icon_etc_down);
            fragment.binding.txtFilterTime.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_1_1_001black));
            fragment.binding.txtFilterCar.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_1_1_001black));

            // 调整筛选栏的上边距和费用区域的高度
            ViewGroup.LayoutParams lp = fragment.binding.layoutFilter.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp;
            // The margins are set through MarginLayoutParams, and params of another type are
            // wrapped in a new MarginLayoutParams.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                mlp = (ViewGroup.MarginLayoutParams) lp;
            } else {
                mlp = new ViewGroup.MarginLayoutParams(lp);
            }

            ViewGroup.LayoutParams cp =fragment.binding.layoutCostSum.getLayoutParams();
            // Empty state in portrait uses a 90dp filter margin and a 120dp header and colors the
            // status bar placeholder; in landscape it uses 56dp and 90dp.
            if (fragment.isPortrait()) {
                mlp.setMargins(0, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_90), 0, 0);
                cp.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_120);
                fragment.binding.layoutStatusBar.setBackgroundColor(fragment.getContext().getResources().getColor(R.color.bg_color_n_1_1_list));
            } else {
                mlp.setMargins(0, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_56), 0, 0);
                cp.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_90);
            }
            LayoutUtils.setStatusMap(fragment.getActivity(), false);
        } else {
            fragment.binding.layoutEmpty.setVisibility(View.GONE);
            fragment.binding.layoutBillHeader.setVisibility(View.VISIBLE);
            fragment.binding.refreshLayout.setVisibility(View.VISIBLE);

            // 顶部透明
            fragment.binding.layoutTitleBar.setBackgroundColor(Color.parseColor("#00000000"));
            fragment.binding.txtTitle.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_6_1_006white));
            fragment.binding.btnBack.setBackgroundResource(R.drawable.zhnavi_icon_main_back_white);
            fragment.binding.btnHelp.setBackgroundResource(R.drawable.zhnavi_icon_etc_question_white);

            // The adapter is notified so the rows redraw now that the list is visible again.
            fragment.billAdapter.notifyDataSetChanged();

            fragment.binding.layoutCostSum.setBackgroundResource(R.mipmap.zhnavi_pic_etc_costbg);
            fragment.binding.imgTimeArrow.setImageResource(R.mipmap.zhnavi_icon_etc_down_light);
            fragment.binding.imgCarArrow.setImageResource(R.mipmap.zhnavi_icon_etc_down_light);
            fragment.binding.txtFilterTime.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_6_1_006white));
            fragment.binding.txtFilterCar.setTextColor(fragment.getContext().getResources().getColor(R.color.text_color_n_6_1_006white));
            // 去掉筛选栏的上边距，并调整费用区域的高度
            ViewGroup.LayoutParams lp = fragment.binding.layoutFilter.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                mlp = (ViewGroup.MarginLayoutParams) lp;
            } else {
                mlp = new ViewGroup.MarginLayoutParams(lp);
            }
            mlp.setMargins(0, 0, 0, 0);

            ViewGroup.LayoutParams cp = fragment.binding.layoutCostSum.getLayoutParams();
            // With data, the header is 188dp tall in portrait and 170dp in landscape, and the
            // filter bar's top margin is 0.
            if (fragment.isPortrait()) {
                cp.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_188);
            } else {
                cp.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_170);
            }
            LayoutUtils.setStatusMap(fragment.getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
