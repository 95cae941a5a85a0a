/*
 * Shows the details of one map point in a sliding-up card: name, category, distance and address,
 * phone numbers, child points, a service section and a restriction tag. Callers set the point type
 * with setPoiType before calling setPoiData, because setPoiData reads poiType to decide between a
 * fixed name label and a distance prefix. In portrait, updatePanelHeight adds a base dimension to
 * the heights of the service section and the optional epidemic section. It passes the total to the
 * sliding panel and to PanelHeightListener. fetchAddress can start a reverse-geocode lookup whose
 * listener receives this view, and showAndMeasure reveals the epidemic section and resizes the
 * panel at once. Expanding or collapsing the panel changes the text line limits and the stretch
 * icon, and the change is reported through PoiPanelListener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.geocoder.ReverseGeocoder;
import com.welvivik.api.search.enums.PoiTypeId;
import com.umeng.analytics.MobclickAgent;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapPoiDetailBinding;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.widget.DriverHomeServiceView;
import com.norrifen.ui.view.widget.SubPoiViewExtend;
import com.norrifen.umeng.UmengManager;
import com.norrifen.util.LayoutUtils;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

import java.util.List;

public class MapPoiDetailView extends LinearLayout {
    ZhnaviViewMapPoiDetailBinding binding;
    private PoiItemListener listener;
    private SlidingUpPanelLayout slidingPanel;
    /**
     * Set together with limitValue by setLimitState and kept so that setPoiData can apply the tag
     * again for new data.
     */
    private boolean limitFlag = false;
    private int limitValue = 0;
    /**
     * Recorded by setPoiData and read by updatePanelHeight to decide whether to add the service
     * section's height.
     */
    private boolean hasService = false;
    EpidemicModel epidemicModel = null;
    /**
     * Only when true does fetchAddress start a reverse-geocode lookup.
     */
    private boolean needCheckEpidemic = false;
    private PoiPanelListener poiSlideListener;
    private PanelHeightListener panelChangeListener;
    private PoiItem poiItem;
    /**
     * Last computed panel height in pixels, also reported to PanelHeightListener.
     */
    private int panelHeight = 0;
    /**
     * Value 0 makes setPoiData replace the name with a fixed label and leave out the distance; any
     * other value adds the distance prefix.
     */
    private int poiType;

    public void setOnPanelChangeListener(PanelHeightListener panelChangeListener) {
        this.panelChangeListener = panelChangeListener;
    }

    public MapPoiDetailView(Context context) {
        super(context);
        init();
    }

    public void setListener(PoiItemListener listener) {
        this.listener = listener;
    }

    public MapPoiDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapPoiDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The tag shows only when limitValue is nonzero;
     * limitFlag only picks the background.
     */
    private void updateLimitBackground() {
        this.binding.limitTagView.setVisibility(View.GONE);
        if (this.limitFlag) {
            this.binding.limitTagView.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_limit));
            if (this.limitValue != 0) {
                this.binding.limitTagView.setVisibility(View.VISIBLE);
            } else {
                this.binding.limitTagView.setVisibility(View.GONE);
            }
        } else {
            this.binding.limitTagView.setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_unlimited));
            if (this.limitValue != 0) {
                this.binding.limitTagView.setVisibility(View.VISIBLE);
            } else {
                this.binding.limitTagView.setVisibility(View.GONE);
            }
        }
    }

    public PoiItem getPoiItemDetail() {
        return this.poiItem;
    }

    public int getPoiType() {
        return this.poiType;
    }

    public void init() {
        ZhnaviViewMapPoiDetailBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_poi_detail, this, true);
        this.binding = inflate;
        // The null check means a layout without slidingLayout still inflates; the drag and slide
        // setup is then skipped.
        SlidingUpPanelLayout slidingUpPanelLayout = inflate.slidingLayout;
        this.slidingPanel = slidingUpPanelLayout;
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setDragView(inflate.dragView);
            // The listener field is declared below this method, but Java runs field initializers
            // right after super() returns, so it is already set when the constructors call init.
            this.slidingPanel.addPanelSlideListener(this.panelSlideListener);
            // A null click listener still makes the drag handle clickable, so taps on it are
            // consumed there.
            this.binding.dragView.setOnClickListener(null);
        }
        // Drawable alpha runs from 0 to 255, so 26 leaves the mask about 10 percent opaque.
        this.binding.maskView.getBackground().setAlpha(26);
    }

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState state) {
            // Expanded allows two lines for name and address, and collapsed limits them to one
            // line with an end ellipsis. Other states such as DRAGGING change nothing.
            if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                MapPoiDetailView.this.binding.stretchIcon.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
                MapPoiDetailView.this.binding.nameText.setMaxLines(2);
                MapPoiDetailView.this.binding.addressText.setMaxLines(2);
                if (MapPoiDetailView.this.poiSlideListener != null) {
                    MapPoiDetailView.this.poiSlideListener.onPanelExpanded();
                }
            } else if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                MapPoiDetailView.this.binding.stretchIcon.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
                MapPoiDetailView.this.binding.nameText.setMaxLines(1);
                MapPoiDetailView.this.binding.addressText.setMaxLines(1);
                MapPoiDetailView.this.binding.nameText.setEllipsize(TextUtils.TruncateAt.END);
                MapPoiDetailView.this.binding.addressText.setEllipsize(TextUtils.TruncateAt.END);
                if (MapPoiDetailView.this.poiSlideListener != null) {
                    MapPoiDetailView.this.poiSlideListener.onPanelCollapsed();
                }
            }
        }
    };

    /**
     * Inflates only when binding is null. Every constructor shown runs init, which has already set
     * it.
     */
    public ZhnaviViewMapPoiDetailBinding getBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_poi_detail, this, true);
        }
        return this.binding;
    }

    /**
     * Call this after setPoiData, since it reads poiItem. It first hides the epidemic section and
     * shrinks the panel with an animated height change, and only then may it start a lookup that
     * can show the section again.
     */
    public void fetchAddress() {
        this.binding.epidemicLayout.setVisibility(View.GONE);
        updatePanelHeight(false, false);
        if (this.needCheckEpidemic) {
            LatLng position = this.poiItem.getPosition();
            // A coordinate of exactly zero skips the lookup. For example, latitude 0 with
            // longitude 116 starts no request.
            if (!(position.latitude == 0 || position.longitude == 0)) {
                ReverseGeocoder rev = new ReverseGeocoder();
                rev.addListener(new PoiReverseGeocoderListener(this));
                rev.getAddress(position);
            }
        }
    }

    /**
     * Turning the check off hides the section at once. Turning it on shows nothing until a lookup
     * result arrives.
     */
    public void setNeedCheckEpidemic(boolean needCheckEpidemic) {
        this.needCheckEpidemic = needCheckEpidemic;
        if (!needCheckEpidemic) {
            this.binding.epidemicLayout.setVisibility(View.GONE);
        }
    }

    public EpidemicModel getEpidemicModel() {
        return this.epidemicModel;
    }

    /**
     * measure(0, 0) passes unspecified measure specs, so the section gets its natural measured
     * height before layout. updatePanelHeight reads that height, and immediate true applies it
     * without animation.
     */
    static void showAndMeasure(MapPoiDetailView mapPoiDetailView) {
        mapPoiDetailView.binding.epidemicLayout.setVisibility(View.VISIBLE);
        mapPoiDetailView.binding.epidemicLayout.measure(0, 0);
        mapPoiDetailView.updatePanelHeight(true, true);
    }

    public void hideItemLayout() {
        this.binding.itemLayout.setVisibility(View.GONE);
    }

    /**
     * carType becomes limitValue; the tag is visible only when it is nonzero.
     */
    public void setLimitState(boolean flag, int carType) {
        this.limitFlag = flag;
        this.limitValue = carType;
        updateLimitBackground();
    }

    public void setItemName(String name) {
        this.binding.nameText.setText(name);
    }

    public void setSingleLine() {
        this.binding.nameText.setMaxLines(1);
        this.binding.addressText.setMaxLines(1);
        this.binding.addressText.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Stores the item, fills every section from it, applies the restriction tag again, then
     * resizes the panel without counting the epidemic section.
     */
    public void setPoiData(PoiItem item) {
        Log.e("MapPoiDetailView", "setPoiData");
        this.poiItem = item;
        String address = item.getAddress();
        String typeName = this.poiItem.getTypeName();
        String telephone = this.poiItem.getTelephone();
        // The name is written into the passed item itself, so the caller's object keeps the
        // replaced name.
        if (this.poiType == 0) {
            this.poiItem.setName("\u6211\u7684\u4f4d\u7f6e");
        }
        this.binding.nameText.setText(this.poiItem.getName());
        if (!TextUtils.isEmpty(typeName)) {
            this.binding.typeNameText.setVisibility(View.VISIBLE);
            this.binding.typeNameText.setText(typeName);
        } else {
            this.binding.typeNameText.setVisibility(View.GONE);
        }
        String service = (String) item.getExtraValue("service");
        // The service section needs both a non-empty "service" extra and the driverHome type id;
        // hasService records the result for the height calculation.
        if (!TextUtils.isEmpty(service) && this.poiItem.hasTypeId(PoiTypeId.kPoiTypeId_driverHome)) {
            this.hasService = true;
            this.binding.driverHomeLayout.setVisibility(View.VISIBLE);
            this.binding.driverHomeServiceView.setData(service);
        } else {
            this.hasService = false;
            this.binding.driverHomeLayout.setVisibility(View.GONE);
        }
        String distance;
        // For types other than 0, the straight-line distance from the tracked car position to the
        // point is formatted by distance2String, put between a fixed prefix and two spaces, and
        // placed before the address.
        if (this.poiType != 0) {
            int lineDistance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), this.poiItem.getPosition());
            distance = new StringBuilder("\u8ddd\u60a8").append(TruckNaviUtils.distance2String(lineDistance)).append("  ").toString();
        } else {
            distance = "";
        }
        this.binding.addressText.setText(distance + address);
        if (TextUtils.isEmpty(telephone)) {
            this.binding.phoneLayout.setVisibility(View.GONE);
        } else {
            this.binding.phoneLayout.setVisibility(View.VISIBLE);
            // Numbers separated by "|" are shown joined with the escaped separator character
            // instead.
            this.binding.phoneText.setText(telephone.replace("|", "\u3001"));
        }
        List<PoiItem> children = this.poiItem.getChildren();
        // A null or empty child list hides the sub-point view.
        if (children != null && children.size() > 0) {
            this.binding.subPoiView.setVisibility(View.VISIBLE);
            this.binding.subPoiView.updateData(children, false);
            // A new listener is attached on each call, and it forwards the tapped child to
            // PoiItemListener if one is set.
            this.binding.subPoiView.setOnSubPoiClickListener(new SubPoiViewExtend.OnSubPoiExtendClickListener() {
                @Override
                public void onSubPoiClick(View view, PoiItem subPoi) {
                    if (MapPoiDetailView.this.listener != null) {
                        MapPoiDetailView.this.listener.onSubPoiClick(subPoi);
                    }
                }
            });
        } else {
            this.binding.subPoiView.setVisibility(View.GONE);
        }
        this.binding.truckRemindersLayout.setPoi(item);
        updateLimitBackground();
        // The callback captures this call's item, so service clicks report that item. The
        // analytics event is sent only when a PoiItemListener is set.
        this.binding.driverHomeServiceView.addBtnTypeClickListener(new DriverHomeServiceView.BtnTypeClickListener() {
            @Override
            public void onBtnTypeClick(TextView view, int type) {
                if (MapPoiDetailView.this.listener != null) {
                    MapPoiDetailView.this.listener.onServiceClick(item, type);
                    UmengManager.getInstance();
                    MobclickAgent.onEvent(UmengManager.context, "HMI_VIEW_DRIVERHOME",
                            "\u53f8\u673a\u4e4b\u5bb6\u8be6\u60c5");
                }
            }
        });
        updatePanelHeight(Boolean.FALSE, false);
    }

    /**
     * Does nothing in landscape, including no listener callback. In portrait it needs poiItem to
     * be set. The base is 90dp without a type name and 110dp with one, plus the service height
     * when hasService is true and the epidemic section's measured height when asked. For example,
     * with no type name, no service and a measured epidemic height of 120 px, the result is the
     * pixel value of 90dp plus 120. immediate picks setPanelHeight over setPanelChangeHeight.
     */
    public void updatePanelHeight(Boolean isShowEpidemic, boolean immediate) {
        if (AppState.isPortrait()) {
            ZhnaviViewMapPoiDetailBinding zhnaviViewMapPoiDetailBinding = this.binding;
            if (zhnaviViewMapPoiDetailBinding != null) {
                SlidingUpPanelLayout slidingUpPanelLayout = zhnaviViewMapPoiDetailBinding.slidingLayout;
                if (TextUtils.isEmpty(this.poiItem.getTypeName())) {
                    if (slidingUpPanelLayout != null) {
                        if (this.hasService) {
                            // This branch uses the laid-out height of driverHomeLayout, which is 0
                            // before layout; the type-name branch asks driverHomeServiceView for
                            // its height instead.
                            this.panelHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_90) + this.binding.driverHomeLayout.getHeight() + (isShowEpidemic ? this.binding.epidemicLayout.getMeasuredHeight() : 0);
                        } else {
                            this.panelHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_90) + (isShowEpidemic ? this.binding.epidemicLayout.getMeasuredHeight() : 0);
                        }
                        if (immediate) {
                            slidingUpPanelLayout.setPanelHeight(this.panelHeight);
                        } else {
                            slidingUpPanelLayout.setPanelChangeHeight(this.panelHeight);
                        }
                    }
                } else if (slidingUpPanelLayout != null) {
                    if (this.hasService) {
                        this.panelHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_110) + this.binding.driverHomeServiceView.getDriverHomeViewHeight() + (isShowEpidemic ? this.binding.epidemicLayout.getMeasuredHeight() : 0);
                    } else {
                        this.panelHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_110) + (isShowEpidemic ? this.binding.epidemicLayout.getMeasuredHeight() : 0);
                    }
                    if (immediate) {
                        slidingUpPanelLayout.setPanelHeight(this.panelHeight);
                    } else {
                        slidingUpPanelLayout.setPanelChangeHeight(this.panelHeight);
                    }
                }
                // The listener is called whenever the binding exists, even when slidingLayout is
                // null and panelHeight keeps its previous value.
                PanelHeightListener panelHeightListener = this.panelChangeListener;
                if (panelHeightListener != null) {
                    panelHeightListener.onHeightChanged(this.panelHeight);
                }
            }
        }
    }

    /**
     * Type 0 hides the post-detail part of the reminders layout, and any other type hides the
     * my-location part. Neither part is made visible here.
     */
    public void setPoiType(int poiType) {
        this.poiType = poiType;
        if (poiType == 0) {
            this.binding.truckRemindersLayout.postDetailBinding.getRoot().setVisibility(View.GONE);
        } else {
            this.binding.truckRemindersLayout.myLocationBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public void setPoiSlidListener(PoiPanelListener slidListener) {
        this.poiSlideListener = slidListener;
    }

    public void clearBackground() {
        // Resource id 0 removes the background; the container then wraps its width and fills its
        // parent's height.
        this.binding.detailContainer.setBackgroundResource(0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.binding.detailContainer.setLayoutParams(params);
    }

    /**
     * Receives the panel height in pixels each time updatePanelHeight runs in portrait.
     */
    public interface PanelHeightListener {
        void onHeightChanged(int i);
    }

    /**
     * Receives taps on child points and on service buttons; the int is the button type from
     * DriverHomeServiceView.
     */
    public interface PoiItemListener {
        void onSubPoiClick(PoiItem poiItem);

        void onServiceClick(PoiItem poiItem, int i);
    }

    /**
     * Called when the panel reaches the expanded or collapsed state.
     */
    public interface PoiPanelListener {
        void onPanelExpanded();

        void onPanelCollapsed();
    }
}
