/*
 * Stores a highway service area's name, remaining distance, type and facility list, each assigned
 * once in the constructor. The list is kept as passed in and not copied, so changes the caller
 * makes later show through getFacility.
 */
package com.welvivik.api.navi.model;

import java.util.List;

/**
 * 高速服务区信息
 */
public class MapServiceAreaInfo {
    private final String m_serviceName;
    private final int m_remainDist;
    private final int m_type;
    private final List<Integer> facility;

    public MapServiceAreaInfo(String serviceName, int remainDist,int type,List<Integer> ftys){
        m_serviceName = serviceName;
        m_remainDist = remainDist;
        m_type = type;
        facility = ftys;
    }

    public List<Integer> getFacility() {
        return facility;
    }
    public String getName()
    {
        return m_serviceName;
    }

    public int getRemainDist()
    {
        return m_remainDist;
    }

    public int getType() {
        return m_type;
    }

    /**
     * Each facility is a single bit, so several combine with | and are tested with &. For example,
     * restaurant | gasStation = 1 | 16 = 17, and 17 & shop (2) is 0, so a shop is absent. none (0)
     * has no bit set.
     */
    public static class MapServiceAreaFacility {
        public static final int none = 0;
        public static final int restaurant = 1;
        public static final int shop = 1 << 1;
        public static final int hotel = 1 << 2;
        public static final int publicToilet = 1<< 3;
        public static final int gasStation = 1 << 4;
        public static final int chargingStation = 1 << 5;
        public static final int autoRepair = 1 << 6;
        public static final int atm = 1 << 7;
    }
}
