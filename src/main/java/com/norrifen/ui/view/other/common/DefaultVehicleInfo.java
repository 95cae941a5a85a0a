/*
 * Mutable holder for one truck's description: load type, three double dimensions, energy type,
 * brand, a boolean flag, weight figures, axle data, emission standard and two wheelbase values.
 * The constructor fills all sixteen fields at once, and each getter or setter reads or writes
 * exactly one field. No method checks, converts or relates the values, so zero, negative numbers
 * or a null brand are stored and returned as given.
 */
package com.norrifen.ui.view.other.common;

public class DefaultVehicleInfo{
    /**
     * An int code; nothing in this class gives the values any meaning or range.
     */
    private int truckLoadType;
    private double length;
    private double width;
    private double height;
    /**
     * An int code, kept as passed, like truckLoadType and emissionStandard.
     */
    private int energyType;
    private String carBrand;
    
    /**
     * Reached through getBEtc and setBEtc, the bean-style names built from the field name.
     */
    private boolean bEtc;
    private int emptyWeight;
    private int loadCapacity;
    private int currentWeight;
    /**
     * Stored apart from emptyWeight, loadCapacity and currentWeight; the class never derives any
     * of these from the others.
     */
    private int Weight;
    private int AxleCount;
    private int AxleWeight;
    private int emissionStandard;
    private int tractor_wheelbase;
    private int trailer_wheelbase;

    /**
     * Arguments are taken by position, and most of them are adjacent ints, so swapping two of them
     * still compiles and silently stores the values in the wrong fields.
     */
    public DefaultVehicleInfo(int truckLoadType,double length,double width,
                              double height,int energyType,String carBrand,boolean bEtc,
                              int emptyWeight,int loadCapacity,int currentWeight,int Weight,
                              int AxleCount,int AxleWeight,int emissionStandard,
                              int tractor_wheelbase,int trailer_wheelbase){
        this.truckLoadType = truckLoadType;
        this.length = length;
        this.width = width;
        this.height = height;
        this.energyType = energyType;
        this.carBrand = carBrand;
        this.bEtc = bEtc;
        this.emptyWeight = emptyWeight;
        this.loadCapacity = loadCapacity;
        this.currentWeight = currentWeight;
        this.Weight = Weight;
        this.AxleCount = AxleCount;
        this.AxleWeight = AxleWeight;
        this.emissionStandard = emissionStandard;
        this.tractor_wheelbase = tractor_wheelbase;
        this.trailer_wheelbase = trailer_wheelbase;
    }


    public int getAxleCount() {
        return AxleCount;
    }

    public int getAxleWeight() {
        return AxleWeight;
    }

    public boolean getBEtc() {
        return bEtc;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public int getCurrentWeight() {
        return currentWeight;
    }

    public int getEmissionStandard() {
        return emissionStandard;
    }

    public int getEmptyWeight() {
        return emptyWeight;
    }

    public int getEnergyType() {
        return energyType;
    }

    public double getHeight() {
        return height;
    }

    public double getLength() {
        return length;
    }

    public int getLoadCapacity() {
        return loadCapacity;
    }

    /**
     * The accessor names keep the underscore of the field they expose.
     */
    public int getTractor_wheelbase() {
        return tractor_wheelbase;
    }

    public int getTrailer_wheelbase() {
        return trailer_wheelbase;
    }

    public int getTruckLoadType() {
        return truckLoadType;
    }

    public int getWeight() {
        return Weight;
    }

    public double getWidth() {
        return width;
    }

    public void setAxleCount(int axleCount) {
        // The field name is capitalised, so it differs from the parameter and no "this." qualifier
        // is needed.
        AxleCount = axleCount;
    }

    public void setAxleWeight(int axleWeight) {
        AxleWeight = axleWeight;
    }

    public void setBEtc(boolean bEtc) {
        this.bEtc = bEtc;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCurrentWeight(int currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setEmissionStandard(int emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public void setEmptyWeight(int emptyWeight) {
        this.emptyWeight = emptyWeight;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setLoadCapacity(int loadCapacity) {
        this.loadCapacity = loadCapacity;
    }

    public void setTractor_wheelbase(int tractor_wheelbase) {
        this.tractor_wheelbase = tractor_wheelbase;
    }

    public void setTrailer_wheelbase(int trailer_wheelbase) {
        this.trailer_wheelbase = trailer_wheelbase;
    }

    public void setTruckLoadType(int truckLoadType) {
        this.truckLoadType = truckLoadType;
    }

    public void setWeight(int weight) {
        // Writes the capitalised Weight field, the same value the constructor's Weight argument
        // sets.
        Weight = weight;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
