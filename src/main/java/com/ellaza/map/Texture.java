package com.ellaza.map;

/**
 * A GL texture the engine loads from an image; its handle is what native calls take.
 */
public class Texture {
    private final long mHandle;

    /**
     * @param path the image, relative to the engine's resources
     */
    public Texture(String path) {
        mHandle = nativeCreate(path);
    }

    public long getHandle() {
        return mHandle;
    }

    private static native long nativeCreate(String path);
}
