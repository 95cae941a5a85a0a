/*
 * Network callback that copies per-item agreed and disagreed counts into a RoutePolicyView's list
 * of TransferState items, then refreshes the policy list. An item takes the counts of each result
 * whose getItemId() equals the item's getStartTime(). Failures are ignored.
 */
package com.norrifen.ui.view.route.customizeview;

import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.TransferState;
import com.norrifen.util.judge.LimitRegionJudgeModel;

import java.util.ArrayList;

class LimitRegionCallback implements NetResultCallback {

    final RoutePolicyView policyView;
    final ArrayList itemList;

    LimitRegionCallback(RoutePolicyView policyView, ArrayList itemList) {
        this.policyView = policyView;
        this.itemList = itemList;
    }

    @Override
    public void onSuccess(Object result) {
        // Nothing is updated when no list was passed or the view's binding is null.
        if (itemList == null || policyView.binding == null) {
            return;
        }
        LimitRegionJudgeModel model = (LimitRegionJudgeModel) result;
        if (model == null) {
            return;
        }
        // An empty result list skips both the update and the adapter refresh.
        if (model.getLimitRegionJudgeList().size() != 0) {
            for (int i = 0; i < itemList.size(); i++) {
                for (int j = 0; j < model.getLimitRegionJudgeList().size(); j++) {
                    // When several results share an id, the last one's counts remain.
                    if (((TransferState) itemList.get(i)).getStartTime() == model.getLimitRegionJudgeList().get(j).getItemId()) {
                        ((TransferState) itemList.get(i)).setSuccessCount(model.getLimitRegionJudgeList().get(j).getAgreed());
                        ((TransferState) itemList.get(i)).setFailCount(model.getLimitRegionJudgeList().get(j).getDisagreed());
                    }
                }

            }
            if (policyView.binding.policyList.getAdapter() != null) {
                policyView.binding.policyList.getAdapter().notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onFail(boolean cancel, int code, String msg) {

    }
}
