/*
 * Bottom share panel with one tappable layout for each share channel. Each channel forwards its
 * tap to a listener set from outside. Showing and hiding use the animations of the base class. The
 * dimming mask is set when the slide-in ends, and ShareViewHideListener clears it when the
 * slide-out begins.
 */
package com.norrifen.ui.view.trip.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewShareBinding;
import com.norrifen.ui.common.view.BaseAniBottomView;

/**
 * 轨迹分享视图
 */
public class ShareView extends BaseAniBottomView implements View.OnClickListener{
    private ZhnaviViewShareBinding binding;
    /**
     * There is one listener per channel. A channel whose listener was never set ignores taps.
     */
    private View.OnClickListener wxListener;
    private View.OnClickListener qqListener;
    private View.OnClickListener friendListener;
    private View.OnClickListener msgListener;

    public ShareView(Context context) {
        super(context);

        initBinding();
    }

    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    private void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_share, this, true);
        binding.setOnClickListener(this);
    }

    public void show() {
        // The mask is applied only when the slide-in animation ends, so the panel moves in over an
        // undimmed background.
        showWithAnimation(true, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ShareView.this.setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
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
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.lay_wechat) {
            if(wxListener != null) {
                // Listeners are always called with a null view rather than the tapped layout.
                wxListener.onClick(null);
            }
        } else if(id == R.id.lay_qq) {
            if(qqListener != null) {
                qqListener.onClick(null);
            }
        } else if(id == R.id.lay_car) {
        } else if(id == R.id.lay_friends) {
            if(friendListener != null) {
                friendListener.onClick(null);
            }
        } else if(id == R.id.lay_message) {
            if(msgListener != null) {
                msgListener.onClick(null);
            }
        } else if(id == R.id.btn_share_close) {
            // A new hide listener clears the mask when the slide starts and sets the panel to GONE
            // when it ends.
            hideWithAnimation(true, new ShareViewHideListener(this));
        }
    }

    public void setOnWXClick(OnClickListener listener) {
        this.wxListener = listener;
    }

    public void setOnQQClick(OnClickListener listener) {
        this.qqListener = listener;
    }

    public void setOnFriendClick(OnClickListener listener) {
        this.friendListener = listener;
    }

    public void setOnMsgClick(OnClickListener listener) {
        this.msgListener = listener;
    }
}
