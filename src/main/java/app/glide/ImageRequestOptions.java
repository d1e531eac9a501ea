/*
 * Subclass of Glide's RequestOptions. Its static factories each start a fresh option set with one
 * setting applied, and its overrides narrow each chaining call's return type so chains stay typed
 * as ImageRequestOptions. The casts hold because Glide's option methods return either the same
 * object or a clone of it, and clone keeps the runtime class. Six public static fields cache
 * shared instances that are built on first request and made auto-cloning. Chaining another option
 * onto a shared instance therefore yields a modified copy and leaves the cached one unchanged.
 */
package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Field-to-setting map: diskCacheOptions holds skipMemoryCache, animationOptions and
     * cacheOptions both hold dontAnimate, fitCenterOptions holds centerCrop, and transformOptions
     * and centerInsideOptions both hold dontTransform.
     */
    public static ImageRequestOptions transformOptions;
    public static ImageRequestOptions animationOptions;
    public static ImageRequestOptions diskCacheOptions;
    public static ImageRequestOptions cacheOptions;
    public static ImageRequestOptions centerInsideOptions;
    public static ImageRequestOptions fitCenterOptions;

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryOptions() {
        // The instance is built only while the field is null; later calls return the same object
        // until the public field is reassigned.
        if (diskCacheOptions == null) {
            // Results skip the memory cache, but the disk cache still applies according to the
            // disk cache strategy.
            diskCacheOptions = new ImageRequestOptions().skipMemoryCache(true).autoClone();
        }
        return diskCacheOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimationOptions() {
        // dontAnimate shows the loaded resource without a transition animation.
        if (animationOptions == null) {
            animationOptions = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return animationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOption(@NonNull Key key) {
        // The signature key becomes part of the cache key, so a different key causes a reload
        // instead of a cache hit.
        return new ImageRequestOptions().signature(key);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransitionOptions() {
        // Uses the same setting as noAnimationOptions but a separate field, so the two methods
        // return different objects.
        if (cacheOptions == null) {
            cacheOptions = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return cacheOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float multiplier) {
        // Scales the target size; for example, 0.5 on a 400x300 target loads at 200x150. Glide
        // rejects values outside 0 to 1 with IllegalArgumentException.
        return new ImageRequestOptions().sizeMultiplier(multiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOnlyRetain(boolean onlyRetain) {
        // When true, the load fails instead of fetching from the source if the result is in
        // neither the memory cache nor the disk cache.
        return new ImageRequestOptions().onlyRetrieveFromCache(onlyRetain);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        // Restricts the resource class Glide decodes into for this request.
        return new ImageRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int timeout) {
        // The timeout is in milliseconds and applies to the network fetch of the image.
        return new ImageRequestOptions().timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // The strategy decides whether source data, transformed resources, both or neither are
        // written to the disk cache.
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy downsampleStrategy) {
        // Chooses how the decoded bitmap is scaled relative to the target size.
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        // This format is used when Glide encodes bitmaps for the disk cache.
        return new ImageRequestOptions().encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressQuality(@IntRange(from = 0, to = 100) int quality) {
        // Quality from 0 to 100 is passed to the bitmap encoder; the format may ignore it.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholderResource(@DrawableRes int bitmapRes) {
        // The resource id is shown while the load is in progress.
        return new ImageRequestOptions().placeholder(bitmapRes);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholder(@Nullable Drawable bmp) {
        // A null drawable is accepted.
        return new ImageRequestOptions().placeholder(bmp);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions dontTransformOptions() {
        if (transformOptions == null) {
            // Removes any transformations, including those a view's scale type would otherwise
            // add.
            transformOptions = new ImageRequestOptions().dontTransform().autoClone();
        }
        return transformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        // Sets the bitmap config preference; for example, PREFER_RGB_565 uses 2 bytes per pixel
        // against 4 for ARGB_8888.
        return new ImageRequestOptions().format(decodeFormat);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFrame(@IntRange(from = 0) long frameTimeMicros) {
        // Picks the video frame at this time in microseconds; for example, 2000000 selects the
        // frame at two seconds.
        return new ImageRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropOptions() {
        if (fitCenterOptions == null) {
            // centerCrop scales the image to fill the target and crops whatever overflows.
            fitCenterOptions = new ImageRequestOptions().centerCrop().autoClone();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransformOptions() {
        if (centerInsideOptions == null) {
            // Same setting as dontTransformOptions but a separate field, so each method returns
            // its own shared object.
            centerInsideOptions = new ImageRequestOptions().dontTransform().autoClone();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions withOptionValue(@NonNull Option<T> option, @NonNull T t) {
        // T ties the value type to the option, so the compiler rejects a value that does not match
        // the option.
        return new ImageRequestOptions().set(option, t);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOverrideSize(int size) {
        // Sets width and height to the same value; for example, 100 loads at 100x100 pixels
        // whatever the view size.
        return new ImageRequestOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOverrideDimensions(int width, int height) {
        // Dimensions are in pixels; Target.SIZE_ORIGINAL keeps the source size on that axis.
        return new ImageRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallbackResource(@DrawableRes int bitmapRes) {
        // The fallback is shown when the model is null, whereas error covers a failed load.
        return new ImageRequestOptions().fallback(bitmapRes);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallback(@Nullable Drawable bmp) {
        return new ImageRequestOptions().fallback(bmp);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        // A single Bitmap transformation replaces any transformations set before it.
        return new ImageRequestOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        // Priority orders this request against other pending requests.
        return new ImageRequestOptions().priority(priority);
    }


    @Override 
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }


    /**
     * Like fitCenter but never upscales: an image smaller than the target keeps its size.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions signature(@NonNull Key key) {
        return (ImageRequestOptions) super.signature(key);
    }


    /**
     * Crops to a centred circle; pixels outside the circle are transparent.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (ImageRequestOptions) super.sizeMultiplier(f);
    }


    /**
     * The returned copy is unlocked and not auto-cloning, so it can be modified even when this
     * instance was locked.
     */
    @Override 
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions decode(@NonNull Class<?> cls) {
        return (ImageRequestOptions) super.decode(cls);
    }


    /**
     * This theme resolves the drawable resources used for the placeholder, error and fallback.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }


    /**
     * Keeps Bitmap.Config.HARDWARE out of the load, so the resulting pixels can be read or drawn
     * in software.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0) int value) {
        return (ImageRequestOptions) super.timeout(value);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }


    /**
     * This form marks the transformation as required, so the load fails when the decoded resource
     * cannot be transformed, unlike optionalTransform.
     */
    @Override 
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(cls, transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    /**
     * Applies the transformations in order, each to the previous one's output; for example,
     * centerCrop then circleCrop gives a circle cropped from the filled square.
     */
    @Override 
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformationArr) {
        return (ImageRequestOptions) super.transform(transformationArr);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    /**
     * Deprecated alias that behaves like the varargs transform.
     */
    @Override 
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformationArr) {
        return (ImageRequestOptions) super.transforms(transformationArr);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions) super.encodeFormat(compressFormat);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }


    /**
     * Shown when the load fails; the resource-id and Drawable overloads set the same slot.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }


    /**
     * Scales the image to fit wholly inside the target while keeping the aspect ratio, which can
     * leave empty bands.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.format(decodeFormat);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }


    /**
     * After lock, any modifying call throws IllegalStateException unless auto-clone is on; clone
     * gives a modifiable copy.
     */
    @Override 
    @NonNull
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
    }


    /**
     * The optional variants transform only resources they can handle and pass other types through
     * unchanged instead of failing the load.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }


    @Override 
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(cls, transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int size) {
        return (ImageRequestOptions) super.override(size);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }


    /**
     * Copies only the options explicitly set on the other object, overwriting this object's values
     * for those options.
     */
    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }


    /**
     * Locks the instance and makes later modifying calls work on a clone; the cached static
     * instances depend on this.
     */
    @Override 
    @NonNull
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }
}
