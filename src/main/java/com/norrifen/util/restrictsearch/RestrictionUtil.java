/*
 * Parses labelled restriction text into a TransferState, storing the time part in title, the
 * restricted object in artist, the range in album and the strategy in path.
 */
package com.norrifen.util.restrictsearch;

import com.norrifen.ui.app.TransferState;

public class RestrictionUtil {
    /**
     * 转换数据
     */
    public static TransferState strToRestrictionModel(String str) {
        TransferState model = new TransferState();
        if (str == null) {
            return model;
        }

        // The labels 限行对象, 限行范围 and 限行策略 must appear in that order. Parsing stops at the first
        // missing label and leaves later fields unset. Only the piece right after each label is
        // used, and null input returns an empty model.
        String[] strArray = str.split("限行对象:");
        if (strArray != null && strArray.length >= 2) {
            model.setTitle(strArray[0].replace("限行时间:", ""));
            String[] strArray2 = strArray[1].split("限行范围:");
            if (strArray2 != null && strArray2.length >= 2) {
                model.setArtist(strArray2[0]);

                String[] strArray3 = strArray2[1].split("限行策略:");
                if (strArray3 != null && strArray3.length >= 2) {
                    model.setAlbum(strArray3[0]);
                    model.setPath(strArray3[1]);
                }
            }

        }
        return model;
    }
}
