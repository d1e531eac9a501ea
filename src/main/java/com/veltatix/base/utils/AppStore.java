/*
 * Wraps Glide for loading images into ImageViews. Every load method funnels into loadWithMode,
 * which checks the Activity is alive, picks a bitmap, GIF or drawable request by mode, and applies
 * the RequestOptions held by an optional ImageOptionsBuilder. The builder changes one
 * RequestOptions in place and returns itself so calls chain, and RoundedCornersTransformation is a
 * Glide bitmap transformation the builder can add. The pause and resume methods act on the request
 * manager Glide returns for the given context.
 */
package com.veltatix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public class AppStore {

    /**
     * Pauses requests of the request manager for this context only; setRequestsPaused(context,
     * true) pauses recursively instead.
     */
    public static void pauseLoading(Context context){
        Glide.with(context).pauseRequests();
    }
    public static void resumeLoading(Context context){
        Glide.with(context).resumeRequests();
    }

    /**
     * Boxes the resource id as an Integer model and loads it in drawable mode with no options.
     */
    public static void loadResId(Context context, @androidx.annotation.DrawableRes int resId, ImageView target) {
        loadWithMode(context, (Object) Integer.valueOf(resId), target, (ImageOptionsBuilder) null, 0);
    }

    public static void loadWithOptions(Context context, Object model, ImageView target, @Nullable ImageOptionsBuilder options) {
        loadWithMode(context, model, target, options, 0);
    }

    /**
     * mode selects the request type: 1 (MODE_BITMAP) decodes a Bitmap, 2 (MODE_GIF) a GIF, and any
     * other value, such as 0, a Drawable. Nothing loads unless ActivityUtils reports the context,
     * cast to Activity, as alive. Any exception from the cast or the Glide chain is logged and
     * swallowed, so the target keeps whatever it showed before.
     */
    public static void loadWithMode(Context context, Object model, ImageView target, @Nullable ImageOptionsBuilder options, int mode) {
        try {
            if (ActivityUtils.isActivityAlive((Activity) context)) {
                RequestBuilder loader;
                switch (mode) {
                    case 1:
                        loader = Glide.with(context).asBitmap();
                        break;
                    case 2:
                        loader = Glide.with(context).asGif();
                        break;
                    default:
                        loader = Glide.with(context).asDrawable();
                        break;
                }
                // With null options the load uses Glide's default request settings.
                if (options != null) {
                    loader.load(model).apply(options.requestOptions).into(target);
                } else {
                   loader.load(model).into(target);
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public static void loadUrl(Context context, String url, ImageView target) {
        loadWithMode(context, (Object) url, target, (ImageOptionsBuilder) null, 0);
    }

    /**
     * Mode values read by loadWithMode; any value other than 1 or 2 falls to the drawable branch,
     * like MODE_DEFAULT.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_BITMAP = 1;
    public static final int MODE_GIF = 2;

    /**
     * Pausing uses pauseRequestsRecursive, which also pauses requests of child request managers
     * under this context; resuming calls only resumeRequests on this manager.
     */
    public static void setRequestsPaused(Context context, boolean paused) {
        if (!paused) {
            Glide.with(context).resumeRequests();
            return;
        }else {
            Glide.with(context).pauseRequestsRecursive();
        }
    }

    /**
     * Makes the same call as resumeLoading.
     */
    public static void resetRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * Holds one RequestOptions that every setter changes in place before returning this, so a
     * chain like new ImageOptionsBuilder().centerCrop().placeholder(id) builds a single set of
     * options. Reusing one builder for later loads carries the earlier settings along.
     */
    public static class ImageOptionsBuilder {
        public RequestOptions requestOptions = new RequestOptions();

        /**
         * true caches both source and transformed data on disk (ALL); false turns disk caching off
         * (NONE).
         */
        public ImageOptionsBuilder setDiskCacheEnabled(boolean cacheEnabled) {
            this.requestOptions.diskCacheStrategy(cacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
            return this;
        }

        public ImageOptionsBuilder disableAnimation() {
            this.requestOptions.dontAnimate();
            return this;
        }

        public ImageOptionsBuilder disableTransition() {
            this.requestOptions.dontAnimate();
            return this;
        }

        public ImageOptionsBuilder dontTransform() {
            this.requestOptions.dontTransform();
            return this;
        }

        public ImageOptionsBuilder circleCrop() {
            this.requestOptions.circleCrop();
            return this;
        }

        public ImageOptionsBuilder placeholder(int resId) {
            this.requestOptions.placeholder(resId);
            return this;
        }

        public ImageOptionsBuilder placeholderDrawable(Drawable drawable) {
            this.requestOptions.placeholder(drawable);
            return this;
        }

        public ImageOptionsBuilder centerCrop() {
            this.requestOptions.centerCrop();
            return this;
        }

        public ImageOptionsBuilder setFrame(long frameTimeMicros) {
            this.requestOptions.frame(frameTimeMicros);
            return this;
        }

        /**
         * The single-value override asks Glide for a square result, e.g. 200 gives 200x200.
         */
        public ImageOptionsBuilder setMaxSize(int sizePx) {
            this.requestOptions.override(sizePx);
            return this;
        }

        public ImageOptionsBuilder overrideSize(int width, int height) {
            this.requestOptions.override(width, height);
            return this;
        }

        public ImageOptionsBuilder setErrorResource(int resId) {
            this.requestOptions.error(resId);
            return this;
        }

        public ImageOptionsBuilder setErrorDrawable(Drawable drawable) {
            this.requestOptions.error(drawable);
            return this;
        }

        /**
         * Uses Glide's own RoundedCorners; roundedCornersCrop uses the local transformation
         * instead.
         */
        public ImageOptionsBuilder roundedCorners(int cornerRadius) {
            this.requestOptions.transform(new RoundedCorners(cornerRadius));
            return this;
        }

        /**
         * When circleCrop is true the bitmap first goes through TransformationUtils.centerCrop at the
         * target size, and the corners are rounded after that.
         */
        public ImageOptionsBuilder roundedCornersCrop(int cornerRadius, boolean circleCrop) {
            this.requestOptions.transform(new RoundedCornersTransformation(cornerRadius, circleCrop));
            return this;
        }

        /**
         * true keeps this load out of Glide's memory cache; disk caching is set separately.
         */
        public ImageOptionsBuilder setSkipMemoryCache(boolean skipMemoryCache) {
            this.requestOptions.skipMemoryCache(skipMemoryCache);
            return this;
        }
    }

    /**
     * Draws the input through a shader into a pooled bitmap shaped as a rounded rectangle. radius
     * and circleCrop are set once in the constructor and feed both the drawing and the cache key.
     */
    public static class RoundedCornersTransformation extends BitmapTransformation {
        public boolean circleCrop;
        public int radius;

        public RoundedCornersTransformation(int radius, boolean circleCrop) {
            this.radius = radius;
            this.circleCrop = circleCrop;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The radius and the circle step change the output, so both are part of the key.
            messageDigest.update((RoundedCornersTransformation.class.getName() + radius + circleCrop).getBytes(CHARSET));
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int width, int height) {
            return roundCorners(pool, bitmap, width, height);
        }

        /**
         * Output size follows the bitmap being drawn: with circleCrop false the source size is
         * kept and outWidth/outHeight are ignored, so a 400x300 source stays 400x300 with corners
         * of radius pixels.
         */
        public final Bitmap roundCorners(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            if (source == null) {
                return null;
            }
            Bitmap result = source;
            if (circleCrop) {
                result = TransformationUtils.centerCrop(pool, source, outWidth, outHeight);
            }
            // ARGB_8888 keeps an alpha channel so the cut corners can be transparent.
            Bitmap bitmap = pool.get(result.getWidth(), result.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP repeats edge pixels outside the bitmap, but the rect below matches the bitmap
            // size, so only its own pixels are painted.
            paint.setShader(new BitmapShader(result, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0.0f, 0.0f, (float) result.getWidth(), (float) result.getHeight());
            // A pooled bitmap may hold old pixels; clearing to transparent first keeps the corner
            // areas outside the rounded rect empty.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rectF, (float) this.radius, (float) this.radius, paint);
            // Detaches the canvas from the output bitmap before the bitmap is handed back to
            // Glide.
            canvas.setBitmap((Bitmap) null);
            return bitmap;
        }
    }
}
