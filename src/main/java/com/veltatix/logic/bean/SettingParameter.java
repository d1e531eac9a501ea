package com.veltatix.logic.bean;

/** The video editor's settings as settings.SettingsManager keeps them (JSON). */
public class SettingParameter {
    /** 2: 720p, 3: 1080p. */
    public int compileResolution;

    public int getCompileResolution() {
        return compileResolution;
    }
}
