/*
 * Builds the highway entrance and exit editing list for a route. setData may first pick entrance
 * and exit positions by comparing administrative codes, then fills destNameLayout with one
 * RouteExpandDestItem per sorted stop, and updateChangeItems fills expandSwitchLayout with swap
 * items, of which at most one entrance and one exit item become visible. Clicking swap item k
 * animates rows k and k+1 trading places and passes k and the entrance or exit type to
 * EntranceExitAnimListener. Clicks from the inflated layout and from the rows all reach onClick,
 * which dispatches by view id and reports menu actions to the RouteMenuListener.
 */
package com.norrifen.ui.view.route.customizeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.Admin;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteAllEntranceexitBinding;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.route.callback.RouteMenuListener;

import java.util.List;

public class RouteEntranceExitView extends RelativeLayout implements View.OnClickListener {
    private ZhnaviViewRouteAllEntranceexitBinding binding;
    /**
     * Null until setOnExpandListListener is called; every use checks for null first.
     */
    RouteMenuListener listener;
    /**
     * Let onClick forward name-text and swap-item clicks to the named handlers.
     */
    private View.OnClickListener destNameClickListener = v -> onDestNameClick(v);
    private View.OnClickListener switchDestClickListener = v -> onSwitchDestClick(v);


    /**
     * Rebuilds the swap items from the current rows, so it must run after destNameLayout is
     * filled.
     */
    private void updateChangeItems() {
        binding.expandSwitchLayout.removeAllViews();
        int originChildCount = binding.destNameLayout.getChildCount();
        // Adds one item per adjacent pair of rows, so 5 rows give 4 items. INVISIBLE rather than
        // GONE keeps each hidden item taking up its space.
        for (int i = 0; i < originChildCount - 1; i++) {
            RouteEntranceExitChangeItem routeEntranceExitChangeItem = new RouteEntranceExitChangeItem(getContext());
            routeEntranceExitChangeItem.setVisibility(INVISIBLE);
            routeEntranceExitChangeItem.setOnClickListener(this);
            binding.expandSwitchLayout.addView(routeEntranceExitChangeItem);
        }

        binding.expandSwitchLayout.setVisibility(VISIBLE);
        // Shows swap item i-1 for the first valid entrance row (type 1) past index 1, so the
        // entrance can move up a row but never into the start row. With rows [start, via,
        // entrance, via, end], the entrance is at 2 and item 1 is shown.
        for (int i = 0; i < originChildCount; i++) {
            RouteExpandDestItem destItem = (RouteExpandDestItem) binding.destNameLayout.getChildAt(i);
            if (destItem.getEnterExitType() == 1) {
                if (i > 1 && destItem.getRouteDestBean().isValid()) {
                    binding.expandSwitchLayout.getChildAt(i - 1).setVisibility(VISIBLE);
                    ((RouteEntranceExitChangeItem)binding.expandSwitchLayout.getChildAt(i - 1)).setEnterExitType(destItem.getEnterExitType());
                    break;
                }
            }
        }

        // Shows swap item i for the first valid exit row (type 2) with i below childCount-2, so
        // the exit can move down but never into the end row. With 5 rows, an exit at index 2 shows
        // item 2, while an exit at 3 shows none.
        for (int i = 0; i < originChildCount; i++) {
            RouteExpandDestItem destItem = (RouteExpandDestItem) binding.destNameLayout.getChildAt(i);
            if (destItem.getEnterExitType() == 2) {
                if (i < originChildCount - 2 && destItem.getRouteDestBean().isValid()) {
                    binding.expandSwitchLayout.getChildAt(i).setVisibility(VISIBLE);
                    ((RouteEntranceExitChangeItem)binding.expandSwitchLayout.getChildAt(i)).setEnterExitType(destItem.getEnterExitType());
                    break;
                }
            }
        }
    }

    /**
     * Passes this view to the binding so clicks wired in the layout reach onClick. The add-stop
     * area and the swap row start hidden until updateChangeItems shows the swap row.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_all_entranceexit, this, true);
        binding.setOnClickListener(this);
        binding.srcAddDestLayout.setVisibility(View.GONE);
        binding.expandSwitchLayout.setVisibility(View.GONE);
    }

    public RouteEntranceExitView(Context context) {
        super(context);
        initView();
    }

    public RouteEntranceExitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Returns the first slot from 1 to 3 whose valid stop has an admin code, at level argument 2,
     * different from the start's code. If the start is in A and slots 1 and 2 are in A and B, the
     * result is 2. Null input gives 0.
     */
    public int findEntrancePos(RouteDestInfo routeInfo) {
        int entrancePos = 0;
        if (routeInfo == null || routeInfo.routeDestBeans == null)
            return entrancePos;
        RouteDestBean srcDest = routeInfo.routeDestBeans.get(0);
        int srcCityId = Admin.getInstance().getAdminCode(new LatLng(srcDest.destLat, srcDest.destLon), 2);
        // Reads fixed slots 1 to 3 of routeDestBeans, so the list must hold at least four entries.
        // Null or invalid slots are skipped.
        for (int i = 1; i < 4; i++) {
            RouteDestBean destBean = routeInfo.routeDestBeans.get(i);
            if (destBean != null && destBean.isValid()) {
                int destCityId = Admin.getInstance().getAdminCode(new LatLng(destBean.destLat, destBean.destLon), 2);
                if (destCityId != srcCityId) {
                    entrancePos = i;
                    break;
                }
            }
        }

        // With no code change found, the position falls back to getDestNum() - 1.
        if (entrancePos == 0) {
            entrancePos = routeInfo.getDestNum() - 1;
        }

        return entrancePos;
    }

    /**
     * Walks the sorted list without highway points backward from its second-to-last entry. It
     * moves endIndex down across valid entries sharing slot 4's admin code and stops at the first
     * that differs. Invalid entries are skipped without breaking the run.
     */
    public int findExitPos(RouteDestInfo routeInfo) {
        if (routeInfo == null || routeInfo.routeDestBeans == null)
            return 0;
        List<RouteDestBean> routeDestBeans = routeInfo.getSortedDestsExcludeHighway();
        RouteDestBean endDest = routeInfo.routeDestBeans.get(4);
        int destCityId = Admin.getInstance().getAdminCode(new LatLng(endDest.destLat, endDest.destLon), 2);
        int endIndex = routeDestBeans.size() - 1;
        // Example: codes [src, A, B, B, end B] give endIndex 4, then 3, then 2, and the A at index
        // 1 stops the walk, so the result is 2.
        for (int i = routeDestBeans.size() - 2; i > 0; i--) {
            RouteDestBean destBean = routeDestBeans.get(i);
            if (destBean != null && destBean.isValid()) {
                int viaCityId = Admin.getInstance().getAdminCode(new LatLng(destBean.destLat, destBean.destLon), 2);
                Log.e("EntranceExitDest", "endIndex:" + endIndex + " viacityID:" + viaCityId + " destcityID：" + destCityId);
                if (viaCityId != destCityId) {
                    break;
                }
                endIndex = i;
            }
        }
        return endIndex;
    }

    /**
     * Clears the rows and rebuilds them from the sorted stops: a start row, an end row, labelled
     * virtual entrance and exit rows, and numbered via rows, then refreshes the swap items.
     */
    public void setData(RouteDestInfo routeInfo) {
        binding.destNameLayout.removeAllViews();
        try {
            // Positions are recomputed and written back into routeInfo only when virtual points
            // are not already set.
            if (!routeInfo.isSetVirtual()) {
                routeInfo.highwayEntrancePos = findEntrancePos(routeInfo);
                routeInfo.highwayExitPos = findExitPos(routeInfo);
            }

            List<RouteDestBean> sortedDests = routeInfo.getSortedDests();
            int viaindex = 0;

            for (int i = 0; i < sortedDests.size(); i++) {
                RouteDestBean destBean = sortedDests.get(i);
                if (i == 0) {
                    RouteExpandDestItem sourceDestItem = new RouteExpandDestItem(getContext());
                    sourceDestItem.setPic(R.mipmap.zhnavi_pic_route_start);
                    sourceDestItem.setDestName(destBean.destName);
                    sourceDestItem.setRouteDestBean(destBean);
                    sourceDestItem.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                    binding.destNameLayout.addView(sourceDestItem);
                } else if (i == sortedDests.size() - 1) {
                    RouteExpandDestItem sourceDestItem = new RouteExpandDestItem(getContext());
                    sourceDestItem.setSpeVis(View.INVISIBLE);
                    sourceDestItem.setPic(R.mipmap.zhnavi_pic_route_end);
                    sourceDestItem.setDestName(destBean.destName);
                    sourceDestItem.setRouteDestBean(destBean);
                    sourceDestItem.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                    binding.destNameLayout.addView(sourceDestItem);
                } else if (destBean.isVirtual) {
                    RouteExpandDestItem destItem = new RouteExpandDestItem(getContext());
                    destItem.setPic(0);
                    String name = destBean.virtualType == 1 ? "添加入口" : "添加出口";
                    if (destBean.isValid()) {
                        destItem.setDestName(destBean.destName);
                        destItem.showIcon();
                    } else {
                        destItem.setDestName(name);
                    }
                    // 1 = entrance, anything else is treated as exit
                    destItem.setEnterExitType(destBean.virtualType == 1 ? 1 : 2);
                    destItem.setRouteDestBean(destBean);
                    destItem.setOnClickListener(this);
                    binding.destNameLayout.addView(destItem);
                } else if(destBean.isValid()){
                    RouteExpandDestItem destItem = new RouteExpandDestItem(getContext());
                    destItem.setPic(R.mipmap.zhnavi_icon_guide_viacity);
                    destItem.setDestName(destBean.destName);
                    destItem.setRouteDestBean(destBean);
                    // Vias are numbered "1.", "2." and so on only when the route has more than one
                    // via.
                    if (routeInfo.getViaNum() > 1) {
                        viaindex ++;
                        destItem.setViaIndex(viaindex + ".");
                    } else {
                        destItem.setViaIndex("");
                    }
                    destItem.setTextColor(getContext().getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
                    binding.destNameLayout.addView(destItem);
                }
            }
            updateChangeItems();

        } catch (Exception e) {
            // Any exception ends the rebuild, leaving the rows added so far and skipping
            // updateChangeItems.
            return;
        }
    }

    /**
     * The clicked text sits two levels below its row, so the grandparent is matched against the
     * rows to find the index. The row's entrance or exit type is then passed to onItemSelected.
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
            RouteExpandDestItem destItem = (RouteExpandDestItem) binding.destNameLayout.getChildAt(destIdx);
            int entranceType = destItem.getEnterExitType();
            listener.onItemSelected(entranceType);
        }
    }

    public void onSwitchDestClick(View view) {
        ViewGroup changeLayout = binding.expandSwitchLayout;
        // A swap click comes from a direct child of the swap item, so one getParent reaches it.
        ViewGroup groupDest = (ViewGroup) view.getParent();
        int destIdx = -1;
        for (int i = 0; i < changeLayout.getChildCount(); i++) {
            if (groupDest == changeLayout.getChildAt(i)) {
                destIdx = i;
                break;
            }
        }

        int changedType = ((RouteEntranceExitChangeItem)binding.expandSwitchLayout.getChildAt(destIdx)).getEnterExitType();


        final ViewGroup expandList = binding.destNameLayout;
        // Takes the first row's measured height as the height of every row, which is the distance
        // each row moves.
        int childHeight = expandList.getChildAt(0).getMeasuredHeight();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.addListener(new EntranceExitAnimListener(this, destIdx, changedType));

        // Separators are hidden on all rows so they don't show in the wrong place while the rows
        // overlap during the animation.
        for(int i =0;i< expandList.getChildCount();i++){
            RouteExpandDestItem destItem = (RouteExpandDestItem) expandList.getChildAt(i);
            destItem.setSpeVis(View.INVISIBLE);
        }

        // Row destIdx slides down one row and row destIdx+1 slides up one row over 200 ms.
        // translationY moves only where they draw; the children keep their order here.
        ObjectAnimator objectAnimator0 =
                ObjectAnimator.ofFloat(expandList.getChildAt(destIdx),
                        "translationY", new float[]{0, childHeight});

        ObjectAnimator objectAnimator1 =
                ObjectAnimator.ofFloat(expandList.getChildAt(destIdx+1),
                        "translationY", new float[]{0, -childHeight});

        // new 一个集合动画，playTogeter, 开始执行各个动画
        animatorSet.play(objectAnimator0).with(objectAnimator1);
        animatorSet.start();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by clicked view id. The complete and help buttons close or reset the menu
        // through the listener.
        if (view.getId() == R.id.btn_add_dest_complete) {
            if (listener != null) {
                listener.onMenuClosed();
            }
        } else if (view.getId() == R.id.btn_help) {
            if (listener != null) {
                listener.onMenuReset();
            }
        } else if (view.getId() == R.id.txt_expand_dest_name) {
            destNameClickListener.onClick(view);
        } else if (view.getId() == R.id.group_expand_dest_kind) {
            try {
                int destIdx = -1;
                ViewGroup selectedGroup = null;
                ViewGroup destLayout = binding.destNameLayout;
                ViewGroup groupDest = (ViewGroup) view.getParent().getParent();
                // Only middle rows are searched, so the start and end rows never open the menu. A
                // match reports that row's type to onMenuOpened.
                for (int i = 1; i < destLayout.getChildCount() - 1; i++) {
                    if (groupDest == destLayout.getChildAt(i)) {
                        destIdx = i;
                        selectedGroup = groupDest;
                        break;
                    }
                }
                if (destIdx != -1) {
                    if (listener != null) {
                        RouteExpandDestItem destItem = (RouteExpandDestItem) binding.destNameLayout.getChildAt(destIdx);
                        listener.onMenuOpened(destItem.getEnterExitType());
                    }
                } else {
                    selectedGroup.setVisibility(GONE);
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.group_expand_switch_dest) {
            switchDestClickListener.onClick(view);
        }
    }

    /**
     * Replaces any earlier listener; passing null silences every callback.
     */
    public void setOnExpandListListener(RouteMenuListener listener) {
        this.listener = listener;
    }
}
