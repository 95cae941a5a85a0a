/*
 * Shows a bottom panel that lists the policy descriptions of one route restriction item and lets a
 * logged-in user agree or disagree with each row. setRestrictionItem turns the item's descriptions
 * into TransferState rows and starts the region's vote requests, plus the user's own votes when
 * logged in. It then binds the rows to a RestrictionAdapter and animates the panel in. An agree or
 * disagree tap flips that row's flag first, then submitVote sends the matching action. On success
 * the counts change on every row with the same start time; on failure the flag is set back. The
 * rows list and adminCode are fields shared by these steps.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemRestrictionContentBinding;
import com.norrifen.naviui.databinding.ZhnaviViewRoutePolicyBinding;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.common.view.BaseAniBottomView;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.ui.view.route.ThreeRoutePolicyListener;
import com.norrifen.util.judge.JudgeLimitRegionModel;
import com.norrifen.util.judge.LimitRegionJudgeModel;
import com.norrifen.util.judge.LimitRegionPresenter;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.restrictsearch.RestrictionUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

/**
 * description ：限行政策展示与投票
 */
public class RoutePolicyView extends BaseAniBottomView implements View.OnClickListener, OnItemChildClickListener {
    /**
     * Inflated once in initView; submitVote checks it for null before refreshing the list.
     */
    ZhnaviViewRoutePolicyBinding binding;
    private View.OnClickListener showListener;
    private View.OnClickListener closeClickListener;
    private VoteNotLoginListener voteNotLoginListener;
    private VoteDisagreeListener voteDisagreeListener;
    /**
     * Null until setRestrictionItem accepts an item. The same list object goes to the adapter and
     * to both region callbacks, so changes made here appear after notifyDataSetChanged.
     */
    private ArrayList<TransferState> restrictionModels;
    /**
     * Sent with every vote; it stays 0 until setRestrictionItem sets it.
     */
    private int adminCode;

    public RoutePolicyView(Context context) {
        super(context);
        initView();
    }

    public RoutePolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The layout is attached to this view. Its click handler is a binding variable set to this
        // view, and onClick reacts only to the group_close id.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_policy, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setRestrictionItem(RouteRestrictionItem item) {
        // Only items whose iconType is 12 or 13 get through. Any other item, or one with null or
        // empty descriptions, returns before a field changes, so a previously shown item's rows
        // and panel stay as they were.
        if (item.iconType != 12 && item.iconType != 13) {
            return;
        }
        if (item.descriptions == null || item.descriptions.length == 0) {
            return;
        }
        ArrayList<TransferState> restrictionModels = new ArrayList<TransferState>();
        // Each description string becomes one row, and each row gets error code 1 before it is
        // added.
        for (int i = 0; i < item.descriptions.length; i++) {
            TransferState model = RestrictionUtil.strToRestrictionModel(item.descriptions[i]);
            model.setErrorCode(1);
            restrictionModels.add(model);
        }
        this.restrictionModels = restrictionModels;
        // With adminCode 0 the title text is left as it was; otherwise the region name from Admin
        // is put before the title suffix.
        if (item.adminCode != 0) {
            AdminInfo info = Admin.getInstance().getAdminInfo(item.adminCode);
            binding.policyTitle.setText(info.name + "限行政策");
        }
        int adminCode = item.adminCode;
        this.adminCode = adminCode;
        LimitRegionPresenter limitRegionPresenter = new LimitRegionPresenter();
        // Both requests get the same list that the adapter below displays, so their results act on
        // the rows the user sees.
        limitRegionPresenter.getLimitRegionJudgeList(adminCode, new LimitRegionCallback(this, restrictionModels));
        if (CurrentUserHolder.isLoggedIn()) {
                limitRegionPresenter.getLimitRegionJudgeByUser(adminCode, new LimitRegionByUserCallback(this, restrictionModels));
        }
        // A new adapter is built on each call. Its item-child clicks on the agree and disagree
        // buttons go to onItemChildClick.
        BaseQuickAdapter<TransferState, BaseDataBindingHolder<ZhnaviItemRestrictionContentBinding>> adapter = new RestrictionAdapter(restrictionModels);
        adapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.policyList.setLayoutManager(manager);
        binding.policyList.setAdapter(adapter);
        // The show listener is called with a null view right after the show animation starts.
        showWithAnimation(true, null);
        if (null != showListener) {
            showListener.onClick(null);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the close group hides the panel. The view becomes GONE when the hide animation
        // ends, but closeClickListener is called at once, before that.
        if (v.getId() == R.id.group_close) {
            hideWithAnimation(true, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (null != closeClickListener) {
                closeClickListener.onClick(null);
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Checks run in order: network, then login, then rows; each failed check stops the vote.
        // For example, agree on a row whose finished flag is false sets it true and sends action
        // 1000 with state 1. A second tap sets it false and sends 1001 with state 0. The agree and
        // disagree flags are flipped separately and never clear each other.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToast("请连接网络");
            return;
        }
        if (!CurrentUserHolder.isLoggedIn()) {
            // Without login, the login dialog opens only when a not-logged-in listener has been
            // set; the tap is dropped either way.
            if (null != voteNotLoginListener) {
                ((ThreeRoutePolicyListener)voteNotLoginListener).fragment.showLoginDialog();
            }
            return;
        }
        if (restrictionModels == null) {
            return;
        }
        if (view.getId() == R.id.btn_agree) {
            // The flag flips before the request so the new value picks the action; onFail sets it
            // back if the request fails.
            restrictionModels.get(position).setFinished(!restrictionModels.get(position).isFinished());
            if (restrictionModels.get(position).isFinished()) {
                submitVote(restrictionModels.get(position).getStartTime(), 1000, 1);
            } else {
                submitVote(restrictionModels.get(position).getStartTime(), 1001, 0);
            }

        } else if (view.getId() == R.id.btn_disagree) {
            // Disagree works the same way on the cancelled flag: true sends 2000 with state -1,
            // false sends 2001 with state 0.
            restrictionModels.get(position).setCancelled(!restrictionModels.get(position).isCancelled());
            if (restrictionModels.get(position).isCancelled()) {
                submitVote(restrictionModels.get(position).getStartTime(), 2000, -1);
            } else {
                submitVote(restrictionModels.get(position).getStartTime(), 2001, 0);
            }
        }
    }

    /**
     * 投票方法
     * action: 1000赞成 1001取消赞成 2000反对 2001取消反对
     */
    private void submitVote(long startTime, int action, int state) {
        // The request carries adminCode, the row's start time and state (1, 0 or -1). Action stays
        // local and only selects how the result callbacks update the rows.
        new LimitRegionPresenter().judgeLimitRegion(new LimitRegionJudgeModel.JudgeLimitRegionBean(adminCode, startTime, state), new NetResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                JudgeLimitRegionModel result = (JudgeLimitRegionModel) obj;
                if (restrictionModels == null || binding == null || null == result) {
                    return;
                }
                // Rows are matched by start time, not by position, so every row with that start
                // time changes. For example, two rows that both start at T each gain one agree
                // count after action 1000.
                switch (action) {
                    case 1000:
                        for (int i = 0; i < restrictionModels.size(); i++) {
                            if (restrictionModels.get(i).getStartTime() == startTime) {
                                restrictionModels.get(i).incrementSuccessCount();
                            }
                        }
                        ToastUtil.showToast("投票成功");
                        break;
                    case 1001:
                        for (int i = 0; i < restrictionModels.size(); i++) {
                            if (restrictionModels.get(i).getStartTime() == startTime) {
                                restrictionModels.get(i).decrementSuccessCount();
                            }
                        }
                        ToastUtil.showToast("投票已取消");
                        break;
                    case 2000:
                        for (int i = 0; i < restrictionModels.size(); i++) {
                            if (restrictionModels.get(i).getStartTime() == startTime) {
                                restrictionModels.get(i).incrementFailCount();
                            }
                        }
                        // A successful disagree shows no toast; it only notifies the disagree
                        // listener.
                        if (null != voteDisagreeListener) {
                            voteDisagreeListener.onVoteChanged();
                        }
                        break;
                    case 2001:
                        for (int i = 0; i < restrictionModels.size(); i++) {
                            if (restrictionModels.get(i).getStartTime() == startTime) {
                                restrictionModels.get(i).decrementFailCount();
                            }
                        }
                        ToastUtil.showToast("投票已取消");
                        break;
                }
                // One full refresh after any count change redraws the counts and the button
                // states.
                if (binding.policyList.getAdapter() != null) {
                    binding.policyList.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(boolean isError, int errorCode, String errorMsg) {
                // The flag was toggled before the request; put it back for the voted rows.
                if (restrictionModels != null) {
                    for (int i = 0; i < restrictionModels.size(); i++) {
                        if (restrictionModels.get(i).getStartTime() == startTime) {
                            if (action == 1000 || action == 1001) {
                                // A failed 1000 sets finished to false and a failed 1001 sets it
                                // to true. A failed 2000 or 2001 does the same for cancelled.
                                restrictionModels.get(i).setFinished(action == 1001);
                            } else {
                                restrictionModels.get(i).setCancelled(action == 2001);
                            }
                        }
                    }
                }
                if (binding != null && binding.policyList.getAdapter() != null) {
                    binding.policyList.getAdapter().notifyDataSetChanged();
                }
                ToastUtil.showToast("投票失败");
            }
        });
    }

    public void setOnCloseClickListener(OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setOnShowListener(OnClickListener showListener) {
        this.showListener = showListener;
    }

    /**
     * Notified only after a successful disagree vote, action 2000.
     */
    public void setOnVoteDisagreeListener(VoteDisagreeListener voteDisagreeListener) {
        this.voteDisagreeListener = voteDisagreeListener;
    }

    public void setOnVoteNotLoginListener(VoteNotLoginListener listener) {
        this.voteNotLoginListener = listener;
    }


    /**
     * Declares no methods. onItemChildClick only checks it for null before reaching the login
     * dialog through a cast.
     */
    public interface VoteNotLoginListener {
    }

    public interface VoteDisagreeListener {
        void onVoteChanged();
    }
}
