/*
 * Typed setters store each value in the FxParams store under a type tag and push it into the
 * wrapped engine effect when there is one. Typed getters read back from that store only, never
 * from the engine, so a value changed on the engine effect directly is not seen here.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsFx;

import java.util.List;

/**
 * A clip that wraps an engine effect and keeps its parameters: each value set here is stored in
 * params and mirrored into the engine effect (when there is one). Shared by clip effects
 * (MeicamVideoFx) and timeline effects (MeicamTimelineVideoFxClip).
 */
public class FxClipInfo<T extends NvsFx> extends ClipInfo<T> {
    /**
     * One store per bean; the type tag each setter passes decides which engine call writeToFx
     * makes.
     */
    protected FxParams params = new FxParams();

    public FxClipInfo(T object, String type) {
        super(object, type);
    }

    public void setFloatVal(String key, float value) { params.set(object, MeicamFxParam.TYPE_FLOAT, key, value); }
    /**
     * 0 when the key is missing or holds no number.
     */
    public float getFloatVal(String key) { return params.getFloat(key, 0f); }
    public float getFloatVal(String key, float defaultValue) { return params.getFloat(key, defaultValue); }
    public void setIntVal(String key, int value) { params.set(object, MeicamFxParam.TYPE_INT, key, value); }
    /**
     * Any stored number is truncated to int; a missing key gives 0.
     */
    public int getIntVal(String key) { return params.getInt(key); }
    public void setBooleanVal(String key, boolean value) { params.set(object, MeicamFxParam.TYPE_BOOLEAN, key, value); }
    public boolean getBooleanVal(String key) { return params.getBoolean(key); }
    public void setStringVal(String key, String value) { params.set(object, MeicamFxParam.TYPE_STRING, key, value); }
    public String getStringVal(String key) { return params.getString(key); }
    public void setMenuVal(String key, String value) { params.set(object, MeicamFxParam.TYPE_MENU, key, value); }
    /**
     * Menu, colour and string getters share one lookup, so any string value is returned whichever
     * of those setters stored it.
     */
    public String getMenuVal(String key) { return params.getString(key); }
    public void setColor(String key, String value) { params.set(object, MeicamFxParam.TYPE_COLOR, key, value); }
    public String getColor(String key) { return params.getString(key); }
    public void setPosition2DVal(String key, MeicamPosition2D value) { params.set(object, MeicamFxParam.TYPE_POSITION_2D, key, value); }
    public MeicamPosition2D getPosition2DVal(String key) { return params.getPosition(key); }
    public void setObjectVal(String key, Object value) { params.set(object, MeicamFxParam.TYPE_OBJECT, key, value); }
    public Object getObjectVal(String key) { return params.get(key); }
    /**
     * No typed getter exists for this; the double comes back through getObjectVal.
     */
    public void setExprVar(String key, double value) { params.set(object, MeicamFxParam.TYPE_EXPR, key, value); }

    /**
     * A fresh list ordered by when each key was first set; re-setting a key keeps its place.
     */
    public List<MeicamFxParam<?>> getMeicamFxParam() {
        return params.list();
    }
}
