/*
 * Pages through experience trips in a ViewPager2 backed by TripListAdapter. Each time a page is
 * selected, the page callback takes that trip's hash and asks the fragment of the
 * ThreeRouteTripSwipeListener to draw it. showTrips replaces the list and makes sure the chosen
 * index is reported even when the pager already shows it. The more, track-navigation and close
 * buttons forward to listeners set from outside; close also hides the view first, and each page's
 * arrows get listeners built from the adapter and the page position.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteTripBinding;
import com.norrifen.naviui.databinding.ZhnaviViewRouteTripItemBinding;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.ui.view.route.ThreeRouteTripSwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 经验轨迹左右滑动选择，选中页的轨迹画在地图上
 */
public class RouteTripSwipeView extends RelativeLayout implements View.OnClickListener {
    ZhnaviViewRouteTripBinding binding;
    /**
     * Built in the field initializer with this view as owner, so the adapter exists before
     * initView attaches it to the pager.
     */
    private final TripListAdapter adapter = new TripListAdapter(this);
    private OnClickListener moreTrackListener;
    private OnClickListener expRouteListener;
    private OnClickListener closeListener;
    /**
     * Must be a ThreeRouteTripSwipeListener, because the page callback casts it to reach its
     * fragment; PageSelectListener itself declares no methods.
     */
    private PageSelectListener pageListener;

    /**
     * Draws the trip of each newly selected page through the owning fragment.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // With no listener, or a position past the end of the list, nothing is drawn.
            if (pageListener != null && position < adapter.items.size()) {
                ((ThreeRouteTripSwipeListener) pageListener).fragment.showTrailById(adapter.items.get(position).getHash());
            }
        }
    };

    public RouteTripSwipeView(Context context) {
        super(context);
        initView();
    }

    public RouteTripSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_trip, this, true);
        binding.viewPager.setAdapter(adapter);
        // Registering here makes every later selection change, including those made by showTrips,
        // draw the selected trip.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        binding.btnMore.setOnClickListener(this);
        binding.btnTrackNavi.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_more) {
            if (moreTrackListener != null) {
                moreTrackListener.onClick(v);
            }
        } else if (v.getId() == R.id.btn_track_navi) {
            if (expRouteListener != null) {
                expRouteListener.onClick(v);
            }
        } else if (v.getId() == R.id.btn_close) {
            // The view is hidden before the close listener runs, so the listener already sees it
            // gone.
            reset();
            if (closeListener != null) {
                closeListener.onClick(v);
            }
        }
    }

    /**
     * Shows the trips and turns to the given page, which draws its trip.
     */
    public void showTrips(List<ZHGpsTrackModel.GpsTrackListItem> trips, int index) {
        // A null list becomes an empty one, so getItemCount and the bounds check in the page
        // callback never meet null.
        adapter.items = trips != null ? trips : new ArrayList<>();
        adapter.notifyDataSetChanged();
        // Turning the pager reports the page; the current page has to be reported here.
        if (binding.viewPager.getCurrentItem() == index) {
            pageChangeCallback.onPageSelected(index);
        } else {
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * GONE, not INVISIBLE, so the collapsed view takes no layout space.
     */
    public void setExpanded(boolean expanded) {
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void reset() {
        setExpanded(false);
    }

    public void setOnMoreTrackClick(OnClickListener listener) {
        this.moreTrackListener = listener;
    }

    public void setOnExpRouteClick(OnClickListener listener) {
        this.expRouteListener = listener;
    }

    public void setOnCloseClick(OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setOnPageSelectListener(PageSelectListener listener) {
        this.pageListener = listener;
    }

    public interface PageSelectListener {
    }

    /**
     * One page per trip with its start and end names and arrows to the neighbouring pages.
     */
    public static class TripListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Supplies the context used for the map-point label string.
         */
        public final RouteTripSwipeView owner;
        /**
         * Replaced as a whole by showTrips, which never stores null here.
         */
        List<ZHGpsTrackModel.GpsTrackListItem> items = new ArrayList<>();

        TripListAdapter(RouteTripSwipeView owner) {
            this.owner = owner;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated unattached because the RecyclerView inside ViewPager2 attaches the page
            // itself.
            ZhnaviViewRouteTripItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.zhnavi_view_route_trip_item, parent, false);
            // ViewPager2 requires each page to fill it with MATCH_PARENT, and throws an
            // IllegalStateException otherwise.
            itemBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the page
            // root.
            return new RecyclerView.ViewHolder(itemBinding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Retrieves the binding that DataBindingUtil.inflate attached to the page root in
            // onCreateViewHolder.
            ZhnaviViewRouteTripItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
            ZHGpsTrackModel.GpsTrackListItem.TrackDataBean data = items.get(position).getTrackDataBean();
            String mapPoint = owner.getContext().getString(R.string.zhnavi_route_map_point);
            String startName = mapPoint;
            String endName = mapPoint;
            // Any failure in the getter chain keeps the map-point label, as in the trip list.
            try {
                // An empty name keeps the label; if the end getter chain throws after the start
                // name was read, the start name is kept and only the end stays as the map-point
                // label.
                if (!TextUtils.isEmpty(data.getStartTrailName().getStartName())) {
                    startName = data.getStartTrailName().getStartName();
                }
                if (!TextUtils.isEmpty(data.getEndTrailName0().getEndName())) {
                    endName = data.getEndTrailName0().getEndName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemBinding.txtTripStart.setText(startName);
            itemBinding.txtTripEnd.setText(endName);
            // First page hides the previous arrow, last page hides the next arrow, and a single
            // page hides both; INVISIBLE keeps their space so the names don't shift.
            itemBinding.ivRoutePrevious.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
            itemBinding.ivRouteNext.setVisibility(position < items.size() - 1 ? VISIBLE : INVISIBLE);
            // New listeners are made on each bind so they capture this page's current position.
            itemBinding.ivRoutePrevious.setOnClickListener(new PreviousPageClickListener(this, position));
            itemBinding.ivRouteNext.setOnClickListener(new NextPageClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
