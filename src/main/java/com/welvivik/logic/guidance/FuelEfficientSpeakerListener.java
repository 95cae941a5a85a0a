/*
 * Callback type for the fuel-efficiency speaker; it declares no methods.
 */
package com.welvivik.logic.guidance;

public interface FuelEfficientSpeakerListener {

}
