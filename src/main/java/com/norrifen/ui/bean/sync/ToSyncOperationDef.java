/*
 * Integer codes for add, delete and update operations; the three values are distinct.
 */
package com.norrifen.ui.bean.sync;

public class ToSyncOperationDef {
    public static final int OPERATION_ADD = 0;
    public static final int OPERATION_DEL = 1;
    public static final int OPERATION_UPDATE = 2;
}
