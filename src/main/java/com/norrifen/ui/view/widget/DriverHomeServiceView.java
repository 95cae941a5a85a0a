/*
 * Turns a comma-separated list of service ids into a row of styled, clickable text buttons inside
 * a flow layout. setData maps each id to a name through AppUtils.getServiceName, stores the names
 * in btnTexts, and rebuilds the flow layout with one button per name. Each button gets a
 * DriverHomeServiceClickListener holding this view and its list index. getDriverHomeViewHeight
 * estimates the view's height from the same list, assuming four buttons per row.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.navi.trail.AppUtils;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewDrvierHomeServiceBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class DriverHomeServiceView extends LinearLayout implements View.OnClickListener {
    private ZhnaviViewDrvierHomeServiceBinding binding;
    /**
     * Holds one name per button, in button order, and is rebuilt by each setData call.
     */
    private List<String> btnTexts=new ArrayList<>();
    /**
     * Stays null until addBtnTypeClickListener sets it; a second call replaces the earlier
     * listener.
     */
    BtnTypeClickListener btnTypeClickListener=null;
    public DriverHomeServiceView(Context context) {
        super(context);
        initView(context);
    }

    public DriverHomeServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DriverHomeServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_view_drvier_home_service,this,true);
    }

    public void addBtnTypeClickListener(BtnTypeClickListener btnTypeClickListener){
        this.btnTypeClickListener = btnTypeClickListener;
    }

    /**
     * Delegates to the flow layout, so the value reflects its measured children rather than the
     * estimate below.
     */
    public int getContentHeight() {

       return binding.flowLayout.getContentHeight();
    }

    /**
     * Computes the number of rows as count divided by 4, rounded up, with a minimum of one, then
     * adds a fixed 50 dp to rows times 24 dp. For example, 5 names give 2 rows, which is 48 dp +
     * 50 dp. Both 0 and 4 names give a single row.
     */
    public int getDriverHomeViewHeight(){
        int childCount = btnTexts.size();
        int addHeight = 0;
        if(childCount/4>=1){
            if((childCount % 4)>0) {
                addHeight = (childCount / 4 + 1) * LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_24);
            }else {
                addHeight = (childCount/4) * LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_24);
            }
        }else {
            addHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_24);
        }
        addHeight +=LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50);
        return addHeight;
    }
    /**
     * Returns the internal list itself, so changes made by a caller also change what the height
     * estimate counts.
     */
    public List<String> getbtnTextList(){
        return btnTexts;
    }
    /**
     * A null argument throws NullPointerException at split. An empty string splits into one empty
     * entry, which fails to parse and adds an empty name. Trailing empty entries such as "1,2,"
     * are dropped by split.
     */
    public void setData(String searchServiceType) {
        String[] serviceIds = searchServiceType.split(",");
        btnTexts.clear();

        // an entry that fails to parse repeats the previous name
        String serviceName = "";
        for (int i = 0; i < serviceIds.length; i++) {
            try {
                serviceName = AppUtils.getServiceName(Integer.parseInt(serviceIds[i]));
            } catch (NumberFormatException e) {

            }
            btnTexts.add(serviceName);
        }
        // Clears the old buttons so that repeated calls replace the row instead of adding to it.
        binding.flowLayout.removeAllViews();
        for (int i = 0; i < btnTexts.size(); i++) {
            TextView button = new TextView(getContext());
            ViewGroup.LayoutParams flowLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Fixes the button height at 24 dp, the same per-row height that
            // getDriverHomeViewHeight assumes.
            flowLayoutParams.height = AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_24);
            button.setGravity(Gravity.CENTER);
            button.setText(btnTexts.get(i));
            button.setClickable(true);
            button.setFocusable(true);
            button.setPadding(AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_10), 0,
                    AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_10), 0);
            button.setTextColor(AppState.getAppResources().getColorStateList(R.color.zhnavi_bgcolor_1_2_101fog));
            button.setMinWidth(AppState.getAppResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_60));
            button.setLayoutParams(flowLayoutParams);
            button.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_driver_home_service_btn));
            // The index i matches the button's position in btnTexts.
            button.setOnClickListener(new DriverHomeServiceClickListener(this,i));
            binding.flowLayout.addView(button);
        }
    }
    @Override
    public void onClick(View v) {

    }

    public interface BtnTypeClickListener{
        public void onBtnTypeClick(TextView view,int pos);
    }
}
