/*
 * Shows recorded trails in a RecyclerView, with an optional footer view placed after the last
 * trail. Callers load data with setTrails and register callbacks. Each trail row is a data-bound
 * layout that onBindViewHolder fills with start time, place names, distance, duration and speeds.
 * Row and navigation clicks pass that row's trail to the matching listener, if one is set.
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

public class ExpListAdapter extends RecyclerView.Adapter {

    private List<ZHTrailInfo> trails = new ArrayList<>();
    private OnTrailClickListener itemListener, navListener;
    private View footerView;

    /**
     * Removes only the first trail with a matching id and redraws everything. Breaking straight
     * after the removal keeps the for-each iterator from advancing again, which would throw
     * ConcurrentModificationException. An unknown id changes nothing.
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


    public int getTrailCount() {
        return trails.size();
    }

    /**
     * A null list is ignored and the current rows stay. The entries are copied into the adapter's
     * own list with no notify call, so the caller must refresh the RecyclerView afterwards.
     */
    public void setTrails(List<ZHTrailInfo> trails) {
        if (trails == null) return;
        this.trails.clear();
        this.trails.addAll(trails);
    }

    public void setFooterView(View view) {
        footerView = view;
    }

    public void setItemListener(OnTrailClickListener l) {
        itemListener = l;
    }

    @Override
    public int getItemCount() {
        if (footerView != null)
            return trails.size() + 1;
        else
            return trails.size();
    }

    // 1: footer, 2: trail item
    @Override
    public int getItemViewType(int position) {
        // Only the final position can be the footer, and only while a footer view is set, so every
        // other position indexes trails directly.
        return footerView != null && position == getItemCount() - 1 ? 1 : 2;
    }

    public void setNavListener(OnTrailClickListener l) {
        navListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExpViewHolder holder_ = (ExpViewHolder) holder;
        // Returning early leaves the footer's own content alone and avoids calling trails.get one
        // index past the last trail.
        if (getItemViewType(position) == 1) {
            return;
        }
        ZhnaviViewTrackListItemBinding binding = DataBindingUtil.getBinding(holder_.itemView);

        final ZHTrailInfo trail = trails.get(position);
        binding.txtStartTime.setText(DateFormatUtils.stampToDate4(trail.getStartTime().getTimestamp()));
        try{
            binding.txtStartName.setText(trail.getStartName().getName());
        } catch (Exception e) {
            binding.txtStartName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }
        try{
            // Shows the last entry of the end-name array. A null or empty array lands in the catch
            // and gets the generic label.
            binding.txtEndName.setText(trail.getEndName()[trail.getEndName().length - 1].getName());
        } catch (Exception e) {
            binding.txtEndName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }

        // Converts length to the display unit with one decimal and drops a trailing .0, so 12345
        // shows as 12.3 and 12000 becomes 12.0, then 12.
        double r = trail.getTotalLength() / 1000.0;
        DecimalFormat mDecimalFormat = new DecimalFormat("#.0");
        String distance = mDecimalFormat.format(r);//format 返回的是字符串
        if (distance.contains(".0")) {
            distance = distance.substring(0, distance.indexOf("."));
        }
        binding.txtDistance.setText(distance);

        // A nonzero remainder of seconds is shown one higher and padded to two digits. For
        // example, 125 becomes 2: and 5, shown as 2:06, while 120 shows 2:00.
        int seconds = trail.getTotalTime();
        String minute = "" + seconds / 60 + ":";
        int sec = seconds % 60;
        String second = sec + "";
        if (sec > 0) second = (sec + 1) + "";
        if (second.length() == 1) second = "0" + second;
        binding.txtTotalTime.setText(minute + second);
        binding.txtAverSpeed.setText(trail.getAverSpeed() + "");
        binding.txtHighSpeed.setText(trail.getHighSpeed() + "");

        binding.imgNavi.setBackgroundResource(R.drawable.zhnavi_icon_trip_navi);
        binding.txtNavi.setText(R.string.zhnavi_exp_navi);
        // Handlers are replaced on every bind, so a recycled row reports the trail it now shows.
        // The listener fields are read at click time.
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
        ExpViewHolder viewHolder;
        // The footer row wraps the one view passed to setFooterView instead of inflating a new
        // one.
        if (viewType == 1) {
            return new ExpViewHolder(footerView);
        } else {
            ZhnaviViewTrackListItemBinding binding = ZhnaviViewTrackListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            viewHolder = new ExpViewHolder(binding.getRoot());
        }
        return viewHolder;
    }


    static class ExpViewHolder extends RecyclerView.ViewHolder {

        public ExpViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnTrailClickListener {
        void onTrailClick(ZHTrailInfo trail);
    }
}
