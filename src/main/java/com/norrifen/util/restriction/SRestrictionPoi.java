/*
 * Plain holder pairing an info index with its TransferState model.
 */
package com.norrifen.util.restriction;

import com.norrifen.ui.app.TransferState;

public class SRestrictionPoi {
    public int restrictioninfoIdx;
    public TransferState restrictionModel;
}
