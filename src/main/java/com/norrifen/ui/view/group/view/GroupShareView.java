/*
 * Bottom share panel that slides in and out through BaseAniBottomView. Item clicks arrive in
 * onClick, which passes them by view id to listeners the owner registered with the setOn methods.
 * The close button instead hides the panel with an animation whose end handler sets it GONE. The
 * owner can also set a title and show dots on the friends and message items.
 */
package com.norrifen.ui.view.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGroupShareBinding;
import com.norrifen.ui.common.view.BaseAniBottomView;

public class GroupShareView extends BaseAniBottomView implements View.OnClickListener {

    private ZhnaviViewGroupShareBinding binding;

    public GroupShareView(Context context) {
        super(context);
        initBinding();
    }

    public GroupShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.zhnavi_view_group_share, this, true);
        // Registers this view with the binding as its click listener, so every item click lands in
        // onClick.
        binding.setOnClickListener(this);

    }

    /**
     * Optional per-item callbacks; a null listener makes that item's click do nothing.
     */
    private OnClickListener wechatClickListener;

    private OnClickListener qqClickListener;

    private OnClickListener friendClickListener;

    private OnClickListener messageClickListener;


    /**
     * Dots are only ever shown here; nothing in this class hides them again.
     */
    public void showFriendDot() {
        binding.imgFriendsDot.setVisibility(VISIBLE);
    }

    public void showMessageDot() {
        binding.imgMessageDot.setVisibility(VISIBLE);
    }

    /**
     * 使用动画显示当前View
     */
    public void playShowAnimation() {
        // The animation listener's callbacks are empty, so showing has no side effect once the
        // animation ends.
        showWithAnimation(true, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Each registered listener is called with a null View, so callbacks must not rely on their
        // argument.
        if (v.getId() == R.id.lay_wechat) {
            if (wechatClickListener != null) {
                wechatClickListener.onClick(null);
            }
        } else if (v.getId() == R.id.lay_qq) {
            if (qqClickListener != null) {
                qqClickListener.onClick(null);
            }
        } else if (v.getId() == R.id.btn_share_close) {
            // Visibility changes to GONE only when the hide animation ends, through
            // ShareViewHideListener.
            hideWithAnimation(true, new ShareViewHideListener(this));
        } else if (v.getId() == R.id.lay_friends) {
            if (friendClickListener != null) {
                friendClickListener.onClick(null);
            }
        } else if (v.getId() == R.id.lay_message) {
            if (messageClickListener != null) {
                messageClickListener.onClick(null);
            }
        }
    }

    public void setOnFriendClick(OnClickListener onClickListener) {
        this.friendClickListener = onClickListener;
    }

    public void setOnMsgClick(OnClickListener onClickListener) {
        this.messageClickListener = onClickListener;
    }

    public void setOnQQClick(OnClickListener onClickListener) {
        this.qqClickListener = onClickListener;
    }

    public void setOnWXClick(OnClickListener onClickListener) {
        this.wechatClickListener = onClickListener;
    }

    public void setTitle(String message) {
        binding.textShareTitle.setText(message);
    }
}
