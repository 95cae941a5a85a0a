/*
 * Shows a detail card for a selected POI on the route screen: name, straight-line distance from
 * the current car position, address, an optional grid of service buttons and a bottom action
 * widget. bindPoi fills the card and decides whether the service area appears; the hasServices
 * flag it sets later drives a one-shot layout callback that sizes the card in portrait. Service
 * button taps reach the ServiceClickListener with the bound POI and the tapped business type.
 * Every constructor inflates the layout, so bindPoi and the setters can be called right after
 * construction.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDriverhomeDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.widget.DriverHomeServiceView;
import com.norrifen.util.LayoutUtils;

public class RouteDriverHomeView extends LinearLayout {
    private ZhnaviViewRouteDriverhomeDetailBinding binding;

    public RouteDriverHomeView(Context context) {
        super(context);
        inflateBinding();
    }

    public RouteDriverHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public RouteDriverHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    /**
     * Called from each constructor; attaching to this view adds the inflated layout as its child.
     */
    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_driverhome_detail, this, true);
    }

    private PoiItem poiItem;
    /**
     * Stored by setPoiType and returned by getPoiType; bindPoi does not read it.
     */
    private int poiType;

    /**
     * Set by bindPoi and read later by the layout callback to choose the height formula.
     */
    private boolean hasServices = false;

    public void bindPoi(PoiItem poi, RouteDestInfo routeDestInfo) {
        // Services show only when the POI has a non-empty service extra and type id 990; otherwise
        // both service areas are hidden.
        String serviceStr = (String) poi.getExtraValue("service");
        if (TextUtils.isEmpty(serviceStr) || !poi.hasTypeId(990)) {
            hasServices = false;
            binding.poiInfoLayout.setVisibility(View.GONE);
            binding.serviceView.setVisibility(View.GONE);
        } else {
            hasServices = true;
            binding.poiInfoLayout.setVisibility(View.VISIBLE);
            binding.serviceView.setVisibility(View.VISIBLE);
            binding.serviceView.setData(serviceStr);
        }
        this.poiItem = poi;

        String address = poi.getAddress();
        binding.nameText.setText(poiItem.getName());
        // The distance is computed from the tracked car position at bind time and is not refreshed
        // afterwards.
        int lineDistance = TruckNaviUtils.calculateLineDistance(
                CarPositionTracker.getInstance().getPosition(), poiItem.getPosition());
        // The label is a fixed prefix, the formatted distance and two trailing spaces.
        String distanceText = "\u8ddd\u60a8" + TruckNaviUtils.distance2String(lineDistance) +
                "  ";
        binding.description1Text.setVisibility(View.VISIBLE);
        binding.description1Text.setText(distanceText);
        binding.descriptionText.setText(address);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.subPoiView.setVisibility(View.GONE);

        binding.bottomWidget.postDetailBinding.getRoot().setVisibility(View.VISIBLE);
        binding.bottomWidget.setPoi(poi);

        binding.actionButton.setVisibility(View.GONE);
        binding.actionButton.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_unlimited));
        binding.actionButton.setVisibility(View.GONE);

        // Via controls are enabled only with route info present and fewer than five destinations,
        // e.g. getDestNum() 4 enables them, while 5 or a null routeDestInfo disables them.
        setViaEnable(routeDestInfo != null && (routeDestInfo.getDestNum() < 5));

        // The callback captures this call's poi and reads the listener field at click time, so
        // setListener may be called after binding.
        binding.serviceView.addBtnTypeClickListener(new DriverHomeServiceView.BtnTypeClickListener() {
            @Override
            public void onBtnTypeClick(TextView textView, int businessType) {
                if(listener != null){
                    listener.onServiceClick(poi, businessType);
                }
            }
        });

        // in portrait, fit the view height to its content once laid out
        binding.descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the height is set once per bind, after the description text has
                // been laid out.
                binding.descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        		// In landscape the height is left as the layout defines it.
        		if (!LayoutUtils.isLandscape()) {
        			ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
        			if (!hasServices) {
        				// Without services the card takes the fixed zhnavi_dp_211 height.
        				layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_211);
        			} else {
        				//1. height of the service button rows, four buttons per row
                        int serviceCount = binding.serviceView.getbtnTextList().size();
                        // Rows of four rounded up, at least one row, each zhnavi_dp_24 tall: 9
                        // services give 2 full rows plus a remainder, so 3 rows; 8 give 2 rows; 0
                        // to 3 give 1 row.
                        int rowCount = serviceCount / 4;
                        int btnHeight;
                        if (rowCount >= 1) {
                            if (serviceCount % 4 > 0) {
                                rowCount++;
                                btnHeight = (rowCount * (LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_24)));
                            } else {
                                btnHeight = (rowCount * (LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_24)));
                            }
                        } else {
                            btnHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_24);
                        }

                        //2. description layout 2 height
                        //3. poi info layout height
                        layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_200) +
                                btnHeight +
                                binding.poiInfoLayout.getLayoutParams().height +
                                binding.descriptionLayout2.getHeight();
        			}
        			// The service height is the zhnavi_dp_200 base plus the button rows, the poi
        			// info layout's declared height and the measured height of the second
        			// description layout.
        			binding.getRoot().setLayoutParams(layoutParams);
        		}
            }
        });
    }

    /**
     * Inflates only if binding is still null, though each constructor already sets it.
     */
    public ZhnaviViewRouteDriverhomeDetailBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_driverhome_detail, this, true);
        }
        return binding;
    }

    public PoiItem getPoiItemDetail() {
        return poiItem;
    }

    public int getPoiType() {
        return poiType;
    }

    /**
     * Replaces the name written by bindPoi.
     */
    public void setItemName(String itemName) {
        binding.nameText.setText(itemName);
    }

    private ServiceClickListener listener;

    public void setListener(ServiceClickListener listener) {
        this.listener = listener;
    }
    
    /**
     * Also makes the bottom detail widget visible.
     */
    public void setPoiType(int poiType) {
        this.poiType = poiType;
        binding.bottomWidget.postDetailBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Enables or disables the bottom widget's left button, image and label together.
     */
    public void setViaEnable(boolean isEnable) {
        binding.bottomWidget.postDetailBinding.leftButton.setEnabled(isEnable);
        binding.bottomWidget.postDetailBinding.picImage.setEnabled(isEnable);
        binding.bottomWidget.postDetailBinding.txtLabel.setEnabled(isEnable);
    }

    /**
     * Receives the bound POI and the business type of the tapped service button.
     */
    public interface ServiceClickListener {
        void onServiceClick(PoiItem poiItem, int businessType);
    }
}
