/*
 * Mutable holder for one module's traffic figures: request size, transfer size and compression
 * ratio. The values are set in the constructor and printed by toString.
 */
package com.ellaza.mapdal;

public class HttpTrafficModuleReport {
    public String  moduleName;
    public String  moduleChsName;
    public long    requestSize;
    public long    transferSize;
    /**
     * Stored as given; nothing here computes it from the two sizes.
     */
    public float   compressionRatio;

    public HttpTrafficModuleReport(String moduleName, String moduleChsName, long requestSize, long transferSize, float compressionRatio) {
        this.moduleName = moduleName;
        this.moduleChsName = moduleChsName;
        this.requestSize = requestSize;
        this.transferSize = transferSize;
        this.compressionRatio = compressionRatio;
    }

    @Override
    public String toString() {
        return "HttpTrafficModuleReport{" +
                "moduleName='" + moduleName + '\'' +
                ", moduleChsName='" + moduleChsName + '\'' +
                ", requestSize=" + requestSize +
                ", transferSize=" + transferSize +
                ", compressionRatio=" + compressionRatio +
                '}';
    }
}
