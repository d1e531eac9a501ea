/*
 * Describes a mask shape as a list of regions, each with a type, a point list, an ellipse and a 2D
 * transform. Every region carries all three shape parts whatever its type. clone at each level
 * builds new objects down to each MeicamPosition2D, so a copied region list can be edited without
 * changing the original; null entries and null parts stay null in the copy.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The region of a mask: a list of regions, each a polygon/curve (its points) or an ellipse (type 2),
 * with its 2D transform.
 */
public class MeicamMaskRegionInfo implements Serializable, Cloneable {
    private List<RegionInfo> localRegionInfoArray = new ArrayList<>();

    public List<RegionInfo> getLocalRegionInfoArray() {
        return localRegionInfoArray;
    }

    /**
     * Keeps the list passed in as is, so the caller and this object share it; addRegionInfo
     * appends to whichever list is held.
     */
    public void setLocalRegionInfoArray(List<RegionInfo> localRegionInfoArray) {
        this.localRegionInfoArray = localRegionInfoArray;
    }

    public void addRegionInfo(RegionInfo regionInfo) {
        localRegionInfoArray.add(regionInfo);
    }

    @NonNull
    @Override
    public MeicamMaskRegionInfo clone() {
        MeicamMaskRegionInfo copy = new MeicamMaskRegionInfo();
        // A null region stays a null entry, so the copy has the same size and order.
        for (RegionInfo regionInfo : localRegionInfoArray) {
            copy.localRegionInfoArray.add(regionInfo == null ? null : regionInfo.clone());
        }
        return copy;
    }

    public static class RegionInfo implements Serializable, Cloneable {
        /**
         * Type codes for the region shape; the type only labels a region and does not change which
         * fields it carries.
         */
        public static final int TYPE_POLYGON = 0;
        public static final int TYPE_CUBIC_CURVE = 1;
        public static final int TYPE_ELLIPSE2D = 2;
        private int type;
        private List<MeicamPosition2D> points = new ArrayList<>();
        /**
         * Ellipse and transform start from their defaults, so a new region of any type has a zero
         * ellipse and an identity transform.
         */
        private Ellipse2D ellipse2D = new Ellipse2D();
        private Transform2D transform2D = new Transform2D();

        public RegionInfo(int type) {
            this.type = type;
        }

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public List<MeicamPosition2D> getPoints() { return points; }
        public void setPoints(List<MeicamPosition2D> points) { this.points = points; }
        public Ellipse2D getEllipse2D() { return ellipse2D; }
        public void setEllipse2D(Ellipse2D ellipse2D) { this.ellipse2D = ellipse2D; }
        public Transform2D getTransform2D() { return transform2D; }
        public void setTransform2D(Transform2D transform2D) { this.transform2D = transform2D; }

        @NonNull
        @Override
        public RegionInfo clone() {
            RegionInfo copy = new RegionInfo(type);
            // Each point is copied into a new MeicamPosition2D and appended to the copy's own
            // list, which comes from the field initializer.
            for (MeicamPosition2D point : points) {
                copy.points.add(new MeicamPosition2D(point.x, point.y));
            }
            copy.ellipse2D = ellipse2D == null ? null : ellipse2D.clone();
            copy.transform2D = transform2D == null ? null : transform2D.clone();
            return copy;
        }
    }

    /**
     * An ellipse: its center, semi-axes a and b and its rotation theta.
     */
    public static class Ellipse2D implements Serializable, Cloneable {
        /**
         * The default centre is the origin, and a, b and theta start at 0.
         */
        private MeicamPosition2D center = new MeicamPosition2D(0, 0);
        private float a;
        private float b;
        private float theta;

        public Ellipse2D() {
        }

        public Ellipse2D(MeicamPosition2D center, float a, float b, float theta) {
            this.center = center;
            this.a = a;
            this.b = b;
            this.theta = theta;
        }

        public MeicamPosition2D getCenter() { return center; }
        public void setCenter(MeicamPosition2D center) { this.center = center; }
        public float getA() { return a; }
        public void setA(float a) { this.a = a; }
        public float getB() { return b; }
        public void setB(float b) { this.b = b; }
        public float getTheta() { return theta; }
        public void setTheta(float theta) { this.theta = theta; }

        @NonNull
        @Override
        public Ellipse2D clone() {
            // Builds a new ellipse from the current values with a copied centre; a null centre
            // stays null.
            return new Ellipse2D(center == null ? null : new MeicamPosition2D(center.x, center.y), a, b, theta);
        }
    }

    /**
     * A 2D transform: anchor, scale, rotation (degrees) and translation.
     */
    public static class Transform2D implements Serializable, Cloneable {
        private MeicamPosition2D anchor = new MeicamPosition2D(0, 0);
        /**
         * Scale starts at (1, 1), with anchor and translation at the origin, so a default
         * transform is the identity.
         */
        private MeicamPosition2D scale = new MeicamPosition2D(1, 1);
        private float rotation;
        private MeicamPosition2D translation = new MeicamPosition2D(0, 0);

        public MeicamPosition2D getAnchor() { return anchor; }
        public void setAnchor(MeicamPosition2D anchor) { this.anchor = anchor; }
        public MeicamPosition2D getScale() { return scale; }
        public void setScale(MeicamPosition2D scale) { this.scale = scale; }
        public float getRotation() { return rotation; }
        public void setRotation(float rotation) { this.rotation = rotation; }
        public MeicamPosition2D getTranslation() { return translation; }
        public void setTranslation(MeicamPosition2D translation) { this.translation = translation; }

        @NonNull
        @Override
        public Transform2D clone() {
            // Each position is copied separately so the copy shares no MeicamPosition2D with the
            // original; rotation is a float and is copied by value.
            Transform2D copy = new Transform2D();
            copy.anchor = anchor == null ? null : new MeicamPosition2D(anchor.x, anchor.y);
            copy.scale = scale == null ? null : new MeicamPosition2D(scale.x, scale.y);
            copy.rotation = rotation;
            copy.translation = translation == null ? null : new MeicamPosition2D(translation.x, translation.y);
            return copy;
        }
    }
}
