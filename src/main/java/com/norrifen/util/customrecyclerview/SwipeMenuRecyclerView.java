/*
 * Extends RecyclerView so that each adapter set on it is wrapped by Wrapper. Wrapper appends the
 * footer views after the adapter's rows. When the SwipeMenuCreator gives a row's view type any
 * menu items, Wrapper also wraps that row's view in a SwipeMenuLayout. Wrapper's observer passes
 * on every change notification of the wrapped adapter, and Wrapper forwards holder callbacks to
 * that adapter, skipping footer holders. Menu clicks travel from SwipeMenuLayout through
 * onMenuItemClick to the listener set here, which is read at click time; the creator is read only
 * when a holder is created.
 */
package com.norrifen.util.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView whose rows get swipe menus from a SwipeMenuCreator and which can show footer views
 * after the adapter's rows. The adapter set here is wrapped: a row with a menu has a
 * SwipeMenuLayout as its holder's itemView, with the adapter's own view inside.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * Direction values sent in SwipeMenuBridge: LEFT_DIRECTION for the left menu and
     * RIGHT_DIRECTION for the right one.
     */
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;
    /**
     * View type of the first footer; footer n uses FOOTER_TYPE + n. Adapter view types must stay
     * outside FOOTER_TYPE to FOOTER_TYPE + footer count - 1, because isFooter checks only that
     * range.
     */
    private static final int FOOTER_TYPE = -1000000;

    /**
     * Read only in onCreateViewHolder, so setting it later affects only holders created
     * afterwards.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;
    /**
     * Footer views in display order; an index here is both the footer's offset after the adapter's
     * last row and its view type's offset from FOOTER_TYPE.
     */
    private final List<View> footers = new ArrayList<>();
    /**
     * Null until an adapter is set; footers added before then need no notification, since the
     * wrapper counts footers when asked.
     */
    private Wrapper wrapper;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    public void addFooterView(View view) {
        // A view already in the list is ignored, since one view cannot be shown in two rows.
        if (!footers.contains(view)) {
            footers.add(view);
            if (wrapper != null) {
                // The new footer is last, so its position is the new item count minus one.
                wrapper.notifyItemInserted(wrapper.getItemCount() - 1);
            }
        }
    }

    public int getFooterItemCount() {
        return footers.size();
    }

    public void removeFooterView(View view) {
        int index = footers.indexOf(view);
        if (index >= 0) {
            footers.remove(index);
            if (wrapper != null) {
                // Footers follow the adapter rows; e.g. footer index 1 after 10 rows is at
                // position 11.
                wrapper.notifyItemRemoved(wrapper.origin.getItemCount() + index);
            }
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapper != null) {
            // The old wrapper stops listening to its adapter, so that adapter's changes no longer
            // reach this list.
            wrapper.origin.unregisterAdapterDataObserver(wrapper.observer);
        }
        // Null clears the list; any other adapter gets a fresh wrapper that also shows the current
        // footers.
        wrapper = adapter == null ? null : new Wrapper(adapter);
        super.setAdapter(wrapper);
    }

    private void onMenuItemClick(SwipeMenuBridge bridge) {
        if (menuItemClickListener != null) {
            menuItemClickListener.onItemClick(bridge);
        }
    }

    private static class FooterHolder extends ViewHolder {
        FooterHolder(View view) {
            super(view);
        }
    }

    private class Wrapper extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> origin;
        /**
         * Passes each change of the wrapped adapter on at the same positions. This is correct
         * because footers come after all adapter rows and never shift them.
         */
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved range is sent as single moves, item by item; e.g. 2 items from 3 to 7
                // become moves 3 to 7 and 4 to 8.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        };

        @SuppressWarnings("unchecked")
        Wrapper(Adapter adapter) {
            origin = adapter;
            // Stable ids follow the wrapped adapter; footers report NO_ID.
            setHasStableIds(adapter.hasStableIds());
            origin.registerAdapterDataObserver(observer);
        }

        private boolean isFooter(int viewType) {
            // E.g. with two footers, only the types FOOTER_TYPE and FOOTER_TYPE + 1 are footers.
            return viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + footers.size();
        }

        @Override
        public int getItemCount() {
            return origin.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = origin.getItemCount();
            // With 10 adapter rows, position 11 is the second footer, with type FOOTER_TYPE + 1.
            return position < count ? origin.getItemViewType(position) : FOOTER_TYPE + position - count;
        }

        @Override
        public long getItemId(int position) {
            return position < origin.getItemCount() ? origin.getItemId(position) : NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (isFooter(viewType)) {
                View footer = footers.get(viewType - FOOTER_TYPE);
                // A footer view can be created again after its old holder is dropped, and it must
                // leave its previous parent before the new holder can attach it.
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                return new FooterHolder(footer);
            }
            ViewHolder holder = origin.onCreateViewHolder(parent, viewType);
            // Without a creator, or when the creator gives a view type no items on either side,
            // the adapter's holder is returned unchanged.
            if (swipeMenuCreator == null) {
                return holder;
            }
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            // Menus are built per view type, once for each holder created.
            swipeMenuCreator.onCreateMenu(left, right, viewType);
            if (left.items.isEmpty() && right.items.isEmpty()) {
                return holder;
            }
            SwipeMenuLayout layout = new SwipeMenuLayout(getContext(), holder.itemView, left, right, holder, SwipeMenuRecyclerView.this::onMenuItemClick);
            try {
                // the adapter reads its holder's itemView, so the wrapping layout takes its place
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The two-argument bind goes through the payload variant with no payloads, so both
            // paths run the same steps.
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder instanceof FooterHolder) {
                // Footer views are fixed views and are never bound.
                return;
            }
            if (holder.itemView instanceof SwipeMenuLayout) {
                // a recycled row starts closed and swipeable; the adapter may turn swiping off
                ((SwipeMenuLayout) holder.itemView).setSwipeEnable(true);
            }
            // The adapter receives the same holder it created, whose itemView is now the
            // SwipeMenuLayout.
            origin.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Footer holders were not made by the wrapped adapter, so its callbacks never see
            // them.
            if (!(holder instanceof FooterHolder)) {
                origin.onViewRecycled(holder);
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                origin.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof FooterHolder)) {
                origin.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            origin.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            origin.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
