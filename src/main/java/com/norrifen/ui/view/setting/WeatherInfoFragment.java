/*
 * Shows weather for a city and offers shortcuts to nearby-place searches. During view setup it
 * requests weather for the car's current city, unless the current back stack entry holds a
 * CITY_NAME; in that case onViewCreated requests that city instead. Both requests report to one
 * shared listener, which fills the weather panels, the 24-hour list and the daily list, or shows
 * the no-data panel on failure. Category buttons run searchNearby, whose results come back through
 * the view model observer registered in onCreate and are routed by handleSearchResult to a city
 * distribution, detail or result list screen.
 */
package com.norrifen.ui.view.setting;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.LatLngBounds;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.search.model.RegionPoiItem;
import com.welvivik.api.weather.Weather;
import com.welvivik.api.weather.WeatherListener;
import com.welvivik.api.weather.model.AirQualityInfo;
import com.welvivik.api.weather.model.IndicesInfo;
import com.welvivik.api.weather.model.OneDayWeatherInfo;
import com.welvivik.api.weather.model.TimeWeatherInfo;
import com.welvivik.api.weather.model.WeatherInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherInfoBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHQueryingDialog;
import com.norrifen.ui.view.setting.adapter.Weather24hListAdapter;
import com.norrifen.ui.view.setting.adapter.Weather6dListAdapter;
import com.norrifen.ui.view.setting.weather.WeatherViewHelper;
import com.norrifen.ui.viewmodel.search.SearchSessionState;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import common.base.app.util.BundleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The fragment handles its own clicks: initViews hands it to the binding, and every tappable id in
 * the layout is dispatched through onClick.
 */
public class WeatherInfoFragment extends BaseFragment<ZhnaviFragmentWeatherInfoBinding> implements View.OnClickListener {
    /**
     * Created in onCreate; searchNearby and handleSearchResult read the admin code, keyword and
     * search object from it.
     */
    private SearchSessionState viewModel;
    private WeatherViewHelper viewHelper;
    /**
     * Created on the first nearby search and reused after that; dismissed when a result arrives or
     * before moving to the offline screen.
     */
    private ZHQueryingDialog queryingDialog;
    /**
     * Kept so that tapping favourites again while the login prompt is still showing does not open
     * a second prompt.
     */
    ZHCustomDialog customDialog;
    // 未登录点击提示弹窗
    private Weather24hListAdapter weather24hAdapter;
    /**
     * Replaced with a new adapter on every successful weather response, as the hourly adapter is.
     */
    private Weather6dListAdapter weather6dAdapter;
    /**
     * Replaced by showLoading, which dismisses the previous instance first, so only one indicator
     * is tracked.
     */
    private MyLoadingView loadingView;      // 天气数据加载图标
    /**
     * Assigned only from the CITY_NAME saved state in onViewCreated.
     */
    private String cityName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_weather_info;
    }

    @Override
    protected void initViews() {
        // Must run before any tap, because every button id reaches onClick only through this
        // listener.
        binding.setOnClickListener(this);
        viewHelper = new WeatherViewHelper(binding);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        if (TextUtils.isEmpty("")) {
            binding.tvSearch.setText("搜索周边的兴趣点");
        } else {
            SpannableString spannableString = new SpannableString("在  " + "周边搜索");
            spannableString.setSpan(foregroundColorSpan, 2, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvSearch.setText(spannableString);
        }
        // 城市名称
        binding.tvCityName.setText(Admin.getInstance().getAdminName(CarPositionTracker.getInstance().getPosition(), 2));

        // 获取当前城市天气
        SavedStateHandle savedCity = NavHostFragment.findNavController(this).getCurrentBackStackEntry().getSavedStateHandle();
        // A city chosen elsewhere is stored under CITY_NAME on this entry; when it is present the
        // request is left to onViewCreated, so the default city is not fetched as well.
        if (savedCity != null && savedCity.get("CITY_NAME") != null) {
            return;
        }
        // The city is read from the car position here, while refresh and retry later use whatever
        // text tvCityName shows.
        showLoading();
        String currentCityName = Admin.getInstance().getAdminName(CarPositionTracker.getInstance().getPosition(), 2);
        Weather.getInstance().getWeather(currentCityName, weatherListener, true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; an id that matches no branch does nothing.
        int id = v.getId();
        if (id == R.id.group_back) {
            NavigateUtil.popBackStack(this);
        } else if (id == R.id.lay_refresh || id == R.id.lay_retry) {
            // Refresh and retry re-query the city currently displayed, so a city picked from the
            // selector stays selected.
            showLoading();
            // 显示对应城市天气信息
            Weather.getInstance().getWeather(binding.tvCityName.getText().toString(), weatherListener, true);
        } else if (id == R.id.lay_select_city) {
            NavigateUtil.navigate(this, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_citySelectFragment);
        } else if (id == R.id.btn_title) {
            // Clears the nearby flag on the screen below this one before opening the main search
            // page.
            NavHostFragment.findNavController(WeatherInfoFragment.this).getPreviousBackStackEntry().getSavedStateHandle().set("SEARCH_IS_NEARBY", false);
            NavigateUtil.navigate(this, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchMainFragment);
        } else if (id == R.id.btn_nearby_parking) {
            searchNearby(getContext().getResources().getString(R.string.zhnavi_search_parking));
        } else if (id == R.id.btn_nearby_food) {
            searchNearby(getContext().getResources().getString(R.string.zhnavi_search_food));
        } else if (id == R.id.btn_nearby_petrol) {
            searchNearby(getContext().getResources().getString(R.string.zhnavi_search_gas));
        } else if (id == R.id.btn_nearby_fav) {
            // Logged-in users go straight to favourites; others get a login prompt instead.
            if (CurrentUserHolder.isLoggedIn()) {
                NavigateUtil.navigate(this, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_favoriteListFragment);
            } else {
                // True when there is no dialog yet or the old one is closed, so at most one prompt
                // is visible at a time.
                if ((customDialog == null) || (customDialog != null && !customDialog.isShowing())) {
                    String tips = getString(R.string.zhnavi_report_login_before_collect);

                    // The listener receives this fragment so its buttons can act on it.
                    WeatherLoginDialogListener dialogListener = new WeatherLoginDialogListener(this);
                    customDialog = new ZHCustomDialog(getContext());
                    customDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    customDialog.setExtraText(tips);
                    customDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                    customDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_report_goto_login));
                    customDialog.setOnClickLeftAndRightBtnListener(dialogListener);
                    customDialog.show();
                }
            }
        } else if (id == R.id.btn_nearby_hotel) {
            searchNearby(getContext().getResources().getString(R.string.zhnavi_search_hotel));
        } else if (id == R.id.btn_nearby_carservice) {
            searchNearby(getContext().getResources().getString(R.string.zhnavi_search_service));
        } else if (id == R.id.btn_nearby_toilet) {
            searchNearby(getContext().getResources().getString(R.string.zhnavi_search_toilet));
        } else if (id == R.id.btn_nearby_more) {
            NavigateUtil.navigate(this, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchCategoryFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view exists, so the observer is in place before any nearby
        // search can start.
        viewModel = new SearchSessionState(this);
        // Each result is passed, together with this fragment, to the static handleSearchResult.
        viewModel.getSearchResultViewModel().observeResult(this, model -> handleSearchResult(this, model));
    }

    /**
     * Starts a category search around the map center, or sends the user to the offline no-data
     * screen when the selected region has no offline data.
     */
    private void searchNearby(String query) {
        // The cancel button stops the running search in the view model; the listener is attached
        // only once, when the dialog is built.
        if (queryingDialog == null) {
            queryingDialog = new ZHQueryingDialog(getContext());
            queryingDialog.setOnCancelListener((View.OnClickListener) view -> viewModel.getSearchResultViewModel().cancelSearch());
        }
        // Shown before the offline check, which is why that branch dismisses it again right away.
        queryingDialog.show();
        // A non-zero admin code with no offline data opens the offline no-data screen instead of
        // searching. That screen gets this query.
        if (viewModel.getAdminCode() != 0 && !Admin.getInstance().offlineDataExist(viewModel.getAdminCode())) {
            AppState.hideKeyboard(requireContext(), requireActivity());
            if (queryingDialog != null) {
                queryingDialog.dismiss();
            }
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", query);
            // SEARCH_CITY_NAME is added only when admin info exists for the code; otherwise the
            // bundle carries just the query.
            AdminInfo adminInfo = Admin.getInstance().getAdminInfo(viewModel.getAdminCode());
            if (adminInfo != null) {
                bundle.putString("SEARCH_CITY_NAME", adminInfo.name);
            }
            NavigateUtil.navigate(this, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchOfflineNoDataFragment, bundle);
            return;
        }
        // Runs asynchronously; the result arrives through the observer set up in onCreate, not as
        // a return value.
        viewModel.searchPoi(query, ZHMap.getInstance().getMapCenter());
        // Input history is recorded only for searches that actually run, since the offline branch
        // returns first.
        ZHNaviDataTransformUtil.addInputHistory(query);
    }

    /**
     * Static and given the fragment explicitly, so it reads the querying dialog and view model
     * through that reference.
     */
    public static void handleSearchResult(WeatherInfoFragment fragment, SearchResultModel model) {
        // Dismissed before the null check, so the querying dialog closes even when no model
        // arrives.
        if (fragment.queryingDialog != null) {
            fragment.queryingDialog.dismiss();
        }
        if ((model == null)) {
            return;
        }
        if (model.getStatus() == SearchStatus.SUCCESS) {
            AppState.hideKeyboard(fragment.requireContext(), fragment.requireActivity());
            Bundle bundle = new Bundle();
            bundle.putString("SEARCH_KEY", fragment.viewModel.getKeyword());
            bundle.putParcelable("SEARCH_OBJ", fragment.viewModel.getSearchResultViewModel().getPoiSearch());
            bundle.putParcelable("SEARCH_RESULT", model.getResult());
            // Results spread over several cities go to the city distribution list, whatever the
            // item count.
            if (model.getResult().getCityDistributionInfo().size() > 0) {
                NavigateUtil.navigate(fragment, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchCityDistributionListFragment, bundle);
            } else {
                // With no city distribution the count decides: 0 shows a toast, 1 opens the detail
                // page and 2 or more open the result list.
                if (BundleHelper.getResultCount(model) == 0) {
                    ToastUtil.showToast(R.string.zhnavi_search_no_result);
                } else if (BundleHelper.getResultCount(model) == 1) {
                    PoiItem poiItem = (PoiItem) BundleHelper.getResultItem(model, 0);
                    // A single region result also fits the map to its bounding box, when it has
                    // one, and names the region in a toast.
                    if (poiItem instanceof RegionPoiItem) {
                        LatLngBounds bounds = ((RegionPoiItem) poiItem).getBoundingBox();
                        if (bounds != null) {
                            ZHMap.getInstance().fitWorldArea(bounds.toGraphicsRect());
                        }
                        bundle.putParcelable("SEARCH_POI_ITEM", poiItem);
                        NavigateUtil.navigate(fragment, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchPoiDetailFragment, bundle);
                        // The format string gets the region's name as its one argument.
                        ToastUtil.showToast(String.format(fragment.getContext().getResources().getString(R.string.zhnavi_search_go_to_city), poiItem.getName()));
                    } else {
                        bundle.putParcelable("SEARCH_POI_ITEM", poiItem);
                        NavigateUtil.navigate(fragment, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchPoiDetailFragment, bundle);
                    }
                } else {
                    NavigateUtil.navigate(fragment, R.id.weatherInfoFragment, R.id.action_weatherInfoFragment_to_searchResultListFragment, bundle);
                }
            }
        } else {
            // Any status other than SUCCESS gets the same no-result toast as an empty success.
            ToastUtil.showToast(R.string.zhnavi_search_no_result);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the early return in initViews: this path runs the request only when a
        // CITY_NAME was saved.
        SavedStateHandle currSaved = NavHostFragment.findNavController(WeatherInfoFragment.this).getCurrentBackStackEntry().getSavedStateHandle();
        if ((currSaved == null) || (currSaved.get("CITY_NAME") == null)) {
            return;
        }
        cityName = (String) currSaved.get("CITY_NAME");
        // Shows the chosen city so that later refresh and retry taps query it.
        binding.tvCityName.setText(cityName);
        // Reports to the same listener as the default request, so success and failure update the
        // same views.
        Weather.getInstance().getWeather(cityName, weatherListener, true);
    }

    // 显示加载天气数据图标
    private void showLoading() {
        // Dismisses any earlier indicator before creating a new one, so repeated refreshes do not
        // leave extra indicators open.
        if (loadingView != null) {
            loadingView.dismiss();
        }
        loadingView = new MyLoadingView(getContext());
        loadingView.show();
    }

    // 隐藏加载天气数据图标
    private static void hideLoading(WeatherInfoFragment weatherInfoFragment) {
        // Static so the anonymous listener can pass in the outer fragment; does nothing if no
        // indicator was ever shown.
        if (weatherInfoFragment.loadingView != null) {
            weatherInfoFragment.loadingView.dismiss();
        }
    }

    // 根据空气质量指数获取对应图标
    private int getAqiLevelIcon(int aqiLevel) {
        // Maps the index into six bands with inclusive upper bounds of 50, 100, 150, 200 and 300;
        // for example 120 gives band 2 and 250 gives band 4.
        int level;
        if (aqiLevel <= 50) {
            level = 0;
        } else if (aqiLevel <= 100) {
            level = 1;
        } else if (aqiLevel <= 150) {
            level = 2;
        } else if (aqiLevel <= 200) {
            level = 3;
        } else if (aqiLevel <= 300) {
            level = 4;
        } else {
            level = 5;
        }
        // Band 0 gives the excellent icon, bands 1 and 2 the good icon, bands 3 to 5 the bad icon;
        // 120 therefore shows good and 250 shows bad.
        switch (level) {
            case 1:
            case 2:
                return R.mipmap.zhnavi_icon_weather_good;
            case 3:
            case 4:
            case 5:
                return R.mipmap.zhnavi_icon_weather_bad;
            default:
                return R.mipmap.zhnavi_icon_weather_excellent;
        }
    }

    // 天气监听
    private WeatherListener weatherListener = new WeatherListener() {
        // Fills the panels from top to bottom; an early return leaves the later panels and both
        // lists as they were before.
        @Override
        public void onGetWeatherSuccess(WeatherInfo weatherInfo) {
            // The weather layout is made visible before the null checks, so an early return still
            // hides the no-data panel.
            hideLoading(WeatherInfoFragment.this);
            binding.layWeather.setVisibility(View.VISIBLE);
            binding.viewWeatherLine.setVisibility(View.VISIBLE);
            binding.layNoData.setVisibility(View.GONE);

            //时间段内天气信息
            Date currentTime = new Date(System.currentTimeMillis());
            TimeWeatherInfo timeWeatherInfo = weatherInfo.getCurrentWeatherInfo();
            // Falls back to a lookup by the current time when no current entry is provided.
            if (timeWeatherInfo == null) {
                timeWeatherInfo = weatherInfo.getWeatherInfoByTime(currentTime);
            }
            if (timeWeatherInfo == null) {
                return;
            }

            //当前温度
            binding.tvTemperature.setText(timeWeatherInfo.getTemperature() + "");
            //风力风向
            int maxWindLevel = timeWeatherInfo.getWindLevel();
            // The range shown runs from the reported level to one above it; level 3 gives "3-4级".
            int minWindLevel = timeWeatherInfo.getWindLevel() + 1;
            String windLevel = maxWindLevel + "-" + minWindLevel + "级";
            // The "微风" description is shown without a level range.
            if (timeWeatherInfo.getWindDirectionDesc().equals("微风")) {
                binding.tvWeatherDesc.setText(timeWeatherInfo.getWeatherDesc() + " / " + timeWeatherInfo.getWindDirectionDesc());
            } else {
                binding.tvWeatherDesc.setText(timeWeatherInfo.getWeatherDesc() + " / " + timeWeatherInfo.getWindDirectionDesc() + windLevel);
            }

            //日内气温信息
            OneDayWeatherInfo oneDayWeatherInfo = weatherInfo.getCurrentDayWeatherInfo();
            // Without today's entry the day temperatures, air quality, indices, sun times and both
            // lists are all left unchanged.
            if (oneDayWeatherInfo == null) {
                return;
            }

            // Renders as day temperature, " / ", then night temperature with the degree sign; for
            // example 25 and 18 give "25 / 18°C".
            String temperature = oneDayWeatherInfo.getNightTemperature() + "°C";
            Spannable spannable = new SpannableString(temperature);
            binding.tvDayTemperature.setText(oneDayWeatherInfo.getDayTemperature() + " / ");
            binding.tvDayTemperature.append(spannable);

            //空气质量
            AirQualityInfo airQualityInfo = weatherInfo.getAirQualityInfo();
            // Air quality views are filled only when the data is present; otherwise they keep
            // their earlier values.
            if (airQualityInfo != null) {
                binding.ivAirQuality.setBackgroundResource(getAqiLevelIcon(airQualityInfo.getAqiLevel()));
                binding.tvAirQuality.setText(airQualityInfo.getAqi() + airQualityInfo.getDesc());
                binding.tvPm10.setText(airQualityInfo.getPm10() + "");
                binding.tvPm25.setText(airQualityInfo.getPm25() + "");
            }

            //生活指数
            List<IndicesInfo> indicesInfoList = weatherInfo.getIndicesInfo();
            // Each of types 9, 3, 19 and 22 fills one text view and other types are skipped; when
            // a type appears twice, the later entry wins.
            for (int i = 0; i < indicesInfoList.size(); i++) {
                if (indicesInfoList.get(i).getType() == 9) {
                    binding.tvWeatherCloth.setText(indicesInfoList.get(i).getDesc());
                } else if (indicesInfoList.get(i).getType() == 3) {
                    binding.tvWeatherSport.setText(indicesInfoList.get(i).getDesc());
                } else if (indicesInfoList.get(i).getType() == 19) {
                    binding.tvWeatherAirComfort.setText(indicesInfoList.get(i).getDesc());
                } else if (indicesInfoList.get(i).getType() == 22) {
                    binding.tvWeatherActiveTime.setText(indicesInfoList.get(i).getDesc());
                }
            }

            // Sun times are shown as hour and minute; updateHourlyList later reads this text back,
            // so these views must be set before that call.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            Date riseTime = oneDayWeatherInfo.getSunRiseTime();
            Date setTime = oneDayWeatherInfo.getSunSetTime();
            binding.tvSunriseTime.setText(simpleDateFormat.format(riseTime));
            binding.tvSunsetTime.setText(simpleDateFormat.format(setTime));

            //24小时天气详情
            List<TimeWeatherInfo> timeWeatherInfoList = new ArrayList<>();
            timeWeatherInfoList.add(timeWeatherInfo);
            // Starts with the current entry and adds up to 23 more hours, stopping at the first
            // hour with no data, so the list holds 1 to 24 items.
            for (int i = 1; i < 24; i++) {
                // The offset for hour i is i times 3,600,000 ms; i = 5 looks up now + 18,000,000
                // ms.
                TimeWeatherInfo timeInfo = weatherInfo.getWeatherInfoByTime(new Date(System.currentTimeMillis() + i * 3600 * 1000));
                if (timeInfo == null) {
                    break;
                }
                timeWeatherInfoList.add(timeInfo);
            }
            // 24小时数据
            updateHourlyList(timeWeatherInfoList);

            //近6天天气详情
            List<OneDayWeatherInfo> dailyWeatherInfoList = new ArrayList<>();
            // Index 0 is always today's entry, because the method has already returned when
            // today's info is missing; updateDailyList then drops it.
            if ((weatherInfo.getCurrentDayWeatherInfo() != null)) {
                dailyWeatherInfoList.add(weatherInfo.getCurrentDayWeatherInfo());
            }
            for (int i = 1; i < 7; i++) {
                // The offset for day i is i times 86,400,000 ms; at most 518,400,000 ms for i = 6,
                // which still fits in an int.
                OneDayWeatherInfo oneDayInfo = weatherInfo.getOneDayWeatherInfoByTime(new Date(System.currentTimeMillis() + 24 * 3600 * 1000 * i));
                if (oneDayInfo == null) {
                    break;
                }
                dailyWeatherInfoList.add(oneDayInfo);
            }
            updateDailyList(dailyWeatherInfoList);
        }

        @Override
        public void onGetWeatherFailure(String city, LatLng location) {
            hideLoading(WeatherInfoFragment.this);
            binding.layWeather.setVisibility(View.GONE);
            binding.viewWeatherLine.setVisibility(View.GONE);
            binding.layNoData.setVisibility(View.VISIBLE);
            // Underlines the retry label; tapping lay_retry runs the same request again.
            binding.tvRetry.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvNoData.setText(R.string.zhnavi_weather_data_loading_fail);
            // The generic load-failure text is replaced by the network-off text when there is no
            // connection.
            if (!NetManager.getInstance().isConnect()) {
                binding.tvNoData.setText(R.string.zhnavi_weather_net_off);
            }
        }
    };

    // 24小时天气详情
    private void updateHourlyList(List<TimeWeatherInfo> hourlyWeatherList) {
        // An empty list hides the hourly section and leaves its adapter as it was.
        if (hourlyWeatherList.size() == 0) {
            binding.weatherHourlyList.setVisibility(View.GONE);
            return;
        } else {
            binding.weatherHourlyList.setVisibility(View.VISIBLE);
        }

        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat hourFormat = new SimpleDateFormat("yyyyMMddHH");
        String nowTimeStr = hourFormat.format(nowTime);
        // Finds the first entry in the same hour as now, comparing "yyyyMMddHH" strings; if none
        // matches, index stays 0 and the whole list is kept.
        int index = 0;
        for (int i = 0; i < hourlyWeatherList.size(); i++) {
            Date time = hourlyWeatherList.get(i).getTime();
            String timeStr = hourFormat.format(time);
            if (nowTimeStr.equals(timeStr)) {
                index = i;
                break;
            }
        }
        // Entries before the matched hour are dropped, so the list starts at the current hour.
        List<TimeWeatherInfo> upcomingHours = new ArrayList<>();
        for (int i = index; i < hourlyWeatherList.size(); i++) {
            upcomingHours.add(hourlyWeatherList.get(i));
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
        String nowTime8Str = dayFormat.format(nowTime);
        // Combines today's date with the sunset text, giving "yyyyMMdd HH:mm", for the adapter to
        // compare against each hour.
        String sunsetTime8 = nowTime8Str + " " + binding.tvSunsetTime.getText().toString();

        // 明天的日期
        SimpleDateFormat tomorrowFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adds one day of the month; the default lenient calendar carries the 31st into the 1st of
        // the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        Date tomorrow;
        try {
            // Formatting and parsing again resets tomorrow to midnight, so only its date is used
            // below.
            tomorrow = tomorrowFormat.parse(tomorrowFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            tomorrow = null;
        }
        // Sunrise is paired with tomorrow's date, because the next sunrise after tonight's sunset
        // falls on the following day.
        String sunriseTime8 = tomorrowFormat.format(tomorrow) + " " + binding.tvSunriseTime.getText().toString();

        // A new adapter and layout manager are set each time, replacing the previous list
        // contents.
        weather24hAdapter = new Weather24hListAdapter(upcomingHours);
        weather24hAdapter.setSunsetTime(sunsetTime8);
        weather24hAdapter.setSunriseTime(sunriseTime8);
        binding.weatherHourlyRecyclerView.setAdapter(weather24hAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The hourly list scrolls sideways; the daily list keeps the default vertical orientation.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.weatherHourlyRecyclerView.setLayoutManager(linearLayoutManager);
    }

    // 近6天天气详情
    private void updateDailyList(List<OneDayWeatherInfo> dailyWeatherList) {
        List<OneDayWeatherInfo> followingDays = new ArrayList<>();
        // An empty list hides the section, but the code still goes on to attach an empty adapter.
        if (dailyWeatherList.size() == 0) {
            binding.weatherDailyList.setVisibility(View.GONE);
        } else {
            binding.weatherDailyList.setVisibility(View.VISIBLE);
        }
        // Skips index 0, today's entry, so a list of 7 days shows the following 6.
        for (int i = 0; i < dailyWeatherList.size(); i++) {
            if (i == 0) {
                continue;
            }
            followingDays.add(dailyWeatherList.get(i));
        }
        // The adapter is rebuilt on every response, as the hourly one is.
        weather6dAdapter = new Weather6dListAdapter(followingDays);
        binding.weatherDailyRecyclerView.setAdapter(weather6dAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.weatherDailyRecyclerView.setLayoutManager(linearLayoutManager);
    }
}
