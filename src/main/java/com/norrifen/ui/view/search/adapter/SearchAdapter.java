/*
 * Plain RecyclerView adapter over the search-list item layout, built on a generated data-binding
 * class. onCreateViewHolder records the parent group before inflating, because inflateItemHolder
 * reads its context from that field. onBindViewHolder recovers the binding from the item view
 * instead of storing it in the holder.
 */
package com.norrifen.ui.view.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.databinding.ZhnaviSearchlistItemBinding;

public class SearchAdapter extends RecyclerView.Adapter {

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Set on each onCreateViewHolder call; inflateItemHolder must not run before the first one, or
     * parent is null.
     */
    private ViewGroup parent;

    @NonNull
    public ItemViewHolder inflateItemHolder() {
        // Inflated without a parent, so the root gets no layout params from the RecyclerView at
        // this point.
        ZhnaviSearchlistItemBinding binding = ZhnaviSearchlistItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Stored first because inflateItemHolder takes no argument and reads the context from this
        // field.
        parent = viewGroup;
        return inflateItemHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Works because the view was inflated through the generated binding class, which registers
        // the binding with its root view.
        ZhnaviSearchlistItemBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        TextView textView = binding.nameText;
        new StringBuilder().append(position + 1);
        throw null;
    }
}
