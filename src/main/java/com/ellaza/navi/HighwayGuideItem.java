/*
 * Describes one highway guidance point: its type, absolute distance, name, text lines, exit
 * number, whether it lies on the route, and two bit-flag sets for service-area facilities and fuel
 * brands.
 */
package com.ellaza.navi;

import java.util.Arrays;

public class HighwayGuideItem {
    public int absDistance;
    public String exitNumber;
    public String name;
    public boolean onRoute;
    public int serviceAreaEstablishment;
    public int serviceAreaGasBrand;
    public HighwayGuideText[] texts;
    public int type;

    public HighwayGuideItem(int _type, int _absDistance, String _name,
                            HighwayGuideText[] _texts, int _serviceAreaEstablishment,
                            int _serviceAreaGasBrand, String _exitNumber, boolean _onRoute) {
        type = _type;
        absDistance = _absDistance;
        name = _name;
        texts = _texts;
        serviceAreaEstablishment = _serviceAreaEstablishment;
        serviceAreaGasBrand = _serviceAreaGasBrand;
        exitNumber = _exitNumber;
        onRoute = _onRoute;
    }

    /**
     * Each constant is a distinct single bit, so facilities combine with OR and are tested with
     * AND: 17 means restaurant plus gasStation, and (value & gasStation) != 0 checks for fuel.
     */
    public static class ServiceAreaEstablishment {
        public static final int none = 0;
        public static final int restaurant = 1 << 0;
        public static final int shop = 1 << 1;
        public static final int hotel = 1 << 2;
        public static final int gasStation = 1 << 4;
        public static final int publicToilet = 1 << 3;
        public static final int chargingStation = 1 << 5;
        public static final int autoRepair = 1 << 6;
        public static final int atm = 1 << 7;
    }

    /**
     * Uses the same bit scheme for brands: 3 means cnpc and sinopec together, and bp uses bit 4
     * while other uses bit 5.
     */
    public static class ServiceAreaGasBrand {
        public final static int none = 0;
        public final static int cnpc = 1 << 0; // 中石油
        public final static int sinopec = 1 << 1; // 中石化
        public final static int shell = 1 << 2; // 壳牌
        public final static int mobil = 1 << 3; // 美孚
        public final static int other = 1 << 5;
        public final static int bp = 1 << 4; //英国石油

    }

    @Override
    public String toString() {
        // Arrays.toString prints each text element, and prints null when texts is null.
        return "HighwayGuideItem{" + "type=" + type + ", absDistance=" + absDistance + ", name='"
                + name + '\'' + ", texts=" + Arrays.toString(texts)
                + ", serviceAreaEstablishment=" + serviceAreaEstablishment + ", serviceAreaGasBrand="
                + serviceAreaGasBrand + ", exitNumber='" + exitNumber + '\'' + ", onRoute="
                + onRoute + '}';
    }
}
