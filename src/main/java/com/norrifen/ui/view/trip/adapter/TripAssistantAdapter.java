/*
 * Lists trip pages, each with start time, an overdue note, start and end names, and a hidden
 * detail button. Tapping a row's more button records that position in selectedPosition and
 * redraws, so only that row shows its detail button. Tapping the row, navigation or detail clears
 * the selection and calls the matching listener with the page.
 */
package com.norrifen.ui.view.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPlanInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemAssistantTripBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class TripAssistantAdapter extends RecyclerView.Adapter {

    private List<ZHTripPageInfo> pages = new ArrayList<>();
    private OnTripClickListener itemListener, navListener, detailListener;
    /**
     * Holds the one row whose detail button is visible, or -1 when none is.
     */
    private int selectedPosition = -1;

    /**
     * Drops only the first page with a matching key. Breaking at once keeps the for-each iterator
     * from throwing ConcurrentModificationException.
     */
    public void removeByKey(int key) {
        for (ZHTripPageInfo trip : pages) {
            if (trip.getKey() == key) {
                pages.remove(trip);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @NonNull
    public TripViewHolder createViewHolder(@NonNull ViewGroup parent) {
        ZhnaviItemAssistantTripBinding binding = ZhnaviItemAssistantTripBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new TripViewHolder(binding.getRoot());
    }

    public void setPages(List<ZHTripPageInfo> pages) {
        if (pages == null) return;
        // Clears the selection because old positions no longer match the new pages. The caller
        // must notify the RecyclerView afterwards.
        selectedPosition = -1;
        this.pages.clear();
        this.pages.addAll(pages);
    }


    @Override
    public int getItemCount() {
        return pages.size();
    }

    public void setDetailListener(OnTripClickListener l) {
        this.detailListener = l;
    }

    public void setItemListener(OnTripClickListener l) {
        this.itemListener = l;
    }

    public void setNavListener(OnTripClickListener l) {
        this.navListener = l;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TripViewHolder holder_ = (TripViewHolder) holder;
        ZhnaviItemAssistantTripBinding binding = DataBindingUtil.getBinding(holder_.itemView);
        final ZHTripPageInfo page = pages.get(position);
        binding.txtStartTime.setText(DateFormatUtils.stampToDate4(page.getStartTime()));
        if (page.getType() == ZHTripPlanInfo.ZHTripPlanType.emOverdue) {
            binding.overdueText.setText(AppState.getAppContext().getString(R.string.zhnavi_toast_overdue));
        } else {
            binding.overdueText.setText("");
        }
        try {
            binding.tripStartText.setText(page.getStartName());
        } catch (Exception e) {
            binding.tripStartText.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }
        try {
            binding.tripEndText.setText(page.getEndName());
        } catch (Exception e) {
            binding.tripEndText.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }

        // Every bound row hides or shows the button from selectedPosition, so recycled views never
        // keep another row's state.
        if (position == selectedPosition) {
            binding.btnDetail.setVisibility(View.VISIBLE);
        } else {
            binding.btnDetail.setVisibility(View.GONE);
        }

        // This clears the selection without a redraw, so any open detail button stays visible
        // until the next bind.
        binding.layoutNavi.setOnClickListener(v -> {
            selectedPosition = -1;
            if (null != navListener) {
                navListener.onPageClick(page);
            }
        });
        // Clears the selection and redraws so every detail button hides, then forwards the page.
        binding.getRoot().setOnClickListener(v -> {
            selectedPosition = -1;
            notifyDataSetChanged();
            if (null != itemListener) {
                itemListener.onPageClick(page);
            }
            binding.btnDetail.setVisibility(View.GONE);
        });
        // The button is hidden only when a detail listener exists. Without one, only the selection
        // is cleared.
        binding.btnDetail.setOnClickListener(v -> {
            selectedPosition = -1;
            if (null != detailListener) {
                detailListener.onPageClick(page);
                binding.btnDetail.setVisibility(View.GONE);
            }
        });
        // Uses the position captured at bind time. notifyDataSetChanged rebinds every row, so any
        // earlier selection hides.
        binding.btnMore.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    static class TripViewHolder extends RecyclerView.ViewHolder {

        public TripViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public interface OnTripClickListener {
        void onPageClick(ZHTripPageInfo page);
    }

}
