/*
 * Loads images into an ImageView through Glide from a URL string, a File or a resource id. Each
 * call builds RequestOptions with animation off and its own memory-cache and disk-cache settings,
 * and some overloads add a circular crop or a placeholder. A static OnDrawableLoadedListener is
 * held separately, and MyRunnable hands a stored Drawable to it.
 */
package com.norrifen.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ZHGlideHelper {

    /**
     * Single listener for the whole class; MyRunnable reads it when it runs, and null means
     * nothing is notified.
     */
    private static OnDrawableLoadedListener onDrawableLoadedListener;

    /**
     * 加载普通图片
     */
    public static void loadUrl(Context ctx, String imgUrl, ImageView imageView) {
        // Skipping the memory cache means each call reloads from the disk cache or the source;
        // AUTOMATIC lets Glide pick what to keep on disk for this data.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadUrlCarLogo(Context ctx, String imgUrl, ImageView imageView) {
        // Same as the three-argument loadUrl except that skipMemoryCache receives false.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();
        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadUrl_Circle(Context ctx, String imgUrl, ImageView imageView) {
        // A new CircleCrop is built on every call.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .dontAnimate();
        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    public static OnDrawableLoadedListener getOnDrawableLoadedListener() {
        return onDrawableLoadedListener;
    }

    public static void setOnDrawableLoadedListener(OnDrawableLoadedListener onDrawableLoadedListener1) {
        onDrawableLoadedListener = onDrawableLoadedListener1;
    }

    /**
     * 加载普通图片
     */
    public static void loadUrl(Context ctx, String imgUrl, ImageView imageView, int defaultRes) {
        // Unlike the Drawable-fallback overload, skipMemoryCache receives false here.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(defaultRes);

        // The defaultRes placeholder set above is displayed until the image is ready.
        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadUrl_Circle(Context ctx, String imgUrl, ImageView imageView, int defaultRes) {
        // ALL caches both the original data and the circle-cropped result on disk, and defaultRes
        // is shown while loading.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .dontAnimate()
                .placeholder(defaultRes);
        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadUrl(Context ctx, String imgUrl, ImageView imageView, Drawable defaultDrawable) {
        // Same as the int placeholder overload except that the placeholder is a Drawable and the
        // memory cache is skipped.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(defaultDrawable);

        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadUrl_Circle(Context ctx, String imgUrl, ImageView imageView, Drawable defaultDrawable) {
        // Drawable-placeholder form of the circular loader; its other options match the int
        // overload.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop())
                .dontAnimate()
                .placeholder(defaultDrawable);
        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(imgUrl);
        builder.apply(options).into(imageView);
    }

    /**
     * Loads a local File with the same options as the three-argument URL loader.
     */
    public static void loadUrl(Context ctx, File file, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate();

        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(file);
        builder.apply(options).into(imageView);
    }

    /**
     * Loads a resource id with the ALL disk strategy and no memory cache, chaining load and into
     * in one expression.
     */
    public static void loadUrl(Context ctx, int resId, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();

        Glide.with(ctx).asDrawable()
                .load(resId)
                .apply(options).into(imageView);
    }

    /**
     * Callback that receives the Drawable held by a MyRunnable.
     */
    public interface OnDrawableLoadedListener {
        void onDrawableLoaded(Drawable drawable);
    }

    /**
     * Holds one Drawable and, when run, passes it to the listener set at that moment rather than
     * when the runnable was built, so a listener changed in between receives it.
     */
    public static class MyRunnable implements Runnable {
        Drawable drawable;

        public MyRunnable(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public void run() {
            // With no listener set, the drawable is dropped silently.
            if (onDrawableLoadedListener != null) {
                onDrawableLoadedListener.onDrawableLoaded(drawable);
            }
        }
    }
}
