package com.ellaza.mapdal;

/**
 * Whether a data file is present, and the versions of the data it holds.
 */
public class NaviDataMetadata {
    public boolean fileExist;
    public DataVersion[] dataVersions;

    public static class DataVersion {
        public String vendorName;
        public int year;
        public int month;
    }
}
