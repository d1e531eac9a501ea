/*
 * Keeps the saved state of a compound caption: its style, the list of its item beans and its
 * on-screen transform.
 */
package com.veltatix.engine.local;

import com.veltatix.engine.bean.MeicamCompoundCaptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Local (draft) form of a compound caption.
 */
public class LMeicamCompoundCaptionClip extends LClipInfo {
    private String styleDesc;
    /**
     * Holds MeicamCompoundCaptionItem beans directly rather than local forms. The setter stores
     * the caller's list reference, so later changes to that list show up here.
     */
    private List<MeicamCompoundCaptionItem> compoundCaptionItems = new ArrayList<>();
    /**
     * Both scales start at 1, while LMeicamCaptionClip starts its scales at 0.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation;
    private float translationX;
    private float translationY;

    public String getStyleDesc() { return styleDesc; }
    public void setStyleDesc(String styleDesc) { this.styleDesc = styleDesc; }
    public List<MeicamCompoundCaptionItem> getCompoundCaptionItems() { return compoundCaptionItems; }
    public void setCompoundCaptionItems(List<MeicamCompoundCaptionItem> items) { this.compoundCaptionItems = items; }
    public float getScaleX() { return scaleX; }
    public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    public float getScaleY() { return scaleY; }
    public void setScaleY(float scaleY) { this.scaleY = scaleY; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getTranslationX() { return translationX; }
    public void setTranslationX(float translationX) { this.translationX = translationX; }
    public float getTranslationY() { return translationY; }
    public void setTranslationY(float translationY) { this.translationY = translationY; }
}
