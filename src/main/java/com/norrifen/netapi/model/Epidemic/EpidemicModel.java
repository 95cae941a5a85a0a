/*
 * Wraps one region's epidemic status: a DataBean with city, province, health code text and
 * picture, entry and exit descriptions, and a risk level kept as a numeric string. The risk string
 * is turned either into a RISK_LEVEL constant by its position or into a Chinese label, and both
 * readers use the same codes 0 to 6. The outer model also carries code, errmsg and version, which
 * are set apart from the data passed to the constructor.
 */
package com.norrifen.netapi.model.Epidemic;

import java.io.Serializable;

public class EpidemicModel implements Serializable {

    private String code;
    private DataBean data;
    private String errmsg;
    private String version;

    /**
     * Only data is set here; code, errmsg and version stay null until their setters run, and a
     * null bean is stored as is.
     */
    public EpidemicModel(DataBean bean) {
        this.data = bean;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * getRiskLevelStatus looks these constants up by ordinal, so their order is the code mapping:
     * 0 is NONE, 1 Low, 2 Medium, 3 High, and 4 to 6 the some-regions levels. Reordering or
     * inserting constants shifts every mapping.
     */
    public enum RISK_LEVEL {
        RISK_LEVEL_NONE,
        RISK_LEVEL_Low,
        RISK_LEVEL_Medium,
        RISK_LEVEL_High,
        RISK_LEVEL_Medium_Some_Regions,
        RISK_LEVEL_High_Some_Regions,
        RISK_LEVEL_Medium_And_High_Some_Regions
    }

    @SuppressWarnings("WeakerAccess")
    public class DataBean implements Serializable {
        private String CityName;
        private String Ds;
        private String HealthCodeDesc;
        private String HealthCodeName;
        private String HealthCodePicture;
        private String HighInDesc;
        private String LowInDesc;
        private String OutDesc;
        private String ProvinceName;
        private String RiskLevel;

        public String getCityName() {
            return CityName;
        }

        public String getDs() {
            return Ds;
        }

        public String getHealthCodeDesc() {
            return HealthCodeDesc;
        }

        public String getHealthCodeName() {
            return HealthCodeName;
        }

        public String getHealthCodePicture() {
            return HealthCodePicture;
        }

        public String getHighInDesc() {
            return HighInDesc;
        }

        public String getLowInDesc() {
            return LowInDesc;
        }

        public String getOutDesc() {
            return OutDesc;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public RISK_LEVEL getRiskLevelStatus() {
            // Integer.parseInt throws NumberFormatException when RiskLevel is null or not a whole
            // number, so callers get an exception rather than NONE in that case.
            int level = Integer.parseInt(RiskLevel);
            // values().length is 7, so the valid range is 0 to 6; for example "9" or "-1" yield
            // RISK_LEVEL_NONE, while "3" yields RISK_LEVEL_High.
            if (level < 0 || level > RISK_LEVEL.values().length - 1) {
                return RISK_LEVEL.RISK_LEVEL_NONE;
            }

            return RISK_LEVEL.values()[level];
        }

        public String getRiskLevelString() {
            // The strings are compared exactly, so " 2" or "02" fall through to the final else and
            // read as none; a null RiskLevel throws NullPointerException at this first equals.
            if (RiskLevel.equals("0")) {
                return "暂无";
            } else if (RiskLevel.equals("1")) {
                return "低风险";
            } else if (RiskLevel.equals("2")) {
                return "中风险";
            } else if (RiskLevel.equals("3")) {
                return "高风险";
            } else if (RiskLevel.equals("4")) {
                return "部分地区中风险";
            } else if (RiskLevel.equals("5")) {
                return "部分地区高风险";
            } else if (RiskLevel.equals("6")) {
                return "部分地区中、高风险";
            } else {
                return "暂无";
            }

        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public void setDs(String Ds) {
            this.Ds = Ds;
        }

        public void setHealthCodeDesc(String HealthCodeDesc) {
            this.HealthCodeDesc = HealthCodeDesc;
        }

        public void setHealthCodeName(String HealthCodeName) {
            this.HealthCodeName = HealthCodeName;
        }

        public void setHealthCodePicture(String HealthCodePicture) {
            this.HealthCodePicture = HealthCodePicture;
        }

        public void setHighInDesc(String HighInDesc) {
            this.HighInDesc = HighInDesc;
        }

        public void setLowInDesc(String LowInDesc) {
            this.LowInDesc = LowInDesc;
        }

        public void setOutDesc(String OutDesc) {
            this.OutDesc = OutDesc;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public void setRiskLevel(String RiskLevel) {
            this.RiskLevel = RiskLevel;
        }
    }
}
