/*
 * Provides the shared show and hide behaviour for bottom panels in the route screens, and each
 * subclass supplies its inflated layout through getBinding. hide slides that layout down by its
 * own measured height and sets the view GONE only when the animation ends. show makes the view
 * visible and slides the layout back up from the same offset. The hiding flag is the state both
 * share: show can interrupt a slide-out that is still running, so the pending end callback no
 * longer hides the view.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRouteBottomView   extends RelativeLayout {

    public BaseRouteBottomView(Context context) {
        super(context);
    }

    public BaseRouteBottomView(Context context, AttributeSet as) {
        super(context, as);
    }

    public abstract  ViewDataBinding getBinding();

    /**
     * 隐藏客户化底部视图
     * @param isAnima true 带动画
     */
    public void hide(boolean isAnima) {
        if (getVisibility()==View.GONE) return;
        if (isAnima) {
            int height=getBinding().getRoot().getMeasuredHeight();
            Animation anim = new TranslateAnimation(0, 0, 0, height);
            anim.setDuration(DEFAULT_DURATION);
            anim.setFillAfter(true);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation anim) {
                    // Checked because show may have cleared the flag during the slide-out; in that
                    // case the view must stay visible.
                    if (hiding) {
                        hiding = false;
                        setVisibility(View.GONE);
                    }
                }
            });
            hiding = true;
            getBinding().getRoot().startAnimation(anim);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * 显示客户化底部视图
     * @param isAnima true 带动画
     */
    public void show(boolean isAnima) {
        // Already visible and not sliding out: return without replaying the slide-in.
        if (getVisibility()==View.VISIBLE && !hiding) return;
        hiding = false;
        setVisibility(View.VISIBLE);
        // Drops a hide animation that is still running, along with the offset that fill-after
        // would otherwise keep.
        getBinding().getRoot().clearAnimation();
        if (isAnima) {
            //底部View高度还没算出来
            if (getBinding().getRoot().getMeasuredHeight()==0) measure(0,0);
            int height = getBinding().getRoot().getMeasuredHeight();
            Animation anim = new TranslateAnimation(0, 0, height, 0);
            anim.setDuration(DEFAULT_DURATION);
            anim.setFillAfter(true);
            getBinding().getRoot().startAnimation(anim);
        }
    }

    private int DEFAULT_DURATION = 200;

    private boolean hiding;
}
