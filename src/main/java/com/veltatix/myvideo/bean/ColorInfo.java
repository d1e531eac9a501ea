package com.veltatix.myvideo.bean;

/**
 * A color offered by a color picker row: its value as a color string (e.g. "#FFFFFF") and whether
 * it is the selected one.
 */
public class ColorInfo {
    private String commonInfo;
    private boolean selected;

    public ColorInfo() {
    }

    public ColorInfo(String commonInfo) {
        this.commonInfo = commonInfo;
    }

    public String getCommonInfo() {
        return commonInfo;
    }

    public void setCommonInfo(String commonInfo) {
        this.commonInfo = commonInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
