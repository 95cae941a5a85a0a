/*
 * Opens the footprint detail page when a list row is tapped. The row's destination hash goes into
 * the Bundle under "dest_id", and NavigateUtil is given the footprint list destination together
 * with its list-to-detail action.
 */
package com.norrifen.ui.view.trip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.trip.MultiTripDest;
import com.norrifen.util.navigate.NavigateUtil;

class TripFootprintItemClickListener implements OnItemClickListener {

    final TripFootprintListFragment footprintListFragment;

    TripFootprintItemClickListener(TripFootprintListFragment footprintListFragment) {
        this.footprintListFragment = footprintListFragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the fragment's adapter, not the adapter argument, and cast to
        // MultiTripDest. Rows with no trip destination are ignored, so they open nothing.
        if (((MultiTripDest) footprintListFragment.adapter.getItem(position)).getSttripDest() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("dest_id", ((MultiTripDest) footprintListFragment.adapter.getItem(position)).getSttripDest().getHash());
            NavigateUtil.navigate(footprintListFragment, R.id.TripFootprintListFragment,
                    R.id.action_tripFootprintListFragment_to_TripFootprintDetailFragment, bundle);
        }
    }

}
