/*
 * Builds an editable list of a route's start, vias and end. setData adds a RouteExpandDestItem for
 * slot 0, for each valid slot from 1 to 3 and for slot 4 of routeDestBeans, and enables the
 * add-stop control while there are fewer than five rows. onClick dispatches by view id: a via's
 * kind control starts a height animation run by ViewHeightUpdater and ExpandDestAnimListener, and
 * the switch control animates the rows into reverse order before SwitchDestAnimEndListener is
 * notified. Add, complete and name clicks go to the RouteParamListener.
 */
package com.norrifen.ui.view.route.customizeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteAllDestsBinding;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.route.callback.RouteParamListener;

public class RouteExpandDestView extends RelativeLayout implements View.OnClickListener {
    public static final int NO_INDEX = 0;
    ZhnaviViewRouteAllDestsBinding binding;
    RouteParamListener listener;
    private View.OnClickListener destNameClickListener = v -> onDestNameClick(v);

    /**
     * The index of the end row, where a new stop would go before it. With 4 rows it is 3.
     */
    private int getAddDestIdx() {

        return binding.destNameLayout.getChildCount() - 1;
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_all_dests, this, true);
        binding.setOnClickListener(this);
    }

    public RouteExpandDestView(Context context) {
        super(context);
        initView();
    }

    public RouteExpandDestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Five rows means start, end and three vias, so adding is allowed only while some via slot is
     * unused.
     */
    final boolean canAddDest() {
        return binding.destNameLayout.getChildCount() < 5;
    }

    /**
     * Reads fixed slots 0 to 4, with 0 as the start and 4 as the end. Null or invalid via slots
     * get no row.
     */
    public void setData(RouteDestInfo routeInfo) {
        binding.destNameLayout.removeAllViews();
        try {
            RouteDestBean sourceDest = routeInfo.routeDestBeans.get(0);
            RouteExpandDestItem sourceDestItem = new RouteExpandDestItem(getContext());
            sourceDestItem.setOnClickListener(this);
            sourceDestItem.setPic(R.mipmap.zhnavi_pic_route_start);
            sourceDestItem.setDestName(sourceDest.destName);
            binding.destNameLayout.addView(sourceDestItem);

            for (int i = 1; i < 4; i++) {
                RouteDestBean midDest = routeInfo.routeDestBeans.get(i);
                if (midDest != null && midDest.isValid()) {
                    RouteExpandDestItem midItem = new RouteExpandDestItem(getContext());
                    midItem.showIcon();
                    midItem.setDestName(midDest.destName);
                    midItem.setOnClickListener(this);
                    binding.destNameLayout.addView(midItem);
                }
            }

            RouteDestBean endDest = routeInfo.routeDestBeans.get(4);
            RouteExpandDestItem destItem = new RouteExpandDestItem(getContext());
            destItem.setSpeVis(View.INVISIBLE);
            destItem.setPic(R.mipmap.zhnavi_pic_route_end);
            destItem.setDestName(endDest.destName);
            destItem.setOnClickListener(this);
            binding.destNameLayout.addView(destItem);
        } catch (Exception e) {
        }

        // Runs even if building stopped partway, so the add control matches however many rows
        // exist.
        boolean canAdd = canAddDest();
        binding.srcAddDestLayout.setEnabled(canAdd);
        binding.srcAddDestIcon.setEnabled(canAdd);
    }

    /**
     * Finds the row two levels above the clicked text and reports its index with the row count, or
     * -1 when no row matches.
     */
    public void onDestNameClick(View view) {
        ViewGroup destLayout = binding.destNameLayout;
        ViewGroup groupDest = (ViewGroup) view.getParent().getParent();
        int destIdx = -1;
        for (int i = 0; i < destLayout.getChildCount(); i++) {
            if (groupDest == destLayout.getChildAt(i)) {
                destIdx = i;
                break;
            }
        }

        if (listener != null) {
            listener.onOptionChanged(destIdx, destLayout.getChildCount());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.group_expand_dest_kind) {
            try {
                int destIdx = -1;
                ViewGroup selectedGroup = null;
                ViewGroup destLayout = binding.destNameLayout;
                ViewGroup groupDest = (ViewGroup) view.getParent().getParent();
                // Only via rows are searched. The animation runs ValueAnimator values 0 to 100
                // over 200 ms with the row's starting height.
                for (int i = 1; i < destLayout.getChildCount() - 1; i++) {
                    if (groupDest == destLayout.getChildAt(i)) {
                        destIdx = i;
                        selectedGroup = groupDest;
                        break;
                    }
                }

                if (destIdx != -1) {
                    ValueAnimator animator = ValueAnimator.ofInt(0, 100);
                    animator.setDuration(200);
                    int orgHeight = selectedGroup.getHeight();
                    animator.addUpdateListener(new ViewHeightUpdater(selectedGroup, orgHeight));
                    animator.addListener(new ExpandDestAnimListener(this,selectedGroup,destIdx));
                    animator.start();
                } else {
                    selectedGroup.setVisibility(GONE);
                    binding.destNameLayout.removeView(selectedGroup);
                    binding.srcAddDestLayout.setEnabled(canAddDest());
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.group_expand_switch_dest) {
            final ViewGroup expandList = binding.destNameLayout;
            int childHeight = expandList.getChildAt(0).getMeasuredHeight();
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(200);
            animatorSet.addListener(new SwitchDestAnimEndListener(this));

            for(int i =0;i< expandList.getChildCount();i++){
                RouteExpandDestItem destItem = (RouteExpandDestItem) expandList.getChildAt(i);
                destItem.setSpeVis(View.INVISIBLE);
            }

            // endShift is the distance from the first row to the last. With 4 rows, endIndex is 2
            // and the shift is 3 row heights.
            int endIndex = expandList.getChildCount() - 2;

            int endShift = (endIndex+1) * childHeight;
            ObjectAnimator objectAnimator0 =
                    ObjectAnimator.ofFloat(expandList.getChildAt(0),
                            "translationY", new float[]{0, endShift});

            ObjectAnimator objectAnimator1 =
                    ObjectAnimator.ofFloat(expandList.getChildAt(expandList.getChildCount() - 1),
                            "translationY", new float[]{0, -endShift});

            // With 4 rows the two vias also swap by one row each. With 5 rows, rows 1 and 3 move
            // two rows and the middle row stays, so the list ends up reversed. Smaller lists swap
            // only the start and end.
            if (endIndex == 2) {
                ObjectAnimator objectAnimator2 =
                        ObjectAnimator.ofFloat(expandList.getChildAt(1),
                                "translationY", new float[]{0, childHeight});

                ObjectAnimator objectAnimator3 =
                        ObjectAnimator.ofFloat(expandList.getChildAt(2),
                                "translationY", new float[]{0, -childHeight});
                animatorSet.play(objectAnimator0).with(objectAnimator1).with(objectAnimator2).with(objectAnimator3);
            } else if(endIndex ==3 ){
                ObjectAnimator objectAnimator2 =
                        ObjectAnimator.ofFloat(expandList.getChildAt(1),
                                "translationY", new float[]{0, 2 * childHeight});
                ObjectAnimator objectAnimator3 =
                        ObjectAnimator.ofFloat(expandList.getChildAt(3),
                                "translationY", new float[]{0, -2 * childHeight});

                // new 一个集合动画，playTogeter, 开始执行各个动画
                animatorSet.play(objectAnimator0).with(objectAnimator1).with(objectAnimator2).with(objectAnimator3);
            } else {
                // new 一个集合动画，playTogeter, 开始执行各个动画
                animatorSet.play(objectAnimator0).with(objectAnimator1);
            }
            animatorSet.start();
        } else if (view.getId() == R.id.group_expand_add_dest) {
            // The index is sent only while fewer than five rows exist.
            if (canAddDest()) {
                int idx = getAddDestIdx();
                if (listener != null) {
                    listener.onOptionToggled(idx);
                }
            }
        } else if (view.getId() == R.id.btn_add_dest_complete) {
            // The complete button asks the listener to reset.
            if (listener != null) {
                listener.onReset();
            }
        } else if (view.getId() == R.id.txt_expand_dest_name) {
            destNameClickListener.onClick(view);
        }
    }

    public void setOnExpandListListener(RouteParamListener listener) {
        this.listener = listener;
    }
}
