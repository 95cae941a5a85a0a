/*
 * Data tree for mileage-peg results: data holds partitions, each partition holds its pegs, and
 * each peg has region ids, road and link details and a geometry. No field has logic, and each
 * stays null or 0 until filled.
 */
package com.norrifen.netapi.model.zh;

import java.util.List;

///里程桩数据
public class MileagePegModel {
    public int code;
    public String message;
    public SData data;

    public static class SMileagePile {
        public int province_id;
        public int city_id;
        public int county_id;
        public int numb_src;
        public float numb;
        public int numb_ha;
        public int numb_type;
        public SGeometry geometry;
        public String partition_name;
        public int direct;
        public int rnum_src;
        public int rname_src;
        public String id;
        public String link_partition_name;
        public int road_type;
        public String link_id;
        public String road_name;
        public String road_num;
    }

    public static class SGeometry {
        public String type;
        /**
         * Coordinates are a flat list of Float values, not point objects.
         */
        public List<Float> coordinates;
    }

    public static class SData {
        public List<SPartitionData> partitionData;
    }

    public static class SPartitionData {
        public String partition_name;
        public List<SMileagePile> mileagepile;
    }
}
