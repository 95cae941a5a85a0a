package com.ellaza.mapdal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks members meant for the engine's own use, not for apps.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Internal {
}
