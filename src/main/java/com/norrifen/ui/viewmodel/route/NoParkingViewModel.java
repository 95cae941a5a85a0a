/*
 * Turns per-point no-parking data into two parallel lists, one of labels and one of entries.
 * setNoParkingArrays must be called first; until then collectNoParkingItems adds nothing.
 */
package com.norrifen.ui.viewmodel.route;

import androidx.lifecycle.ViewModel;

import common.base.app.util.BundleHelper;

import com.ellaza.navi.noparking.SNoParking;
import com.ellaza.navi.noparking.SNoParkingArr;

import java.util.ArrayList;

public class NoParkingViewModel extends ViewModel {

    private SNoParkingArr[] noParkingArrays;


    public void collectNoParkingItems(ArrayList<String> names, ArrayList<SNoParking> sNoParking) {
        if (noParkingArrays == null) {
            return;
        }
        for (int i = 0; i < noParkingArrays.length; i++) {
            if (noParkingArrays[i] == null ||
                    noParkingArrays[i].sNoParkings == null ||
                    noParkingArrays[i].sNoParkings.length == 0) {
                continue;
            }

            // The last array belongs to the destination and gets a fixed label. Earlier ones get a
            // prefix plus i + 1, so index 0 becomes number 1. Points without data are skipped but
            // keep their numbers.
            if (i == noParkingArrays.length - 1) {
                names.add("目的地");
            } else {
                names.add(BundleHelper.newBuilder("途经点").append(i + 1).toString());
            }
            // Only the first no-parking entry of each point is added, so the two lists stay the
            // same length.
            sNoParking.add(noParkingArrays[i].sNoParkings[0]);
        }
    }


    public void setNoParkingArrays(SNoParkingArr[] noParkingArrays) {
        this.noParkingArrays = noParkingArrays;
    }
}
