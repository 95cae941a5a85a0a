/*
 * Backs a RecyclerView list of track names with single selection. The constructor keeps only
 * non-empty names. A row click stores that row's position as the selection and rebinds the whole
 * list. Binding colors the selected row yellow and all others white. getSelectedItem returns the
 * chosen name, or an empty string when there is none.
 */
package com.norrifen.truck.mobile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import core.base.lib.util.app.AppContext;

import java.util.ArrayList;
import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter {
    private List<String> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row counts as selected before any click.
     */
    private int selectedPosition = 0;

    public TrackAdapter(String[] itemArray) {
        // Null or empty input leaves the list empty.
        if (itemArray == null || itemArray.length <= 0) {
            return;
        }

        for (String item : itemArray) {
            // Null and empty names are dropped, so positions index the filtered list rather than
            // the input array.
            if (!TextUtils.isEmpty(item)) {
                items.add(item);
            }
        }
    }

    /**
     * The catch turns an empty list or an out-of-range position into "".
     */
    public String getSelectedItem() {
        try {
            return items.get(selectedPosition);
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        private SelectionCallback callback;
        public final View rootView;
        public final TextView textView;

        public VH(View layoutView, SelectionCallback callback) {
            super(layoutView);
            this.rootView = layoutView;
            this.textView = layoutView.findViewById(R.id.list_item);
            this.callback = callback;

            layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the row is no longer bound, this is -1; getSelectedItem would then fall
                    // into its catch and return "".
                    int position = getAdapterPosition();
                    // The callback carries the owning adapter, whose selection is moved to the clicked row
                    AdapterSelectionListener listener = (AdapterSelectionListener) VH.this.callback;
                    listener.adapter.selectedPosition = position;
                    // A full refresh rebinds the previously selected row so it turns white again.
                    listener.adapter.notifyDataSetChanged();
                }
            });
        }
    }


    interface SelectionCallback {
    }

    public VH createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        // Each holder gets a listener pointing back to this adapter; that is how a click reaches
        // selectedPosition.
        AdapterSelectionListener cb = new AdapterSelectionListener(this);

        return new VH(view, cb);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VH itemHolder = (VH) holder;
        itemHolder.textView.setText(items.get(position));

        // Color is set in both branches because recycled holders keep the color from their last
        // binding.
        if (position == selectedPosition) {
            itemHolder.textView.setTextColor(AppContext.getContext().getResources().getColor(R.color.colorPrimaryYello));
        } else {
            itemHolder.textView.setTextColor(AppContext.getContext().getResources().getColor(R.color.colorWhite));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
