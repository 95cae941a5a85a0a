/*
 * Network callback that merges per-item judge results into a RoutePolicyView's list of
 * TransferState items, then refreshes the policy list. An item is matched to a result when the
 * item's getStartTime() equals the result's getItemId(). A judge of 1 marks the item finished, -1
 * marks it cancelled, and any other value clears both flags.
 */
package com.norrifen.ui.view.route.customizeview;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.TransferState;
import com.norrifen.util.judge.LimitRegionJudgeByUserModel;

import java.util.ArrayList;

class LimitRegionByUserCallback implements NetResultCallback {

    final RoutePolicyView policyView;
    final ArrayList itemList;

    LimitRegionByUserCallback(RoutePolicyView policyView, ArrayList itemList) {
        this.policyView = policyView;
        this.itemList = itemList;
    }

    @Override
    public void onSuccess(Object result) {
        // Nothing is updated when no list was passed or the view's binding is null.
        if (itemList == null || policyView.binding == null) {
            return;
        }
        // The cast is unchecked; a null result passes it and is caught by the next check.
        LimitRegionJudgeByUserModel model = (LimitRegionJudgeByUserModel) result;
        if (model == null) {
            return;
        }
        // An empty result list skips both the update and the adapter refresh.
        if (model.getLimitRegionJudgeList().size() != 0) {
            for (int i = 0; i < itemList.size(); i++) {
                for (int j = 0; j < model.getLimitRegionJudgeList().size(); j++) {
                    // Every item is compared with every result, so the cost is items times
                    // results. When several results share an id, the last one in the list decides
                    // the flags.
                    if (((TransferState) itemList.get(i)).getStartTime() == model.getLimitRegionJudgeList().get(j).getItemId()) {
                        if (model.getLimitRegionJudgeList().get(j).getJudge() == 1) {
                            ((TransferState) itemList.get(i)).setFinished(true);
                            ((TransferState) itemList.get(i)).setCancelled(false);
                        } else if (model.getLimitRegionJudgeList().get(j).getJudge() == -1) {
                            ((TransferState) itemList.get(i)).setFinished(false);
                            ((TransferState) itemList.get(i)).setCancelled(true);
                        } else {
                            ((TransferState) itemList.get(i)).setFinished(false);
                            ((TransferState) itemList.get(i)).setCancelled(false);
                        }
                    }
                }
            }
            // The adapter is notified once, after all items are updated.
            if (policyView.binding.policyList.getAdapter() != null) {
                policyView.binding.policyList.getAdapter().notifyDataSetChanged();
            }

        }
    }

    /**
     * Failure and cancellation are ignored, so items keep their previous flags.
     */
    @Override
    public void onFail(boolean cancel, int code, String msg) {
    }
}
