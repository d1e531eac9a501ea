/*
 * Holds one text slot of a compound caption as plain data, with opaque white as the default
 * colour, and can copy itself for saving.
 */
package com.veltatix.engine.bean;

import java.io.Serializable;

/**
 * One text of a compound caption: its index in the caption, its text, colour (r, g, b, a floats)
 * and font.
 */
public class MeicamCompoundCaptionItem implements Serializable, Cloneable {
    private int index;
    private String text;
    private float[] textColor = new float[]{1f, 1f, 1f, 1f};
    private String font;

    public MeicamCompoundCaptionItem(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public float[] getTextColor() { return textColor; }
    public void setTextColor(float[] textColor) { this.textColor = textColor; }
    public String getFont() { return font; }
    public void setFont(String font) { this.font = font; }

    @Override
    public MeicamCompoundCaptionItem clone() {
        // The colour array is copied so the copy's colour can change without affecting this item;
        // text and font are strings and are shared.
        MeicamCompoundCaptionItem copy = new MeicamCompoundCaptionItem(index, text);
        copy.textColor = textColor == null ? null : textColor.clone();
        copy.font = font;
        return copy;
    }
}
