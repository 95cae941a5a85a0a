package com.ellaza.navi;

/**
 * A line of text on a highway guide sign.
 */
public class HighwayGuideText {
}
