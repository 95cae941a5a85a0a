package com.ellaza.android.logic;

/**
 * The restriction at one index of the current route's restriction list.
 */
public class SRestrictionInfo {
}
