/*
 * Shows one navigation warning at a time from a set of tip slots whose statuses live in
 * GuideTipsHelper's shared array. Setters mark a slot as waiting and call updateTips, which picks
 * a waiting slot, may put the showing one back to waiting, and asks showCurrentTip to display a
 * tip. showCurrentTip checks the slots in a fixed order (entering a restricted area, weight,
 * policy, time, fuel theft, fatigue) and marks the shown one as showing. A 30-second timer or the
 * close button marks the current tip as none and runs updateTips again, so the next waiting tip
 * takes its place or the view hides.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideTipsBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.map.RestrictionGuideBean;
import com.norrifen.util.tips.GuideTipsHelper;

/**
 * @desc 导航界面的信息tips
 **/
public class GuideTipsView extends RelativeLayout implements View.OnClickListener {

  // Tip status values: 1 waiting, 2 showing, 3 none
  public ZhnaviViewGuideTipsBinding binding;
  private View.OnClickListener clickListener;
  /**
   * The helper's array itself is held here, so status changes made in this view are visible
   * through GuideTipsHelper and the reverse.
   */
  public GuideTipsHelper.TipsStatus[] tipsStatuses = GuideTipsHelper.getInstance().tipsStatuses;
  private RestrictionGuideBean restrictionBean;
  private boolean stealOilViaPoint = false;
  /**
   * Slot index of the tip a timeout or close will mark as none; -1 means no tip has been shown
   * yet, and both handlers then mark every slot as none.
   */
  private int currentTipIndex = -1;
  private String fatigueText = "";

  private Runnable hideRunnable = new Runnable() {
    @Override
    public void run() {
      if (currentTipIndex == -1) {
        resetTipsStatus();
      } else {
        tipsStatuses[currentTipIndex].status = GuideTipsHelper.TipsStatus.CLOSED;
        // After a close the index becomes 0, so the next timeout or close without a new tip shown
        // acts on slot 0.
        currentTipIndex = 0;
      }
      updateTips();
    }
  };

  public GuideTipsView(Context context) {
    super(context);
    initView();
  }

  public GuideTipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public GuideTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void updateTips() {
    boolean hasShowing = false;
    int showingIndex = 0;
    int waitingIndex = 0;
    boolean hasWaiting = false;
    // Scans from the top so the highest-index waiting slot wins.
    for (int i = tipsStatuses.length - 1; i >= 0; i--) {
      if (tipsStatuses[i].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
        waitingIndex = i;
        hasWaiting = true;
        break;
      }
    }
    // With nothing waiting, the view hides even if a tip is still marked showing.
    if (!hasWaiting) { // No waiting tip, hide tips.
      binding.tipsButton.setVisibility(View.GONE);
      setVisibility(View.GONE);
      return;
    }
    // If the showing slot's index is above the waiting one, nothing changes and the showing tip
    // stays up.
    for (int i = tipsStatuses.length - 1; i >= 0; i--) {
      if (tipsStatuses[i].status == GuideTipsHelper.TipsStatus.SHOWING) {
        showingIndex = i;
        hasShowing = true;
        break;
      }
    }
    if (hasShowing) {
      if (waitingIndex >= showingIndex) { // A waiting tip at an equal or higher index puts the showing one back to waiting.
        // Clearing the segment memory lets the demoted restriction tip show again on the same
        // segment when its turn returns.
        if (showingIndex == GuideTipsHelper.TYPE_WEIGHT_RESTRICT) {
          GuideTipsHelper.getInstance().lastWeightSegID = -1;
        } else if (showingIndex == GuideTipsHelper.TYPE_TIME_RESTRICT ||
                showingIndex == GuideTipsHelper.TYPE_POLICY_RESTRICT) {
          GuideTipsHelper.getInstance().lastSegID = -1;
        }
        tipsStatuses[showingIndex].status = GuideTipsHelper.TipsStatus.SHOULD_SHOW;
        currentTipIndex = waitingIndex;
        showCurrentTip();
      }
    } else {
      currentTipIndex = waitingIndex;
      showCurrentTip();
    }
  }

  private void showCurrentTip() {
    binding.tipsPanel.setBackground(getContext().getResources().getDrawable(R.drawable.zhnavi_bg_map_pop_caution));
    // The tip shown comes from this fixed order, not from currentTipIndex; that index is set
    // afterwards from whichever slot became showing.
    if (tipsStatuses[GuideTipsHelper.TYPE_IN_RESTRICT].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
      tipsStatuses[GuideTipsHelper.TYPE_IN_RESTRICT].status = GuideTipsHelper.TipsStatus.SHOWING;
      binding.cautionImage.setImageResource(R.mipmap.zhnavi_icon_pop_limit);
      binding.titleText.setText("您已进入限行区域，请尽快驶离");
      binding.tipsButton.setVisibility(View.GONE);
      setVisibility(View.VISIBLE);
    } else if (tipsStatuses[GuideTipsHelper.TYPE_WEIGHT_RESTRICT].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
      // A weight tip shows once per segment; on a segment already shown the slot stays waiting and
      // the view keeps its current content.
      if (GuideTipsHelper.getInstance().lastWeightSegID != restrictionBean.segmentIndex) {
        GuideTipsHelper.getInstance().lastWeightSegID = restrictionBean.segmentIndex;
        tipsStatuses[GuideTipsHelper.TYPE_WEIGHT_RESTRICT].status = GuideTipsHelper.TipsStatus.SHOWING;
        String overLimitTitle = "前方有限行，您已超限，请谨慎驾驶！";
        if (!TextUtils.isEmpty(restrictionBean.voiceText)) {
          // The title is chosen by checking voiceText for these substrings; when neither is found
          // the general over-limit title remains.
          if (restrictionBean.voiceText.contains("限众")) {
            overLimitTitle = "前方限重，您已超重，请谨慎驾驶！";
          } else if (restrictionBean.voiceText.contains("限轴众")) {
            overLimitTitle = "前方限轴重，您已超限，请谨慎驾驶！";
          }
        }
        binding.titleText.setText(overLimitTitle);
        binding.cautionImage.setImageResource(R.mipmap.zhnavi_icon_pop_limit);
        binding.tipsButton.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
      }
    } else if (tipsStatuses[GuideTipsHelper.TYPE_POLICY_RESTRICT].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
      // Policy and time tips share lastSegID, so after one of them shows on a segment the other is
      // held back on that same segment.
      if (GuideTipsHelper.getInstance().lastSegID != restrictionBean.segmentIndex) {
        GuideTipsHelper.getInstance().lastSegID = restrictionBean.segmentIndex;
        String segTitledes = "前方即将进入限行区域，建议绕行";
        // At 1000 or more the formatted distance goes into the title; below that the title has no
        // distance.
        if (restrictionBean.distance >= 1000) {
          segTitledes = "前方" + TruckNaviUtils.distance2String(restrictionBean.distance, 1, true) + "即将进入限行区域，建议绕行";
        }
        tipsStatuses[GuideTipsHelper.TYPE_POLICY_RESTRICT].status = GuideTipsHelper.TipsStatus.SHOWING;
        binding.cautionImage.setImageResource(R.mipmap.zhnavi_icon_pop_limit);
        binding.titleText.setText(segTitledes);
        binding.tipsButton.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
      }
    } else if (tipsStatuses[GuideTipsHelper.TYPE_TIME_RESTRICT].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
      if (GuideTipsHelper.getInstance().lastSegID != restrictionBean.segmentIndex) {
        GuideTipsHelper.getInstance().lastSegID = restrictionBean.segmentIndex;
        String segTitledes = "前方即将进入时间限行区域，建议绕行";
        if (restrictionBean.distance >= 1000) {
          segTitledes = "前方" + TruckNaviUtils.distance2String(restrictionBean.distance, 1, true) + "即将进入限行区域，建议绕行";
        }
        tipsStatuses[GuideTipsHelper.TYPE_TIME_RESTRICT].status = GuideTipsHelper.TipsStatus.SHOWING;
        binding.cautionImage.setImageResource(R.mipmap.zhnavi_icon_pop_limit);
        binding.titleText.setText(segTitledes);
        binding.tipsButton.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
      }
    } else if (tipsStatuses[GuideTipsHelper.TYPE_STEAL_OIL].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
      binding.tipsButton.setVisibility(View.GONE);
      binding.cautionImage.setImageResource(R.mipmap.zhnavi_icon_pop_stealoil);
      MapNavi.getInstance().getSelectedNaviPath();
      // The via-point flag from setStealOilTips picks between the two fuel-theft texts.
      if (stealOilViaPoint) {
        binding.titleText.setText(R.string.zhnavi_zhmap_steal_oil_tips_via);
      } else {
        binding.titleText.setText(R.string.zhnavi_zhmap_steal_oil_tips);
      }

      tipsStatuses[GuideTipsHelper.TYPE_STEAL_OIL].status = GuideTipsHelper.TipsStatus.SHOWING;
      setVisibility(View.VISIBLE);
      binding.tipsButton.setVisibility(View.GONE);
    } else if (tipsStatuses[GuideTipsHelper.TYPE_FATIGUE_DRIVING].status == GuideTipsHelper.TipsStatus.SHOULD_SHOW) {
      binding.tipsButton.setVisibility(View.GONE);
      binding.cautionImage.setImageResource(R.mipmap.zhnavi_icon_pop_message);
      // Fatigue is the only tip with a blue panel; showCurrentTip resets the background to the
      // caution style on each call.
      binding.tipsPanel.setBackground(getContext().getResources().getDrawable(R.drawable.zhnavi_bg_map_pop_blue));
      binding.titleText.setText(fatigueText);
      tipsStatuses[GuideTipsHelper.TYPE_FATIGUE_DRIVING].status = GuideTipsHelper.TipsStatus.SHOWING;
      setVisibility(View.VISIBLE);
    } else {
      binding.tipsButton.setVisibility(View.GONE);
      setVisibility(View.GONE);
      return;
    }
    // The shown tip is the one a timeout or close marks none. When a once-per-segment tip is held
    // back and none shows, the waiting index set by updateTips stays.
    for (int i = tipsStatuses.length - 1; i >= 0; i--) {
      if (tipsStatuses[i].status == GuideTipsHelper.TipsStatus.SHOWING) {
        currentTipIndex = i;
        break;
      }
    }
    // Removing first keeps one pending timeout, 30 seconds after the latest tip was shown.
    MainHandler.getHandler().removeCallbacks(hideRunnable);
    MainHandler.getHandler().postDelayed(hideRunnable, 30000);
  }

  public void initView() {
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_tips, this, true);
    binding.setOnClickListener(this);
  }

  public void resetTipsStatus() {
    for (int i = tipsStatuses.length - 1; i >= 0; i--) {
      tipsStatuses[i].status = GuideTipsHelper.TipsStatus.CLOSED;
    }
  }

  @Override
  public void onClick(View v) {
    // Close works like the timeout: the current tip becomes none and updateTips shows the next
    // waiting one or hides the view.
    if (v.getId() == R.id.btn_caution_close) {
      if (currentTipIndex == -1) {
        resetTipsStatus();
      } else {
        tipsStatuses[currentTipIndex].status = GuideTipsHelper.TipsStatus.CLOSED;
        currentTipIndex = 0;
      }
      updateTips();
    } else if (v.getId() == R.id.btn_tip_more) {
      // With every slot set to none, updateTips hides the view.
      resetTipsStatus();
      updateTips();
    }

    if (this.clickListener != null) {
      this.clickListener.onClick(v);
    }
  }

  public void setFatigueDrivingTips(String title) {
    fatigueText = title;
    // The text is stored before updateTips so showCurrentTip shows the latest fatigue message.
    tipsStatuses[GuideTipsHelper.TYPE_FATIGUE_DRIVING].status = GuideTipsHelper.TipsStatus.SHOULD_SHOW;
    updateTips();
  }

  public void setOnTipClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
  }

  public void setRestrictionTips(RestrictionGuideBean restrictionBean) {
    // The restriction type maps to slot type + 1, e.g. type 0 marks slot 1; only the latest bean
    // is kept, so all restriction slots read its segment and distance.
    int type = restrictionBean.type + 1;
    tipsStatuses[type].status = GuideTipsHelper.TipsStatus.SHOULD_SHOW;
    this.restrictionBean = restrictionBean;
    updateTips();
  }

  public void setStealOilTips(boolean viaPoint) {
    int type = GuideTipsHelper.TYPE_STEAL_OIL;
    tipsStatuses[type].status = GuideTipsHelper.TipsStatus.SHOULD_SHOW;
    stealOilViaPoint = viaPoint;
    updateTips();
  }
}
