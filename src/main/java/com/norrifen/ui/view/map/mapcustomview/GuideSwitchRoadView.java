/*
 * Shows a bottom tip naming the longest named road on a route, plus the toll when there is one,
 * then hides it again after ten seconds or when its close button is tapped. Showing and hiding go
 * through the animated methods of BaseAniBottomView, and each new route restarts the ten-second
 * timer.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapNaviRouteGuide;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSwitchroadBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.common.view.BaseAniBottomView;

import java.util.List;

/**
 * @desc 导航界面切换道路的tip
 **/
public class GuideSwitchRoadView extends BaseAniBottomView implements View.OnClickListener {

  private ZhnaviViewGuideSwitchroadBinding binding;
  private View.OnClickListener clickListener;

  /**
   * Posted on the main handler by showRoute; hides the tip with the same listener used by the
   * close button.
   */
  private Runnable hideRunnable = new Runnable() {
    @Override
    public void run() {
      hideWithAnimation(true, new SwitchRoadAnimationListener(GuideSwitchRoadView.this));
    }
  };

  public GuideSwitchRoadView(Context context) {
    super(context);
    initView();
  }

  public GuideSwitchRoadView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public void initView() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_switchroad, this, true);
    binding.setOnClickListener(this);
  }

  public void showRoute(MapNaviPath path) {
    List<MapNaviRouteGuide> routeGuides = path.getRouteGuides();
    int length = 0;
    int maxIndex = -1;
    String roadName;
    // 找出名称非空且最长的路段
    for (int i = 0; i < routeGuides.size(); i++) {
      MapNaviRouteGuide routeGuide = routeGuides.get(i);
      if (routeGuide.getLength() > length &&
          !TextUtils.isEmpty(routeGuide.getRouteName())) {
        length = routeGuide.getLength();
        maxIndex = i;
      }
    }
    // No usable segment (empty list, only unnamed or zero-length ones) hides the road text but
    // still shows the tip.
    if (maxIndex != -1) {
      int tollCost = path.getTollCost();
      boolean has = tollCost > 0;
      roadName = "途经" + routeGuides.get(maxIndex).getRouteName();
      if (has) {
        roadName += " 收费" + tollCost + "元";
      }
      binding.roadNameText.setVisibility(VISIBLE);
      binding.roadNameText.setText(roadName);
    } else {
      binding.roadNameText.setVisibility(GONE);
    }
    showWithAnimation(true, null);
    // Removing first means repeated calls keep only one pending hide, ten seconds after the latest
    // route.
    MainHandler.getHandler().removeCallbacks(hideRunnable);
    MainHandler.getHandler().postDelayed(hideRunnable, 10000);
  }

  @Override
  public ViewDataBinding getBinding() {
    return binding;
  }

  @Override
  public void onClick(View v) {
    // Only the close button is forwarded to the listener; other clicks are ignored.
    if (v.getId() == R.id.lay_close) {
      hideWithAnimation(true, new SwitchRoadAnimationListener(GuideSwitchRoadView.this));
      if (this.clickListener != null) {
        this.clickListener.onClick(v);
      }
    }
  }

  @Override
  public void setOnClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
  }
}
