package com.ellaza.mapdal;

/**
 * A node of the offline-data tree (the country, a province, a city).
 */
public class DatastoreItem {
    public String id;
    public String name;
    public String description;
    public String localDataDescription;
    public int state;
    public int localDataSize;
    public int fullUpdateDataSize;
    public int incrementUpdateDataSize;
    public boolean hasSubnodes;
    private DatastoreItem[] mSubnodes;

    public DatastoreItem[] getSubnodes() {
        return mSubnodes;
    }
}
