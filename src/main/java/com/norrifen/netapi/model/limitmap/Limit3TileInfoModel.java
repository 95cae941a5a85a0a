/*
 * Models a nested response: a code and message string plus a data object that holds a list of
 * partitions. Each partition groups lists of addresses, locations, physical limits and sources
 * under a partition name. Entries refer to each other only through integer fields such as
 * plmt_index, loc_index and addr_index, which are stored as read; nothing in these classes
 * resolves them into objects. The classes expose getters only, and no method here assigns a field
 * apart from the constructor of the data class.
 */
package com.norrifen.netapi.model.limitmap;

import java.util.ArrayList;
import java.util.List;

public class Limit3TileInfoModel {
    private String code;
    private String message;
    private Limit3TileInfoData data;

    public String getCode() {
        return code;
    }

    public Limit3TileInfoData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Limit3TileInfoData {
        private List<PartitionData> partitionData;

        /**
         * Starts partitionData as an empty list, so getPartitionDatas returns an empty list rather
         * than null when nothing has been assigned.
         */
        public Limit3TileInfoData() {
            partitionData = new ArrayList<>();
        }

        public List<PartitionData> getPartitionDatas() {
            return partitionData;
        }
    }

    public static class PartitionData {
        /**
         * Unlike partitionData, these lists have no initial value, so each getter here returns
         * null until its field is assigned.
         */
        private List<Address> address;
        private List<Location> location;
        private String partition_name;
        private List<Phylimit> phylimit;
        private List<Src> src;


        public List<Address> getAddresses() {
            return address;
        }

        public List<Location> getLocations() {
            return location;
        }

        public String getPartition_name() {
            return partition_name;
        }

        public List<Phylimit> getPhylimits() {
            return phylimit;
        }

        public List<Src> getSrc() {
            return src;
        }
    }

    public static class Src {
        /**
         * Integer list stored as read; the class does not check that the numbers fall inside any
         * list's bounds.
         */
        private List<Integer> plmt_index;
        private int src;

        public List<Integer> getPlmt_index() {
            return plmt_index;
        }

        public int getSrc() {
            return src;
        }
    }

    public static class Phylimit {
        private String description;
        private String id;
        private List<Integer> loc_index;
        private int type;
        private float value;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public List<Integer> getLoc_index() {
            return loc_index;
        }

        public int getType() {
            return type;
        }

        public float getValue() {
            return value;
        }
    }

    public static class Location {
        /**
         * Location.type is an int while Geometry.type below is a String; the two are separate
         * fields.
         */
        private int addr_index;
        private Geometry geometry;
        private GuideRange guide_range;
        private String id;
        private int type;

        public int getAddr_index() {
            return addr_index;
        }

        public Geometry getGeometry() {
            return geometry;
        }

        public GuideRange getGuide_range() {
            return guide_range;
        }

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public static class Geometry {
            /**
             * A flat list of Float values with no grouping into pairs done here.
             */
            private List<Float> coordinates;
            private String type;

            public List<Float> getCoordinates() {
                return coordinates;
            }

            public String getType() {
                return type;
            }
        }

        public static class GuideRange {
            private float end_offset;
            private List<Link> links;
            private float start_offset;

            public float getEnd_offset() {
                return end_offset;
            }

            public List<Link> getLinks() {
                return links;
            }

            public float getStart_offset() {
                return start_offset;
            }

            /**
             * Link has package-private fields and no getters, so only code in this package can
             * read id and partition_name.
             */
            public static class Link {
                String id;
                String partition_name;
            }
        }
    }

    public static class Address {
        private String city_id;
        private String county_id;
        private String province_id;

        public String getCity_id() {
            return city_id;
        }

        public String getCounty_id() {
            return county_id;
        }

        public String getProvince_id() {
            return province_id;
        }
    }
}
