/*
 * Reorders grid items by long-press and drop. The long-click listener marks the pressed position.
 * While a position is marked, onTouchEvent swallows the gesture and, on release over another item,
 * reports both positions.
 */
package com.norrifen.util.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Grid whose items can be reordered: long-press an item, move, and release over another item.
 * The listener gets the two positions and reorders the data itself.
 */
public class DragView extends GridView {
    private OnChangeListener onChangeListener;
    /**
     * Position being dragged, or INVALID_POSITION when no drag is under way.
     */
    private int dragPosition = AdapterView.INVALID_POSITION;

    public interface OnChangeListener {
        void onChange(int from, int to);
    }

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> {
            dragPosition = position;
            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition != AdapterView.INVALID_POSITION) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Dropping outside any item, or back on the dragged item, changes nothing.
                if (to != AdapterView.INVALID_POSITION && to != dragPosition && onChangeListener != null) {
                    onChangeListener.onChange(dragPosition, to);
                }
                dragPosition = AdapterView.INVALID_POSITION;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                dragPosition = AdapterView.INVALID_POSITION;
            }
            // During a drag every event except a new down is kept from the GridView, so it neither
            // scrolls nor clicks; a down passes through normally.
            if (action != MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
