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

import loader.Key;
import loader.Option;
import loader.Transformation;

/**
 * RequestOptions subclass whose overrides only cast the base result, so chained calls keep this
 * type. Each cast relies on the base returning an ImageRequestOptions and throws
 * ClassCastException otherwise. The range annotations are checked by lint only; out-of-range
 * values pass through unchanged.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    public static ImageRequestOptions transformOptions;
    public static ImageRequestOptions animationOptions;
    public static ImageRequestOptions diskCacheOptions;
    public static ImageRequestOptions cacheOptions;
    public static ImageRequestOptions centerInsideOptions;
    public static ImageRequestOptions fitCenterOptions;

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryOptions() {
        // Built lazily without locking, so concurrent first calls may each build an instance and
        // the later write wins. The same object is then returned to every caller, so changing it
        // in place changes it for all of them.
        if (diskCacheOptions == null) {
            // Stored in diskCacheOptions. Each cached factory owns exactly one field; if two
            // factories shared a field, the second would hand out the first one's options.
            diskCacheOptions = new ImageRequestOptions().h().g();
        }
        return diskCacheOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimationOptions() {
        if (animationOptions == null) {
            animationOptions = new ImageRequestOptions().i().g();
        }
        return animationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOption(@NonNull Key key) {
        // Unlike the cached factories, this one and every other parameterised factory build a
        // fresh instance on each call, so their results are never shared.
        return new ImageRequestOptions().I0(key);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransitionOptions() {
        if (cacheOptions == null) {
            cacheOptions = new ImageRequestOptions().j().g();
        }
        return cacheOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float multiplier) {
        // The multiplier is expected between 0 and 1; for example, 0.5 asks for half the target
        // size in each dimension.
        return new ImageRequestOptions().sizeMultiplier(multiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOnlyRetain(boolean onlyRetain) {
        return new ImageRequestOptions().K0(onlyRetain);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int timeout) {
        return new ImageRequestOptions().M0(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDiskCacheStrategy(@NonNull com.bumptech.glide.load.engine.h_2 strategy) {
        return new ImageRequestOptions().t(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDownsampleStrategy(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return new ImageRequestOptions().encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withCompressQuality(@IntRange(from = 0, to = 100) int quality) {
        // quality runs from 0 to 100, as for Bitmap.compress. Nothing here checks it.
        return new ImageRequestOptions().y(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholderResource(@DrawableRes int bitmapRes) {
        return new ImageRequestOptions().z(bitmapRes);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPlaceholder(@Nullable Drawable bmp) {
        return new ImageRequestOptions().A(bmp);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions dontTransformOptions() {
        if (transformOptions == null) {
            transformOptions = new ImageRequestOptions().D().g();
        }
        return transformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        return new ImageRequestOptions().format(decodeFormat);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFrame(@IntRange(from = 0) long frameTimeMicros) {
        // The frame time is in microseconds: 1_500_000 selects the frame at 1.5 seconds.
        return new ImageRequestOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropOptions() {
        if (fitCenterOptions == null) {
            // This is held in fitCenterOptions. The field, not the method name, decides which
            // shared instance is returned.
            fitCenterOptions = new ImageRequestOptions().u().g();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noTransformOptions() {
        if (centerInsideOptions == null) {
            // This is held in centerInsideOptions and shared the same way.
            centerInsideOptions = new ImageRequestOptions().v().g();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions withOptionValue(@NonNull Option<T> option, @NonNull T t) {
        // T ties the value to the option's type parameter, so a value of the wrong type does not
        // compile.
        return new ImageRequestOptions().H0(option, t);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOverrideSize(int size) {
        return new ImageRequestOptions().x0(size);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withOverrideDimensions(int width, int height) {
        // width and height are in pixels.
        return new ImageRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallbackResource(@DrawableRes int bitmapRes) {
        return new ImageRequestOptions().z0(bitmapRes);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withFallback(@Nullable Drawable bmp) {
        return new ImageRequestOptions().A0(bmp);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new ImageRequestOptions().Q0(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }


    @Override 
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions H0(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.H0(option, value);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions I0(@NonNull Key key) {
        return (ImageRequestOptions) super.I0(key);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (ImageRequestOptions) super.sizeMultiplier(f);
    }


    @Override 
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions K0(boolean flag) {
        return (ImageRequestOptions) super.K0(flag);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions decode(@NonNull Class<?> cls) {
        return (ImageRequestOptions) super.decode(cls);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions s() {
        return (ImageRequestOptions) super.s();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions M0(@IntRange(from = 0) int value) {
        return (ImageRequestOptions) super.M0(value);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions t(@NonNull com.bumptech.glide.load.engine.h_2 strategy) {
        return (ImageRequestOptions) super.t(strategy);
    }


    @Override 
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions O0(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.O0(cls, transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions u() {
        return (ImageRequestOptions) super.u();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions Q0(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.Q0(transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions v() {
        return (ImageRequestOptions) super.v();
    }

    @Override 
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions S0(@NonNull Transformation<Bitmap>... transformationArr) {
        return (ImageRequestOptions) super.S0(transformationArr);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override 
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions T0(@NonNull Transformation<Bitmap>... transformationArr) {
        return (ImageRequestOptions) super.T0(transformationArr);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions U0(boolean flag) {
        return (ImageRequestOptions) super.U0(flag);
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
    public ImageRequestOptions V0(boolean flag) {
        return (ImageRequestOptions) super.V0(flag);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions y(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.y(quality);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions z(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.z(resourceId);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions A(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.A(drawable);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions B(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.B(resourceId);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions C(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.C(drawable);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions D() {
        return (ImageRequestOptions) super.D();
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


    @Override 
    @NonNull
    public ImageRequestOptions n0() {
        return (ImageRequestOptions) super.n0();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions o0(boolean flag) {
        return (ImageRequestOptions) super.o0(flag);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions p0() {
        return (ImageRequestOptions) super.p0();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions q0() {
        return (ImageRequestOptions) super.q0();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions r0() {
        return (ImageRequestOptions) super.r0();
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions s0() {
        return (ImageRequestOptions) super.s0();
    }


    @Override 
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions v0(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.v0(cls, transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions w0(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.w0(transformation);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions x0(int size) {
        return (ImageRequestOptions) super.x0(size);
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
    public ImageRequestOptions z0(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.z0(resourceId);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions A0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.A0(drawable);
    }


    @Override 
    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }


    /**
     * Every cached factory ends its chain with this call before storing the result.
     */
    @Override 
    @NonNull
    public ImageRequestOptions g() {
        return (ImageRequestOptions) super.g();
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
    public ImageRequestOptions h() {
        return (ImageRequestOptions) super.h();
    }
}
