/*
 * Offers null-tolerant emptiness and index checks for collections, plus builders for filled
 * rectangle drawables with rounded corners and an optional border. Several methods are only
 * alternative names that forward to roundRect, strokeRoundRect or isIndexAvailable.
 */
package com.veltatix.base.utils;

import android.graphics.drawable.GradientDrawable;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Collection checks (empty, index in range) and rounded/stroked rectangle drawables.
 */
public class ShapeDrawableUtils {
    private ShapeDrawableUtils() {
    }

    /**
     * A null collection counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    /**
     * For a list of size 3, only indexes 0, 1 and 2 pass; -1 and 3 fail, and so does any index on
     * a null list.
     */
    public static boolean isIndexAvailable(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean isIndexValid(int index, List<?> list) {
        return isIndexAvailable(index, list);
    }

    public static boolean isValidIndex(int index, List<?> list) {
        return isIndexAvailable(index, list);
    }

    /**
     * Each call builds a new GradientDrawable, so callers may change it without affecting other
     * views. The radius applies to all four corners.
     */
    public static GradientDrawable roundRect(float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createRoundDrawable(float radius, int color) {
        return roundRect(radius, color);
    }

    /**
     * Starts from the filled roundRect and adds a border of strokeWidth pixels in strokeColor.
     */
    public static GradientDrawable strokeRoundRect(int strokeWidth, int strokeColor, float radius, int color) {
        GradientDrawable drawable = roundRect(radius, color);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    public static GradientDrawable createStrokeDrawable(int strokeWidth, int strokeColor, float radius, int color) {
        return strokeRoundRect(strokeWidth, strokeColor, radius, color);
    }

    /**
     * This overload of createRoundDrawable takes stroke arguments and gives the same result as
     * strokeRoundRect.
     */
    public static GradientDrawable createRoundDrawable(int strokeWidth, int strokeColor, float radius, int color) {
        return strokeRoundRect(strokeWidth, strokeColor, radius, color);
    }
}
