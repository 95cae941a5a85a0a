/*
 * Lists recorded trips and lets the user filter them by start or end name. onCreate builds both
 * adapters and reads the full list from the TRIP_LIST argument. initViews runs after that, binds
 * both lists and decides whether the list or the empty view shows. The search button fills the
 * second adapter with matches. selectTripByHash writes a chosen trip into the previous entry's
 * saved state and pops back.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteTripListBinding;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.route.adapter.TripListAdapter;

import java.util.ArrayList;

public class TripListFragment extends BaseFragment<ZhnaviFragmentRouteTripListBinding>
        implements View.OnClickListener {

    /**
     * tripAdapter holds the full list, while searchAdapter holds only the results of the latest
     * search that found matches.
     */
    private TripListAdapter tripAdapter, searchAdapter;
    /**
     * Full list taken from the arguments. initViews and onSearchClick read its size and items with
     * no null check, so it must be present.
     */
    private ArrayList<ZHGpsTrackModel.GpsTrackListItem> tripList;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_trip_list;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.tripList.setLayoutManager(layoutManager);
        binding.tripList.setAdapter(tripAdapter);

        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(getContext());
        binding.searchList.setLayoutManager(searchLayoutManager);
        binding.searchList.setAdapter(searchAdapter);
        tripAdapter.setItems(tripList);
        // Each adapter gets its own listener bound to this fragment, so a trip shown in either
        // list is handled through the same fragment.
        tripAdapter.setOnShowTripClickListener(new TripListShowListener(this));
        searchAdapter.setOnShowTripClickListener(new TripListShowListener(this));
        // The two views swap on emptiness: a size of 0 makes noTripLayout VISIBLE and tripList
        // GONE, and any larger size does the reverse.
        binding.noTripLayout.setVisibility(tripList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.tripList.setVisibility(tripList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.searchBar.setBtnSearchClickListener(this::onSearchClick);
        // The search layout is shown again if the search bar still holds text when the views are
        // built.
        if (!TextUtils.isEmpty(binding.searchBar.getText()))
            binding.searchLayout.setVisibility(View.VISIBLE);
        else
            binding.searchLayout.setVisibility(View.GONE);
        // In landscape the map is shifted by the zhnavi_dp_300 dimension converted to pixels, and
        // in portrait any shift is reset.
        if (isPortrait()) {
            resetMapShift();
        } else {
            int xOffset = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(xOffset);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    /**
     * Stores the chosen trip in the previous back-stack entry's saved state: its position as
     * TRIP_INDEX, or -1 if no hash matches, the hash as TRIP_HASH_ID, and TRIP_TYPE 1. It then
     * pops back to that entry.
     */
    public static void selectTripByHash(TripListFragment fragment, int hash) {
        SavedStateHandle handle = fragment.getPreviousSavedState();
        ArrayList<ZHGpsTrackModel.GpsTrackListItem> tripList = fragment.tripList;
        // For example, hashes [11, 42, 42] with hash 42 give index 1, because the loop stops at
        // the first match.
        int index = -1;
        for (int i = 0; i < tripList.size(); i++) {
            if (hash == tripList.get(i).getHash()) {
                index = i;
                break;
            }
        }
        handle.set("TRIP_INDEX", index);
        handle.set("TRIP_HASH_ID", hash);
        handle.set("TRIP_TYPE", 1);
        // The values are set before popping, so they are already in the handle when the previous
        // screen becomes current again.
        NavHostFragment.findNavController(fragment).popBackStack();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tripAdapter = new TripListAdapter();
        searchAdapter = new TripListAdapter();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast: the argument must hold an ArrayList of track items.
            tripList = (ArrayList<ZHGpsTrackModel.GpsTrackListItem>) bundle.getSerializable("TRIP_LIST");
        }
    }

    /**
     * Filters tripList by a substring match of the search key, checking each trip's start name
     * first and its end name second.
     */
    public void onSearchClick(View view) {
        // An empty search bar only hides the search layout, and the adapter keeps its last
        // results.
        if (TextUtils.isEmpty(binding.searchBar.getText())) {
            binding.searchLayout.setVisibility(View.GONE);
        } else {
            String key = binding.searchBar.getText();
            ArrayList<ZHGpsTrackModel.GpsTrackListItem> list = tripList;
            ArrayList<ZHGpsTrackModel.GpsTrackListItem> dataList = new ArrayList<>();
            for (ZHGpsTrackModel.GpsTrackListItem item : list) {
                ZHGpsTrackModel.GpsTrackListItem.TrackDataBean dataBean = item.getTrackDataBean();
                // Trips with no track data can never match and are skipped.
                if (dataBean == null) {
                    continue;
                }
                String startName = "";
                // Any exception while reading the start name is printed, and the name stays empty.
                try {
                    startName = dataBean.getStartTrailName().getStartName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null or empty name is replaced by a fixed placeholder label, so a key that is
                // part of that label also matches trips without a name.
                if (startName == null || startName.equals("")) {
                    startName = "地图选点";
                }
                // The end name is checked only when the start name fails to match, so a trip
                // matching both is added just once.
                if (startName.contains(key)) {
                    dataList.add(item);
                } else {
                    String endName = "";
                    try {
                        // Unlike the start name, exceptions here are dropped without printing, and
                        // the name stays empty.
                        endName = dataBean.getEndTrailName0().getEndName();
                    } catch (Exception e) {
                        ;
                    }
                    if (endName == null || endName.equals("")) {
                        endName = "地图选点";
                    }
                    if (endName.contains(key)) {
                        dataList.add(item);
                    }
                }
            }
            binding.searchLayout.setVisibility(View.VISIBLE);
            // The search adapter's items are replaced only when something matched. With no match
            // the old items stay in the adapter, but the list is hidden behind the no-result
            // layout.
            if (dataList.size() > 0) {
                binding.searchList.setVisibility(View.VISIBLE);
                binding.searchNoTripLayout.setVisibility(View.GONE);
                searchAdapter.setItems(dataList);
                searchAdapter.notifyDataSetChanged();
            } else {
                binding.searchList.setVisibility(View.GONE);
                binding.searchNoTripLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
