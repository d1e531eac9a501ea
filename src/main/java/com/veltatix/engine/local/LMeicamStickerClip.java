/*
 * Keeps the saved state of a sticker. This covers its asset package or custom image and cover, a
 * uniform scale with rotation, translation and a horizontal-flip flag, its volume and its
 * animations by key.
 */
package com.veltatix.engine.local;

import com.veltatix.engine.bean.StickerAnimation;

import java.util.HashMap;

/**
 * Local (draft) form of a sticker.
 */
public class LMeicamStickerClip extends LClipInfo {
    private String packageId;
    /**
     * The setter for this flag is named setCustomSticker, without the "is" prefix.
     */
    private boolean isCustomSticker;
    /**
     * A path to the custom sticker's image, kept beside packageId; the class does not require
     * either one.
     */
    private String customanimatedStickerImagePath;
    private String coverImagePath;
    /**
     * One uniform scale, defaulting to 1, unlike the separate X and Y scales of the caption forms.
     */
    private float scale = 1f;
    private float rotation;
    private float translationX;
    private float translationY;
    private boolean horizontalFlip;
    /**
     * Starts at 1, so a sticker whose volume is never set keeps full volume.
     */
    private float volume = 1f;
    /**
     * Starts empty. The setter stores the caller's map reference rather than copying its entries.
     */
    private HashMap<String, StickerAnimation> animations = new HashMap<>();

    public String getPackageId() { return packageId; }
    public void setPackageId(String packageId) { this.packageId = packageId; }
    public boolean isCustomSticker() { return isCustomSticker; }
    public void setCustomSticker(boolean customSticker) { isCustomSticker = customSticker; }
    public String getCustomanimatedStickerImagePath() { return customanimatedStickerImagePath; }
    public void setCustomanimatedStickerImagePath(String path) { this.customanimatedStickerImagePath = path; }
    public String getCoverImagePath() { return coverImagePath; }
    public void setCoverImagePath(String coverImagePath) { this.coverImagePath = coverImagePath; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getTranslationX() { return translationX; }
    public void setTranslationX(float translationX) { this.translationX = translationX; }
    public float getTranslationY() { return translationY; }
    public void setTranslationY(float translationY) { this.translationY = translationY; }
    public boolean isHorizontalFlip() { return horizontalFlip; }
    public void setHorizontalFlip(boolean horizontalFlip) { this.horizontalFlip = horizontalFlip; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
    public HashMap<String, StickerAnimation> getAnimations() { return animations; }
    public void setAnimations(HashMap<String, StickerAnimation> animations) { this.animations = animations; }
}
