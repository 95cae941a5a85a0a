/*
 * Declares typed view references for a weather screen, plus one bindable click listener. The views
 * include nearby-category buttons, refresh, retry and city-select controls, text fields for city,
 * temperatures, air quality and sun times, and two RecyclerViews. Concrete subclasses resolve each
 * view, pass them to the protected constructor in a fixed argument order and implement
 * setOnClickListener. The fields are final and assigned once, so callers read views straight from
 * the binding.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentWeatherInfoBinding extends ViewDataBinding {
  @NonNull
  public final View btnNearbyCarservice;

  @NonNull
  public final View btnNearbyFav;

  @NonNull
  public final View btnNearbyFood;

  @NonNull
  public final View btnNearbyHotel;

  @NonNull
  public final View btnNearbyMore;

  @NonNull
  public final View btnNearbyParking;

  @NonNull
  public final View btnNearbyPetrol;

  @NonNull
  public final View btnNearbyToilet;

  @NonNull
  public final View btnTitle;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View ivAirQuality;

  @NonNull
  public final View layNoData;

  @NonNull
  public final View layRefresh;

  @NonNull
  public final View layRetry;

  @NonNull
  public final View laySelectCity;

  @NonNull
  public final View layWeather;

  /**
   * The text fields are typed TextView so callers can set their text without a cast. The listener
   * binding never writes to them.
   */
  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDayTemperature;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvSunsetTime;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherActiveTime;

  @NonNull
  public final TextView tvWeatherAirComfort;

  @NonNull
  public final TextView tvWeatherCloth;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherSport;

  @NonNull
  public final View viewWeatherLine;

  @NonNull
  public final View weatherDailyList;

  /**
   * Typed RecyclerView so the caller can attach a layout manager and adapter directly. The binding
   * does neither.
   */
  @NonNull
  public final RecyclerView weatherDailyRecyclerView;

  @NonNull
  public final View weatherHourlyList;

  @NonNull
  public final RecyclerView weatherHourlyRecyclerView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The arguments must arrive in exactly this order, because each one is stored in the field of
   * the same name. _localFieldCount is the number of observable fields a subclass tracks; the
   * subclasses pass zero.
   */
  protected ZhnaviFragmentWeatherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNearbyCarservice,
      View btnNearbyFav,
      View btnNearbyFood,
      View btnNearbyHotel,
      View btnNearbyMore,
      View btnNearbyParking,
      View btnNearbyPetrol,
      View btnNearbyToilet,
      View btnTitle,
      View groupBack,
      View ivAirQuality,
      View layNoData,
      View layRefresh,
      View layRetry,
      View laySelectCity,
      View layWeather,
      TextView tvAirQuality,
      TextView tvCityName,
      TextView tvDayTemperature,
      TextView tvNoData,
      TextView tvPm10,
      TextView tvPm25,
      TextView tvRetry,
      TextView tvSearch,
      TextView tvSunriseTime,
      TextView tvSunsetTime,
      TextView tvTemperature,
      TextView tvWeatherActiveTime,
      TextView tvWeatherAirComfort,
      TextView tvWeatherCloth,
      TextView tvWeatherDesc,
      TextView tvWeatherSport,
      View viewWeatherLine,
      View weatherDailyList,
      RecyclerView weatherDailyRecyclerView,
      View weatherHourlyList,
      RecyclerView weatherHourlyRecyclerView) {
    // The base class is set up first, then each view reference is stored. Every field is final, so
    // a reference cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNearbyCarservice = btnNearbyCarservice;
    this.btnNearbyFav = btnNearbyFav;
    this.btnNearbyFood = btnNearbyFood;
    this.btnNearbyHotel = btnNearbyHotel;
    this.btnNearbyMore = btnNearbyMore;
    this.btnNearbyParking = btnNearbyParking;
    this.btnNearbyPetrol = btnNearbyPetrol;
    this.btnNearbyToilet = btnNearbyToilet;
    this.btnTitle = btnTitle;
    this.groupBack = groupBack;
    this.ivAirQuality = ivAirQuality;
    this.layNoData = layNoData;
    this.layRefresh = layRefresh;
    this.layRetry = layRetry;
    this.laySelectCity = laySelectCity;
    this.layWeather = layWeather;
    this.tvAirQuality = tvAirQuality;
    this.tvCityName = tvCityName;
    this.tvDayTemperature = tvDayTemperature;
    this.tvNoData = tvNoData;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvRetry = tvRetry;
    this.tvSearch = tvSearch;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunsetTime = tvSunsetTime;
    this.tvTemperature = tvTemperature;
    this.tvWeatherActiveTime = tvWeatherActiveTime;
    this.tvWeatherAirComfort = tvWeatherAirComfort;
    this.tvWeatherCloth = tvWeatherCloth;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherSport = tvWeatherSport;
    this.viewWeatherLine = viewWeatherLine;
    this.weatherDailyList = weatherDailyList;
    this.weatherDailyRecyclerView = weatherDailyRecyclerView;
    this.weatherHourlyList = weatherHourlyList;
    this.weatherHourlyRecyclerView = weatherHourlyRecyclerView;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind. A null argument is
   * stored as it is.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
