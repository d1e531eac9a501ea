/*
 * Holds a 2D transform (translation, scale, rotation) together with a rectangle region, a
 * two-value rect size and a ratio, and passes them between Android components as a Parcelable. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * sends unmarshalling to that constructor. Exceptions during parcel I/O are logged and swallowed,
 * while other throwables are rethrown unchecked.
 */
package com.lanleza.aivoice.data;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import logging.ErrorLogger;

public class TransformData implements Parcelable {
    private float transX = 0;
    private float transY = 0;
    private float scale = 1;
    private float rotation = 0;
    /**
     * RectF takes left, top, right, bottom, so the default has top 1 above bottom -1: width() is 2
     * and height() is -2.
     */
    private RectF region = new RectF(-1, 1, 1, -1);
    private float[] rectSize = new float[]{1, 1};
    private float rectRatio = 1;

    public TransformData() throws Throwable {
    }

    /**
     * Field initializers run before this body, so if a read throws partway, every field not yet
     * read keeps its default; for example, a failure at the region read leaves rectSize as {1, 1}
     * and rectRatio as 1.
     */
    public TransformData(Parcel in) {
        try {
            try {
                transX = in.readFloat();
                transY = in.readFloat();
                scale = in.readFloat();
                rotation = in.readFloat();
                region = (RectF) in.readParcelable(RectF.class.getClassLoader());
                rectSize = in.createFloatArray();
                rectRatio = in.readFloat();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable thrown) {
            // Always throws, so the throw statement never completes; returning RuntimeException
            // only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            try {
                dest.writeFloat(transX);
                dest.writeFloat(transY);
                dest.writeFloat(scale);
                dest.writeFloat(rotation);
                dest.writeParcelable(region, flags);
                dest.writeFloatArray(rectSize);
                dest.writeFloat(rectRatio);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<TransformData> CREATOR = new Creator<TransformData>() {
        @Override
        public TransformData createFromParcel(Parcel in) {
            return new TransformData(in);
        }

        @Override
        public TransformData[] newArray(int size) {
            return new TransformData[size];
        }
    };

    public float getRectRatio() {
        return rectRatio;
    }

    /**
     * Returns the stored array itself, so changes by the caller alter what gets parcelled.
     */
    public float[] getRectViewSize() {
        return rectSize;
    }

    public RectF getRegion() {
        return region;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    public void setRectRatio(float rectRatio) throws Throwable {
        try {
            this.rectRatio = rectRatio;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * A null array is accepted and round-trips as null through writeFloatArray and
     * createFloatArray.
     */
    public void setRectSize(float[] rectSize) throws Throwable {
        try {
            this.rectSize = rectSize;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void setRegion(RectF region) throws Throwable {
        try {
            this.region = region;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void setRotation(float rotation) throws Throwable {
        try {
            this.rotation = rotation;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }


    public void setScale(float scale) throws Throwable {
        try {
            this.scale = scale;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void setTransX(float transX) throws Throwable {
        try {
            this.transX = transX;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void setTransY(float transY) throws Throwable {
        try {
            this.transY = transY;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    // Rethrows any throwable from methods that cannot declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is erased, so a checked
        // throwable escapes without being declared.
        throw (T) thrown;
    }
}
