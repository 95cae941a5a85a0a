package com.ellaza.navi;

/**
 * A toll station on a route.
 */
public class TollStation {
}
