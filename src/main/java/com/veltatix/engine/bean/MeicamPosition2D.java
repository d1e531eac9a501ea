package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A 2D position parameter of an effect (the bean form of the engine's NvsPosition2D).
 */
public class MeicamPosition2D implements Serializable {
    public float x;
    public float y;

    public MeicamPosition2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @NonNull
    @Override
    public String toString() {
        return "MeicamPosition2D{x=" + x + ", y=" + y + "}";
    }
}
