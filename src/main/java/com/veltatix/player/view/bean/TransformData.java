/*
 * Holds the pan, scale, rotation, canvas region, source size and canvas ratio that describe how a
 * video is placed on a standard canvas. Fields are public and also reached through plain getters
 * and setters. Instances can be shallow-cloned and passed through a Parcel, where the write and
 * read sides must keep the same field order.
 */
package com.veltatix.player.view.bean;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * @Desc: 处理缩放移动的数据项
 */
public class TransformData  implements Parcelable, Cloneable {
    /**
     * 视频移动X轴的平移距离
     */
    public float transX;
    /**
     * 视频移动Y轴的平移距离
     */
    public float transY;
    /**
     * 视频缩放
     */
    public float scale = 1f;
    /**
     * 视频旋转角度
     */
    public float rotation;
    /**
     * 视频资源相对于标准画布的区域
     */
    public RectF region = new RectF(-1, 1, 1, -1);
    /**
     * 视频资源的尺寸
     */
    public float[] rectSize = new float[]{1, 1};
    /**
     * 标准画布的宽高比
     */
    public float rectRatio = 1f;

    public TransformData() {
    }

    public float getTransX() {
        return transX;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    public float getTransY() {
        return transY;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public RectF getRegion() {
        return region;
    }

    public void setRegion(RectF region) {
        this.region = region;
    }

    public float[] getRectSize() {
        return rectSize;
    }

    public void setRectSize(float[] rectSize) {
        this.rectSize = rectSize;
    }

    public float getRectRatio() {
        return rectRatio;
    }

    public void setRectRatio(float rectRatio) {
        this.rectRatio = rectRatio;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same region RectF and rectSize
     * array with this instance, and changing either through one is seen by both. If cloning
     * throws, a new instance with default values is returned instead.
     */
    @NonNull
    @Override
    public TransformData clone()  {
        TransformData transformData;
        try {
            transformData = (TransformData)super.clone();
        } catch (CloneNotSupportedException e) {
            transformData = new TransformData();
        }
        return transformData;
    }

    @Override
    public String toString() {
        return "TransformData{" +
                "transX=" + transX +
                ", transY=" + transY +
                ", scale=" + scale +
                ", rotation=" + rotation +
                ", region=" + region +
                ", rectSize=" + Arrays.toString(rectSize) +
                ", rectRatio=" + rectRatio +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in a fixed order that the Parcel constructor reads back in the same
     * order; adding or reordering a field means changing both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(transX);
        parcel.writeFloat(transY);
        parcel.writeFloat(scale);
        parcel.writeFloat(rotation);
        parcel.writeParcelable(region, i);
        parcel.writeFloatArray(rectSize);
        parcel.writeFloat(rectRatio);
    }

    /**
     * Used by the Parcel machinery to rebuild instances through the Parcel constructor.
     */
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

    /**
     * Reads fields in exactly the order writeToParcel wrote them; region is rebuilt with RectF's
     * class loader.
     */
    public TransformData(Parcel in) {
        this.transX = in.readFloat();
        this.transY = in.readFloat();
        this.scale = in.readFloat();
        this.rotation = in.readFloat();
        this.region = in.readParcelable(RectF.class.getClassLoader());
        this.rectSize = in.createFloatArray();
        this.rectRatio = in.readFloat();
    }
}
