/*
 * Shows a bar of up to three buttons, inflated through data binding, and forwards their clicks to
 * listeners supplied by the caller. Clicks reach onClick, which matches the clicked view's id to
 * one of three stored listeners and calls it with null. The public setters do not map straight
 * across: setFirstButton labels secondButton, setSecondButton labels thirdButton and
 * setThirdButton labels firstButton. The two visibility setters show or hide a button together
 * with its frame, then rerun updateMargins so the spacing matches the number of buttons shown.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteBottomStartnaviThreeBinding;
import com.norrifen.ui.app.AppState;

public class StartNaviViewGroup extends RelativeLayout implements View.OnClickListener{

    private ZhnaviViewRouteBottomStartnaviThreeBinding binding;

    public StartNaviViewGroup(Context context) {
        super(context);
        initView();
    }

    public StartNaviViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is attached to this group at inflation, and passing this as the binding's
        // click listener routes the layout's click handlers into onClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_bottom_startnavi_three, this, true);
        binding.setOnClickListener(this);
    }

    /**
     * Margins are picked by bottomLayout's count of shown children. Call this after any visibility change.
     */
    private void updateMargins(){

        //根据子View的个数调整各按钮的左右margin
        int visibleCount = 0;
        // Only GONE removes a child from the count; an INVISIBLE child still counts and keeps its
        // share of the spacing.
        for (int i = 0; i < binding.bottomLayout.getChildCount(); i++) {
            if (binding.bottomLayout.getChildAt(i).getVisibility() != View.GONE) {
                visibleCount++;
            }
        }
        // A count of 0 or above 3 changes nothing, so margins from the previous call remain.
        if(visibleCount == 1){//有一个按钮
            RelativeLayout.LayoutParams lp1 = (LayoutParams) binding.firstButton.getLayoutParams();
            lp1.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_15);
            lp1.rightMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_15);
            binding.firstButton.setLayoutParams(lp1);
        }else if(visibleCount == 2){//有两个按钮
            //显示的两个menu的布局margin要改动
            RelativeLayout.LayoutParams lp1 = (LayoutParams) binding.firstButton.getLayoutParams();
            lp1.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
            lp1.rightMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_32);
            binding.firstButton.setLayoutParams(lp1);

            Button otherButton;
            // With two shown, the partner is secondButton if it is VISIBLE; otherwise thirdButton
            // gets the 24dp left margin.
            if(binding.secondButton.getVisibility() == View.VISIBLE){
                otherButton = binding.secondButton;
            }else{
                otherButton = binding.thirdButton;
            }
            RelativeLayout.LayoutParams lp2 = (LayoutParams) otherButton.getLayoutParams();
            lp2.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
            otherButton.setLayoutParams(lp2);
        }else if(visibleCount == 3){//有三个按钮
            // With three shown, portrait gives each button a 15dp left margin, and landscape gives
            // 12dp to the first and 8dp to the other two; only left margins change here.
            if(AppState.isPortrait()){
                RelativeLayout.LayoutParams lp1 = (LayoutParams) binding.firstButton.getLayoutParams();
                lp1.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_15);
                binding.firstButton.setLayoutParams(lp1);

                RelativeLayout.LayoutParams lp2 = (LayoutParams) binding.secondButton.getLayoutParams();
                lp2.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_15);
                binding.secondButton.setLayoutParams(lp2);

                RelativeLayout.LayoutParams lp3 = (LayoutParams) binding.thirdButton.getLayoutParams();
                lp3.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_15);
                binding.thirdButton.setLayoutParams(lp3);
            }else{
                RelativeLayout.LayoutParams lp1 = (LayoutParams) binding.firstButton.getLayoutParams();
                lp1.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_12);
                binding.firstButton.setLayoutParams(lp1);

                RelativeLayout.LayoutParams lp2 = (LayoutParams) binding.secondButton.getLayoutParams();
                lp2.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
                binding.secondButton.setLayoutParams(lp2);

                RelativeLayout.LayoutParams lp3 = (LayoutParams) binding.thirdButton.getLayoutParams();
                lp3.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
                binding.thirdButton.setLayoutParams(lp3);
            }
        }
    }

    public StartNaviViewGroup setFirstButton(String text,OnClickListener listener){
        //三个按钮的扭转：这里传过来的三个对象，依次把他对应哪个按钮！！！
        binding.secondButton.setText(text);
        firstClickListener = listener;
        return this;
    }

    public StartNaviViewGroup setSecondButton(String text,OnClickListener listener){
        //三个按钮的扭转：这里传过来的三个对象，依次把他对应哪个按钮！！！
        binding.thirdButton.setText(text);
        secondClickListener = listener;
        return this;
    }

    public StartNaviViewGroup setThirdButton(String text,OnClickListener listener){
        //三个按钮的扭转：这里传过来的三个对象，依次把他对应哪个按钮！！！
        binding.firstButton.setText(text);
        thirdClickListener = listener;
        return this;
    }

    public StartNaviViewGroup setSecondText(String text){
        //三个按钮的扭转：这里传过来的三个对象，依次把他对应哪个按钮！！！
        binding.thirdButton.setText(text);
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Listeners receive null instead of the clicked view; ids that match none of the three are
        // ignored.
        if(id == R.id.btn_grey_corner){
            if(firstClickListener != null){
                firstClickListener.onClick(null);
            }
        }else if(id == R.id.btn_grey_corner1){
            if(secondClickListener != null){
                secondClickListener.onClick(null);
            }
        }else if(id == R.id.btn_blue){
            if(thirdClickListener != null){
                thirdClickListener.onClick(null);
            }
        }
    }

    private OnClickListener firstClickListener;
    private OnClickListener secondClickListener;
    private OnClickListener thirdClickListener;

    /**
     * Replaces the listener without touching any label; setFirstButton writes this same field.
     */
    public void setFirstClickListener(OnClickListener listener) {
        this.firstClickListener = listener;
    }

    /**
     * Toggles secondButton, the one setFirstButton labels, with its frame in bottomLayout, then
     * recomputes margins.
     */
    public void setFirstVis(boolean visioned) {
        if (visioned) {
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.btnGreyCorner.setVisibility(View.VISIBLE);
        } else {
            binding.secondButton.setVisibility(View.GONE);
            binding.btnGreyCorner.setVisibility(View.GONE);
        }
        updateMargins();
    }

    /**
     * Writes the same field as setSecondButton and leaves the label unchanged.
     */
    public void setSecondClickListener(OnClickListener listener) {
        this.secondClickListener = listener;
    }

    /**
     * Toggles thirdButton, the one setSecondButton labels, with its frame.
     */
    public void setSecondVis(boolean visioned) {
        if(visioned){
            binding.thirdButton.setVisibility(View.VISIBLE);
            binding.btnGreyCorner1.setVisibility(View.VISIBLE);
        }else{
            binding.thirdButton.setVisibility(View.GONE);
            binding.btnGreyCorner1.setVisibility(View.GONE);
        }
        updateMargins();
    }

    /**
     * Writes the same field as setThirdButton and leaves the label unchanged.
     */
    public void setThirdClickListener(OnClickListener listener) {
        this.thirdClickListener = listener;
    }

}
