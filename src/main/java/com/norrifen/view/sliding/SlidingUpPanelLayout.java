/*
 * Lays out a main child and a panel child, and moves the panel with a ViewDragHelper between
 * collapsed, anchored and expanded tops. The panel's position is kept as slideOffset: 0 is the
 * collapsed top and 1 the expanded top, slideRange pixels higher. onMeasure sets slideRange,
 * onLayout places the panel from slideOffset, and the drag callbacks update slideOffset, notify
 * listeners and set the PanelState. Touches are taken only when they start on the drag view, and
 * not while an expanded panel's scrollable view can still scroll up.
 */
package com.norrifen.view.sliding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layout of two children: the main content and, below it, a panel that slides up from a
 * collapsed height (panelHeight) to fully expanded, with an anchored stop half way.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    /**
     * Fraction of slideRange at which an ANCHORED panel rests; it is also the break point for
     * snapping on release.
     */
    private static final float ANCHOR_POINT = 0.5f;

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final ViewDragHelper dragHelper;
    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners during a callback without
     * breaking the loop over them.
     */
    private final List<PanelSlideListener> listeners = new CopyOnWriteArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    /**
     * 0 collapsed, 0.5 anchored, 1 expanded. It is set to -1 for HIDDEN before the first layout,
     * and goes below 0 whenever the panel sits lower than its collapsed top.
     */
    private float slideOffset;
    /**
     * Pixels between the collapsed and expanded tops: the panel's measured height minus
     * panelHeight, never negative.
     */
    private int slideRange;
    private int panelHeight;
    private int parallaxOffset;
    private View dragView;
    private View scrollableView;
    private SlidingStub scrollableViewHelper = new SlidingStub();
    /**
     * Stays false until the first onLayout; before that, setPanelState jumps to the new state
     * instead of animating.
     */
    private boolean laidOut;
    /**
     * Decided on each ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean dragAllowed;
    private ValueAnimator heightAnimator;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A sensitivity of 0.5 makes the helper's touch slop twice the platform default before a
        // drag starts.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback());
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public void setDragView(View dragView) {
        this.dragView = dragView;
    }

    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    public void setScrollableViewHelper(SlidingStub helper) {
        this.scrollableViewHelper = helper;
    }

    public void setParallaxOffset(int parallaxOffset) {
        // The main child moves up by parallaxOffset times slideOffset, for example 50 px for an
        // offset of 100 at slide 0.5.
        this.parallaxOffset = parallaxOffset;
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int panelHeight) {
        if (heightAnimator != null) {
            // A running height animation is cancelled first; otherwise its next frame would
            // overwrite the value set here.
            heightAnimator.cancel();
        }
        this.panelHeight = panelHeight;
        requestLayout();
    }

    /**
     * Animates the collapsed height to the new value.
     */
    public void setPanelChangeHeight(int height) {
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        // Starts from the current panelHeight, so a call made mid-animation continues from where
        // the cancelled one stopped. Each frame requests a layout so the panel follows.
        heightAnimator = ValueAnimator.ofInt(panelHeight, height);
        heightAnimator.setDuration(200);
        heightAnimator.addUpdateListener(a -> {
            panelHeight = (int) a.getAnimatedValue();
            requestLayout();
        });
        heightAnimator.start();
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // DRAGGING is entered only through touch or animation, and asking for the current state
        // does nothing.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        View panel = getPanel();
        // With no layout yet or no panel there is nothing to animate, so the offset and state are
        // set directly and the next layout places the panel.
        if (!laidOut || panel == null) {
            slideOffset = offsetOf(newState);
            updateState(newState);
            requestLayout();
            return;
        }
        // smoothSlideViewTo returns true when the panel has to move. The state stays DRAGGING
        // until onViewDragStateChanged sees the helper go idle and picks the final state from
        // where the panel rests. False means the panel is already there.
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topFor(newState))) {
            updateState(PanelState.DRAGGING);
            postInvalidateOnAnimation();
        } else {
            updateState(newState);
        }
    }

    private View getPanel() {
        // The second child is the panel; with fewer than two children there is none.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private float offsetOf(PanelState s) {
        // EXPANDED maps to 1, ANCHORED to 0.5, HIDDEN to -1, and COLLAPSED or DRAGGING to 0.
        return s == PanelState.EXPANDED ? 1f : s == PanelState.ANCHORED ? ANCHOR_POINT : s == PanelState.HIDDEN ? -1f : 0f;
    }

    private int topFor(PanelState s) {
        if (s == PanelState.HIDDEN) {
            // A hidden panel's top sits at the bottom edge of the content area, so none of it
            // shows.
            return getMeasuredHeight() - getPaddingBottom();
        }
        return topForOffset(offsetOf(s));
    }

    private int topForOffset(float offset) {
        // Example: height 1000, no padding, panelHeight 100 and slideRange 600 give top 900 at
        // offset 0, 600 at 0.5 and 300 at 1.
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - (int) (offset * slideRange);
    }

    private void updateState(PanelState newState) {
        // Listeners hear only of real changes, each with the state before and after.
        if (state == newState) {
            return;
        }
        PanelState old = state;
        state = newState;
        for (PanelSlideListener l : listeners) {
            l.onPanelStateChanged(getPanel(), old, newState);
        }
    }

    private void onPanelMoved(int top) {
        // Inverse of topForOffset: with the numbers above, top 600 gives (900 - 600) / 600 = 0.5.
        // A zero range yields 0 rather than dividing by zero.
        slideOffset = slideRange == 0 ? 0 : (float) (topForOffset(0) - top) / slideRange;
        View main = getChildAt(0);
        if (main != null && parallaxOffset > 0) {
            // Negative offsets count as 0, so a panel below its collapsed top leaves the main
            // content where it is.
            main.setTranslationY(-parallaxOffset * Math.max(slideOffset, 0));
        }
        for (PanelSlideListener l : listeners) {
            l.onPanelSlide(getPanel(), slideOffset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // The main child gets the inner height minus the collapsed panel height, so it ends
            // above the collapsed panel; the panel may take up to the full inner height.
            int childHeight = i == 0 ? innerHeight - panelHeight : innerHeight;
            // A WRAP_CONTENT panel is measured at most childHeight, and a fixed-height panel is
            // capped at childHeight. Everything else, the main child included, is measured
            // exactly, with Math.max keeping that height from going negative when panelHeight
            // exceeds the inner height.
            int hSpec = i == 1 && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST)
                    : i == 1 && lp.height > 0 ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, childHeight), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(childHeight, 0), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), hSpec);
        }
        View panel = getPanel();
        // Runs after the children are measured because it reads the panel's measured height.
        slideRange = panel == null ? 0 : Math.max(panel.getMeasuredHeight() - panelHeight, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The main child is pinned to the top padding. The panel's top comes from slideOffset,
            // so a relayout keeps it where the last drag or state change left it.
            int top = i == 0 ? getPaddingTop()
                    : state == PanelState.HIDDEN ? topFor(PanelState.HIDDEN) : topForOffset(slideOffset);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        laidOut = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // With no drag view set, the whole panel acts as the handle.
            View target = dragView != null ? dragView : getPanel();
            // A drag is refused while an expanded panel's scrollable view under the finger can
            // still scroll up, so that gesture scrolls the view instead.
            dragAllowed = target != null && isUnder(target, ev)
                    && !(state == PanelState.EXPANDED && scrollableView != null && isUnder(scrollableView, ev)
                    && scrollableViewHelper.canScrollUp(scrollableView));
        }
        if (!dragAllowed) {
            // cancel resets the helper so a half-tracked gesture does not carry over into the next
            // one.
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragAllowed) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        return true;
    }

    private boolean isUnder(View view, MotionEvent ev) {
        int[] viewPos = new int[2];
        int[] myPos = new int[2];
        view.getLocationOnScreen(viewPos);
        getLocationOnScreen(myPos);
        int x = myPos[0] + (int) ev.getX();
        int y = myPos[1] + (int) ev.getY();
        // Compares screen coordinates because the target may sit deep inside the panel, where the
        // event's local x and y would not line up with it.
        return x >= viewPos[0] && x < viewPos[0] + view.getWidth() && y >= viewPos[1] && y < viewPos[1] + view.getHeight();
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing frame by frame while a settle animation is still running.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other class are converted by generateLayoutParams(ViewGroup.LayoutParams)
        // when a child is added.
        return p instanceof LayoutParams;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the panel can be captured; the main child is never dragged.
            return child == getPanel();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps a dragged panel between the expanded top (offset 1) and the collapsed top
            // (offset 0), so a drag alone never hides it.
            return Math.max(topForOffset(1f), Math.min(top, topForOffset(0f)));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return slideRange;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Every move recomputes slideOffset and notifies listeners before the redraw.
            onPanelMoved(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            float target;
            // Upward fling: to the anchor if below it, else fully up. Downward fling: to the
            // anchor if above it, else collapsed. No velocity: the nearest stop, with breaks at
            // 0.75 and 0.25, so 0.6 settles at the anchor.
            if (yvel < 0) {
                target = slideOffset < ANCHOR_POINT ? ANCHOR_POINT : 1f;
            } else if (yvel > 0) {
                target = slideOffset > ANCHOR_POINT ? ANCHOR_POINT : 0f;
            } else {
                target = slideOffset >= (1f + ANCHOR_POINT) / 2 ? 1f : slideOffset >= ANCHOR_POINT / 2 ? ANCHOR_POINT : 0f;
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(target));
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_IDLE) {
                View panel = getPanel();
                // A top at or below the content area's bottom edge counts as hidden.
                if (panel != null && panel.getTop() >= getMeasuredHeight() - getPaddingBottom()) {
                    updateState(PanelState.HIDDEN);
                } else {
                    // ANCHORED allows a 0.01 tolerance because offsets come from whole pixels; a
                    // range of 601 puts the anchor top 300 px up, for an offset of 300 / 601,
                    // about 0.499.
                    updateState(slideOffset >= 1f ? PanelState.EXPANDED
                            : Math.abs(slideOffset - ANCHOR_POINT) < 0.01f ? PanelState.ANCHORED : PanelState.COLLAPSED);
                }
            } else if (dragState == ViewDragHelper.STATE_DRAGGING) {
                updateState(PanelState.DRAGGING);
            }
        }
    }
}
