/*
 * Declares an empty class with no fields or methods.
 */
package com.norrifen.truck.sdk.core.placeholder;

public class Placeholder {
}
