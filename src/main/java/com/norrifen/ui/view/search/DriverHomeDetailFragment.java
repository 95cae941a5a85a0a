/*
 * Detail screen for one service of a driver home, with a list of the home's other services to
 * switch to. onCreate reads the home id, service type codes and start index from the arguments and
 * asks the view model for the item. The item observer then requests the first image, whose
 * observer decodes it into the header, and the index observer rebuilds the list without the
 * selected service. initViews builds serviceList from the type codes and binds the adapter to
 * displayList. When the network is off, each load path shows a toast and pops this screen instead.
 */
package com.norrifen.ui.view.search;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navi.trail.AppUtils;

import com.welvivik.api.database.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentDrvierHomeDetailBinding;
import com.norrifen.netapi.model.driverhome.DriverHomeServiceEntityModel;
import com.norrifen.netapi.model.driverhome.DriverHomeServiceItemModel;
import com.norrifen.netapi.model.driverhome.DriverHomeServicePicModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.search.adapter.DriverHomeServiceAdapter;
import com.norrifen.ui.viewmodel.search.DriverHomeDetailViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DriverHomeDetailFragment extends BaseFragment<ZhnaviFragmentDrvierHomeDetailBinding>
        implements View.OnClickListener, OnItemClickListener {
    private String homeIndex;
    /**
     * Service type codes from the arguments; initViews iterates it, so it must be non-null by
     * then.
     */
    private ArrayList<Integer> typeList;
    /**
     * Every service of the home in argument order, rebuilt by initViews and used as the source for
     * displayList.
     */
    private List<DriverHomeServiceEntityModel> serviceList = new ArrayList<>();
    /**
     * The adapter's data: serviceList minus the selected service. It is filled only while empty,
     * so a view rebuild keeps its contents.
     */
    private List<DriverHomeServiceEntityModel> displayList = new ArrayList<>();
    /**
     * Taken from the arguments it indexes typeList; after a click it indexes displayList.
     */
    private int selectedIndex;
    /**
     * Type code of the item being shown, reused by onThemeChanged and by the fallback icon.
     */
    private int serviceCode;
    /**
     * Decoded header image, recycled before each replacement and in onDestroy.
     */
    private Bitmap bitmap;
    private MyLoadingView loadingView;
    private DriverHomeServiceAdapter adapter;
    private DriverHomeDetailViewModel viewModel;
    private MyScrollView.ScrollListener scrollListener = new MyScrollView.ScrollListener() {
        @Override
        public void onScrolled(int l, int t, int oldl, int oldt) {
            // Past dp_230 of scroll the compact detail bar replaces the title, and the action
            // button turns INVISIBLE so it keeps its space.
            if (t > LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_230)) {
                binding.detailLayout.setVisibility(View.VISIBLE);
                binding.actionButton.setVisibility(View.INVISIBLE);
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.detailLayout.setVisibility(View.GONE);
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_drvier_home_detail;
    }

    @Override
    protected void initViews() {
        if (globalViewModel.getCurrentCar().getValue() != null) {
            CarBean carBean = globalViewModel.getCurrentCar().getValue();
        }
        binding.setOnClickListener(this);
        if (binding.scrollView != null) {
            binding.scrollView.setOnScrollChanged(scrollListener);
        }
        adapter = new DriverHomeServiceAdapter(getContext());
        serviceList.clear();
        for (int i = 0; i < typeList.size(); i++) {
            // Each entry carries only a code and a display name; the full details come later from
            // the item load.
            DriverHomeServiceEntityModel entityModel = new DriverHomeServiceEntityModel();
            entityModel.setServiceitemcodes(typeList.get(i));
            String serviceName = AppUtils.getServiceName(typeList.get(i));
            entityModel.setServiceitem(serviceName);
            serviceList.add(entityModel);
        }
        if (displayList.size() == 0) {
            displayList.addAll(serviceList);
        }
        adapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Portrait lays the list out horizontally, landscape vertically.
        if (isPortrait()) {
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        } else {
            layoutManager.setOrientation(RecyclerView.VERTICAL);
        }
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setList(displayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Either back control pops this screen off the navigation stack.
        if (id == R.id.btn_back || id == R.id.group_back) {
            NavHostFragment.findNavController(this)
                    .popBackStack();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DriverHomeDetailViewModel.class);
        viewModel.getItemLiveData().observe(this, itemModel -> showServiceItem(this, itemModel));
        viewModel.getPicLiveData().observe(this, picModel -> showPicture(this, picModel));
        viewModel.getIndexLiveData().observe(this, position -> refreshDisplayList(this, position));
        Bundle bundle = getArguments();
        if (bundle != null) {
            homeIndex = bundle.getString("SEARCH_DRIVER_HOME_IDX");
            typeList = bundle.getIntegerArrayList("SEARCH_DRIVER_HOME_TYPE_LIST");
            selectedIndex = bundle.getInt("SEARCH_DRIVER_HOME_SEL_INDEX");
            // Setting the index makes the index observer drop this service from displayList.
            viewModel.getIndexLiveData().setValue(selectedIndex);
            if (!TextUtils.isEmpty(homeIndex)) {
                // The load runs only with a non-empty home id and an index inside typeList;
                // otherwise no loading view appears.
                if (typeList != null && typeList.size() > selectedIndex) {
                    showLoading();
                    serviceCode = typeList.get(selectedIndex);
                    if (!NetManager.getInstance().isConnect()) {
                        ToastUtil.showToast(R.string.zhnavi_driver_net_off);
                        NavHostFragment.findNavController(this)
                                .popBackStack();
                    } else {
                        viewModel.getItemLiveData().loadServerItem(homeIndex, serviceCode);
                    }
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null and isRecycled checks cover an image that was never loaded or was already
        // recycled.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        dismissLoading();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectedIndex = position;
        binding.listView.smoothScrollToPosition(position);
        // The code is read from displayList, because the click position refers to the shown list,
        // which omits the current service.
        serviceCode = displayList.get(selectedIndex).getServiceitemcodes();
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToast(R.string.zhnavi_driver_net_off);
            NavHostFragment.findNavController(this)
                    .popBackStack();
        } else {
            showLoading();
            viewModel.getItemLiveData().loadServerItem(homeIndex, serviceCode);
            // The observer reads displayList at this position before rebuilding it, so exactly the
            // clicked service is dropped.
            viewModel.getIndexLiveData().setValue(selectedIndex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onThemeChanged() {
        // Reloads the shown item with the stored home id and code after a theme change.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToast(R.string.zhnavi_driver_net_off);
            NavHostFragment.findNavController(this)
                    .popBackStack();
        } else {
            showLoading();
            viewModel.getItemLiveData().loadServerItem(homeIndex, serviceCode);
        }
    }

    /**
     * Static and given the fragment explicitly. Loading ends first, any previous bitmap is
     * recycled before decoding, and the stream is closed after it is read. A null decode, an error
     * message (shown as a toast) or missing data each fall back to the icon for serviceCode.
     */
    public static void showPicture(DriverHomeDetailFragment fragment, DriverHomeServicePicModel picModel) {
        fragment.dismissLoading();
        if (picModel.getData() != null) {
            if (fragment.bitmap != null) {
                if (!fragment.bitmap.isRecycled()) {
                    fragment.bitmap.recycle();
                    fragment.bitmap = null;
                }
            }
            try {
                fragment.bitmap = BitmapFactory.decodeStream(picModel.data);
                picModel.data.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fragment.bitmap != null) {
                fragment.binding.mainImage.setImageBitmap(fragment.bitmap);
            } else {
                fragment.binding.mainImage
                        .setImageDrawable(AppState.getAppResources()
                                .getDrawable(AppUtils.getServiceIconRes(fragment.serviceCode)));
            }
        } else if (!TextUtils.isEmpty(picModel.getErrmsg())) {
            ToastUtil.showToast(picModel.getErrmsg());
            fragment.binding.mainImage
                    .setImageDrawable(AppState.getAppResources()
                            .getDrawable(AppUtils.getServiceIconRes(fragment.serviceCode)));
        } else {
            fragment.binding.mainImage
                    .setImageDrawable(AppState.getAppResources()
                            .getDrawable(AppUtils.getServiceIconRes(fragment.serviceCode)));
        }
    }

    public static void showServiceItem(DriverHomeDetailFragment fragment, DriverHomeServiceItemModel itemModel) {
        if (itemModel != null && itemModel.getData() != null) {
            DriverHomeServiceEntityModel entityModel = itemModel.getData();
            if (!TextUtils.isEmpty(entityModel.getImages())) {
                // Only the first comma-separated URL is loaded; a value such as "," splits to an
                // empty array and takes the icon fallback.
                String[] images = entityModel.getImages().split(",");
                if (images.length > 0) {
                    String url = images[0];
                    // Loading stays visible on this path until showPicture dismisses it.
                    fragment.viewModel.getPicLiveData().loadPicByCode(url);
                } else {
                    fragment.binding.mainImage
                            .setImageDrawable(AppState.getAppResources()
                                    .getDrawable(AppUtils.getServiceIconRes(entityModel.getServiceitemcodes())));
                    fragment.dismissLoading();
                }
            } else {
                fragment.binding.mainImage
                        .setImageDrawable(AppState.getAppResources()
                                .getDrawable(AppUtils.getServiceIconRes(entityModel.getServiceitemcodes())));
                fragment.dismissLoading();
            }
            // serviceCode follows the loaded entity so that later fallbacks and reloads use its
            // code.
            fragment.serviceCode = entityModel.getServiceitemcodes();
            fragment.binding.titleText.setText(entityModel.getServiceitem());
            if (fragment.binding.subtitleText != null) {
                fragment.binding.subtitleText.setText(entityModel.getServiceitem());
            }
            fragment.binding.contentText.setText(entityModel.getServiceitemdescript());
            // In landscape, posting to the scroll view resets its position to the top after
            // layout.
            if (!fragment.isPortrait() && fragment.binding.scrollView != null) {
                fragment.binding.scrollView.post(new ScrollToTopRunnable(fragment));
            }
        }
    }

    private void dismissLoading() {
        if (loadingView == null) {
            return;
        }
        loadingView.dismiss();
    }

    private void showLoading() {
        // Any earlier dialog is dismissed first so that repeated loads don't stack dialogs.
        dismissLoading();
        loadingView = new MyLoadingView(getContext());
        loadingView.show();
    }

    /**
     * current is read before the rebuild, so position indexes the list as it was shown. Example:
     * with serviceList [A,B,C] and [A,C] shown, clicking position 1 picks C; the list resets to
     * [A,B,C] and C at index 2 is removed, leaving [A,B].
     */
    public static void refreshDisplayList(DriverHomeDetailFragment fragment, Integer position) {
        DriverHomeServiceEntityModel current = fragment.displayList.get(position);
        fragment.displayList.clear();
        fragment.displayList.addAll(fragment.serviceList);
        if (fragment.indexOfService(current) != -1) {
            fragment.displayList.remove(fragment.indexOfService(current));
        }
        fragment.adapter.setList(fragment.displayList);
        fragment.adapter.notifyDataSetChanged();
    }

    /**
     * Matches by display name, not by code, and returns the first match in serviceList or -1.
     */
    private int indexOfService(DriverHomeServiceEntityModel model) {
        for (int i = 0; i < serviceList.size(); i++) {
            DriverHomeServiceEntityModel serviceEntityModel = serviceList.get(i);
            if (model.getServiceitem().equals(serviceEntityModel.getServiceitem())) {
                return i;
            }
        }
        return -1;
    }
}
