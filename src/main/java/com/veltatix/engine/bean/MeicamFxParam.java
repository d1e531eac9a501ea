/*
 * Carries one typed key-value pair for effect and key frame data. clone makes a shallow copy and
 * then passes the value through copyValue, so the known mutable value types get their own copies
 * while type, key and other values are shared. parseToLocalData builds the saved form from the
 * same three fields.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import com.veltatix.engine.local.LMeicamFxParam;

import java.io.Serializable;

/**
 * One parameter of an effect or key frame: its value type ("float", "int", "boolean", "string",
 * "menu", "color", "Position2D", "Object", "expr"), its key and its value.
 */
public class MeicamFxParam<T> implements Serializable, Cloneable {
    public static final String TYPE_FLOAT = "float";
    public static final String TYPE_INT = "int";
    public static final String TYPE_BOOLEAN = "boolean";
    public static final String TYPE_STRING = "string";
    public static final String TYPE_MENU = "menu";
    public static final String TYPE_COLOR = "color";
    public static final String TYPE_POSITION_2D = "Position2D";
    public static final String TYPE_OBJECT = "Object";
    public static final String TYPE_EXPR = "expr";

    private String type;
    private String key;
    private T value;

    public MeicamFxParam(String type, String key, T value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }

    public float getFloatValue() {
        // Any Number is narrowed to float, so an Integer 3 gives 3.0; a null or non-numeric value
        // gives 0.
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    public LMeicamFxParam<T> parseToLocalData() {
        return new LMeicamFxParam<>(type, key, value);
    }

    @NonNull
    @Override
    public MeicamFxParam<T> clone() {
        try {
            @SuppressWarnings("unchecked")
            MeicamFxParam<T> copy = (MeicamFxParam<T>) super.clone();
            // Without this step the copy would share a mutable value object with the original.
            copy.value = copyValue(value);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen in practice because the class implements Cloneable, so Object.clone
            // does not throw here.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <V> V copyValue(V value) {
        // Only positions, mask regions and float arrays are copied; strings, boxed numbers,
        // Booleans and any other object come back as the same reference.
        if (value instanceof MeicamPosition2D) {
            MeicamPosition2D p = (MeicamPosition2D) value;
            return (V) new MeicamPosition2D(p.x, p.y);
        }
        if (value instanceof MeicamMaskRegionInfo) {
            return (V) ((MeicamMaskRegionInfo) value).clone();
        }
        if (value instanceof float[]) {
            return (V) ((float[]) value).clone();
        }
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "MeicamFxParam{type=" + type + ", key=" + key + ", value=" + value + "}";
    }
}
