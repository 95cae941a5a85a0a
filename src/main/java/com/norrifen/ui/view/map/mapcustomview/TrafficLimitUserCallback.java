/*
 * Applies the current user's judgement to the traffic limit detail view's displayed items. Each
 * item whose start time equals a bean's item id gets its finished and cancelled flags set, and the
 * adapter is refreshed once.
 */
package com.norrifen.ui.view.map.mapcustomview;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.judge.LimitRegionJudgeByUserModel;

class TrafficLimitUserCallback implements NetResultCallback {

  final MapTrafficLimitDeatilView detailView;

  TrafficLimitUserCallback(MapTrafficLimitDeatilView detailView) {
    this.detailView = detailView;
  }

  @Override
  public void onFail(boolean failed, int code, String message) {
  }

  @Override
  public void onSuccess(Object result) {
    // Both the item list and the adapter are required. The cast is unchecked, so the reply must be
    // a LimitRegionJudgeByUserModel or null.
    if (detailView.displayedItems != null && detailView.adapter != null) {

      LimitRegionJudgeByUserModel modelJudge = (LimitRegionJudgeByUserModel) result;

      if (modelJudge == null) {
        return;
      }

      if (modelJudge.getLimitRegionJudgeList().size() != 0) {
        for (int i = 0; i < detailView.displayedItems.size(); i++) {
          for (int j = 0; j < modelJudge.getLimitRegionJudgeList().size(); j++) {
            LimitRegionJudgeByUserModel.LimitRegionJudgeByUserBean bean =
                modelJudge.getLimitRegionJudgeList().get(j);
            if (detailView.displayedItems.get(i).getStartTime() == bean.getItemId()) {
              // A judge of 1 marks the item finished, -1 marks it cancelled, and any other value,
              // such as 0, clears both flags. If ids repeat, the last matching bean decides.
              if (bean.getJudge() == 1) {
                detailView.displayedItems.get(i).setFinished(true);
                detailView.displayedItems.get(i).setCancelled(false);
              } else if (bean.getJudge() == -1) {
                detailView.displayedItems.get(i).setFinished(false);
                detailView.displayedItems.get(i).setCancelled(true);
              } else {
                detailView.displayedItems.get(i).setFinished(false);
                detailView.displayedItems.get(i).setCancelled(false);
              }
            }
          }
        }
        // The refresh runs once per reply and only when the judge list is non-empty.
        detailView.adapter.notifyDataSetChanged();
      }
    }
  }

}
