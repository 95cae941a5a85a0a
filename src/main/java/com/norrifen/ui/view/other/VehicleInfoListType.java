/*
 * Captures the generic type List<DefaultVehicleInfo> for Gson, so parsed elements become
 * DefaultVehicleInfo objects.
 */
package com.norrifen.ui.view.other;

import com.google.gson.reflect.TypeToken;
import com.norrifen.ui.view.other.common.DefaultVehicleInfo;

import java.util.List;

class VehicleInfoListType extends TypeToken<List<DefaultVehicleInfo>> {
    VehicleInfoListType(NavigationParameterGuideFragment navigationParameterGuideFragment) {
    }
}
