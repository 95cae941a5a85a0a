/*
 * Lists recorded trails in a RecyclerView, one data-bound row per trail with no footer. Callers
 * load data with setTrails, and onBindViewHolder writes start time, names, distance, duration and
 * speeds. Clicks on a row or its navigation area go to the matching listener with that row's
 * trail.
 */
package com.norrifen.ui.view.trip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewTrackListItemBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.DateFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TrackListAdapter extends RecyclerView.Adapter {

    private List<ZHTrailInfo> trails = new ArrayList<>();
    private OnTrailClickListener itemListener, navListener;

    /**
     * Removes the first trail with the given id and redraws all rows. The break right after
     * removal stops the for-each loop before its iterator can throw
     * ConcurrentModificationException.
     */
    public void removeById(int id) {
        for (ZHTrailInfo trail : trails) {
            if (trail.getId() == id) {
                trails.remove(trail);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Every row uses the same layout, so view types are ignored. onBindViewHolder later reads this
     * inflated binding back with DataBindingUtil.getBinding.
     */
    @NonNull
    public TrackViewHolder createViewHolder(@NonNull ViewGroup parent) {
        ZhnaviViewTrackListItemBinding binding = ZhnaviViewTrackListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new TrackViewHolder(binding.getRoot());
    }

    /**
     * Null input keeps the current data. Nothing is notified here, so the caller must refresh the
     * list after loading.
     */
    public void setTrails(List<ZHTrailInfo> trails) {
        if (trails == null) return;
        this.trails.clear();
        this.trails.addAll(trails);
    }

    public void setItemListener(OnTrailClickListener l) {
        itemListener = l;
    }

    public void setNavListener(OnTrailClickListener l) {
        this.navListener = l;
    }


    @Override
    public int getItemCount() {
        return trails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TrackViewHolder holder_ = (TrackViewHolder) holder;
        ZhnaviViewTrackListItemBinding binding = DataBindingUtil.getBinding(holder_.itemView);
        final ZHTrailInfo trail = trails.get(position);
        binding.txtStartTime.setText(DateFormatUtils.stampToDate4(trail.getStartTime().getTimestamp()));
        // Any exception, such as a missing start place, falls back to a generic map-point label.
        try{
            binding.txtStartName.setText(trail.getStartName().getName());
        } catch (Exception e) {
            binding.txtStartName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }
        try{
            // Uses the last end name. A null or empty array throws into the catch and gets the
            // generic label.
            binding.txtEndName.setText(trail.getEndName()[trail.getEndName().length - 1].getName());
        } catch (Exception e) {
            binding.txtEndName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }
        // Shows one decimal and strips a trailing .0, so 8460 shows as 8.5 and 3000 becomes 3.0,
        // then 3.
        double r = trail.getTotalLength() / 1000.0;
        DecimalFormat mDecimalFormat = new DecimalFormat("#.0");
        String distance = mDecimalFormat.format(r);//format 返回的是字符串
        if (distance.contains(".0")) {
            distance = distance.substring(0, distance.indexOf("."));
        }
        binding.txtDistance.setText(distance);

        // Minutes are whole divisions by 60. A nonzero remainder is shown one higher and
        // zero-padded, so 61 shows as 1:02 and 60 as 1:00.
        int seconds = trail.getTotalTime();
        String minute = "" + seconds / 60 + ":";
        int sec = seconds % 60;
        String second = sec + "";
        if (sec > 0) second = (sec + 1) + "";
        if (second.length() == 1) second = "0" + second;
        binding.txtTotalTime.setText(minute + second);
        binding.txtAverSpeed.setText(trail.getAverSpeed() + "");
        binding.txtHighSpeed.setText(trail.getHighSpeed() + "");

        // Rebinding replaces both handlers, so recycled rows always report their current trail.
        binding.layoutNavi.setOnClickListener(v -> {
            if (null != navListener) {
                navListener.onTrailClick(trail);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (null != itemListener) {
                itemListener.onTrailClick(trail);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    static class TrackViewHolder extends RecyclerView.ViewHolder {

        public TrackViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTrailClickListener {
        void onTrailClick(ZHTrailInfo trail);
    }
}
