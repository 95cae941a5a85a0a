/*
 * Bottom panel for picking a year and month for a track-history query, built from a data-bound
 * layout with a year picker and a month picker. Scrolling the year picker reloads the month picker
 * from monthData, which is keyed by the year string. show and hide slide the inner main layout by
 * its own height over 200 ms, and turn the dimming mask on or off around the slide. The cancel, OK
 * and reset buttons all hide the panel. OK and reset then call their listener.
 */
package com.norrifen.ui.view.trip.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewTrackChooseTimeBinding;
import com.norrifen.ui.view.route.customizeview.BaseRouteBottomView;
import com.norrifen.ui.view.widget.EasyPickerView;

import java.util.List;
import java.util.Map;

/**
 * 查询历史轨迹，选择时间
 */
public class ChooseTimeView extends BaseRouteBottomView implements View.OnClickListener {
    private ZhnaviViewTrackChooseTimeBinding binding;
    private View.OnClickListener okListener;
    private View.OnClickListener resetListener;
    /**
     * Maps a year string to the month strings listed for that year. It stays null until
     * setMonthData is called, and while it is null, scrolling the year picker leaves the month
     * list as it is.
     */
    private Map<String, List<String>> monthData;

    public ChooseTimeView(Context context) {
        super(context);

        initBinding();
    }

    public ChooseTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_track_choose_time, this, true);
        binding.setOnClickListener(this);
        // scrollListener is a field initializer, which Java runs before the constructor body that
        // calls initBinding, so it is already set when it is registered here.
        binding.yearPicker.setOnScrollChangedListener(scrollListener);
    }

    @Override
    public void hide(boolean withAni) {
        if(getVisibility() == GONE) {
            return;
        }

        if(withAni) {
            // The panel slides down by its own measured height: a 600 px panel moves from offset 0
            // to offset 600.
            int height = binding.mainLayout.getMeasuredHeight();
            Animation ani = new TranslateAnimation(0, 0, 0, height);
            ani.setDuration(200);
            // Fill-after holds the panel at its final offset, so it stays out of view until
            // onAnimationEnd sets the view to GONE.
            ani.setFillAfter(true);

            ani.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The mask is cleared at the start, so only the panel appears to move while
                    // the whole view is still visible.
                    ChooseTimeView.this.setBackgroundColor(Color.parseColor("#00000000"));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ChooseTimeView.this.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            binding.mainLayout.startAnimation(ani);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void show(boolean withAni) {
        // Returning early here avoids restarting the slide-in and resetting the background on a
        // panel that is already showing.
        if(getVisibility() == VISIBLE) {
            return;
        }

        setVisibility(VISIBLE);

        if(withAni) {
            setBackgroundColor(Color.parseColor("#00000000"));

            // Before the first layout the measured height is 0, and the slide would start at
            // offset 0 with no movement. Measuring with zero specs (UNSPECIFIED) gives the natural
            // content height to start from.
            if(binding.mainLayout.getMeasuredHeight() == 0) {
                measure(0, 0);
            }

            int height = binding.mainLayout.getMeasuredHeight();
            Animation ani = new TranslateAnimation(0, 0, height, 0);
            ani.setDuration(200);
            ani.setFillAfter(true);

            ani.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The mask is applied only once the panel has settled in place, which matches
                    // the non-animated branch below.
                    ChooseTimeView.this.setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            binding.mainLayout.startAnimation(ani);
        } else {
            setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
        }
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    public int getMonth() {
        try {
            // The picker's current string is parsed as an integer. Any entry that is not an
            // integer gives 0, so callers should treat 0 as "no valid month". getYear follows the
            // same rule.
            return Integer.parseInt(binding.monthPicker.getCurString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getYear() {
        try {
            return Integer.parseInt(binding.yearPicker.getCurString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each button hides the panel first and then calls its listener with a null view, so
        // listeners must not use their argument.
        if(id == R.id.btn_cancel) {
            hide(true);
        } else if(id == R.id.btn_ok) {
            hide(true);

            if(okListener != null) {
                okListener.onClick(null);
            }
        } else if(id == R.id.button_reset) {
            hide(true);

            if(resetListener != null) {
                resetListener.onClick(null);
            }
        }
    }

    public void setMonthData(Map<String, List<String>> monthData) {
        this.monthData = monthData;

        // This reads the year picker's current entry, so call it after setYearData for the months
        // to match the year on screen. A year with no key passes null to the month picker.
        List<String> months = monthData.get(binding.yearPicker.getCurString());
        binding.monthPicker.setDataList(months);
    }

    public void setOnOkClickListener(OnClickListener listener) {
        this.okListener = listener;
    }

    public void setOnResetClickListener(OnClickListener listener) {
        this.resetListener = listener;
    }

    private final EasyPickerView.OnScrollChangedListener scrollListener = new EasyPickerView.OnScrollChangedListener() {
        @Override
        public void onScrollChanged(int YScroll) {
            if(monthData == null) {
                return;
            }

            String year = binding.yearPicker.getCurString();
            List<String> months = monthData.get(year);
            binding.monthPicker.setDataList(months);
        }

        @Override
        public void onScrollFinished(int YScroll) {
        }
    };

    public void setYearData(List<String> yearData) {
        binding.yearPicker.setDataList(yearData);
    }
}
