/*
 * Switches the map camera to the map-north car direction mode when the compass is tapped. It acts
 * only from the arrow-north or road-north modes; in any other mode, map-north included, the tap
 * returns without changes.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.view.View;

import com.welvivik.api.map.CarDirectionMode;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;

class CompassClickListener implements View.OnClickListener {

  final MapCompassView compassView;

  CompassClickListener(MapCompassView compassView) {
    this.compassView = compassView;
  }

  @Override
  public void onClick(View view) {
    CarDirectionMode carDirectionMode = CameraController.getInstance().getCarDirectionMode();
    if (carDirectionMode != CarDirectionMode.CarModel_arrowNorth) {
      if (carDirectionMode != CarDirectionMode.CarModel_roadNorth) {
        return;
      }
    }
    // The browse direction setting is reset to 0 before the camera mode changes.
    NaviSettings.browseMapDir.setValue(0);
    CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
  }
}
