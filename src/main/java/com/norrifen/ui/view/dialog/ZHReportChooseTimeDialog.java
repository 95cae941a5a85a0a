/*
 * Lets the user pick a start and an end time on four scrolling pickers (start hour, start minute,
 * end hour, end minute), each filled from hour or minute string-array resources. In portrait the
 * content fills the width and the window sits at the bottom; in landscape the content is
 * 300dp-dimension wide with a left margin and the window fills vertically. setInitialTime moves
 * the pickers to positions read from a comma-separated string. The OK button hands the four picked
 * strings to the listener's reportLimitAreaView.setTimeRange and then closes the dialog.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogReportTimeChooseBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.constomview.ReportLimitAreaTimeListener;
import com.norrifen.util.ZhNaviStringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ZHReportChooseTimeDialog extends ZHBaseDialog implements View.OnClickListener{

    private ZhnaviDialogReportTimeChooseBinding binding;
    private ReportSubmitListener listener;

    /**
     * The empty lists are replaced in the constructor by Arrays.asList views, which are
     * fixed-size, so adding to them later throws UnsupportedOperationException.
     */
    List<String> startHourList = new ArrayList<String>();
    List<String> startMinuteList = new ArrayList<String>();
    List<String> endHourList = new ArrayList<String>();
    List<String> endMinuteList = new ArrayList<String>();
    /**
     * Only setInitialTime assigns this field.
     */
    private String initialTime;

    public ZHReportChooseTimeDialog(Context context) {
        super(context);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_report_time_choose, null, false);
        LinearLayout.LayoutParams layoutParams;
        if(AppState.isPortrait()){
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }else{
            layoutParams = new LinearLayout.LayoutParams(AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_300),LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_10);
        }
        setContentView(binding.getRoot(), layoutParams);
        binding.setOnClickListener(this);
        // The window itself spans the full width with wrapped height, separately from the content
        // params chosen above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        if(AppState.isPortrait()){
            getWindow().setGravity(Gravity.BOTTOM);
        }else{
            getWindow().setGravity(Gravity.FILL_VERTICAL);
        }
        // Not cancelable, so the back key does not close it; only the cancel and OK buttons do.
        this.setCancelable(false);

        Calendar calendar= Calendar.getInstance();
        startHourList = Arrays.asList(AppState.getAppResources().getStringArray(R.array.zhnavi_loop_hours));
        startMinuteList = Arrays.asList(AppState.getAppResources().getStringArray(R.array.zhnavi_loop_minutes));
        endHourList = Arrays.asList(AppState.getAppResources().getStringArray(R.array.zhnavi_loop_hours));
        endMinuteList = Arrays.asList(AppState.getAppResources().getStringArray(R.array.zhnavi_loop_minutes));
        binding.hourLoopView.setDataList(startHourList);
        binding.minuteLoopView.setDataList(startMinuteList);
        binding.hourLoopView1.setDataList(endHourList);
        binding.minuteLoopView1.setDataList(endMinuteList);

        calendar.get(Calendar.HOUR_OF_DAY);
        // With no initial time every picker starts at index 0.
        if(TextUtils.isEmpty(initialTime)){
            binding.hourLoopView.setScrollPosition(0);
            binding.minuteLoopView.setScrollPosition(0);
            binding.hourLoopView1.setScrollPosition(0);
            binding.minuteLoopView1.setScrollPosition(0);
        }else{
            // The string holds four picker indexes in the order start hour, start minute, end
            // hour, end minute; "8,30,18,0" puts the start pickers at 8 and 30 and the end pickers
            // at 18 and 0. Fewer than four parts change nothing, and parts past the fourth are
            // ignored.
            String[]values = initialTime.split(",");
            if(values.length>=4){
                binding.hourLoopView.setScrollPosition(ZhNaviStringHelper.str2Int(values[0]));
                binding.minuteLoopView.setScrollPosition(ZhNaviStringHelper.str2Int(values[1]));
                binding.hourLoopView1.setScrollPosition(ZhNaviStringHelper.str2Int(values[2]));
                binding.minuteLoopView1.setScrollPosition(ZhNaviStringHelper.str2Int(values[3]));
            }

        }
    }



    /**
     * Same parsing as the constructor; an empty string or one with fewer than four parts leaves
     * the pickers where they are, but the value is still stored.
     */
    public void setInitialTime(String initialTime){
        this.initialTime = initialTime;
        if(!TextUtils.isEmpty(initialTime)){
            String[]values = initialTime.split(",");
            if(values.length>=4){
                binding.hourLoopView.setScrollPosition(ZhNaviStringHelper.str2Int(values[0]));
                binding.minuteLoopView.setScrollPosition(ZhNaviStringHelper.str2Int(values[1]));
                binding.hourLoopView1.setScrollPosition(ZhNaviStringHelper.str2Int(values[2]));
                binding.minuteLoopView1.setScrollPosition(ZhNaviStringHelper.str2Int(values[3]));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            this.dismiss();
        }else if(v.getId()==R.id.btn_ok){
            // The listener must be a ReportLimitAreaTimeListener or the cast throws
            // ClassCastException; with no listener OK just closes the dialog.
            if(listener!=null){
                String startHour = binding.hourLoopView.getCurString();
                String startMinute = binding.minuteLoopView.getCurString();
                String endHour = binding.hourLoopView1.getCurString();
                String endMinute = binding.minuteLoopView1.getCurString();
                ((ReportLimitAreaTimeListener)listener).reportLimitAreaView.setTimeRange(startHour,startMinute,endHour,endMinute);
            }
            this.dismiss();
        }
    }

      public void setOnBtnOkClickListener(ReportSubmitListener listener){
        this.listener = listener;
      }
    /**
     * Has no methods; callers pass a ReportLimitAreaTimeListener, which onClick casts to reach its
     * reportLimitAreaView.
     */
    public interface ReportSubmitListener{
    }
}
