/*
 * Keeps an effect's parameters by key, each as a MeicamFxParam with its type tag, and writes every
 * value it stores into the given engine effect through writeToFx. set, putAll and copyTo are the
 * writing paths; the typed getters only convert what is stored and fall back to defaults on a
 * missing key or wrong type. Colours are kept as strings and converted to and from NvsColor by
 * toNvsColor and toColorString.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsPosition2D;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters of an effect bean, by key, each one also written into the engine effect it wraps
 * (when there is one). Shared by the clip, track and timeline effect beans.
 */
class FxParams implements Serializable {
    /**
     * Insertion-ordered: a replaced key keeps its first position, so list and copyTo walk keys in
     * first-set order.
     */
    private final LinkedHashMap<String, MeicamFxParam<?>> params = new LinkedHashMap<>();

    <V> void set(NvsFx fx, String type, String key, V value) {
        // A null key is dropped: nothing stored and nothing sent to the engine.
        if (key == null) {
            return;
        }
        // A new param object replaces the old one, so references to the old param keep the old
        // value.
        MeicamFxParam<V> param = new MeicamFxParam<>(type, key, value);
        params.put(key, param);
        // Without an engine effect the value is only stored.
        if (fx != null) {
            writeToFx(fx, param);
        }
    }

    Object get(String key) {
        MeicamFxParam<?> param = params.get(key);
        return param == null ? null : param.getValue();
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    MeicamFxParam<?> getParam(String key) {
        return params.get(key);
    }

    List<MeicamFxParam<?>> list() {
        return new ArrayList<>(params.values());
    }

    Map<String, MeicamFxParam<?>> map() {
        // The live map, unlike list, so changes made through it change this store.
        return params;
    }

    void clear() {
        params.clear();
    }

    float getFloat(String key, float defaultValue) {
        Object value = get(key);
        // Any Number is accepted; e.g. 3 stored by an int setter reads back as 3.0f.
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    int getInt(String key) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    boolean getBoolean(String key) {
        // Only a stored Boolean.TRUE gives true; missing or non-Boolean values give false.
        return Boolean.TRUE.equals(get(key));
    }

    String getString(String key) {
        Object value = get(key);
        return value instanceof String ? (String) value : null;
    }

    MeicamPosition2D getPosition(String key) {
        Object value = get(key);
        return value instanceof MeicamPosition2D ? (MeicamPosition2D) value : null;
    }

    /**
     * Copies every parameter (values copied where they are mutable) into another store and its
     * engine effect.
     */
    void copyTo(FxParams other, NvsFx fx) {
        for (MeicamFxParam<?> param : params.values()) {
            MeicamFxParam<?> copy = param.clone();
            // A copy replaces a same-key entry in the other store; keys only the other store has
            // stay.
            other.params.put(copy.getKey(), copy);
            if (fx != null) {
                writeToFx(fx, copy);
            }
        }
    }

    void putAll(List<MeicamFxParam<?>> list, NvsFx fx) {
        if (list == null) {
            return;
        }
        for (MeicamFxParam<?> param : list) {
            // Null params and params without a key are skipped; the given objects are stored
            // themselves, not copies.
            if (param != null && param.getKey() != null) {
                params.put(param.getKey(), param);
                if (fx != null) {
                    writeToFx(fx, param);
                }
            }
        }
    }

    static void writeToFx(NvsFx fx, MeicamFxParam<?> param) {
        String key = param.getKey();
        Object value = param.getValue();
        String type = param.getType();
        // Float, int, boolean, position and expression branches need a matching Java type; a
        // mismatched value falls through to setArbDataVal.
        if (MeicamFxParam.TYPE_FLOAT.equals(type) && value instanceof Number) {
            fx.setFloatVal(key, ((Number) value).doubleValue());
        } else if (MeicamFxParam.TYPE_INT.equals(type) && value instanceof Number) {
            fx.setIntVal(key, ((Number) value).intValue());
        } else if (MeicamFxParam.TYPE_BOOLEAN.equals(type) && value instanceof Boolean) {
            fx.setBooleanVal(key, (Boolean) value);
        } else if (MeicamFxParam.TYPE_STRING.equals(type)) {
            // These three branches take the value as a String, null included.
            fx.setStringVal(key, (String) value);
        } else if (MeicamFxParam.TYPE_MENU.equals(type)) {
            fx.setMenuVal(key, (String) value);
        } else if (MeicamFxParam.TYPE_COLOR.equals(type)) {
            // A string toNvsColor cannot read reaches the engine as null.
            fx.setColorVal(key, toNvsColor((String) value));
        } else if (MeicamFxParam.TYPE_POSITION_2D.equals(type) && value instanceof MeicamPosition2D) {
            MeicamPosition2D position = (MeicamPosition2D) value;
            fx.setPosition2DVal(key, new NvsPosition2D(position.x, position.y));
        } else if (MeicamFxParam.TYPE_EXPR.equals(type) && value instanceof Number) {
            fx.setExprVar(key, ((Number) value).doubleValue());
        } else {
            fx.setArbDataVal(key, value);
        }
    }

    /**
     * "#AARRGGBB" or "#RRGGBB" as an engine colour; null for anything else.
     */
    static NvsColor toNvsColor(String color) {
        // Only "#" plus 6 or 8 characters goes on to parsing.
        if (color == null || !color.startsWith("#") || (color.length() != 7 && color.length() != 9)) {
            return null;
        }
        try {
            // Eight hex digits still fit a long; non-hex text throws and gives null below.
            long argb = Long.parseLong(color.substring(1), 16);
            if (color.length() == 7) {
                // Six digits mean opaque: "#FF0000" becomes 0xFFFF0000, alpha 1.0.
                argb |= 0xFF000000L;
            }
            // Each byte scaled to 0..1; e.g. "#80FF0000" gives r 1.0, g 0, b 0, a 128/255 ≈ 0.502.
            return new NvsColor(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f,
                    (argb & 0xFF) / 255f, ((argb >> 24) & 0xFF) / 255f);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String toColorString(NvsColor color) {
        if (color == null) {
            return null;
        }
        // Always eight digits in ARGB order, so r=1, g=0, b=0, a=1 gives "#FFFF0000", which
        // toNvsColor reads back.
        return String.format("#%02X%02X%02X%02X", Math.round(color.a * 255), Math.round(color.r * 255),
                Math.round(color.g * 255), Math.round(color.b * 255));
    }
}
