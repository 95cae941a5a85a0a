/*
 * Shows the cities of a route passed in the "citylist" argument, their combined full-update data
 * size, and a download button. The button opens the data manage screen with the same list. A
 * scroll listener fades in the title bar and status bar backgrounds as the page scrolls. A
 * datastore listener is registered in onCreate and removed in onDestroy. It only acts on item
 * state changes, redrawing the city view and enabling the action button while some data is not yet
 * ready.
 */
package com.norrifen.ui.view.datamanage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.OnDatastoreListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentAlongRouteDataBinding;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.viewmodel.datamanage.AlongRouteDataViewModel;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.storage.StorageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类描述：沿途地图数据
 * </p>
 */
public class AlongRouteDataFragment extends BaseFragment<ZhnaviFragmentAlongRouteDataBinding> implements View.OnClickListener {

    /**
     * Holds the route city list, which onCreate fills from the arguments and initViews reads.
     */
    private AlongRouteDataViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_along_route_data;
    }
    private MyScrollView.ScrollListener scrollListener = new MyScrollView.ScrollListener() {
        @Override
        public void onScrolled(int x, int y, int oldx, int oldy) {
            updateTitleAlpha(AlongRouteDataFragment.this, y);
        }
    };

    @Override
    protected void initViews() {
        // Index 0 is shown as the end city and the last index as the start city, so the list needs
        // at least one entry. With one city, both labels show the same name.
        List<String> cityList = viewModel.getRouteIds();
        binding.alongCityView.setCityList(cityList);

        binding.endCityText.setText(cityList.get(0));
        binding.startCityText.setText(cityList.get(cityList.size() - 1));
        binding.setOnClickListener(this);
        binding.routeScrollView.setOnScrollChanged(scrollListener);

        // Sums fullUpdateDataSize over the cities whose id resolves to a datastore item; unknown
        // cities add nothing. For example, items of 100 MB and 50 MB give 150 MB before
        // formatting.
        long totalSize = 0;
        for(String s : cityList){
            String id = DatastoreManager.getInstance().getIdByName(s);
            DatastoreItemInfo item = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(id);
            if (item != null) {
                totalSize += item.fullUpdateDataSize;
            }
        }

        binding.totalSizeText.setText("(地图数据+导航包   共"+ StorageUtil.formatStorage(getContext(),totalSize) + ")");

        // Portrait clears any map shift; landscape shifts the map by the zhnavi_dp_300 dimension
        // converted to pixels.
        if(isPortrait()){
            resetMapShift();
        }
        else{
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_download) {
            Bundle bundle = new Bundle();
            // Uses the same "citylist" key that onCreate reads, so the next screen gets the same
            // route list.
            bundle.putStringArrayList("citylist", viewModel.getRouteIds());
            NavigateUtil.navigate(this,R.id.alongRouteDataFragment,R.id.action_alongRouteDataFragment_to_dataManageFragment, bundle);
        } else if (id == R.id.group_back) {

            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * The fade range is the city image height minus the content layout height, minus the status
     * bar height when that view exists. At or beyond the range, alpha is 255; below it, alpha is y
     * / range * 255, truncated. For example, 600 - 200 - 40 = 360, and y = 180 gives 127.
     */
    static void updateTitleAlpha(AlongRouteDataFragment page,int y) {
        int color = page.getResources().getColor(R.color.bg_color_n_1_1_list);

        int scollHeight = page.binding.cityImage.getHeight() - page.binding.contentLayout.getHeight();
        // The color is set again on every scroll before its alpha is changed.
        page.binding.cityLayout.setBackgroundColor(color);
        LinearLayout statusBarView = page.binding.statusBarView;
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
            scollHeight -= page.binding.statusBarView.getHeight();
        }

        if (y >= scollHeight) {
            page.binding.cityLayout.getBackground().setAlpha(255);
            if (statusBarView != null) {
                statusBarView.getBackground().setAlpha(255);
            }
        } else {
            Drawable background = page.binding.cityLayout.getBackground();
            int alpha = (int) ((float) y / scollHeight * 255);
            background.setAlpha(alpha);
            if (statusBarView != null) {
                statusBarView.getBackground().setAlpha(alpha);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is scoped to this fragment, so it lasts across configuration changes of
        // this page only.
        viewModel = new ViewModelProvider(this).get(AlongRouteDataViewModel.class);

        // Pairs with the removal in onDestroy; a listener left registered would keep calling into
        // this fragment.
        DatastoreManager.getInstance().getDatastore().addOnDatastoreListener(datastoreListener);

        Bundle bundle =  getArguments();
        if(bundle != null){
            ArrayList<String> cityList = bundle.getStringArrayList("citylist");
            viewModel.setRouteIds(cityList);
        }
    }

    private final OnDatastoreListener datastoreListener = new OnDatastoreListener() {
        @Override
        public void onDatastoreRefreshFailed() {

        }

        @Override
        public void onDatastoreRefreshCanceled() {

        }

        @Override
        public void onDatastoreRefreshed() {

        }

        @Override
        public void onDatastoreRefreshedNoNetwork() {

        }

        @Override
        public void onDatastoreDataItemQueryFileListSucceeded(String s) {

        }

        @Override
        public void onDatastoreDataItemQueryFileListFailed(String s, int i) {

        }

        @Override
        public void onDatastoreDownloadingDataItemBegan(String s) {

        }

        @Override
        public void onDatastoreDownloadingDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreDownloadingDataItemCompleted(String s) {

        }

        @Override
        public void onDatastoreDownloadingDataItemFailed(String s, int i) {

        }

        @Override
        public void onDatastoreInstallDataItemBegan(String s) {

        }

        @Override
        public void onDatastoreInstallDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreInstallDataItemFinished(String s) {

        }

        @Override
        public void onDatastoreInstallDataItemFailed(String s, int i) {

        }

        // The only callback that acts. The button is enabled only while isAllDataReady reports
        // false.
        @Override
        public void onDataItemStateChanged(String s) {
            binding.alongCityView.invalidate();
            binding.actionButton.setEnabled(!viewModel.isAllDataReady());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        DatastoreManager.getInstance().getDatastore().removeOnDatastoreListener(datastoreListener);
    }
}
