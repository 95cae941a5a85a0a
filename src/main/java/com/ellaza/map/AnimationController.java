/*
 * Wraps one ValueAnimator that animates a float between two values. It reports each frame's value,
 * along with start, end and cancel, to an AnimationEventHandler together with a user object. The
 * curve is chosen by swapping the animator's TypeEvaluator. The natural and ease-in curves are
 * computed natively from the controller's current duration, so setDuration changes their shape.
 * Setters return this for chaining, as in setFromTo, setDuration, setCurvature, then start.
 */
package com.ellaza.map;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.animation.Animation;

@SuppressLint("NewApi")
public class AnimationController {

	private static final String TAG = "[AnimationController]";
	/**
	 * May be null; every listener callback checks it before forwarding.
	 */
	private AnimationEventHandler mEventHandler = null;
	private Object mUserData = null;
	private ValueAnimator mValueAnimator = null;

	public static interface AnimationEventHandler {
		void onAnimationCancel();
		void onAnimationEnd();
		void onAnimationStart();
		void onAnimationUpdated(float progress, Object userData);
	}

	public class Curvature {
		public static final int linear = 0;
		public static final int natural = 1;
		public static final int easeIn = 3;
		public static final int easeOut = 4;
	}

	/**
	 * Forwards the evaluator's Float output as the progress argument, along with mUserData.
	 */
	private final ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			if (mEventHandler != null) {
				mEventHandler.onAnimationUpdated(
					(Float) animation.getAnimatedValue(), mUserData);
			}
		}
	};

	private Animator.AnimatorListener mAnimationListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animation) {
			if (mEventHandler != null) {
				mEventHandler.onAnimationStart();
			}
		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}

		@Override
		public void onAnimationEnd(Animator animation) {
			if (mEventHandler != null) {
				mEventHandler.onAnimationEnd();
			}
		}

		@Override
		public void onAnimationCancel(Animator animation) {
			if (mEventHandler != null) {
				mEventHandler.onAnimationCancel();
			}
		}
	};

	/**
	 * duration and elapsedTime must share one unit; the evaluators pass milliseconds taken from
	 * getDuration.
	 */
	private static native float nativeNaturalCurve(float s, float e, float duration,
														 float elapsedTime);
	private static native float nativeEaseInCurve(float s, float e, float duration,
														 float elapsedTime);

	/**
	 * 慢速渐出, s和e可能相反;
	 * t从0到duration(持续时间)
	 * @param s  起始值
	 * @param e  终点值
	 * @param duration 持续时间
	 * @param t  当前经历时间
	 * @return   当前插值
	 */
	public static float naturalCurve(float s, float e, float duration, float t) {
		return nativeNaturalCurve(s, e, duration, t);
	}

	/**
	 * 慢速渐出曲线的斜率
	 * @param s  起始值
	 * @param e  终点值
	 * @param duration 持续时间
	 * @param t  当前经历时间
	 * @return   当前斜率
	 */
	public static float naturalCurveSlope(float s, float e, float duration, float t) {
		// Let u = t/duration and k = 0.3673883^2.950341. The slope is
		// 1.052116*k*2.950341*u^1.950341/(u^2.950341+k)^2, multiplied by (e - s); the two negative
		// factors cancel. At t = 0, u is 0, so the slope is 0.
		float someValueFromAnIncrement = (float)(Math.pow(t/duration, 2.950341f) +
				Math.pow(0.3673883f, 2.950341f));
		float d = (float)(((-1.052116f * Math.pow(0.3673883f, 2.950341f)) * -2.950341f *
				Math.pow(t/duration, 1.950341f))/(someValueFromAnIncrement * someValueFromAnIncrement));
		return d * (e - s);
	}

	/**
	 * 线性函数
	 */
	public class LinearEvaluator implements TypeEvaluator<Float> {

		public Float evaluate(float fraction, Float startValue, Float endValue) {
			// Example: start 10, end 20 and fraction 0.25 give 10 + 10*0.25 = 12.5.
			return startValue + (endValue - startValue) * fraction;
		}
	}

	/**
	 * 先加速后减速函数
	 *
	 */
	public class NaturalEvaluator implements TypeEvaluator<Float> {

		public Float evaluate(float fraction, Float startValue, Float endValue) {
			// Turns the fraction into elapsed milliseconds with the outer controller's
			// getDuration. For example, fraction 0.5 of a 400 ms duration is 200 ms.
			return nativeNaturalCurve(startValue, endValue,
					getDuration(), getDuration() * fraction);
		}
	}

	/**
	 * 先慢速后加速函数
	 *
	 */
	public class EaseInEvaluator implements TypeEvaluator<Float> {

		public Float evaluate(float fraction, Float startValue, Float endValue) {
			return nativeEaseInCurve(startValue, endValue,
					getDuration() , getDuration() * fraction);
		}
	}

	/**
	 * 减速函数
	 *
	 */
	public class EaseOutEvaluator implements TypeEvaluator<Float> {

		public Float evaluate(float fraction, Float startValue, Float endValue) {
			// Runs the ease-in curve backwards in time and mirrors its value about the midpoint
			// (s+e)/2, since (s+e) - x reflects x. At fraction 0 the curve is evaluated at the
			// full duration, and at fraction 1 at time 0.
			return (startValue + endValue) - nativeEaseInCurve(startValue, endValue,
					getDuration() , (1 - fraction) * getDuration());
		}
	}

	private final LinearEvaluator mLinearEvaluator = new LinearEvaluator();
	private final NaturalEvaluator mNaturalEvaluator = new NaturalEvaluator();
	private final EaseInEvaluator mEaseInEvaluator = new EaseInEvaluator();
	private final EaseOutEvaluator mEaseOutEvaluator = new EaseOutEvaluator();

	public AnimationController(AnimationEventHandler handler) {
		this(handler, null);
	}

	public AnimationController(AnimationEventHandler handler, Object userData) {
		mEventHandler = handler;
		mUserData = userData;
		mValueAnimator = new ValueAnimator();
		mValueAnimator.addUpdateListener(mAnimatorUpdateListener);
		mValueAnimator.addListener(mAnimationListener);
		// The linear curve is the default until setCurvature picks another.
		mValueAnimator.setEvaluator(mLinearEvaluator);
	}

	/**
	 * 取消动画
	 */
	public void cancel() {
		if (mValueAnimator != null) {
			mValueAnimator.cancel();
		}
	}

	public long getCurrentPlayTime() {
		return mValueAnimator != null ? mValueAnimator.getCurrentPlayTime() : 0;
	}

	public long getDelay() {
		// Returns -1 rather than 0 when there is no animator, so the result differs from a real
		// zero delay.
		return mValueAnimator != null ? mValueAnimator.getStartDelay() : -1;
	}

	public long getDuration(){
		return mValueAnimator != null ? mValueAnimator.getDuration() : -1;
	}

	public AnimationController setCurvature(int curvature) {

		// Values with no case, such as 2, leave the current evaluator in place.
		switch (curvature) {
		case Curvature.linear:
			mValueAnimator.setEvaluator(mLinearEvaluator);
			break;

			case Curvature.natural:
			mValueAnimator.setEvaluator(mNaturalEvaluator);
			break;

			case Curvature.easeIn:
			mValueAnimator.setEvaluator(mEaseInEvaluator);
			break;

			case Curvature.easeOut:
			mValueAnimator.setEvaluator(mEaseOutEvaluator);
			break;
		}
		return this;
	}

	public AnimationController setDelay(long milliseconds) {
	    if (mValueAnimator != null) {
			mValueAnimator.setStartDelay(milliseconds);
		}
	    return this;
	}

	public AnimationController setDuration(long milliseconds) {
		if (mValueAnimator != null) {
			mValueAnimator.setDuration(milliseconds);
		}
		return this;
	}

	public AnimationController setFromTo(float startValue, float endValue) {
		// The evaluators receive these values as startValue and endValue.
		mValueAnimator.setFloatValues(startValue, endValue);
		return this;
	}

	public void start() {
		if(mValueAnimator != null) {
			mValueAnimator.start();
		}
	}


}
