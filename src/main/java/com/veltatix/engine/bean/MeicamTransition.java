/*
 * Holds one transition between a clip and the next clip on a video track: the clip index, its
 * kind, its id in desc, a display name, an icon path, a duration and a map of parameter values
 * keyed by parameter type. Instances are Serializable, and clone gives a copy whose parameter map
 * is separate from the original's.
 */
package com.veltatix.engine.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * A transition between the clip at index and the next clip of its video track: its kind (builtin
 * or package), its id (desc), its duration and display name.
 */
public class MeicamTransition implements Serializable, Cloneable {
    /**
     * Every new transition starts with this duration until setDuration changes it.
     */
    public static final long DEFAULT_DURATION = 1_000_000L;
    private int index;
    private String type;
    private String desc;
    private String displayName;
    private long duration = DEFAULT_DURATION;
    private String iconPath;

    public MeicamTransition(int index, String type, String desc) {
        this.index = index;
        this.type = type;
        this.desc = desc;
    }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getIconPath() { return iconPath; }
    public void setIconPath(String iconPath) { this.iconPath = iconPath; }

    /** Values set by parameter code (TransitionHelper.setTransitionParam), kept as given. */
    private java.util.HashMap<Integer, Object> params = new java.util.HashMap<>();

    /**
     * Returns null for a parameter type that was never set. The value comes back exactly as
     * stored, with no conversion.
     */
    public Object getParam(int paramType) { return params.get(paramType); }
    public void setParam(int paramType, Object param) { params.put(paramType, param); }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public MeicamTransition clone() {
        try {
            MeicamTransition copy = (MeicamTransition) super.clone();
            // The map is cloned so that setParam on the copy leaves the original untouched.
            // HashMap.clone is shallow, so both maps still hold the same value objects.
            copy.params = (java.util.HashMap<Integer, Object>) params.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
