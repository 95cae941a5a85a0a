package com.ellaza.mapdal;

/**
 * An asset stored uncompressed in the APK: its name, and where its bytes lie inside the APK.
 */
final class MapResFile {
    String fileName;
    long offset;
    long length;
}
