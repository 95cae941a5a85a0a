/*
 * Checked exception that carries only a message, with no cause.
 */
package com.ellaza.mapdal;

public class InitializationException extends Exception {
    public InitializationException(String message) {
        super(message);
    }
}
