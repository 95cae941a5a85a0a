/*
 * Holds one point-of-interest label reported by the map: its type code, its name and two positions
 * as Points. The constructor takes raw coordinates and builds new Points from them. PoiLabelType
 * gathers the int codes that poiLabelType may hold, along with range bounds for subway logos,
 * polygon labels and custom types.
 */
package com.ellaza.map;

import android.graphics.Point;

/**
 * The fields are public and mutable, so any holder of the object can change them after
 * construction.
 */
public class MapPoiDetail {
    public int poiLabelType;//MapPoiDetail.PoiLabelType
    public String poiName;
    public Point mapPoint;
    public Point entryPoint;

    /**
     * The coordinates come as map x and y, then entry x and y. All are int, so swapping the two
     * pairs would silently swap the two Points.
     */
    public MapPoiDetail(int poiLabelType, String poiName, int mapX, int mapY, int entryX, int entryY) {
        this.poiLabelType = poiLabelType;
        this.poiName = poiName;
        this.mapPoint = new Point(mapX, mapY);
        this.entryPoint = new Point(entryX, entryY);
    }

    /**
     * Point's own toString formats both positions.
     */
    @Override
    public String toString() {
        return "MapPoiDetail{" +
                "poiLabelType=" + poiLabelType +
                ", poiName='" + poiName + '\'' +
                ", mapPoint=" + mapPoint +
                ", entryPoint=" + entryPoint +
                '}';
    }

    /**
     * These are plain int constants rather than an enum, so any int can be stored in poiLabelType
     * and nothing ties it to this list. As compile-time constants they are copied into calling
     * code, so changing a value requires recompiling those callers. The values are neither
     * declared in numeric order nor contiguous: for example, 58, 67 to 69, 71 to 75 and 82 to 83
     * have no name.
     */
    public static class PoiLabelType {
        public static final int blueSubwayTransferStation = 76;
        public static final int bigDotCity = 20;
        public static final int darkBlueSubwayTransferStation = 80;
        public static final int greenSubwayTransferStation = 78;
        /**
         * poiEnd_ is 140, one above citySubwayLogoMax.
         */
        public static final int poiEnd_ = 140;
        /**
         * 0, the same value an int field takes by default.
         */
        public static final int empty = 0;
        public static final int def = 1;
        public static final int hotel = 2;
        public static final int restaurant = 3;
        public static final int mansion = 4;
        public static final int school = 5;
        public static final int park = 6;
        public static final int bank = 7;
        public static final int gasStationPetrolOnly = 8;
        public static final int hospital = 9;
        public static final int parkingLot = 10;
        public static final int dock = 11;
        public static final int entertainment = 12;
        public static final int residential = 13;
        public static final int shopping = 14;
        public static final int trafficLight = 15;
        public static final int directionArrow = 16;
        public static final int railwayStation = 17;
        public static final int airport = 18;
        public static final int toilet = 19;
        public static final int dotCity = 21;
        public static final int sightSeeing = 22;
        public static final int culture = 23;
        public static final int sport = 24;
        public static final int zoo = 25;
        public static final int postOffice = 26;
        public static final int theater = 27;
        public static final int highwayEntrance = 28;
        public static final int highwayExit = 29;
        public static final int mountain = 30;
        public static final int police = 31;
        public static final int government = 32;
        public static final int gasStationAirOnly = 33;
        public static final int gasStationPetrolAir = 34;
        public static final int chargingStation = 35;
        public static final int tollGate = 36;
        public static final int serviceArea = 37;
        public static final int gate = 38;
        public static final int carService = 39;
        public static final int citySubwayLittleLogo = 40;
        public static final int sciResearchInstitution = 66;
        /**
         * The city subway codes declared here run from 84 to 114, which lies inside
         * citySubwayLogoMin to citySubwayLogoMax (70 to 139).
         */
        public static final int beijingSubway = 84;
        public static final int shanghaiSubway = 85;
        public static final int guangzhouSubway = 86;
        public static final int shenzhenSubway = 87;
        public static final int tianjinSubway = 88;
        public static final int chongqingSubway = 89;
        public static final int nanjingSubway = 90;
        public static final int chengduSubway = 93;
        public static final int hongkongSubway = 94;
        public static final int foshanSubway = 92;
        public static final int shenyangSubway = 95;
        public static final int wuhanSubway = 96;
        public static final int xianSubway = 91;
        public static final int kunmingSubway = 97;
        public static final int suzhouSubway = 99;
        public static final int hangzhouSubway = 98;
        public static final int haerbinSubway = 100;
        public static final int zhengzhouSubway = 101;
        public static final int changchunSubway = 102;
        public static final int dalianSubway = 103;
        public static final int wuxiSubway = 104;
        public static final int changshaSubway = 105;
        public static final int ningboSubway = 106;
        public static final int qingdaoSubway = 107;
        public static final int nanchangSubway = 108;
        public static final int dongguanSubway = 109;
        public static final int fuzhouSubway = 110;
        public static final int nanningSubway = 111;
        public static final int hefeiSubway = 112;
        public static final int shijiazhuangSubway = 113;
        public static final int xiamenSubway = 114;
        /**
         * The transfer-station codes occupy 76 to 81, which is also inside the subway logo range.
         */
        public static final int redSubwayTransferStation = 77;
        public static final int orangeSubwayTransferStation = 79;
        public static final int lightBlueSubwayTransferStation = 81;
        public static final int subwayEntrance = 154;
        public static final int subwayLineName = 200;
        public static final int drugstore = 55;
        public static final int mcDonald = 56;
        public static final int kfc = 57;
        public static final int redStar = 59;
        public static final int PSBC = 60;
        public static final int ICBC = 61;
        public static final int ABC = 62;
        public static final int BC = 63;
        public static final int CCB = 64;
        public static final int ATM = 65;
        /**
         * citySubwayLogoMin and citySubwayLogoMax are bounds rather than label types, and they
         * share the number space with the named codes. 70 has no other name.
         */
        public static final int citySubwayLogoMin = 70;
        public static final int citySubwayLogoMax = 139;
        public static final int CMMM = 41;
        public static final int CMB = 42;
        public static final int ECITIC = 43;
        public static final int CMBC = 44;
        public static final int CIB = 45;
        public static final int SPDB = 46;
        public static final int CEB = 47;
        public static final int PAB = 48;
        public static final int HXB = 49;
        public static final int BOB = 50;
        public static final int GDB = 51;
        public static final int CNPC = 52;
        public static final int Sinoepc = 53;
        public static final int ShellGruop = 54;
        public static final int continent = 175;
        public static final int island = 174;
        public static final int water = 173;
        public static final int bridge = 172;
        public static final int place = 170;
        public static final int placeWeak = 171;
        public static final int placeCity = 169;
        public static final int nation = 176;
        public static final int province = 177;
        public static final int county = 178;
        public static final int roadHigh = 201;
        public static final int roadCityHigh = 202;
        public static final int roadNational = 203;
        public static final int roadProvincial = 204;
        public static final int roadLocalMajor = 205;
        public static final int roadLocal = 206;
        public static final int roadPedestrian = 207;
        public static final int numberedExpressway = 151;
        public static final int numberedNormalRoad = 152;
        public static final int numberedHKRoad = 153;
        public static final int enclosedPlace = 155;
        public static final int enclosedPlaceWeak = 156;
        public static final int roadG = 157;
        public static final int roadS = 158;
        public static final int roadX = 159;
        public static final int roadY = 160;
        /**
         * custom_min is 0x100, which is 256. With custom_max at 1055, the custom span holds 800
         * values, all above predefined_max.
         */
        public static final int custom_min = 0x100;
        /**
         * The polygon codes 222 to 236 each appear once but not in numeric order. For example,
         * exhibitionPolygon (233) sits between shoppingPolygon (225) and entertainmentPolygon
         * (227).
         */
        public static final int hospitalPolygon = 222;
        public static final int schoolPolygon = 223;
        public static final int communityPolygon = 224;
        public static final int shoppingPolygon = 225;
        public static final int exhibitionPolygon = 233;
        public static final int entertainmentPolygon = 227;
        public static final int landscapePolygon = 226;
        public static final int culturePolygon = 228;
        public static final int sportPolygon = 229;
        public static final int parkingPolygon = 231;
        public static final int transportPolygon = 232;
        public static final int squarePolygon = 230;
        public static final int businessPolygon = 234;
        public static final int industryPolygon = 235;
        public static final int otherPolygon = 236;

        /**
         * polygonLabel_begin_ equals hospitalPolygon, and polygonLabel_end_ (237) is one past
         * otherPolygon (236). A half-open test, begin <= t < end, therefore covers exactly the
         * fifteen polygon codes.
         */
        public static final int polygonLabel_begin_    = 222;
        public static final int polygonLabel_end_      = 237;
        /**
         * predefined_max equals polygonLabel_end_, so it is one past the highest named predefined
         * code, otherPolygon at 236.
         */
        public static final int predefined_max   = 237;

        public static final int custom_max = 1055;
    }
}
