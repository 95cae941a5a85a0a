/*
 * Lets the user finish an electronic eye (road camera) record: choose illegal or speed camera, set
 * a speed limit in 5 km/h steps with a seek bar, and enter a name in the search bar. The bean and
 * the entry mode come from the arguments written by the point-choice screen. When a search is
 * triggered, addElectronic or updateElectronic writes the bean to the local database. It then
 * sends it to the server when the network is connected, or queues a ToSyncBean when it is not.
 * Server replies with resp 3 show a toast and pop the back stack. The last* fields record the
 * user's current choices so onThemeChanged can apply them again.
 */
package com.norrifen.ui.view.electronic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicLocationBinding;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.customizeview.ElectronicBarView;
import com.norrifen.ui.viewmodel.electronic.ElectronicManageViewModel;
import com.norrifen.util.data.UserDataUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.util.List;

/**
 * 电子眼编辑页面
 */
public class ElectronicLocationFragment extends BaseFragment<ZhnaviFragmentElectronicLocationBinding> implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Supplies the current list of stored eyes, which addElectronic scans for duplicates before
     * inserting.
     */
    private ElectronicManageViewModel viewModel;
    /**
     * 1 selects the speed camera and 2 the illegal camera, matching the two type branches in
     * onClick and updateTypeView.
     */
    private int cameraType = 2;
    int entryPage = 0; //0:举报页面新增电子眼，1:电子眼列表编辑(修改)页面, 2:路线规划设置电子眼，3：导航点击设置电子眼
    /**
     * Read from the arguments and used by onServerCode. 0 pops back to reportMainFragment, and any
     * other value pops back to guideMapFragment.
     */
    private int fromRoute = 0;  //0: 举报页面进入
    /**
     * Bean passed in the arguments. addElectronic and updateElectronic change its fields in place
     * before they write it.
     */
    ElectronEyeBean electronicDetail;
    /**
     * The type actually written into the bean. Only updateTypeView sets it, so it follows the last
     * layout that was drawn, and a type other than 1 or 2 leaves it unchanged.
     */
    private int electronicType = 2;
    /**
     * Decimal text of the chosen speed, parsed with Short.parseShort when a speed camera is saved.
     * With the 0–120 range it always fits in a short.
     */
    private String speedLimitText = "0";
    private int speedValue = 0;
    /**
     * These are dimension resource ids, not sizes. updateTypeView resolves them to pixels with
     * getDimensionPixelSize on every call.
     */
    private final int titleTextSize = R.dimen.zhnavi_sp_17;
    private final int subTextSize = R.dimen.zhnavi_sp_15;
    /**
     * lastCameraType, lastSpeedValue and lastSearchText mirror the live selections so
     * onThemeChanged can restore them.
     */
    private int lastCameraType = 2;
    private int lastSpeedValue = 0;
    private String lastSearchText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_electronic_location;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // The watcher keeps the bar's buttons and lastSearchText in step with the typed name.
        binding.electronicBarView.getBinding().searchInput.addTextChangedListener(searchTextWatcher);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) { //左上角按钮监听
            // The keyboard is hidden before popping so it does not stay open over the previous
            // screen.
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        } else if (view.getId() == R.id.group_speed_camera) {   //测速摄像头
            cameraType = 1;
            // lastCameraType is updated after the view so a later theme change redraws this
            // choice.
            updateTypeView(cameraType, false);
            lastCameraType = cameraType;
        } else if (view.getId() == R.id.group_illegal_camera) {  //违章摄像头
            cameraType = 2;
            updateTypeView(cameraType, false);
            lastCameraType = cameraType;
        } else if (view.getId() == R.id.btn_decrease) {  // 限制车速减
            int progress = binding.seekBarAllowPercent.getProgress();
            // Clamped at 0 here. setProgress then fires onProgressChanged, which updates the shown
            // speed and the buttons.
            if (progress > 0) {
                progress--;
            }
            binding.seekBarAllowPercent.setProgress(progress);
        } else if (view.getId() == R.id.btn_increase) // 限制车速加
        {
            int progress = binding.seekBarAllowPercent.getProgress();
            // No upper clamp here, because a ProgressBar bounds setProgress to its own maximum.
            progress++;
            binding.seekBarAllowPercent.setProgress(progress);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and observed with the fragment as lifecycle
        // owner, so the observer is registered once per fragment, not once per view.
        viewModel = new ViewModelProvider(this).get(ElectronicManageViewModel.class);
        viewModel.getElectronEyes().observe(this, new ElectronicLocationObserver(this));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 显示速度
        speedValue = progress * 5;
        speedLimitText = String.valueOf(speedValue);
        lastSpeedValue = speedValue;
        binding.txtHour.setText(speedLimitText);
        // 针对车速的限制，最小0，最大120，5km/h递进,最小选择0，最大120
        if (speedValue <= 0) {
            binding.leftButton.setEnabled(false);
        } else if (speedValue == 120) {
            binding.rightButton.setEnabled(false);
        } else {
            binding.leftButton.setEnabled(true);
            binding.rightButton.setEnabled(true);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before the initial progress so that, when the progress changes,
        // speedValue and lastSpeedValue also become 60.
        binding.seekBarAllowPercent.setOnSeekBarChangeListener(this);
        binding.seekBarAllowPercent.setProgress(12);
        binding.txtHour.setText("60");
        binding.leftButton.setEnabled(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent entry mode falls back to the
            // add-from-report mode.
            entryPage = bundle.getInt("ELECTRONIC_PAGEIN");
            fromRoute = bundle.getInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE");
            electronicDetail = bundle.getParcelable("ELECTRONIC_DETAIL");
            // Without a bean the screen keeps its defaults and no search listener is attached, so
            // nothing can be saved.
            if (electronicDetail == null) {
                return;
            }
            if (entryPage == 0 || entryPage == 2 || entryPage == 3) {  //0: 举报页面新增电子眼(编辑模式)，2:路线规划设置电子眼，3：导航点击设置电子眼
                // The add modes always start as illegal camera, whatever type the bean carries.
                cameraType = 2;
                lastCameraType = cameraType;
                updateTypeView(cameraType, false);
            } else if (entryPage == 1) { //1:电子眼列表编辑(修改)页面
                // Edit mode restores the stored type and speed limit from the bean, narrowing both
                // to int.
                cameraType = (int) electronicDetail.type;
                lastCameraType = cameraType;
                updateTypeView(cameraType, false);
                updateSpeedView((int) electronicDetail.speedLimit);
            }

            if (!TextUtils.isEmpty(electronicDetail.name)) {
                binding.electronicBarView.setText(electronicDetail.name);
                lastSearchText = electronicDetail.name;
                // Focus and the keyboard toggle are posted with a 50 ms delay instead of running
                // inline.
                AppState.getMainHandler().postDelayed(() -> {
                    binding.electronicBarView.focusInput();
                    AppState.toggleKeyboard(getContext());
                }, 50);
            }
            binding.electronicBarView.setBtnSearchClickListener(new ElectronicBarListener(this));
        }
    }

    @Override
    protected void onThemeChanged() {
        // Rebinds the seek bar and reads the arguments again. It then draws the last* values
        // rather than the bean's, so choices the user made before the theme change are kept.
        binding.seekBarAllowPercent.setOnSeekBarChangeListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            entryPage = bundle.getInt("ELECTRONIC_PAGEIN");
            fromRoute = bundle.getInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE");
            electronicDetail = bundle.getParcelable("ELECTRONIC_DETAIL");
            if (electronicDetail == null) {
                return;
            }

            // isSetData true stops updateTypeView from resetting the seek bar from txtHour.
            // updateSpeedView then sets it from lastSpeedValue.
            updateTypeView(lastCameraType, true);
            updateSpeedView(lastSpeedValue);

            if (!TextUtils.isEmpty(lastSearchText)) {
                binding.electronicBarView.setText(lastSearchText);
                AppState.getMainHandler().postDelayed(() -> {
                    binding.electronicBarView.focusInput();
                    AppState.toggleKeyboard(getContext());
                }, 50);
            }
            binding.electronicBarView.setBtnSearchClickListener(new ElectronicBarView.OnSearchListener() {

                @Override
                public void onSearch(String keyWord) {
                    // Dispatches on entryPage: 0, 2 and 3 add a new record, 1 updates an existing
                    // one, and any other value does nothing.
                    if (entryPage == 0 || entryPage == 2 || entryPage == 3) {  //0: 举报页面新增电子眼(编辑模式)，2:路线规划设置电子眼，3：导航点击设置电子眼
                        addElectronic(ElectronicLocationFragment.this, keyWord, electronicDetail);
                    } else if (entryPage == 1) { //1:电子眼列表编辑(修改)页面
                        updateElectronic(ElectronicLocationFragment.this, keyWord, electronicDetail);
                    }
                }

                @Override
                public void onConfirm(String keyWord) {
                }

            });
        }
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit. Empty text hides the clear, voice and search buttons, and
            // lastSearchText always records the current text.
            binding.electronicBarView.notifyConfirm();
            if (TextUtils.isEmpty(s.toString())) {
                binding.electronicBarView.getBinding().btnClear.setVisibility(View.GONE);
                binding.electronicBarView.getBinding().voiceButton.setVisibility(View.GONE);
                binding.electronicBarView.getBinding().searchButton.setVisibility(View.GONE);
            } else {
                binding.electronicBarView.getBinding().btnClear.setVisibility(View.VISIBLE);
                binding.electronicBarView.getBinding().voiceButton.setVisibility(View.VISIBLE);
                binding.electronicBarView.getBinding().searchButton.setVisibility(View.VISIBLE);
            }
            lastSearchText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Applies one type's layout: the selected label gets the larger title size and the other the
     * smaller size. Switching to speed camera with isSetData false maps txtHour back to a seek
     * position; for example, "60" gives progress 12.
     */
    private void updateTypeView(int type, boolean isSetData) {
        if (type == 2) {//违章
            binding.groupTopLayout.setSelected(true);
            binding.groupSpeLayout.setSelected(false);
            binding.groupSelectSecondLayout.setVisibility(View.VISIBLE);
            binding.groupSelectLayout.setVisibility(View.INVISIBLE);
            binding.groupBottomLayout.setVisibility(View.VISIBLE);
            binding.rootHeaderLayout.setVisibility(View.GONE);
            binding.speedCameraTxtLayout.setVisibility(View.GONE);
            binding.textIllegalCamera.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(titleTextSize));
            binding.textSpeedCamera.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(subTextSize));
            electronicType = 2;
        } else if (type == 1) {//测速摄像头
            binding.groupTopLayout.setSelected(false);
            binding.groupSpeLayout.setSelected(true);
            binding.groupSelectSecondLayout.setVisibility(View.INVISIBLE);
            binding.groupSelectLayout.setVisibility(View.VISIBLE);
            binding.groupBottomLayout.setVisibility(View.VISIBLE);
            binding.rootHeaderLayout.setVisibility(View.VISIBLE);
            binding.speedCameraTxtLayout.setVisibility(View.VISIBLE);
            binding.textIllegalCamera.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(subTextSize));
            binding.textSpeedCamera.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(titleTextSize));
            electronicType = 1;
            if (!isSetData) {
                speedLimitText = binding.txtHour.getText().toString();
                // Integer.valueOf here expects txtHour to hold the plain number that this class
                // writes there.
                binding.seekBarAllowPercent.setProgress(Integer.valueOf(speedLimitText) / 5);
            }
        }
    }

    /**
     * Integer division drops any remainder. A stored 63 gives progress 12: if the progress
     * changes, onProgressChanged rewrites the text to 60; if it is already 12, 63 stays shown.
     */
    private void updateSpeedView(int speed) {
        binding.txtHour.setText(String.valueOf(speed));
        binding.seekBarAllowPercent.setProgress(speed / 5);
        if (speed <= 0) {
            binding.leftButton.setEnabled(false);
        } else if (speed == 120) {
            binding.rightButton.setEnabled(false);
        } else {
            binding.leftButton.setEnabled(true);
            binding.rightButton.setEnabled(true);
        }
    }


    // 搜索到的电子眼信息入库
    static void addElectronic(ElectronicLocationFragment fragment, String keyWord, ElectronEyeBean electronicDetail) {
        // A null bean or an empty name ends the call without a message.
        if (electronicDetail == null || TextUtils.isEmpty(keyWord)) {
            return;
        }
        electronicDetail.name = keyWord;
        electronicDetail.type = fragment.electronicType;
        // Only speed cameras overwrite speedLimit. An illegal camera keeps whatever limit the bean
        // already held.
        if (fragment.electronicType == 1) {
            electronicDetail.speedLimit = Short.parseShort(fragment.speedLimitText);
        }

        // If the view model has no list value yet, nothing is saved and no toast is shown.
        if (fragment.viewModel.getElectronEyes().getValue() != null) {
            List<ElectronEyeBean> eyeBeanList = fragment.viewModel.getElectronEyes().getValue();
            boolean  isExist = false;
            if (eyeBeanList != null && eyeBeanList.size() != 0) {
                for (int i = 0; i < eyeBeanList.size(); i++) {
                    // A duplicate needs exactly equal lat, lon and type plus the current user's
                    // id, so the same spot with the other camera type is still accepted.
                    if (electronicDetail.lat == eyeBeanList.get(i).lat
                            && electronicDetail.lon == eyeBeanList.get(i).lon
                            && electronicDetail.type == eyeBeanList.get(i).type
                            && CurrentUserHolder.userInfo.userId == eyeBeanList.get(i).userId) {
                        isExist = true;
                        break;
                    }
                }
            }
            if (isExist) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_exist));
            } else {
                // Coordinates of exactly 0, or an empty name or address, are rejected with the
                // error toast instead of being inserted.
                if(electronicDetail.lat!=0&&electronicDetail.lon!=0&&!TextUtils.isEmpty(electronicDetail.name)&&!TextUtils.isEmpty(electronicDetail.address)) {
                    // A non-zero updateTime already on the bean is kept. Only an unset one is
                    // stamped with the current time.
                    if (electronicDetail.updateTime == 0L) {
                        electronicDetail.updateTime = HttpUtils.getTimesStampLong();
                    }
                    MyUserInfo userInfo = CurrentUserHolder.userInfo;
                    electronicDetail.userId = userInfo.userId;
                    ZhNaviDataBase.getInstance().insertElec(electronicDetail);
                    // 已登录且入库成功时同步，无网络时加入待同步队列
                    if (CurrentUserHolder.isLoggedIn() && ZhNaviDataBase.getInstance().queryElecByUniqueId(electronicDetail.hash) != null) {
                        if (NetManager.getInstance().isConnect()) {
                            new UserDataUtil().addEle(electronicDetail, null);
                        } else {
                            ToSyncBean toSyncBean = new ToSyncBean();
                            toSyncBean.type = 4;
                            // The queued entry is keyed by the bean's hash, with operation 0 here
                            // and operation 2 in updateElectronic.
                            toSyncBean.operation = 0;
                            toSyncBean.id = electronicDetail.hash;
                            toSyncBean.userId = userInfo.userId;
                            ToSyncRepository.getInstance().insert(toSyncBean);
                        }
                    }
                }else {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_error));
                }
            }
        }
    }

    // 修改电子眼信息入库
    static void updateElectronic(ElectronicLocationFragment fragment, String keyWord, ElectronEyeBean electronicDetail) {
        if (electronicDetail == null || TextUtils.isEmpty(keyWord)) {
            return;
        }
        electronicDetail.name = keyWord;
        electronicDetail.type = fragment.electronicType;
        if (fragment.electronicType == 1) {
            electronicDetail.speedLimit = Short.parseShort(fragment.speedLimitText);
        }
        electronicDetail.updateTime = HttpUtils.getTimesStampLong();
        ZhNaviDataBase.getInstance().updateElec(electronicDetail);
        if (NetManager.getInstance().isConnect()) {
            new UserDataUtil().updateEle(electronicDetail, null);
        } else {
            ToSyncBean toSyncBean = new ToSyncBean();
            toSyncBean.type = 4;
            toSyncBean.operation = 2;
            toSyncBean.id = electronicDetail.hash;
            // The queued update carries the new updateTime along with the hash and user id.
            toSyncBean.updateTime = electronicDetail.updateTime;
            toSyncBean.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncBean);
        }


    }

    /**
     * 服务器返回状态码
     */
    @Override
    public void onServerCode(int resp, int code, int subcode, Object userData) {
        // Only resp 3 is handled here. Within it, subcode 0 pops to a destination chosen by
        // fromRoute, while subcode 2 pops one level. Code 1 shows the full-data toast, and other
        // codes show nothing.
        if (resp == 3) {    //电子眼返回状态
            if (subcode == 0) {
                if (code == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_success));
                    AppState.hideKeyboard(getContext(), getActivity());
                    if (fromRoute == 0) {    //0: 举报页面进入
                        NavHostFragment.findNavController(this).popBackStack(R.id.reportMainFragment, false);
                    } else {
                        NavHostFragment.findNavController(this).popBackStack(R.id.guideMapFragment, false);
                    }
                } else if (code == 1) {//数据已满
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_full));
                }
            } else if (subcode == 2) {
                if (code == 0) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_success));
                    AppState.hideKeyboard(getContext(), getActivity());
                    NavHostFragment.findNavController(this).popBackStack();
                } else if (code == 1) {//数据已满
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_full));
                }
            }

        }
        // The base class is always called afterwards, whether or not the reply was handled above.
        super.onServerCode(resp, code, subcode, userData);
    }
}
