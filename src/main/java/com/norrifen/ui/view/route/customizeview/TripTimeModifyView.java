/*
 * Panel with three linked pickers for a trip start time: a date picker whose first entry means
 * now, followed by seven calendar days; an hour picker; and a 15-minute picker. Moving the date
 * picker rebuilds the hour list and then the minutes, while moving the hour picker rebuilds only
 * the minutes for the selected date. Choosing now locks both time pickers on a blank first entry,
 * and the first calendar day trims leading entries based on the current hour and minute. Callers
 * read the choice through the getters and slide the panel in and out with show and hide.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteModifyTimeBinding;
import com.norrifen.ui.view.widget.EasyPickerView;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * describe : 修改行程开始时间View
 */
public class TripTimeModifyView extends RelativeLayout {

    /**
     * Inflated and attached to this view in initView, which both constructors call first, so every
     * other method can rely on it being set.
     */
    private ZhnaviViewRouteModifyTimeBinding binding;
    
    private List<String> dateLabels = new ArrayList<>();
    /**
     * Recreated from resources on each update before any entries are removed, so trims from an
     * earlier call never carry over.
     */
    private List<String> hourLabels = new ArrayList<>();
    private List<String> minuteLabels = new ArrayList<>();

    /**
     * Parallel to dateLabels: entry k holds the year, the month (1 to 12) and the day for picker
     * index k, and the getters read from them.
     */
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    private List<Integer> days = new ArrayList<>();
    
    /**
     * Runs the full cascade for a date change; i is the new date index.
     */
    private EasyPickerView.OnScrollChangedListener dateScrollListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(int i) {
            // 更新小时
            updateHours(i);
            // Read the hour index after updateHours has replaced the hour list and scrolled it, so
            // the minutes match the hour now shown.
            int currentHour = binding.loopHourPicker.getCurIndex();
            // 更新分钟
            updateMinutes(i, currentHour);
        }

        @Override
        public void onScrollFinished(int i) {

        }
    };

    /**
     * On an hour change only the minutes are rebuilt, paired with the date currently selected.
     */
    private EasyPickerView.OnScrollChangedListener hourScrollListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(int i) {
            int currentDate = binding.loopDayPicker.getCurIndex();
            updateMinutes(currentDate, i);
        }

        @Override
        public void onScrollFinished(int i) {

        }
    };

    public TripTimeModifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TripTimeModifyView(Context context) {
        super(context);
        initView();
    }
    
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_modify_time, this, true);
        // 下标0为“现在”，其后为今天起的7天
        dateLabels.add(getContext().getString(R.string.zhnavi_route_now));
        
        // A fresh Calendar on each pass makes add(DATE, i) an offset from today rather than a
        // running total; i runs from 0 to 6.
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance();
            // The extra today entry on the first pass fills slot 0 for the now label. The three
            // lists end up with 8 entries that line up with dateLabels, and slots 0 and 1 both
            // hold today.
            if (i == 0) {
                years.add(c.get(Calendar.YEAR));
                months.add(c.get(Calendar.MONTH) + 1);
                days.add(c.get(Calendar.DATE));
            }
            c.add(Calendar.DATE, i);
            int dayOfMonth = c.get(Calendar.DATE);
            years.add(c.get(Calendar.YEAR));
            months.add(c.get(Calendar.MONTH) + 1);
            days.add(c.get(Calendar.DATE));
            // Addition runs left to right, so MONTH + 1 is summed as an int before the string
            // join; for example, MONTH 2 and day 5 give 3月5日.
            dateLabels.add(c.get(Calendar.MONTH) + 1 + "月" + dayOfMonth + "日");
        }
        binding.loopDayPicker.setDataList(dateLabels);
        // Starts on the now entry; the two calls below build the matching locked hour and minute
        // lists.
        binding.loopDayPicker.setScrollPosition(0);
        updateHours(0);
        updateMinutes(0 ,0);

        // The listeners are attached only after the initial lists are in place.
        binding.loopDayPicker.setOnScrollChangedListener(dateScrollListener);
        binding.loopHourPicker.setOnScrollChangedListener(hourScrollListener);

        // In landscape, the content panel gets a fixed width, full height, top and left margins,
        // and equal side padding, all from dimension resources.
        if (LayoutUtils.isLandscape()) {
            RelativeLayout.LayoutParams lp = (LayoutParams) binding.contentLayout.getLayoutParams();
            lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_width);
            lp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            lp.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_top_margin);
            lp.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_left_margin);
            binding.contentLayout.setLayoutParams(lp);
            binding.contentLayout.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width),
                    0, getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width), 0);
        }
    }

    /**
     * 更新小时数据
     * @param index 日期下标
     */
    private void updateHours(int index) {
        hourLabels = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.zhnavi_loop_hours)));
        Calendar c = Calendar.getInstance();
        // Index 0 is now: a blank first entry shifts the list by one, and the picker is scrolled
        // to position HOUR_OF_DAY and locked.
        if (index == 0) {
            hourLabels.add(0, "");
            binding.loopHourPicker.setDataList(hourLabels);
            binding.loopHourPicker.setScrollPosition(c.get(Calendar.HOUR_OF_DAY));
            binding.loopHourPicker.setEpvEnable(false);

        } else if (index == 1) {
            // Index 1 drops the first HOUR_OF_DAY entries, plus one more at minute 45 or later; at
            // 14:50 fifteen entries go, at 14:10 fourteen. The 45 cutoff matches updateMinutes,
            // which trims the first remaining hour only below minute 45.
            for (int i = 0; i < c.get(Calendar.HOUR_OF_DAY); i++) {
                hourLabels.remove(0);
            }

            if (c.get(Calendar.MINUTE) >= 45) {
                hourLabels.remove(0);
            }
            binding.loopHourPicker.setDataList(hourLabels);
            binding.loopHourPicker.setScrollPosition(0);
            binding.loopHourPicker.setEpvEnable(true);
        } else {
            // Any later date shows the full list from the top.
            binding.loopHourPicker.setDataList(hourLabels);
            binding.loopHourPicker.setScrollPosition(0);
            binding.loopHourPicker.setEpvEnable(true);
        }
    }

    /**
     * 获取15分钟间隔数据
     * @param dateIndex 日期下标
     * @param hourIndex  小时下标
     */
    private void updateMinutes(int dateIndex, int hourIndex) {
        minuteLabels = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.zhnavi_loop_minutes_15)));
        Calendar c = Calendar.getInstance();
        // For now, a blank first entry is shown and the picker is locked on it, so getMin parses
        // the blank and returns 0.
        if (dateIndex == 0) {
            minuteLabels.add(0, "");
            binding.loopMinPicker.setDataList(minuteLabels);
            binding.loopMinPicker.setScrollPosition(0);
            binding.loopMinPicker.setEpvEnable(false);
        } else if (dateIndex == 1 && hourIndex == 0) {
            // Only the first remaining hour of the first day is trimmed: one leading entry below
            // minute 15, two for minutes 15 to 29, three for 30 to 44, and none from 45 on. At
            // 14:20, for example, two entries go.
            int min = c.get(Calendar.MINUTE);
            if (min < 45) {
                if (min >= 30 && min < 45) {
                    minuteLabels.remove(0);
                    minuteLabels.remove(0);
                    minuteLabels.remove(0);
                } else if (min >= 15 && min < 30){
                    minuteLabels.remove(0);
                    minuteLabels.remove(0);
                }
                else {
                    minuteLabels.remove(0);
                }
            }
            // The picker's list is replaced only when the size differs, and this path sets no
            // scroll position.
            if (binding.loopMinPicker.getDataSize() != minuteLabels.size()) {
                binding.loopMinPicker.setDataList(minuteLabels);
            }
            binding.loopMinPicker.setEpvEnable(true);
        } else {
            // The full list is used for any other date or hour, again swapped in only on a size
            // change.
            if (binding.loopMinPicker.getDataSize() != minuteLabels.size()) {
                binding.loopMinPicker.setDataList(minuteLabels);
            }
            binding.loopMinPicker.setEpvEnable(true);
        }
    }

    /**
     * 获取选择的日期信息
     */
    public int getDay() {
        try {
            // Any failure of the lookup, such as an index outside the 8 entries, yields 0;
            // getMonth and getYear below work the same way.
            return days.get(binding.loopDayPicker.getCurIndex());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取选择日期月份信息
     */
    public int getMonth() {
        try {
            return months.get(binding.loopDayPicker.getCurIndex());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取选择日期年信息
     */
    public int getYear() {
        try {
            return years.get(binding.loopDayPicker.getCurIndex());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取选择小时信息
     */
    public int getHour() {
        try {
            // The blank entry used for now cannot be parsed, so the hour reads 0 while now is
            // selected; getMin behaves the same.
            return Integer.parseInt(binding.loopHourPicker.getCurString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取选择分钟信息
     */
    public int getMin() {
        try {
            return Integer.parseInt(binding.loopMinPicker.getCurString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 当前时间选项是否被选中
     */
    public boolean getIsNow() {
        // True when the shown date label equals the now string, which is the label at index 0.
        return binding.loopDayPicker.getCurString().equals(getResources().getString(R.string.zhnavi_route_now));
    }

    public void hide(boolean anim) {
        // Does nothing when the panel is already GONE.
        if (getVisibility() == GONE) {
            return;
        }
        if (anim) {
            // Slides the content down by its own measured height over 200 ms, and fillAfter holds
            // it there until onAnimationEnd sets GONE. The background turns transparent as the
            // slide starts.
            int height = binding.contentLayout.getMeasuredHeight();
            Animation animation = new TranslateAnimation(0, 0, 0, height);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    setBackgroundColor(Color.parseColor("#00000000"));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    TripTimeModifyView.this.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.contentLayout.startAnimation(animation);
        } else {
            // Without animation only the visibility changes; the background keeps its color.
            this.setVisibility(GONE);
        }
    }

    public void show(boolean anim) {
        // Only VISIBLE returns early, so an INVISIBLE panel is shown again.
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(View.VISIBLE);
        if (anim) {
            setBackgroundColor(Color.parseColor("#00000000"));
            // A panel that was never laid out has height 0, which would give no slide. measure(0,
            // 0) passes UNSPECIFIED specs to get a natural height first.
            if (binding.contentLayout.getMeasuredHeight() == 0) {
                this.measure(0, 0);
            }
            int height = binding.contentLayout.getMeasuredHeight();
            // Slides up from that height into place; the mask color is applied only once the slide
            // ends.
            Animation animation = new TranslateAnimation(0, 0, height, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.contentLayout.startAnimation(animation);
        } else {
            // Without animation the mask appears at once.
            setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Passes the listener to the data binding instead of registering it on this view. super is
        // not called, so the layout decides which elements receive clicks.
        binding.setOnClickListener(l);
    }
    
}
