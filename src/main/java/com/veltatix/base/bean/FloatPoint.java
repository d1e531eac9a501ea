package com.veltatix.base.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A point with float coordinates (view or canvas space).
 */
public class FloatPoint implements Serializable {
    public float x;
    public float y;

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @NonNull
    @Override
    public String toString() {
        return "FloatPoint{x=" + x + ", y=" + y + "}";
    }
}
