/*
 * Builder gathers the context, target folder (default: a CompressHelper folder in the cache
 * directory), optional file name and format (JPEG unless set) for build. compressToFile opens the
 * uri twice. The first pass reads bounds alone and doubles the sample size while halving again
 * keeps both sides at least 720 and 960 (4000x3000 stops at 2). The second pass reads the sampled
 * pixels, which bitmapToFile writes before they are recycled.
 */
package com.nanchen.compresshelper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for CompressHelper (not served): images are scaled down by sampling to about 720x960
 * and written with Bitmap.compress (quality 80) into the destination folder.
 */
public class CompressHelper {
    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;

    private final Builder config;

    private CompressHelper(Builder config) {
        this.config = config;
    }

    /**
     * The compressed copy of the image at uri, or null if it cannot be read or written.
     */
    public File compressToFile(Uri uri) {
        ContentResolver resolver = config.context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap;
        try {
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH
                    && options.outHeight / (options.inSampleSize * 2) >= MAX_HEIGHT) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        File file = bitmapToFile(bitmap);
        bitmap.recycle();
        return file;
    }

    /**
     * Writes the bitmap under the configured name (default: the current time in ms) and format;
     * null if writing fails.
     */
    public File bitmapToFile(Bitmap bitmap) {
        File dir = new File(config.destinationDirectoryPath);
        dir.mkdirs();
        String name = config.fileName != null ? config.fileName : String.valueOf(System.currentTimeMillis());
        String ext = config.compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg"
                : config.compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
        File file = new File(dir, name + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(config.compressFormat, QUALITY, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    public static class Builder {
        private final Context context;
        private String destinationDirectoryPath;
        private String fileName;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        public Builder(Context context) {
            this.context = context;
            destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "CompressHelper";
        }

        public Builder setDestinationDirectoryPath(String path) {
            destinationDirectoryPath = path;
            return this;
        }

        public Builder setFileName(String name) {
            fileName = name;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            compressFormat = format;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
