package com.norrifen.ui.map;

/**
 * LOCK: the camera follows the car; UNLOCK: the user moves the map freely.
 */
public enum MapLockState {
    LOCK,
    UNLOCK
}
