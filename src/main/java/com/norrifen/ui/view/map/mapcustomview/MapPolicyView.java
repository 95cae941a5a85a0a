/*
 * Shows one city's traffic restriction policy in a bottom panel and lets a logged-in user vote to
 * agree or disagree with it. showRestriction parses the description into a one-item list and
 * starts a request for the city's vote data. When the user is logged in, it also requests that
 * user's own vote. It then binds the list to the adapter and animates the panel in. Tapping an
 * item button flips the local agree or disagree flag at once and sends the vote. A reply then
 * adjusts the counts, or a failure restores the flag. The list, cityId and binding are shared by
 * these steps, so votes need showRestriction to have run first.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ellaza.android.logic.SAllRestrictinfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemRestrictionContentBinding;
import com.norrifen.naviui.databinding.ZhnaviViewRoutePolicyBinding;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.common.view.BaseAniBottomView;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.util.judge.JudgeLimitRegionModel;
import com.norrifen.util.judge.LimitRegionJudgeModel;
import com.norrifen.util.judge.LimitRegionPresenter;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.restrictsearch.RestrictionUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

/**
 * 限行政策View
 */
public class MapPolicyView extends BaseAniBottomView implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Called instead of sending a vote when an item button is tapped while logged out.
     */
    private VoteNotLoginListener voteNotLoginListener;
    private VoteDisagreeListener voteDisagreeListener;
    public interface VoteNotLoginListener {
        void onVoteNotLogin();
    }

    public interface VoteDisagreeListener {
        void onVoteDisagree();
    }

    ZhnaviViewRoutePolicyBinding binding;
    private OnClickListener closeClickListener;
    private OnClickListener showListener;
    /**
     * Set by showRestriction and sent with every vote request from this panel.
     */
    private int cityId;
    /**
     * The same list is shown by the adapter, handed to both judge callbacks and changed by the
     * vote handlers, so a later adapter refresh shows their edits. It is null until
     * showRestriction runs, and item clicks then return early.
     */
    private ArrayList<TransferState> restrictions;

    public MapPolicyView(Context context) {
        super(context);
        initView();
    }

    public MapPolicyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_policy, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    public void showRestriction(SAllRestrictinfo restrictinfo) {
        // A null description returns before anything is set or shown, so any earlier restriction
        // stays in the fields.
        if (restrictinfo.description == null) {
            return;
        }
        ArrayList<TransferState> restrictions = new ArrayList<>();
        TransferState restriction = RestrictionUtil.strToRestrictionModel(restrictinfo.description);
        restriction.setErrorCode(1);
        restrictions.add(restriction);
        this.restrictions = restrictions;
        binding.txtPolicyTitle.setText(restrictinfo.getCity() + "限行政策");
        cityId = restrictinfo.cityid;
        LimitRegionPresenter presenter = new LimitRegionPresenter();
        // Both requests are handed the same list that the adapter below displays.
        presenter.getLimitRegionJudgeList(cityId, new PolicyRegionJudgeCallback(this, restrictions));
        // The user's own vote is requested only when logged in; otherwise the item keeps the flags
        // it was parsed with.
        if (CurrentUserHolder.isLoggedIn()) {
            presenter.getLimitRegionJudgeByUser(cityId, new PolicyUserJudgeCallback(this, restrictions));
        }
        BaseQuickAdapter<TransferState, BaseDataBindingHolder<ZhnaviItemRestrictionContentBinding>> adapter = new RestrictionAdapter(restrictions);
        adapter.setOnItemChildClickListener(this);
        binding.policyList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.policyList.setAdapter(adapter);
        // The show listener is called with null as its View argument, right after the show
        // animation starts.
        showWithAnimation(true, null);
        if (showListener != null) {
            showListener.onClick(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_close) {
            // Ending with GONE removes the panel from layout once the animation finishes. The
            // close listener below is called at once, with null, before that happens.
            hideWithAnimation(true, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    MapPolicyView.this.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (closeClickListener != null) {
                closeClickListener.onClick(null);
            }
        }
    }

    public void setOnCloseClickListener(OnClickListener listener) {

        closeClickListener = listener;
    }

    public void setOnShowListener(OnClickListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The checks run in the order network, then login, then list. None of the early returns
        // flips a flag or sends a request, and a logged-out user only triggers onVoteNotLogin.
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToast("请连接网络");
            return;
        }
        if (!CurrentUserHolder.isLoggedIn()) {
            if (voteNotLoginListener != null) {
                voteNotLoginListener.onVoteNotLogin();
            }
            return;
        }
        if (restrictions == null) {
            return;
        }
        if (view.getId() == R.id.btn_agree) {
            // The flag flips before the request is sent. onFail sets it back, so on failure the
            // flag and the counts stay as they were.
            restrictions.get(position).setFinished(!restrictions.get(position).isFinished());
            // After the flip, true means the user now agrees: status 1000 is sent with last status
            // 1. False means the agree vote is withdrawn: 1001 with 0. Example: an item not yet
            // finished is tapped, finished becomes true, and voteRestriction(startTime, 1000, 1)
            // runs.
            if (restrictions.get(position).isFinished()) {
                voteRestriction(restrictions.get(position).getStartTime(), 1000, 1);
            } else {
                voteRestriction(restrictions.get(position).getStartTime(), 1001, 0);
            }
        } else if (view.getId() == R.id.btn_disagree) {
            // Disagree works the same way through the cancelled flag: setting it sends 2000 with
            // -1, and clearing it sends 2001 with 0. Only the tapped button's flag changes; the
            // other flag is left as it was.
            restrictions.get(position).setCancelled(!restrictions.get(position).isCancelled());
            if (restrictions.get(position).isCancelled()) {
                voteRestriction(restrictions.get(position).getStartTime(), 2000, -1);
            } else {
                voteRestriction(restrictions.get(position).getStartTime(), 2001, 0);
            }
        }
    }

    /**
     * voteId is an item's start time. It is sent in the request and also used to find the matching
     * items when the reply arrives. voteStatus stays local and only chooses how the reply is
     * handled.
     */
    private void voteRestriction(long voteId, int voteStatus, int lastStatus) {
        LimitRegionPresenter limitRegionPresenter = new LimitRegionPresenter();
        // The request carries cityId, voteId and lastStatus; voteStatus is not part of it.
        LimitRegionJudgeModel.JudgeLimitRegionBean bean = new LimitRegionJudgeModel.JudgeLimitRegionBean(cityId, voteId, lastStatus);
        limitRegionPresenter.judgeLimitRegion(bean, new NetResultCallback() {
            @Override
            public void onSuccess(Object result) {
                JudgeLimitRegionModel model = (JudgeLimitRegionModel) result;
                if (restrictions == null || binding == null) {
                    return;
                }
                // A null model ends here with the flag left as flipped and no count changed.
                if (model == null) {
                    return;
                }
                // Each status adjusts the matching count on every item whose start time equals
                // voteId. With the one-item list built by showRestriction, that is the tapped
                // item.
                if (voteStatus == 1001) {
                    for (int i = 0; i < restrictions.size(); i++) {
                        if (restrictions.get(i).getStartTime() == voteId) {
                            restrictions.get(i).decrementSuccessCount();
                        }
                    }
                    ToastUtil.showToast("投票已取消");
                } else if (voteStatus == 1000) {
                    for (int i = 0; i < restrictions.size(); i++) {
                        if (restrictions.get(i).getStartTime() == voteId) {
                            restrictions.get(i).incrementSuccessCount();
                        }
                    }
                    ToastUtil.showToast("投票成功");
                } else if (voteStatus == 2001) {
                    for (int i = 0; i < restrictions.size(); i++) {
                        if (restrictions.get(i).getStartTime() == voteId) {
                            restrictions.get(i).decrementFailCount();
                        }
                    }
                    ToastUtil.showToast("投票已取消");
                } else if (voteStatus == 2000) {
                    for (int i = 0; i < restrictions.size(); i++) {
                        if (restrictions.get(i).getStartTime() == voteId) {
                            restrictions.get(i).incrementFailCount();
                        }
                    }
                    // A new disagree vote shows no toast; it calls the disagree listener instead.
                    if (voteDisagreeListener != null) {
                        voteDisagreeListener.onVoteDisagree();
                    }
                }
                // A single full refresh redraws the items with their new counts and flags.
                if (binding.policyList.getAdapter() != null) {
                    binding.policyList.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(boolean isLogin, int statusCode, String message) {
                if (restrictions == null || binding == null) {
                    return;
                }
                for (int i = 0; i < restrictions.size(); i++) {
                    if (restrictions.get(i).getStartTime() == voteId) {
                        // This puts back the flag from before the tap. A failed 1000 (the flag was
                        // unset) sets finished to false, and a failed 1001 sets it to true.
                        // Cancelled is restored the same way for 2000 and 2001.
                        if (voteStatus == 1000 || voteStatus == 1001) {
                            restrictions.get(i).setFinished(voteStatus == 1001);
                        } else {
                            restrictions.get(i).setCancelled(voteStatus == 2001);
                        }
                    }
                }
                if (binding.policyList.getAdapter() != null) {
                    binding.policyList.getAdapter().notifyDataSetChanged();
                }
                ToastUtil.showToast("投票失败");
            }
        });
    }

    public void setOnVoteNotLoginListener(VoteNotLoginListener voteNotLoginListener) {
        this.voteNotLoginListener = voteNotLoginListener;
    }

    public void setOnVoteDisagreeListener(VoteDisagreeListener listener) {
        this.voteDisagreeListener = listener;
    }
}
