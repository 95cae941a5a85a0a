/*
 * Applies the current user's own judgement to the policy view's list items. It sets the finished
 * and cancelled flags of each item whose start time equals a bean's item id, then refreshes the
 * list once.
 */
package com.norrifen.ui.view.map.mapcustomview;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.TransferState;
import com.norrifen.util.judge.LimitRegionJudgeByUserModel;

import java.util.ArrayList;

class PolicyUserJudgeCallback implements NetResultCallback {

  final MapPolicyView policyView;
  final ArrayList regionItems;

  PolicyUserJudgeCallback(MapPolicyView policyView, ArrayList regionItems) {
    this.policyView = policyView;
    this.regionItems = regionItems;
  }

  @Override
  public void onFail(boolean failed, int code, String message) {
  }

  @Override
  public void onSuccess(Object result) {
    // Nothing happens if the item list or the binding is null. The cast is unchecked, so the reply
    // must be a LimitRegionJudgeByUserModel or null.
    if (regionItems != null && policyView.binding != null) {
      LimitRegionJudgeByUserModel model = (LimitRegionJudgeByUserModel) result;
      if (model == null) {
        return;
      }
      // An empty judge list leaves every flag unchanged and skips the refresh.
      if (model.getLimitRegionJudgeList().size() != 0) {
        // The loop exits only through the break once every item has been checked, so the adapter
        // is notified once per reply.
        for (int i = 0; ; i++) {
          if (i >= regionItems.size()) {
            if (policyView.binding.policyList.getAdapter() != null) {
              policyView.binding.policyList.getAdapter().notifyDataSetChanged();
            }
            break;
          }
          for (int j = 0; j < model.getLimitRegionJudgeList().size(); j++) {
            LimitRegionJudgeByUserModel.LimitRegionJudgeByUserBean bean =
                model.getLimitRegionJudgeList().get(j);
            if (((TransferState) regionItems.get(i)).getStartTime() == bean.getItemId()) {
              // A judge of 1 sets only finished, -1 sets only cancelled, and any other value
              // clears both, so the two flags are never both true. For example, judge 0 gives
              // finished=false and cancelled=false. With duplicate ids, the last matching bean
              // decides.
              if (bean.getJudge() == 1) {
                ((TransferState) regionItems.get(i)).setFinished(true);
                ((TransferState) regionItems.get(i)).setCancelled(false);
              } else if (bean.getJudge() == -1) {
                ((TransferState) regionItems.get(i)).setFinished(false);
                ((TransferState) regionItems.get(i)).setCancelled(true);
              } else {
                ((TransferState) regionItems.get(i)).setFinished(false);
                ((TransferState) regionItems.get(i)).setCancelled(false);
              }
            }
          }
        }
      }
    }
  }

}
