// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * An effect: keeps each parameter that is set, by name, so it reads back; unset parameters read as
 * the type's zero value.
 */
public class NvsFx extends NvsObject {
    protected final Map<String, Object> params = new HashMap<>();
    protected float intensity = 1f;

    public void setStringVal(String key, String value) { params.put(key, value); }
    public String getStringVal(String key) { Object v = params.get(key); return v instanceof String ? (String) v : null; }
    public void setFloatVal(String key, double value) { params.put(key, value); }
    public double getFloatVal(String key) { Object v = params.get(key); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
    public void setIntVal(String key, int value) { params.put(key, value); }
    public int getIntVal(String key) { Object v = params.get(key); return v instanceof Number ? ((Number) v).intValue() : 0; }
    public void setBooleanVal(String key, boolean value) { params.put(key, value); }
    public boolean getBooleanVal(String key) { return Boolean.TRUE.equals(params.get(key)); }
    public void setMenuVal(String key, String value) { params.put("menu:" + key, value); }
    public String getMenuVal(String key) { return (String) params.get("menu:" + key); }
    public void setColorVal(String key, NvsColor value) { params.put(key, value); }
    public NvsColor getColorVal(String key) { Object v = params.get(key); return v instanceof NvsColor ? (NvsColor) v : null; }
    public void setPosition2DVal(String key, NvsPosition2D value) { params.put(key, value); }
    public NvsPosition2D getPosition2DVal(String key) { Object v = params.get(key); return v instanceof NvsPosition2D ? (NvsPosition2D) v : null; }
    public void setExprVar(String key, double value) { params.put("expr:" + key, value); }
    public void setArbDataVal(String key, Object value) { params.put(key, value); }
    public Object getArbDataVal(String key) { return params.get(key); }
    public void setFilterIntensity(float intensity) { this.intensity = intensity; }
    public float getFilterIntensity() { return intensity; }
}
