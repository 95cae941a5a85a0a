/*
 * Shows a list of recorded GPS trips in a RecyclerView. Each row is filled from one list entry's
 * track data: date, start and end names, total length, total time and speeds. Tapping the row or
 * its show button passes the trip's hash to TripListFragment.selectTripByHash. That call receives
 * the fragment held by the registered listener, so no trip is selected until a listener is set.
 */
package com.norrifen.ui.view.route.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewTripListItemBinding;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.TripListFragment;
import com.norrifen.ui.view.route.TripListShowListener;
import com.norrifen.util.DateFormatUtils;

import java.text.DecimalFormat;
import java.util.List;

public class TripListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * A null list makes getItemCount return 0, so onBindViewHolder never reads it. setItems only
     * swaps the reference, so the caller must request a refresh.
     */
    private List<ZHGpsTrackModel.GpsTrackListItem> items;

    private OnShowTripClickListener listener;

    static class TripViewHolder extends RecyclerView.ViewHolder {
        public TripViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public TripViewHolder inflateViewHolder(@NonNull ViewGroup parent) {
        // The layout is inflated without a parent. Binding later recovers this binding object from
        // the root view through DataBindingUtil.getBinding.
        ZhnaviViewTripListItemBinding binding = ZhnaviViewTripListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new TripViewHolder(binding.getRoot());
    }

    public void setItems(List<ZHGpsTrackModel.GpsTrackListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items == null)?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TripViewHolder holder = (TripViewHolder) viewHolder;
        ZhnaviViewTripListItemBinding binding = DataBindingUtil.getBinding(holder.itemView);

        ZHGpsTrackModel.GpsTrackListItem item = items.get(position);
        // A null entry skips all binding for that row, including the click handlers.
        if (item == null)
            return;

        ZHGpsTrackModel.GpsTrackListItem.TrackDataBean data = item.getTrackDataBean();

        // Any exception while reading or formatting the timestamp is printed, and the date text is
        // left as it was.
        try {
            binding.txtTripDate.setText(DateFormatUtils.stampToDate4(data.getTrailTime().getTimeStamp()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // A missing start-name object throws, and the catch shows the same default map-point text
        // as an empty name does.
        try{
            String startName  = data.getStartTrailName().getStartName();
            if (TextUtils.isEmpty(startName))
                binding.txtStartName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            else
                binding.txtStartName.setText(data.getStartTrailName().getStartName());
        }catch (Exception e){
            binding.txtStartName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }

        try{
            String endName  = data.getEndTrailName0().getEndName();
            if (TextUtils.isEmpty(endName))
                binding.txtEndName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            else
                binding.txtEndName.setText(data.getEndTrailName0().getEndName());
        }catch (Exception e){
            binding.txtEndName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
        }

        // The length is divided by 1000 and formatted with one decimal. For example, 12345 gives
        // "12.3" and 12000 gives "12.0", which is cut to "12". Because "#.0" has no forced integer
        // digit, 500 gives ".5", and 0 gives ".0", which is cut to an empty string.
        double total_length = data.getTotalLength();
        Double total = total_length / 1000;

        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        String totalLength = decimalFormat.format(total);

        // The check only looks for ".0" anywhere in the text and keeps everything before the first
        // dot.
        if (totalLength.contains(".0")){
            totalLength = totalLength.substring(0,totalLength.indexOf("."));
        }

        binding.txtTotalLength.setText(totalLength);

        // The value is split into quotient and remainder by 60, and the remainder is padded to two
        // digits. For example, 125 gives "2:05" and 120 gives "2:00".
        int totalTime = data.getTotalTime();
        String formatTime = "";
        int i = totalTime / 60;

        formatTime = formatTime + i + ":";

        String formatTimes = "";
        i = totalTime % 60;

        formatTimes = formatTimes + i;

        if (i > 0){
            formatTimes = "" + i;
        }

        if (formatTimes.length() == 1){
            formatTimes = "0" + formatTimes;
        }

        binding.txtTotalTime.setText(formatTime + formatTimes);

        // The speeds are shown exactly as their numeric string form, with no rounding or units.
        binding.txtAverSpeed.setText(data.getAverSpeed() + "");
        binding.txtHighSpeed.setText(data.getHighSpeed() + "");

        // Both lambdas capture the bound item, so a click reports the trip this row showed when it
        // was last bound.
        binding.layoutTripItem.setOnClickListener( v -> {
            onTripItemClick(item,v);
        });

        binding.btnShowTrip.setOnClickListener( v -> {
            onTripActionClick(item,v);
        });
    }

    /**
     * The listener must actually be a TripListShowListener, or the cast throws a
     * ClassCastException.
     */
    public void onTripItemClick(ZHGpsTrackModel.GpsTrackListItem item, View v) {
        if (listener != null) {
            int hash = item.getHash();
            TripListFragment.selectTripByHash(((TripListShowListener)listener).fragment, hash);
        }
    }

    /**
     * This does exactly what onTripItemClick does, so the row and the button select the same trip.
     */
    public void onTripActionClick(ZHGpsTrackModel.GpsTrackListItem item, View v) {
        if (listener != null) {
            int hash = item.getHash();
            TripListFragment.selectTripByHash(((TripListShowListener) listener).fragment, hash);
        }
    }

    public void setOnShowTripClickListener(OnShowTripClickListener listener) {
        this.listener = listener;
    }

    /**
     * This interface declares no methods. The adapter only checks that the listener is non-null
     * and casts it to TripListShowListener.
     */
    public interface OnShowTripClickListener {

    }
}
