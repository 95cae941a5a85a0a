/*
 * Holds one ETC toll bill with its gates, plate, costs and timestamps. It adds a numeric check and
 * a two-decimal cost string that relies on that check. equals treats two bills as the same when
 * the creation time and both gate names match.
 */
package com.norrifen.netapi.model.zh;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class EtcBillBean {
    private double ActualCost;
    private String Contact;
    private int CreatedAt;
    private int CreatedBy;
    private String Eid;
    private int EstimatedCost;
    private int ID;
    private String Picture;
    private String Plate;
    private int Status;
    private String TollGateEntrance;
    private String TollGateEntrancePos;
    private String TollGateExit;
    private String TollGateExitPos;
    private int UpdatedAt;
    private int VehicleType;

    /**
     * True when str matches either pattern: a signed decimal with an optional exponent such as
     * "1.0E-4", or an optional sign followed by digits and dots; null or empty gives false.
     */
    public static boolean isNumeric(String str) {
        if (str == null || "".equals(str)) {
            return false;
        }

        Pattern pattern = Pattern.compile("[+-]*\\d+\\.?\\d*[Ee]*[+-]*\\d+");
        if (pattern.matcher(str).matches() == true) {
            return true;
        }

        pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // obj must be a non-null EtcBillBean, since it is cast and its fields read without a
        // check.
        EtcBillBean other = (EtcBillBean) obj;
        // Only CreatedAt and the entrance and exit names count; a null name on obj gives false
        // even when this bill's name is null too.
        if (other.CreatedAt == CreatedAt && other.TollGateEntrance != null &&
                other.TollGateEntrance.equals(TollGateEntrance) &&
                other.TollGateExit != null &&
                other.TollGateExit.equals(TollGateExit)) {
            return true;
        } else {
            return false;
        }
    }

    public double getActualCost() {
        return ActualCost;
    }

    public String getActualCostString() {
        // Finite doubles print as strings like "12.5" or "1.0E-4" and pass; "NaN" and "Infinity"
        // fail and are returned as is, which keeps them from the BigDecimal constructor, which
        // rejects them.
        if (isNumeric("" + ActualCost)) {
            // The BigDecimal holds the double's exact binary value, so 2.675, stored slightly
            // below, rounds to "2.67", while 12.5 gives "12.50".
            BigDecimal bigDecimal = new BigDecimal(ActualCost);
            // HALF_UP rounds halves away from zero, and toPlainString avoids exponent form, so
            // 0.0001 gives "0.00".
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return bigDecimal.toPlainString();
        } else {
            return "" + ActualCost;
        }
    }

    public String getContact() {
        return Contact;
    }

    public int getCreatedAt() {
        return CreatedAt;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public String getEid() {
        return Eid;
    }

    public int getEstimatedCost() {
        return EstimatedCost;
    }

    public int getID() {
        return ID;
    }

    public String getPicture() {
        return Picture;
    }

    public String getPlate() {
        return Plate;
    }

    public int getStatus() {
        return Status;
    }

    public String getTollGateEntrance() {
        return TollGateEntrance;
    }

    public String getTollGateEntrancePos() {
        return TollGateEntrancePos;
    }

    public String getTollGateExit() {
        return TollGateExit;
    }

    public String getTollGateExitPos() {
        return TollGateExitPos;
    }

    public int getUpdatedAt() {
        return UpdatedAt;
    }

    public int getVehicleType() {
        return VehicleType;
    }

    public void setActualCost(double actualCost) {
        ActualCost = actualCost;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public void setCreatedAt(int createdAt) {
        CreatedAt = createdAt;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public void setEid(String eid) {
        Eid = eid;
    }

    public void setEstimatedCost(int estimatedCost) {
        EstimatedCost = estimatedCost;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setPlate(String plate) {
        Plate = plate;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTollGateEntrance(String tollGateEntrance) {
        TollGateEntrance = tollGateEntrance;
    }

    public void setTollGateEntrancePos(String tollGateEntrancePos) {
        TollGateEntrancePos = tollGateEntrancePos;
    }

    public void setTollGateExit(String tollGateExit) {
        TollGateExit = tollGateExit;
    }

    public void setTollGateExitPos(String tollGateExitPos) {
        TollGateExitPos = tollGateExitPos;
    }

    public void setUpdatedAt(int updatedAt) {
        UpdatedAt = updatedAt;
    }

    public void setVehicleType(int vehicleType) {
        VehicleType = vehicleType;
    }
}
