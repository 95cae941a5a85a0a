/*
 * Copies agreed and disagreed counts from a region judge reply into the policy view's list items.
 * Each item is matched by comparing its start time with a bean's item id, and the list adapter is
 * refreshed once at the end.
 */
package com.norrifen.ui.view.map.mapcustomview;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.TransferState;
import com.norrifen.util.judge.LimitRegionJudgeModel;

import java.util.ArrayList;

class PolicyRegionJudgeCallback implements NetResultCallback {

  final MapPolicyView policyView;
  final ArrayList regionItems;

  PolicyRegionJudgeCallback(MapPolicyView policyView, ArrayList regionItems) {
    this.policyView = policyView;
    this.regionItems = regionItems;
  }

  @Override
  public void onFail(boolean failed, int code, String message) {
  }

  @Override
  public void onSuccess(Object result) {
    // Nothing happens if the item list or the binding is null. The cast is unchecked, so the reply
    // must be a LimitRegionJudgeModel or null.
    if (regionItems != null && policyView.binding != null) {
      LimitRegionJudgeModel model = (LimitRegionJudgeModel) result;
      if (model == null) {
        return;
      }

      // An empty judge list skips both the merge and the adapter refresh.
      if (model.getLimitRegionJudgeList().size() != 0) {
        // The loop ends only through the break, after every item has been compared with every
        // bean. So notifyDataSetChanged runs once per reply, not once per item.
        for (int i = 0; ; i++) {
          if (i >= regionItems.size()) {
            if (policyView.binding.policyList.getAdapter() != null) {
              policyView.binding.policyList.getAdapter().notifyDataSetChanged();
            }
            break;
          }
          for (int j = 0; j < model.getLimitRegionJudgeList().size(); j++) {
            LimitRegionJudgeModel.LimitRegionJudgeBean bean =
                model.getLimitRegionJudgeList().get(j);
            // If several beans share an id, the last one wins. For example, beans (id 7, 3/1) then
            // (id 7, 5/2) leave the counts at 5 and 2.
            if (((TransferState) regionItems.get(i)).getStartTime() == bean.getItemId()) {
              ((TransferState) regionItems.get(i)).setSuccessCount(bean.getAgreed());
              ((TransferState) regionItems.get(i)).setFailCount(bean.getDisagreed());
            }
          }
        }
      }
    }
  }
}
