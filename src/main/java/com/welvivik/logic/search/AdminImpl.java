package com.welvivik.logic.search;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.model.AdminInfo;

import java.util.List;

/**
 * Administrative area query
 */
public class AdminImpl {

    /**
     * Query the administrative code at a position
     * @param latLng LatLng
     * @return Administrative code, -1 on error
     */
    public int getAdminCode(LatLng latLng, int adminLevel) {
        // The second argument goes into the native call's adminLevel slot. Any exception from the
        // native layer is printed and turned into -1, so callers must treat -1 as a failure and
        // not as a code.
        try {
            return nativeGetAdminCode(latLng, adminLevel);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Query administrative area information by administrative division code
     * @param adminCode Administrative code
     * @return AdminInfo
     */
    public AdminInfo getAdminInfoByAdminCode(int adminCode) {
        // An exception here is printed and mapped to null, so callers must null-check the result
        // before using it.
        try {
            return nativeGetAdminInfoByAdminCode(adminCode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Query administrative area information by administrative level and latlng
     * @param latLng LatLng
     * @param adminLevel int
     * @return AdminInfo
     */
    public AdminInfo getAdminInfo(LatLng latLng, int adminLevel) {
        // The level and position are forwarded unchanged. On an exception the call returns null,
        // just as getAdminInfoByAdminCode does.
        try {
            return nativeGetAdminInfo(latLng, adminLevel);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Query designated area information by latLng, at level 7
     * @param latLng LatLng
     * @return region name
     */
    public String getRegionName(LatLng latLng) {
        try {
            // The level is fixed at 7, so this gives the same result as
            // getRegionNameAtLevel(latLng, 7).
            return nativeRegionNameByPosition(latLng, 7);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Query designated area information by latLng
     * @param priority admin level
     * @return region name
     */
    public String getRegionNameAtLevel(LatLng latLng, int priority) {
        // The priority is passed through as the admin level without any range check. A null result
        // means an exception was caught, or the native layer itself returned null.
        try {
            return nativeRegionNameByPosition(latLng, priority);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get the list of administrative divisions of the subordinate administrative level according to the administrative division code
     * @param adminCode Administrative code
     * @return List<AdminInfo>
     */
    public List<AdminInfo> getChildren(int adminCode) {
        try {
            // On an exception this returns null, not an empty list, so callers that iterate the
            // result must check for null first.
            return nativeGetChildren(adminCode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * According to the administrative division code, get the superior administrative area information
     * @param adminCode int
     * @return AdminInfo
     */
    public AdminInfo getParent(int adminCode) {
        // Returns a single parent. getParents returns the full chain of higher levels instead.
        try {
            return nativeGetParent(adminCode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * According to the administrative division code, get the list of upper administrative divisions of different levels
     * @param adminCode int
     * @return List<AdminInfo>
     */
    public List<AdminInfo> getParents(int adminCode) {
        try {
            return nativeGetParentLevel(adminCode);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Query whether offline data exists for an administrative area
     * @param adminCode int
     * @return true if the offline data exists
     */
    public boolean hasOfflineData(int adminCode) {
        try {
            // False covers both cases: the data is absent, or the query threw. Callers cannot tell
            // the two apart from the result alone.
            return nativeOfflineDataExist(adminCode);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Enter the administrative division name to query
     * Match all administrative area data
     * @param query String
     * @return List<AdminInfo>
     */
    public List<AdminInfo> queryAdminInfo(String query) {
        // The query string is handed to the native layer without a null or empty check.
        try {
            return nativeQueryAdminInfo(query);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Enter the administrative division name query
     * Match city level administrative area data
     * @param query String
     * @return List<AdminInfo>
     */
    public List<AdminInfo> queryCityInfo(String query) {
        // This matches city-level entries only. queryAdminInfo matches every level.
        try {
            return nativeQueryCityInfo(query);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Find the administrative areas contained in the input text
     * @param query String
     * @return List<AdminInfo>
     */
    public List<AdminInfo> findAdminInfoContaining(String query, int adminLevel) {
        try {
            // The adminLevel is passed through with the text. On an exception the result is null.
            return nativeStringContainAdmin(query, adminLevel);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Query the administrative code at a position
     * @param latLng LatLng
     * @return Administrative code
     */
    private native int nativeGetAdminCode(LatLng latLng, int adminLevel);

    /**
     * Query administrative area information by administrative level and latlng
     * @param latLng LatLng
     * @param adminLevel int
     * @return AdminInfo
     */
    private native AdminInfo nativeGetAdminInfo(LatLng latLng, int adminLevel);

    /**
     * Query administrative area information by administrative division code
     * @param adminDivCode Administrative code
     * @return AdminInfo
     */
    private native AdminInfo nativeGetAdminInfoByAdminCode(int adminDivCode);

    /**
     *  Get the list of administrative divisions of the subordinate administrative level according to the administrative division code
     * @param adminCode Administrative code
     * @return List<AdminInfo>
     */
    private native List<AdminInfo> nativeGetChildren(int adminCode);

    /**
     * According to the administrative division code, get the superior administrative area information
     * @param adminCode int
     * @return AdminInfo
     */
    private native AdminInfo nativeGetParent(int adminCode);

    /**
     * According to the administrative division code, get the list of upper administrative divisions of different levels
     * @param adminCode int
     * @return List<AdminInfo>
     */
    private native List<AdminInfo> nativeGetParentLevel(int adminCode);

    /**
     * Query whether offline data exists for an administrative area
     * @param adminCode int
     * @return true if the offline data exists
     */
    private native boolean nativeOfflineDataExist(int adminCode);

    /**
     * Query designated area information by latLng
     * @param latLng LatLng
     * @param priority admin level
     * @return region name
     */
    private native String nativeRegionNameByPosition(LatLng latLng, int priority);

    /**
     * Enter the administrative division name to query
     * Match all administrative area data
     * @param query String
     * @return List<AdminInfo>
     */
    private native List<AdminInfo> nativeQueryAdminInfo(String query);

    /**
     * Enter the administrative division name query
     * Match city level administrative area data
     * @param query String
     * @return List<AdminInfo>
     */
    private native List<AdminInfo> nativeQueryCityInfo(String query);

    /**
     * Find the administrative areas contained in the input text
     * @param query String
     * @return List<AdminInfo>
     */
    private native List<AdminInfo> nativeStringContainAdmin(String query, int adminLevel);
}
