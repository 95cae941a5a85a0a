/*
 * Shows epidemic data for the cities of a trip. onCreate registers two observers. Geocoded route
 * cities fill the start and end labels and trigger a data load with shortened names. Loaded data
 * refills the adapter's list and switches between the list and a no-result layout. Whether a
 * navigation path is selected decides whether a start point is used and whether the bottom bar
 * shows. The dialogs, the swap button and the static helpers all write startPoint or endPoint,
 * push them to the labels and reload data.
 */
package com.norrifen.ui.view.epidemic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.navi.MapNavi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentEpidemicDetailsBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicAllDataModel;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHProvinceCityChooseDialog;
import com.norrifen.ui.view.epidemic.adapter.RouteEpidemicDetailAdapter;
import com.norrifen.ui.viewmodel.epidemic.EpidemicDetailViewModel;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

public class RouteEpidemicDetailsFragment extends BaseFragment<ZhnaviFragmentEpidemicDetailsBinding> implements View.OnClickListener {
    private EpidemicDetailViewModel viewModel;
    /**
     * Shared with the adapter built on the next line. onEpidemicDataChanged clears and refills
     * this same list, so the adapter sees the new items after notifyDataSetChanged.
     */
    private ArrayList<EpidemicAllDataModel> epidemicList = new ArrayList<>();
    private RouteEpidemicDetailAdapter adapter = new RouteEpidemicDetailAdapter(epidemicList);
    /**
     * Package-visible so the dialog listeners can set them; updateCityTexts copies them into the
     * labels.
     */
    String startPoint = "", endPoint = "";
    private boolean hasSelectedPath = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EpidemicDetailViewModel.class);
        // Both observers are registered before startGeocoding is called, with this fragment as
        // lifecycle owner.
        viewModel.getAllDataLiveData().observe(this, list -> onEpidemicDataChanged(this, list));
        viewModel.getReverseGeocodeLiveData().observe(this, list -> onRouteCitiesChanged(this, list));
        viewModel.getReverseGeocodeLiveData().startGeocoding();
    }

    /**
     * Cuts a name to the form used for the query. A name containing 张家界 or 张家港 keeps its first
     * three characters, for example "张家港市" becomes "张家港". Any other name keeps at most two, so
     * "苏州市" becomes "苏州" and an empty name stays empty. A name with either match has at least
     * three characters, so substring(0, 3) stays in range.
     */
    private String shortenCityName(String cityName) {
        String city;
        if (cityName.contains("张家界") || cityName.contains("张家港")) {
            city = cityName.substring(0, 3);
        } else {
            city = cityName.substring(0, Math.min(2, cityName.length()));
        }

        return city;
    }

    public static void onRouteCitiesChanged(RouteEpidemicDetailsFragment fragment, ArrayList<String> cities) {
        if (cities == null || cities.size() == 0) {
            return;
        }

        // With a route, the list runs from start to end. Without one, its first entry becomes the
        // destination and startPoint is left as it is.
        if (fragment.hasSelectedPath) {
            // 有规划路线
            fragment.startPoint = cities.get(0);
            fragment.endPoint = cities.get(cities.size() - 1);
        } else {
            // 无规划路线
            fragment.endPoint = cities.get(0);
        }

        // 设置出发地和目的地
        fragment.updateCityTexts();

        // 处理路线城市
        ArrayList<String> routeCities = new ArrayList<>();
        // The whole route list is shortened and queried, not just the two ends.
        for (int i = 0; i < cities.size(); i++) {
            String cityName = cities.get(i);
            routeCities.add(fragment.shortenCityName(cityName));
        }

        fragment.viewModel.getAllDataLiveData().loadAllData(routeCities);
    }

    /**
     * A null list empties the display. addAll adds the same item objects, so marking one below
     * still changes what the adapter shows.
     */
    public static void onEpidemicDataChanged(RouteEpidemicDetailsFragment fragment, ArrayList<EpidemicAllDataModel> list) {
        fragment.epidemicList.clear();
        if (list != null) {
            fragment.epidemicList.addAll(list);
        }

        boolean isStartPoiCheck = false;
        // Only the first item whose spring city name appears in the start label is marked as not
        // entering; isStartPoiCheck skips later matches. For example, with start label "北京" and
        // items for 北京 then 上海, only the 北京 item gets setEnter(false).
        for (int i = 0; list != null && i < list.size(); i++) {
            if (!isStartPoiCheck) {
                if (fragment.binding.startPointText.getText().toString().contains(list.get(i).getSpring().getCityName())) {
                    // 出发地城市标记为非进入
                    list.get(i).setEnter(false);
                    isStartPoiCheck = true;
                }
            }
        }

        if (fragment.epidemicList.size() == 0) {
            // 无疫情数据
            fragment.binding.noResultLayout.setVisibility(View.VISIBLE);
            fragment.binding.listGroup.setVisibility(View.GONE);
        } else {
            fragment.binding.noResultLayout.setVisibility(View.GONE);
            fragment.binding.listGroup.setVisibility(View.VISIBLE);
        }

        // 刷新数据
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_epidemic_details;
    }

    @Override
    protected void initViews() {
        // Set here once per view creation; the geocode observer and queryEpidemicData branch on
        // it.
        if (MapNavi.getInstance().getSelectedNaviPath() != null) {
            hasSelectedPath = true;
        }

        if (hasSelectedPath) {
            // 显示底部栏
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.backImage.setVisibility(View.VISIBLE);
            // With a route both labels are shown, so the end label is limited to 4 ems; without
            // one it may use 10.
            binding.endPointText.setMaxEms(4);
        } else {
            // 隐藏底部栏
            binding.bottomLayout.setVisibility(View.GONE);
            binding.backImage.setVisibility(View.GONE);
            binding.endPointText.setMaxEms(10);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.cityList.setLayoutManager(linearLayoutManager);
        binding.cityList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?,?> adapter, @NonNull View view, int position) {
                // Reads from this fragment's adapter field. Items without spring data cannot open
                // the detail page.
                final EpidemicAllDataModel item = RouteEpidemicDetailsFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.button_more) {
                    if (item.getSpring() == null) {
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("showPolicyType", item.getEnterType());
                    bundle.putSerializable("EpidemicModel", new EpidemicModel(item.getSpring()));
                    NavigateUtil.navigate(RouteEpidemicDetailsFragment.this, R.id.RouteEpidemicDetailsFragment, R.id.action_RouteEpidemicDetailsFragment_to_EpidemicMoreDetailsFrament, bundle);
                }
            }
        });

        // Restores the labels from the fields, which outlive the view.
        updateCityTexts();

        binding.setOnClickListener(this);

        // 判断是否有数据显示
        if (epidemicList.size() == 0) {
            // 无疫情数据
            binding.noResultLayout.setVisibility(View.VISIBLE);
            binding.listGroup.setVisibility(View.GONE);
        } else {
            binding.noResultLayout.setVisibility(View.GONE);
            binding.listGroup.setVisibility(View.VISIBLE);
        }
    }

    final void updateCityTexts() {
        binding.startPointText.setText(startPoint);
        binding.endPointText.setText(endPoint);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (v.getId() == R.id.lay_start_point) {
            ZHProvinceCityChooseDialog cityChooseDialog = new ZHProvinceCityChooseDialog(AppState.getAppContext());
            cityChooseDialog.setTitleText("请选择出发地");
            cityChooseDialog.setOnBtnOkClickListener(new RouteStartPointListener(this));
            cityChooseDialog.show();
        } else if (v.getId() == R.id.lay_end_point) {
            ZHProvinceCityChooseDialog cityChooseDialog = new ZHProvinceCityChooseDialog(AppState.getAppContext());
            cityChooseDialog.setTitleText("请选择目的地");
            cityChooseDialog.setOnBtnOkClickListener(new RouteEndPointListener(this));
            cityChooseDialog.show();
        } else if (v.getId() == R.id.btn_change) {
            // 交换出发地和目的地
            String sPoint = binding.startPointText.getText().toString();
            // Swaps using the labels' text. It then always queries exactly two cities, new start
            // then new end, even when no route is selected.
            startPoint = binding.endPointText.getText().toString();
            endPoint = sPoint;
            updateCityTexts();

            // 重新查询疫情
            ArrayList<String> routeCities = new ArrayList<>();
            routeCities.add(shortenCityName(startPoint));
            routeCities.add(shortenCityName(sPoint));
            viewModel.getAllDataLiveData().loadAllData(routeCities);
        }
    }

    /**
     * Builds the query from the label text after a dialog choice. With a selected route it sends
     * start then end; otherwise it sends only the end city, each shortened by shortenCityName.
     */
    static void queryEpidemicData(RouteEpidemicDetailsFragment fragment) {
        ArrayList<String> routeCities = new ArrayList<>();

        // 处理城市名称
        if (fragment.hasSelectedPath) {
            routeCities.add(fragment.shortenCityName(fragment.binding.startPointText.getText().toString()));
        }

        routeCities.add(fragment.shortenCityName(fragment.binding.endPointText.getText().toString()));
        fragment.viewModel.getAllDataLiveData().loadAllData(routeCities);
    }
}
