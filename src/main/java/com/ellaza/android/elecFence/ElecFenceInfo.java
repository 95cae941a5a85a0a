package com.ellaza.android.elecFence;

/**
 * One electronic fence held by the engine.
 */
public class ElecFenceInfo {
}
