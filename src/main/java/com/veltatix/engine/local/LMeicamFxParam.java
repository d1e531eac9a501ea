/*
 * Stores one effect parameter as a type string, a key and a value of generic type.
 */
package com.veltatix.engine.local;

import java.io.Serializable;

/**
 * Local (draft) form of an effect parameter.
 */
public class LMeicamFxParam<T> implements Serializable, Cloneable {
    /**
     * The type string is kept beside the value; nothing here checks that it matches T.
     */
    private String type;
    private String key;
    /**
     * Because of erasure, T is not known at runtime, so readers must cast the value.
     */
    private T value;

    public LMeicamFxParam() {
    }

    public LMeicamFxParam(String type, String key, T value) {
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
}
