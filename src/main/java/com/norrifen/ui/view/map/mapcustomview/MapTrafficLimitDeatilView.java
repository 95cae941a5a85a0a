/*
 * Shows the traffic restrictions of one area for a given vehicle and lets the user vote agree or
 * disagree on each entry. bind supplies the vehicle, the place and the full list. The three filter
 * tabs choose which subset refreshFilter copies into displayedItems for the RecyclerView adapter.
 * Each refresh also asks LimitRegionPresenter for the area's vote switch and the user's own votes.
 * A vote tap first flips the entry's flag, then sends the request; success adjusts the entry's
 * counts and failure restores the flag.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.search.Admin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapTrafficDetailBinding;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.util.judge.JudgeLimitRegionModel;
import com.norrifen.util.judge.LimitRegionJudgeModel;
import com.norrifen.util.judge.LimitRegionPresenter;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.restriction.RestrictionFilter;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class MapTrafficLimitDeatilView extends LinearLayout implements View.OnClickListener, OnItemChildClickListener {
    private ZhnaviViewMapTrafficDetailBinding binding;
    /**
     * Filter tab code: 2 all, 0 local, 1 non-local. It starts at all.
     */
    int purpose = 2;
    PoiItem poiItem;
    CarBean carBean;
    /**
     * Full list from bind. It stays null until bind runs, and refreshFilter skips filtering while
     * it is null.
     */
    private ArrayList<TransferState> restrictions;
    RestrictionAdapter adapter;
    /**
     * Filtered subset given to the adapter. Vote callbacks change entries in it, then ask the
     * adapter to redraw.
     */
    ArrayList<TransferState> displayedItems = new ArrayList<>();

    public MapTrafficLimitDeatilView(Context context) {
        super(context);
        initView();
    }

    public MapTrafficLimitDeatilView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapTrafficLimitDeatilView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private View.OnClickListener clickListener;

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_traffic_detail, this, true);
        binding.setOnClickListener(this);

        // The adapter reports child clicks to this view, so the agree and disagree buttons reach
        // onItemChildClick.
        adapter = new RestrictionAdapter(displayedItems);
        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(manager);

    }

    /**
     * Marks the tab that matches purpose, rebuilds displayedItems from restrictions and requests
     * vote data. carBean and poiItem must already be set by bind, since both are read here.
     */
    private void refreshFilter() {
        if (purpose == 2) {
            binding.layAllTruck.setSelected(true);
            binding.layLocalTruck.setSelected(false);
            binding.layNoLocalTruck.setSelected(false);
        } else if (purpose == 0) {
            binding.layAllTruck.setSelected(false);
            binding.layLocalTruck.setSelected(true);
            binding.layNoLocalTruck.setSelected(false);
        } else if (purpose == 1) {
            binding.layAllTruck.setSelected(false);
            binding.layLocalTruck.setSelected(false);
            binding.layNoLocalTruck.setSelected(true);
        }
        if (restrictions != null) {
            displayedItems.clear();
            // Filters by the selected tab and by the vehicle's own purpose. displayedItems is
            // cleared first, so entries never repeat across refreshes.
            ArrayList<TransferState> items = RestrictionFilter.getInstance().filterPoiRestrion(restrictions, purpose, carBean.purpose);
            displayedItems.addAll(items);
            // With no matching entries the empty view is shown and the adapter is cleared. The
            // list is scrolled to the top only when something matched.
            if (displayedItems.size() > 0) {
                binding.emptyView.setVisibility(GONE);
                adapter.setList(displayedItems);
                adapter.notifyDataSetChanged();
                binding.recyclerView.scrollToPosition(0);
            } else {
                binding.emptyView.setVisibility(VISIBLE);
                adapter.notifyDataSetChanged();
            }

        }

        //查询限行用户投票状态
        int adCode = Admin.getInstance().getAdminCode(poiItem.getPosition(), 2);
        // The area code comes from the place's position at level 2. The same code is used for both
        // requests, and both are sent on every refresh, including each tab tap.
        LimitRegionPresenter presenter = new LimitRegionPresenter();

        //投票开关
        presenter.getLimitRegionJudgeList(adCode, new TrafficLimitRegionCallback(this));
        //用户投票
        presenter.getLimitRegionJudgeByUser(adCode, new TrafficLimitUserCallback(this));
    }

    private VoteDisagreeListener voteDisagreeListener;
    private VoteNotLoginListener voteNotLoginListener;

    public interface VoteDisagreeListener {
        void onVoteDisagree();
    }

    /**
     * Listener notified after a disagree vote succeeded.
     */
    public void setOnVoteDisagreeListener(VoteDisagreeListener listener) {
        this.voteDisagreeListener = listener;
    }

    public interface VoteNotLoginListener {
        void onNotLoggedIn();
    }

    public void setOnVoteNotLoginListener(VoteNotLoginListener listener) {
        this.voteNotLoginListener = listener;
    }

    /**
     * Sends one vote for the entry with this start time. action tells the callback how to adjust
     * counts: 1000 agree, 1001 withdraw agree, 2000 disagree, 2001 withdraw disagree. optType is
     * what is sent: 1, 0, -1 and 0 respectively, as chosen in onItemChildClick.
     */
    private void vote(final long startTime, final int action, final int optType) {
        int adCode = Admin.getInstance().getAdminCode(poiItem.getPosition(), 2);
        LimitRegionJudgeModel.JudgeLimitRegionBean bean = new LimitRegionJudgeModel.JudgeLimitRegionBean(adCode, startTime, optType);
        LimitRegionPresenter presenter = new LimitRegionPresenter();
        presenter.judgeLimitRegion(bean, new NetResultCallback() {
            @Override
            public void onSuccess(Object result) {
                JudgeLimitRegionModel model = (JudgeLimitRegionModel) result;
                if (displayedItems == null || adapter == null) {
                    return;
                }
                if (model == null) {
                    return;
                }
                // Counts change for every displayed entry with the matching start time, so two
                // entries sharing a start time both move. Example: agreeing on an entry with 5
                // successes gives 6 and a toast, and withdrawing brings it back to 5.
                if (action == 1001) {
                    for (int i = 0; i < displayedItems.size(); i++) {
                        if (displayedItems.get(i).getStartTime() == startTime) {
                            displayedItems.get(i).decrementSuccessCount();
                        }
                    }
                    ToastUtil.showToast("投票已取消");
                } else if (action == 1000) {
                    for (int i = 0; i < displayedItems.size(); i++) {
                        if (displayedItems.get(i).getStartTime() == startTime) {
                            displayedItems.get(i).incrementSuccessCount();
                        }
                    }
                    ToastUtil.showToast("投票成功");
                } else if (action == 2001) {
                    for (int i = 0; i < displayedItems.size(); i++) {
                        if (displayedItems.get(i).getStartTime() == startTime) {
                            displayedItems.get(i).decrementFailCount();
                        }
                    }
                    ToastUtil.showToast("投票已取消");
                } else if (action == 2000) {
                    for (int i = 0; i < displayedItems.size(); i++) {
                        if (displayedItems.get(i).getStartTime() == startTime) {
                            displayedItems.get(i).incrementFailCount();
                        }
                    }
                    // A disagree shows no toast; the outside listener is notified instead.
                    if (null != voteDisagreeListener) {
                        voteDisagreeListener.onVoteDisagree();
                    }
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(boolean isServiceError, int code, String info) {
                // The vote was not recorded, so restore the flag the tap changed.
                for (int i = 0; i < displayedItems.size(); i++) {
                    if (displayedItems.get(i).getStartTime() == startTime) {
                        if (action == 1000 || action == 1001) {
                            displayedItems.get(i).setFinished(action == 1001);
                        } else {
                            displayedItems.get(i).setCancelled(action == 2001);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                ToastUtil.showToast("投票失败");
            }
        });
    }

    /**
     * Stores the data, titles the view with the area name, labels the tabs by vehicle type and
     * filters with the current tab. Must run before any tab or vote tap.
     */
    public void bind(@NonNull CarBean carBean, @NonNull PoiItem poiItem, @NonNull ArrayList<TransferState> list) {
        this.carBean = carBean;
        this.poiItem = poiItem;
        this.restrictions = list;
        String adminName = Admin.getInstance().getAdminName(this.poiItem.getPosition());
        binding.tvTitle.setText(adminName + "限行信息");
        setPurpose(this.carBean.purpose);
        refreshFilter();
    }

    /**
     * Purpose 1 gets car wording and any other value gets truck wording; the tabs' filter codes
     * stay the same.
     */
    private void setPurpose(int purpose) {
        if (purpose == 1) {
            binding.tvAllTruck.setText(R.string.zhnavi_zhmap_all_car);
            binding.tvLocalTruck.setText(R.string.zhnavi_zhmap_local_car);
            binding.tvNoLocalTruck.setText(R.string.zhnavi_zhmap_no_local_car);
        } else {
            binding.tvAllTruck.setText(R.string.zhnavi_zhmap_all_truck);
            binding.tvLocalTruck.setText(R.string.zhnavi_zhmap_local_truck);
            binding.tvNoLocalTruck.setText(R.string.zhnavi_zhmap_no_local_truck);
        }
    }

    public ZhnaviViewMapTrafficDetailBinding getBinding() {
        // The constructor has already inflated the binding, so this normally just returns it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_traffic_detail, this, true);
        }
        return binding;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_all_truck) {//全部货车
            // Each tab sets its purpose code and refilters; any other id only reaches the outside
            // listener.
            purpose = 2;
            refreshFilter();
        } else if (id == R.id.lay_local_truck) {//本地货车
            purpose = 0;
            refreshFilter();
        } else if (id == R.id.lay_no_local_truck) {//非本地货车
            purpose = 1;
            refreshFilter();
        }

        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        //投票
        boolean isConnectedNet = NetManager.getInstance().isConnect();
        if (!isConnectedNet) {
            ToastUtil.showToast("请连接网络");
            return;
        }

        boolean logined = CurrentUserHolder.isLoggedIn();
        if (!logined) {
            if (null != voteNotLoginListener) {
                voteNotLoginListener.onNotLoggedIn();
            }
            return;
        }


        if (view.getId() == R.id.btn_agree) {
            //如果选中isFinished = true;
            displayedItems.get(i).setFinished(!displayedItems.get(i).isFinished());
            if (displayedItems.get(i).isFinished()) {
                vote(displayedItems.get(i).getStartTime(), 1000, 1);
            } else {
                vote(displayedItems.get(i).getStartTime(), 1001, 0);
            }

        } else if (view.getId() == R.id.btn_disagree) {
            //如果选中isCancelled = true;
            displayedItems.get(i).setCancelled(!displayedItems.get(i).isCancelled());
            // Same pattern for disagree using the cancelled flag: a set flag sends 2000 with -1,
            // and a cleared flag sends 2001 with 0.
            if (displayedItems.get(i).isCancelled()) {
                vote(displayedItems.get(i).getStartTime(), 2000, -1);
            } else {
                vote(displayedItems.get(i).getStartTime(), 2001, 0);
            }
        }
    }
}
