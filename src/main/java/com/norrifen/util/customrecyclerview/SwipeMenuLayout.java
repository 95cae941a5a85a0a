/*
 * Wraps one RecyclerView row and its left and right menus in a single view that scrolls sideways
 * to reveal a menu. The constructor takes over the row view's layout params. buildMenu then turns
 * each SwipeMenuItem into a button whose click reports a SwipeMenuBridge to the listener.
 * onMeasure sizes both menus to the content's height, and onLayout parks them just outside the
 * visible width. The touch methods turn horizontal drags into scrollX: a positive value shows the
 * right menu, a negative one the left menu. The gesture fields are shared by onInterceptTouchEvent
 * and onTouchEvent.
 */
package com.norrifen.util.customrecyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row wrapped with its swipe menus: the content fills the row, the left menu sits left of it and
 * the right menu right of it. Dragging sideways scrolls a menu into view; on release the menu opens
 * if more than half of it shows, otherwise it closes. A tap that does not swipe goes to the row
 * itself (its own click listener, as DataManageAdapter sets on its province rows).
 */
public class SwipeMenuLayout extends ViewGroup {
    private final View content;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    /**
     * Pixels a finger must move sideways before a gesture counts as a swipe rather than a tap.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Where the current gesture went down; the sideways distance from here decides between tap and
     * swipe.
     */
    private float downX;
    private float downY;
    /**
     * X of the previous move event, so each move scrolls only by its own delta.
     */
    private float lastX;
    /**
     * True once the gesture is a swipe; until then the row's own press and click handling still
     * gets the events.
     */
    private boolean dragging;

    SwipeMenuLayout(Context context, View content, SwipeMenu left, SwipeMenu right,
                    RecyclerView.ViewHolder holder, SwipeMenuItemClickListener listener) {
        super(context);
        this.content = content;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // The wrapper takes the row view's place in the RecyclerView, so it takes the row's layout
        // params; without any, it fills the width and wraps its height.
        setLayoutParams(lp != null ? lp : new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The content keeps its own height but always spans the full width, which onLayout gives
        // it anyway.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
        // Children are added in the order content, left menu, right menu. Both menus exist even
        // with no items, and then they measure to zero width.
        leftMenu = buildMenu(left, SwipeMenuRecyclerView.LEFT_DIRECTION, holder, listener);
        rightMenu = buildMenu(right, SwipeMenuRecyclerView.RIGHT_DIRECTION, holder, listener);
    }

    private LinearLayout buildMenu(SwipeMenu menu, int direction, RecyclerView.ViewHolder holder, SwipeMenuItemClickListener listener) {
        LinearLayout menuView = new LinearLayout(getContext());
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        // Items become buttons in list order from left to right, each a vertical stack of an
        // optional image above optional text.
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            LinearLayout button = new LinearLayout(getContext());
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.background);
            if (item.image != null) {
                ImageView image = new ImageView(getContext());
                image.setImageDrawable(item.image);
                button.addView(image, new LinearLayout.LayoutParams(item.imageWidth, item.imageHeight));
            }
            if (item.text != null) {
                TextView text = new TextView(getContext());
                text.setText(item.text);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(item.textColor);
                // A textSize of zero or less keeps the TextView's default size; a positive value
                // is taken as sp.
                if (item.textSize > 0) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
                }
                button.addView(text);
            }
            // Copied to a final local so the click lambda reports this button's index within its
            // own menu; e.g. the second right item gives RIGHT_DIRECTION and position 1.
            final int position = i;
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // Each click builds a new bridge from this layout, the holder, the menu side,
                    // the button index and the item text.
                    listener.onItemClick(new SwipeMenuBridge(this, holder, direction, position, item.text));
                }
            });
            menuView.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
        // The menu is as wide as its buttons; onMeasure forces its height to the row's height.
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return menuView;
    }

    /**
     * Turning swiping on or off also snaps the row shut, so no menu stays open after the change.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        closeMenu();
    }

    public void closeMenu() {
        // Scroll offset zero shows the content alone, with both menus outside the visible width.
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is measured first because its height sets the height of the whole row and of
        // both menus.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // With no width limit the row is as wide as its content; otherwise it takes the full
        // offered width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? content.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // Menus are measured without a width limit so each is exactly as wide as its buttons.
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        leftMenu.measure(menuWidth, menuHeight);
        rightMenu.measure(menuWidth, menuHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        content.layout(0, 0, width, height);
        // The left menu lies left of x=0 and the right menu starts at x=width, both hidden until
        // scrollX moves them in; e.g. a 120px right menu on a 1080px row spans 1080 to 1200.
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off no event is taken from the children, so taps on them work as usual.
        if (!swipeEnable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is recorded here as well as in onTouchEvent, because when a child
                // handles the down, onTouchEvent never sees it.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A move is taken from the children only when it passes the touch slop and is more
                // sideways than vertical, so vertical list scrolling still reaches the
                // RecyclerView.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Keeps the RecyclerView from taking over the gesture for vertical scrolling
                    // while the row drags.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true sends the rest of the gesture to onTouchEvent, with dragging
                    // already set.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A press on an open row only moves the menu; the row's click handling gets the
                // down only while the row is closed.
                if (getScrollX() == 0) {
                    // the row's own press and click (a listener set on the row itself)
                    super.onTouchEvent(ev);
                }
                // The down is always consumed so that the following moves and the up arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here only the sideways distance counts, since the gesture already belongs to
                // this view.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    // a swipe, not a tap: the row is not clicked
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The row's own handler already saw the down, so a copy of this event sent as
                    // a cancel clears its pressed state before the finger lifts.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Moving the finger left makes lastX minus x positive and scrolls toward the
                    // right menu; e.g. scrollX 40 and a 30px move left gives 70.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    // The offset is held between minus the left menu width and plus the right menu
                    // width, so no menu scrolls past its edge. A side with no items has zero width
                    // and never opens.
                    scrollTo(Math.max(-leftMenu.getWidth(), Math.min(rightMenu.getWidth(), x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    // a tap that did not swipe reaches the row
                    super.onTouchEvent(ev);
                }
                // On release the row settles: a menu more than half shown opens fully, otherwise
                // the row closes; e.g. a 200px right menu opens when scrollX exceeds 100.
                int sx = getScrollX();
                if (rightMenu.getWidth() > 0 && sx > rightMenu.getWidth() / 2) {
                    scrollTo(rightMenu.getWidth(), 0);
                } else if (leftMenu.getWidth() > 0 && sx < -leftMenu.getWidth() / 2) {
                    scrollTo(-leftMenu.getWidth(), 0);
                } else {
                    closeMenu();
                }
                // Cleared so the next gesture starts as a possible tap.
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
