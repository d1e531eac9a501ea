package com.veltatix.engine.bean;

import java.io.Serializable;

/**
 * An audio effect on an audio clip: its index on the clip, its kind (builtin/package) and its id
 * (desc). The extra tag names the clip it sits on ("<trackIndex>|<clipIndex>").
 */
public class MeicamAudioFx implements Serializable {
    private int index;
    private String type;
    private String desc;
    private String extraTag = "";

    public MeicamAudioFx(int index, String type, String desc) {
        this.index = index;
        this.type = type;
        this.desc = desc;
    }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getType() { return type; }
    public String getDesc() { return desc; }
    public String getExtraTag() { return extraTag; }
    public void setExtraTag(String extraTag) { this.extraTag = extraTag; }
}
