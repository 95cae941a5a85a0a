/*
 * Copies agreed and disagreed counts from a region judge reply into the traffic limit detail
 * view's displayed items. Each item is matched by comparing its start time with a bean's item id,
 * and the view's adapter is refreshed once.
 */
package com.norrifen.ui.view.map.mapcustomview;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.judge.LimitRegionJudgeModel;

class TrafficLimitRegionCallback implements NetResultCallback {

  final MapTrafficLimitDeatilView detailView;

  TrafficLimitRegionCallback(MapTrafficLimitDeatilView detailView) {
    this.detailView = detailView;
  }

  @Override
  public void onFail(boolean failed, int code, String message) {
  }

  @Override
  public void onSuccess(Object result) {
    // Both the item list and the adapter are required. The cast is unchecked, so the reply must be
    // a LimitRegionJudgeModel or null.
    if (detailView.displayedItems == null || detailView.adapter == null) {
      return;
    }

    LimitRegionJudgeModel limitRegionJudgeModel = (LimitRegionJudgeModel) result;

    if (limitRegionJudgeModel == null) {
      return;
    }

    if (limitRegionJudgeModel.getLimitRegionJudgeList().size() != 0) {
      for (int i = 0; i < detailView.displayedItems.size(); i++) {
        for (int j = 0; j < limitRegionJudgeModel.getLimitRegionJudgeList().size(); j++) {
          LimitRegionJudgeModel.LimitRegionJudgeBean bean =
              limitRegionJudgeModel.getLimitRegionJudgeList().get(j);
          if (detailView.displayedItems.get(i).getStartTime() == bean.getItemId()) {
            detailView.displayedItems.get(i)
                .setSuccessCount(bean.getAgreed());
            detailView.displayedItems.get(i)
                .setFailCount(bean.getDisagreed());
          }
        }
      }
      // This is reached only when the judge list is non-empty. With duplicate ids, the last
      // matching bean's counts remain.
      detailView.adapter.notifyDataSetChanged();
    }
  }

}
