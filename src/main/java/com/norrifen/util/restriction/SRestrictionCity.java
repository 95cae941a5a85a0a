/*
 * Plain holder pairing a restriction status and index with a TransferState model.
 */
package com.norrifen.util.restriction;

import com.norrifen.ui.app.TransferState;

public class SRestrictionCity {
    public int restrictionStatus;
    public int restrictionModelIdx;
    public TransferState restrictionModel;
}
