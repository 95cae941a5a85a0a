/*
 * Handles the reply to an epidemic risk lookup for a POI detail panel. It stores the model on the
 * panel, then either shows the risk section or hides it and resizes the panel.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.view.View;

import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.utils.NetResultCallback;

class EpidemicRiskCallback implements NetResultCallback {

  final MapPoiDetailView poiDetailView;

  EpidemicRiskCallback(MapPoiDetailView poiDetailView) {
    this.poiDetailView = poiDetailView;
  }

  @Override
  public void onFail(boolean failed, int code, String message) {
    // A failed request only hides the section; the other hide paths also call updatePanelHeight.
    poiDetailView.binding.epidemicLayout.setVisibility(View.GONE);
  }

  @Override
  public void onSuccess(Object result) {
    // The cast is unchecked, so the request must deliver an EpidemicModel or null. The model is
    // stored on the panel before any branch runs.
    poiDetailView.epidemicModel = (EpidemicModel) result;

    if (poiDetailView.epidemicModel == null ||
        poiDetailView.epidemicModel.getData() == null) {
      poiDetailView.updatePanelHeight(Boolean.FALSE, false);
      poiDetailView.binding.epidemicLayout.setVisibility(View.GONE);
      return;
    }

    // The section is shown only when the risk level's enum ordinal is 2 or higher. Lower levels
    // fall through to the hide path.
    if (poiDetailView.epidemicModel.getData().getRiskLevelStatus().ordinal() >= 2) {
      MapPoiDetailView.showAndMeasure(poiDetailView);
      return;
    }

    poiDetailView.binding.epidemicLayout.setVisibility(View.GONE);
    poiDetailView.updatePanelHeight(Boolean.FALSE, false);
  }
}
