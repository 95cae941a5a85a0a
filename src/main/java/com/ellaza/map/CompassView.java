/*
 * Shows a compass ImageView that rotates to follow the map heading, fades out and hides when the
 * heading reaches north. updateHeading stores 360 minus the heading and runs
 * startRotationAnimation. Off the NativeEnv main thread, it instead goes through a Handler message
 * that replaces any pending one. When a later end callback of the rotation animation finds the
 * heading at 0 or 360, it posts mRunnable, which starts the alpha fade. The fade's end callback
 * sets the view GONE if the heading is still north. Clicking animates the map back to heading 0
 * and elevation 90, then calls the custom listener.
 */
package com.ellaza.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.ellaza.mapdal.NativeEnv;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**<p> 指北针视图.</p>
 * 
 * 指北针View。<p>
 * 
 * 完全指北的时候隐藏。<br>
 * 
 **/
public class CompassView extends ImageView {

    /**
     * Holds the view only weakly, so queued messages do not keep a discarded view alive; the
     * message's fields are ignored.
     */
    private static class CompassViewHandler extends Handler {
        
        private WeakReference<CompassView> mCompassView = null;
        
        public CompassViewHandler(CompassView compassiView) {
            mCompassView = new WeakReference<CompassView>(compassiView);
        }
        
        @Override
        public void handleMessage(Message msg) {
            CompassView view = mCompassView.get();
            if (view != null) {
                view.startRotationAnimation();
            }
        }
    }
    
    /**
     * Durations are in milliseconds because they go to Animation.setDuration.
     */
    public static final int ALPHA_ANIMATION_DURATION = 400;
    
    public static final int ROTATION_ANIMATION_DURATION = 400;
    
    private static final String TAG = "[CompassView]";
    
    private MapView mMapView = null;
    
    /* 用户自定义的事件 */
    private OnClickListener mOnClickListener = null;

    /* 旧角度 */
    private float mOldHeading = 0f;

    /* 新角度 */
    private float mNewHeading = 0f;

    /* 上下文 */
    private Context mContext = null;
    
    private Handler mHandler = null;
    
    private RotateAnimation mAnimation = null;
    private AlphaAnimation mAlphaAnimation = null;
    
    /**
     * When false, mRunnable never starts the fade, so the compass stays visible at north.
     */
    private boolean mEnableGoneUnderNorthMode = true;
    /**
     * Makes each rotation ignore its first end callback; only a later end callback can post the
     * fade.
     */
    private boolean isFirstEnded = true;
    
    /**
     * reset rewinds the shared fade animation so it can be replayed; a view that is already GONE
     * is not faded again.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mEnableGoneUnderNorthMode) {
                mAlphaAnimation.reset();
                if (getVisibility() != View.GONE) {
                    startAnimation(mAlphaAnimation);
                }
            }
        }
    };
    
    /**
     * 创建指北针视图.
     */
    public CompassView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mOldHeading = 0.0f;
        this.mContext = context;
        
        mAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        mAlphaAnimation.setDuration(ALPHA_ANIMATION_DURATION);  
        mAlphaAnimation.setInterpolator(new DecelerateInterpolator());
        mAlphaAnimation.setFillAfter(true);
        // A heading that leaves north (neither 0 nor 360) cancels the fade at start or repeat, and
        // the view is hidden only if the heading is still north at the end.
        mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
                if (mNewHeading != 360.0f && mNewHeading != 0.0f) {
                    mAlphaAnimation.cancel();
                }
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
                if (mNewHeading != 360.0f && mNewHeading != 0.0f) {
                    mAlphaAnimation.cancel();
                }
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                if (mNewHeading == 360.0f || mNewHeading == 0.0f) {
                    setVisibility(View.GONE);
                }
            }
        });
        
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mMapView) {
                    // If the animator is already animating, the targets are set without begin or
                    // commit; otherwise a new 0.4-duration animation is begun and committed.
                    final MapAnimator animator = mMapView.getMapRenderer().getMapAnimator();
                    if (animator.isInAnimation()) {
                        animator.setHeading(0.0f).setElevation(90.0f);
                    } else {
                        animator.beginAnimation().setHeading(0.0f).setElevation(90.0f)
                        .setDuration(0.4f).commitAnimation();
                    }
                    // 回调注册的事件
                    if (null != mOnClickListener) {
                        mOnClickListener.onClick(v);
                    }
                }
            }
        });
        // Created after the listeners are set up; the handler runs startRotationAnimation on the
        // thread whose looper it was created with.
        mHandler = new CompassViewHandler(this);
    }
    
    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    private void setVisiblityImple(int visibility) {
        // Hiding drops any running animation; showing resets mOldHeading to 0, so the next
        // rotation starts from north.
        if (visibility == GONE || visibility == INVISIBLE) {
            clearAnimation();
        } else {
            mOldHeading = 0.0f;
        }
        super.setVisibility(visibility);
    }
    
    /**
     * 开始旋转动画
     */
    private void startRotationAnimation() {
        // Does nothing when the old and new headings are equal within 1e-6.
        if (!(Math.abs(mOldHeading - mNewHeading) < 1e-06) 
                || Math.abs(Math.abs(mOldHeading - mNewHeading) - 360.0f) < 1e-06) {
            if (mAnimation != null && !mAnimation.hasEnded()) {
                mAnimation.cancel();
            }
            
            // Restores full image opacity in case an earlier fade lowered it.
            setAlpha(255);

            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
            
            float newHeading = mNewHeading;
            float oldHeading = mOldHeading;
            
            // Unwraps across north so the shorter way is taken: old 350 and new 10 become 350 to
            // 370, a turn of +20 instead of -340; old 10 and new 350 become 370 to 350.
            if (oldHeading > 315.0f && oldHeading <= 360.0f && newHeading < 45.0f) {
                newHeading += 360.0f;
            } else if (oldHeading < 45.0f && newHeading > 315.0f && newHeading <= 360.0f) {
                oldHeading += 360.0f;
            }
            
            if (mAnimation != null && mAnimation.hasStarted()) {
                mAnimation.cancel();
            }
            mAnimation = new RotateAnimation(oldHeading, 
                    newHeading, 
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            isFirstEnded = true;
            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Nothing to do.
                }
                
                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Nothing to do.
                }
                
                @Override
                public void onAnimationEnd(Animation animation) {
                    if ((mNewHeading == 360.0f || mNewHeading == 0.0f) && !isFirstEnded) {
                        mHandler.post(mRunnable);
                    }
                    isFirstEnded = false;
                }
            });
            mAnimation.setInterpolator(new LinearInterpolator());
            // Stores the raw heading, not the unwrapped one, so mOldHeading never carries the +360
            // into the next call.
            mOldHeading = mNewHeading;
            // A 50 ms linear turn; fill-after keeps the final angle once it ends.
            mAnimation.setDuration(50);  
            mAnimation.setFillAfter(true);  
            startAnimation(mAnimation);
            
            invalidate();  
        } 
    }
    
    /**
     * 设置北方模式隐藏，默认为true ,否则一直显示.
     */
    public void enableGoneUnderNorthMode(boolean enable) {
        mEnableGoneUnderNorthMode = enable;
    }
    
    /**
     * 返回用户指定的点击监听接口.
     * @return 点击监听接口
     */
    public OnClickListener getCustomOnClickListener() {
        return mOnClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable bg = getDrawable();
        if (bg == null) {
            bg = getBackground();
        }
        
        if (bg == null) {
            // With neither a drawable nor a background, the view measures 0 by 0 and takes no
            // space.
            setMeasuredDimension(0, 0);
        } else {
            // 固定为48dp
            int dpi = (int) (getResources().getDisplayMetrics().densityDpi * 48.0f / 160.0f);
            setMeasuredDimension(dpi, dpi);
        }
    }

    /**
     * 设置指北针背景.
     */
    public void setBackground(String pngName) {
        try {
            // Loads from the app's assets; on IOException the current drawable is left unchanged.
            setImageDrawable(Drawable.createFromStream(mContext.getAssets().open(pngName), pngName));
        } catch (IOException e) {
        }
    }
    
    /**
     * 设置用户指定的点击监听接口.
     * @param listener 指定的事件监听接口
     */
    public void setCustomOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setMapView(MapView mapView) {
        mMapView = mapView;
    }
    
    @Override
    public void setVisibility(final int visibility) {
        // Visibility changes always reach setVisiblityImple on the UI thread; calls from other
        // threads are posted to the view's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setVisiblityImple(visibility);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    setVisiblityImple(visibility);
                }
            });
        }
    }
    
    /**
     * 更新指北针角度
     * @param heading 方向角
     */
    public void updateHeading(float heading) {
        // A compass hidden at north becomes visible again as soon as a new heading arrives, if
        // north-hiding is on.
        if (getVisibility() == View.GONE && mEnableGoneUnderNorthMode) {
            setVisibility(VISIBLE);
        }
        
        // Heading 0 maps to 360, which is why the north checks accept both 0 and 360.
        mNewHeading = 360.0f - heading;
        if (Thread.currentThread().getId() != NativeEnv.getMainThreadId()) {
            // Removing the pending message first collapses a burst of updates into one rotation
            // toward the latest heading.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessage(0);
        } else {
            startRotationAnimation();
        }
    }
}
