/*
 * Exposes one public int status field, read and written directly with no accessors; it starts at
 * 0.
 */
package com.norrifen.netapi.model.zh;

public class ZHLogOffStatus {
    public int status;

}
