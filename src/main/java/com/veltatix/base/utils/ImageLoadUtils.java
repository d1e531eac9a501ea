/*
 * Loads pictures from a URL or a drawable resource into an ImageView through Glide.
 * ImageOptionsBuilder gathers settings on the caller's side, and loadWithOptions turns them into
 * Glide RequestOptions through build() just before the request starts. Every load first passes
 * canLoad and quietly does nothing for a null context, a null view or an activity that is
 * finishing or destroyed. loadImage is a second name for loadResId.
 */
package com.veltatix.base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Image loading for the editor panels, through Glide. A context whose activity is already
 * finishing loads nothing.
 */
public final class ImageLoadUtils {
    private ImageLoadUtils() {
    }

    /** How a picture is loaded: its transformations, error image and whether it fades in. */
    public static class ImageOptionsBuilder {
        /**
         * Fading in stays on unless disableAnimation is called.
         */
        private boolean animate = true;
        /**
         * While false, build() ignores the corner and circle settings.
         */
        private boolean transform = true;
        /**
         * A radius of 0 or less adds no rounded corners.
         */
        private int roundedCornersRadius;
        private boolean circleCrop;
        /**
         * 0 means no error image, since build() skips a zero id.
         */
        private int errorResource;

        public ImageOptionsBuilder disableAnimation() {
            animate = false;
            return this;
        }

        /** Keeps the picture as it is (no center crop, corners or circle). */
        public ImageOptionsBuilder dontTransform() {
            transform = false;
            return this;
        }

        /** radius in pixels. */
        public ImageOptionsBuilder roundedCorners(int radius) {
            roundedCornersRadius = radius;
            return this;
        }

        public ImageOptionsBuilder circleCrop() {
            circleCrop = true;
            return this;
        }

        public ImageOptionsBuilder setErrorResource(@DrawableRes int resId) {
            errorResource = resId;
            return this;
        }

        /**
         * The unchecked cast comes from turning the generic list into an array of the raw
         * Transformation type.
         */
        @SuppressWarnings("unchecked")
        RequestOptions build() {
            RequestOptions options = new RequestOptions();
            if (!transform) {
                options = options.dontTransform();
            } else {
                // Transformations apply in list order. CenterCrop always comes first, then the
                // optional corners and circle, so roundedCorners(8) with circleCrop() gives
                // CenterCrop, RoundedCorners(8), CircleCrop.
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                transformations.add(new CenterCrop());
                if (roundedCornersRadius > 0) {
                    transformations.add(new RoundedCorners(roundedCornersRadius));
                }
                if (circleCrop) {
                    transformations.add(new CircleCrop());
                }
                options = options.transform(transformations.toArray(new Transformation[0]));
            }
            if (!animate) {
                options = options.dontAnimate();
            }
            if (errorResource != 0) {
                options = options.error(errorResource);
            }
            return options;
        }
    }

    /**
     * With null options the request uses Glide's defaults, so there is no crop and no error image.
     * The url goes to Glide unchanged.
     */
    public static void loadWithOptions(Context context, String url, ImageView imageView, ImageOptionsBuilder options) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (options != null) {
            request = request.apply(options.build());
        }
        request.into(imageView);
    }

    public static void loadResId(Context context, @DrawableRes int resId, ImageView imageView) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView) {
        loadResId(context, resId, imageView);
    }

    /**
     * Only a Context that is itself an Activity is checked for finishing or destroyed. Application
     * or service contexts, and wrappers around an activity, always pass.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
