/*
 * Two-level truck picker that shows the brand list first and then the series of the chosen brand.
 * Brands come from CarBrandUtil, have letter headers inserted into them, and feed both the brand
 * adapter and the slide bar. Choosing a brand from the list or from one of six popular slots
 * switches to the series page, built from the same brandList. Choosing a series writes
 * "brand-series" and an icon into the previous back-stack entry and pops back. When offline, every
 * list is hidden and no data is loaded.
 */
package com.norrifen.ui.view.vehicle;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.navi.trail.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrandModelListBinding;
import com.norrifen.netapi.model.zh.TruckBrandBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.vehicle.adapter.BrandModelListAdapter;
import com.norrifen.ui.view.vehicle.adapter.SeriesListAdapter;
import com.norrifen.ui.view.widget.SlideBar;
import com.norrifen.util.data.CarBrandUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BrandModelListFragment extends BaseFragment<ZhnaviFragmentBrandModelListBinding> implements View.OnClickListener, SlideBar.OnTouchAssortListener{


    /**
     * Holds six popular-brand slots. Index i in popularLayouts, popularTitles and brandIds refers to
     * the same slot, so all three must keep the same length and order.
     */
    private ViewGroup[] popularLayouts = new ViewGroup[6];
    private TextView[] popularTitles = new TextView[6];

    private List<TruckBrandBean.DataBean> brandItems = new ArrayList<>();
    private BrandModelListAdapter brandAdapter = new BrandModelListAdapter();
    /**
     * Holds the chosen brand name, which becomes "brand-series" after a series tap. It is sent
     * back as BRAND_NAME.
     */
    private String selectedBrand = "";
    private String brandIcon = "";
    private int brandId = 0;// 品牌id
    /**
     * Brand ids for the popular slots, matched to popularLayouts and popularTitles by index.
     */
    private int []brandIds = new int[]{85, 86, 129, 124, 31, 154};
    private List<TruckBrandBean.DataBean> seriesItems = new ArrayList<>();
    private SeriesListAdapter seriesAdapter = new SeriesListAdapter();
    /**
     * Assigned only by loadBrands, which runs only in the online branch. loadSeries looks series
     * up in it by brand name.
     */
    private List<TruckBrandBean.DataBean> brandList;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_brand_model_list;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.slideBar.setOnTouchAssortListener(this);
        binding.txtTitle.setText(getResources().getString(R.string.zhnavi_vehicle_brand_title));

        // 热门品牌
        popularLayouts[0] = binding.layPopular;
        popularLayouts[1] = binding.layPopular1;
        popularLayouts[2] = binding.layPopular2;
        popularLayouts[3] = binding.layPopular3;
        popularLayouts[4] = binding.layPopular4;
        popularLayouts[5] = binding.layPopular5;
        popularTitles[0] = binding.txtPopular;
        popularTitles[1] = binding.txtPopular1;
        popularTitles[2] = binding.txtPopular2;
        popularTitles[3] = binding.txtPopular3;
        popularTitles[4] = binding.txtPopular4;
        popularTitles[5] = binding.txtPopular5;

        // Offline, the page hides the brand list, the series list and the slide bar. loadBrands is
        // not run, so brandList stays unset.
        if(!NetManager.getInstance().isConnect()) {
            ToastUtil.showToastShort(getContext().getString(R.string.zhnavi_data_offline));

            binding.layBrand.setVisibility(View.GONE);
            binding.laySeries.setVisibility(View.GONE);
            binding.slideBar.setVisibility(View.GONE);
        }else{
            binding.layBrand.setVisibility(View.VISIBLE);
            binding.laySeries.setVisibility(View.GONE);
            binding.slideBar.setVisibility(View.VISIBLE);

            // 获取品牌列表，设置品牌页面ui
            loadBrands();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            binding.recyclerBrand.setLayoutManager(linearLayoutManager);
            binding.recyclerBrand.setAdapter(brandAdapter);
        }
    }

    private void loadBrands() {
        // The list is cleared first, so calling this again after returning from the series page
        // does not duplicate rows.
        brandItems.clear();
        brandList = CarBrandUtil.getInstance().getTruckBrandList();
        for(int i = 0; i < brandList.size(); i++) {
            String brandName = brandList.get(i).getName();
            String pinyin = brandList.get(i).getPy();
            String brandIcon = brandList.get(i).getIcon();
            int brandId = brandList.get(i).getId();

            // Each brand is copied into a new item with item type 1, which is the only type the
            // click handlers act on.
            TruckBrandBean.DataBean item = new TruckBrandBean.DataBean(brandName, pinyin, brandIcon, brandId, 1);
            brandItems.add(item);
        }

        // 设置首字母开头
        AppUtils.insertLetterHeaders(brandItems);
        binding.slideBar.setVisibility(View.VISIBLE);
        binding.slideBar.setBrands(brandItems);

        brandAdapter.setList(brandItems);
        brandAdapter.notifyDataSetChanged();

        // The click listener is replaced on every call, so repeated loads leave only one listener
        // in place.
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TruckBrandBean.DataBean item = (TruckBrandBean.DataBean)adapter.getItem(position);
                // Rows with any item type other than 1 ignore taps.
                if(item.getItemType() == 1) {
                  selectedBrand = item.getName();
                  brandIcon = item.getIcon();
                    // 切换到车系界面
                    binding.txtTitle.setText(getResources().getString(R.string.zhnavi_vehicle_series_title));
                    binding.layBrand.setVisibility(View.GONE);
                    binding.laySeries.setVisibility(View.VISIBLE);
                    // 加载车系列表
                    loadSeries();
                    // 初始化车系列表
                    setupSeriesList();
                }
            }
        });
    }

    private void setupSeriesList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerSeries.setLayoutManager(linearLayoutManager);
        binding.recyclerSeries.setAdapter(seriesAdapter);
    }

    private void loadSeries() {
        seriesItems.clear();
        List<String> seriesList = new ArrayList<>();
        String brandPy = "";
        String brandIcon = "";
        int brandid = 0;
        // The loop keeps the last brand whose name equals selectedBrand exactly. If no brand
        // matches, seriesList stays empty and the series page shows no rows. The local brandIcon
        // shadows the field, so the field keeps the icon set by the caller.
        for(int i = 0; i < brandList.size(); i++) {
            if(selectedBrand.equals(brandList.get(i).getName())) {
                seriesList = brandList.get(i).getSeries();
                brandid = brandList.get(i).getId();
                brandPy = brandList.get(i).getPy();
                brandIcon = brandList.get(i).getIcon();
            }
        }
        for(int i = 0; i < seriesList.size(); i++) {
            String srsName = seriesList.get(i);
            // Each series row reuses its brand's pinyin, icon and id, with item type 1.
            TruckBrandBean.DataBean item = new TruckBrandBean.DataBean(srsName, brandPy, brandIcon, brandid, 1);
            seriesItems.add(item);
        }

        // 设置首字母开头
        AppUtils.insertLetterHeaders(seriesItems);
        // The slide bar is hidden on the series page and shown again by loadBrands.
        binding.slideBar.setVisibility(View.GONE);

        seriesAdapter.setList(seriesItems);
        seriesAdapter.notifyDataSetChanged();

        seriesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TruckBrandBean.DataBean item = (TruckBrandBean.DataBean)adapter.getItem(position);
                if(item.getItemType() == 1) {
                    // Brand "X" and series "Y" give "X-Y". popWithBrand then leaves this page, so
                    // the value is joined only once.
                    selectedBrand = selectedBrand + "-" +item.getName();
                    popWithBrand();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if(viewId == R.id.group_back) {
            // 如果是车系界面，返回到品牌界面
            if(binding.txtTitle.getText().equals(getResources().getString(R.string.zhnavi_vehicle_series_title))) {
                // 切换到品牌界面
                binding.txtTitle.setText(getResources().getString(R.string.zhnavi_vehicle_brand_title));
                binding.layBrand.setVisibility(View.VISIBLE);
                binding.laySeries.setVisibility(View.GONE);
                // 设置品牌页面ui
                loadBrands();
            }else {
                // 返回上一页面
                NavHostFragment.findNavController(BrandModelListFragment.this).popBackStack();
            }
        } else if(viewId == R.id.lay_popular) {
            selectPopular(0);
        } else if(viewId == R.id.lay_popular1) {
            selectPopular(1);
        } else if(viewId == R.id.lay_popular2) {
            selectPopular(2);
        } else if(viewId == R.id.lay_popular3) {
            selectPopular(3);
        } else if(viewId == R.id.lay_popular4) {
            selectPopular(4);
        } else if(viewId == R.id.lay_popular5) {
            selectPopular(5);
        }
    }

    void popWithBrand() {
        // The values go into the previous entry's SavedStateHandle, so the destination that
        // popBackStack returns to can read BRAND_NAME and BRAND_ICON.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(BrandModelListFragment.this).getPreviousBackStackEntry();
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        savedStateHandle.set("BRAND_NAME", selectedBrand);
        savedStateHandle.set("BRAND_ICON", brandIcon);
        NavHostFragment.findNavController(BrandModelListFragment.this).popBackStack();
    }

    private void selectPopular(int index) {
        // Only the slot where i equals index acts. An index outside 0 to 5 does nothing.
        for(int i = 0; i < popularLayouts.length; i++) {
            if(i == index) {
                // The name comes from the visible slot title, so the series are found only if that
                // text exactly matches a name in brandList.
                selectedBrand = popularTitles[i].getText().toString();
                brandId = brandIds[i];
                // The icon is chosen by the slot's id. An id with no branch keeps the previous
                // brandIcon.
                if(brandId == 85) {
                    brandIcon = "https://icons.example/9034ec7804cebec170b5218ff89077f5.png";
                }else if(brandId == 86) {
                    brandIcon = "https://icons.example/d71320022d5027b8b8895f4af3682ddf.png";
                }else if(brandId == 129) {
                    brandIcon = "https://icons.example/de44ff4a67cecf16a4943754d4dba7ab.png";
                }else if(brandId == 123) {
                    brandIcon = "https://icons.example/3ea1a3b361da139cec6e103035e4eadf.png";
                }else if(brandId == 124) {
                    brandIcon = "https://icons.example/47671d3eef5a6c28f65a510ccbffed44.png";
                }else if(brandId == 31) {
                    brandIcon = "https://icons.example/1418003a03d041d11357b23708f47f5c.png";
                }else if(brandId == 32) {
                    brandIcon = "https://icons.example/83a74ddfcc3b5de6dba3ec873b7ef221.png";
                }else if(brandId == 154) {
                    brandIcon = "https://icons.example/fc0370942dfff85a6b5d4e2a1eb9d88c.png";
                }
                // 切换到车系界面
                binding.txtTitle.setText(getResources().getString(R.string.zhnavi_vehicle_series_title));
                binding.layBrand.setVisibility(View.GONE);
                binding.laySeries.setVisibility(View.VISIBLE);
                seriesItems = new ArrayList<>();
                // 加载车系列表
                loadSeries();
                // 初始化车系列表
                setupSeriesList();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String searchKey = "";
    /**
     * Removing the pending task first means that quick successive calls scroll only for the latest
     * key. Posting with no delay runs the scroll on a later pass of the handler's message loop.
     */
    public void scrollToBrand(String key) {
        searchKey = key;
        if(scrollTask != null) {
            handler.removeCallbacks(scrollTask);
        }
        handler.postDelayed(scrollTask, 0);
    }

    /**
     * A linear scan returns the first brand row whose name equals the key exactly, or -1 if there
     * is none.
     */
    static int findBrandIndex(BrandModelListFragment fragment, String firstChar) {
        for(int i = 0; i < fragment.brandItems.size(); i++) {
            if(fragment.brandItems.get(i).getName().equals(firstChar)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * scrollTask runs on that thread.
     */
    private Handler handler = new Handler();
    Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // The scroll is skipped unless this fragment type is the one AppState reports as top.
            if(AppState.getTopFragment() instanceof BrandModelListFragment) {
                int index = findBrandIndex(BrandModelListFragment.this, searchKey);
                // With an offset of 0, the matching row lines up with the top of the brand list.
                if(index != -1) {
                    ((LinearLayoutManager)binding.recyclerBrand.getLayoutManager()).scrollToPositionWithOffset(index, 0);
                }
            }
        }
    };

}
