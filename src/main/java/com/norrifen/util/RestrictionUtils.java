/*
 * Parses a labelled restriction text into a TransferState, putting its four parts into the title,
 * artist, album and path fields. One shared instance is created the first time InstanceHolder is
 * used.
 */
package com.norrifen.util;

import com.norrifen.ui.app.TransferState;

public class RestrictionUtils {
    public static final class InstanceHolder {
        public static final RestrictionUtils restrictionUtils = new RestrictionUtils();
    }

    public static RestrictionUtils getInstance() {
        return InstanceHolder.restrictionUtils;
    }

    /**
     * Splits a restriction description of the form
     * "限行时间:...限行对象:...限行范围:...限行策略:..." into its parts.
     */
    public TransferState strToRestrictionModel(String info) {
        TransferState transferState = new TransferState();
        if (info == null) return transferState;
        // Each stage runs only if its marker was found, so a missing later marker leaves the
        // remaining fields unset. Only the first two pieces of each split are read. Because split
        // drops trailing empty strings, a text ending right after the strategy marker sets title
        // and artist but not album or path.
        String[] limitTime = info.split("限行对象:");
        if (limitTime != null && limitTime.length >= 2) {
            String time = limitTime[0];
            // replace strips every occurrence of the time label, not only the leading one.
            transferState.setTitle(time.replace("限行时间:", ""));
            String[] limitAreas = limitTime[1].split("限行范围:");
            if (limitAreas != null && limitAreas.length >= 2) {
                transferState.setArtist(limitAreas[0]);
                String[] limitStrategy = limitAreas[1].split("限行策略:");

                if (limitStrategy != null && limitStrategy.length >= 2) {
                    transferState.setAlbum(limitStrategy[0]);
                    transferState.setPath(limitStrategy[1]);
                }
            }
        }
        return transferState;
    }
}
