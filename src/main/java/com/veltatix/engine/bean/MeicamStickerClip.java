/*
 * Keeps a sticker's editing state (package id, custom image, cover, transform, volume and per-type
 * animations) next to the engine sticker it wraps, and moves that state out to a local-data object
 * and back in. A key-frame processor is built around the same engine sticker, and setObject
 * retargets it whenever the sticker is swapped, so the clip and its key frames stay on one object.
 * parseToLocalData and recoverFromLocalData form a pair for saving and restoring.
 * recoverFromTimelineData instead reads the span, z value and package id straight from an engine
 * sticker.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsObject;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamStickerClip;

import java.util.HashMap;
import java.util.Map;

import app.editor.KeyFrameHolder;

/**
 * A sticker on the caption/sticker track: the engine sticker it wraps, its package id (and for a
 * custom sticker its image), its transform (scale, rotation, translation, horizontal flip), volume
 * and its animations by type (in, out, comp).
 */
public class MeicamStickerClip extends TimelineObjectClipInfo<NvsTimelineAnimatedSticker> implements LocalDataAdapter<LMeicamStickerClip>, KeyFrameHolder<NvsTimelineAnimatedSticker> {
    private String packageId;
    private boolean isCustomSticker;
    private String customAnimatedStickerImagePath;
    private String coverImagePath;
    /**
     * Scale and volume start at 1; rotation, translation and flip start at zero or false until set
     * or recovered.
     */
    private float scale = 1f;
    private float rotation;
    private float translationX;
    private float translationY;
    private boolean horizontalFlip;
    private float volume = 1f;
    /**
     * Keyed by animation type, so there is at most one animation per type: a second put for the
     * same type replaces the first.
     */
    private HashMap<String, StickerAnimation> animations = new HashMap<>();
    private KeyFrameProcessor<NvsTimelineAnimatedSticker> keyFrameProcessor;

    public MeicamStickerClip(NvsTimelineAnimatedSticker sticker, long inPoint, long outPoint, String packageId,
                             boolean isCustomSticker, String customAnimatedStickerImagePath) {
        super(sticker, "sticker");
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.packageId = packageId;
        this.isCustomSticker = isCustomSticker;
        this.customAnimatedStickerImagePath = customAnimatedStickerImagePath;
        // Made on the same engine sticker the base class receives; the setObject override keeps
        // the two pointing at one object.
        keyFrameProcessor = new KeyFrameProcessor<>(sticker);
    }

    @Override
    public void setObject(NvsTimelineAnimatedSticker object) {
        super.setObject(object);
        // Without this step, key frames would keep writing to the previous engine sticker after a
        // swap.
        keyFrameProcessor.setObject(object);
    }

    public String getPackageId() { return packageId; }
    public void setPackageId(String packageId) { this.packageId = packageId; }
    public boolean isCustomSticker() { return isCustomSticker; }
    /**
     * Returns the same field as isCustomSticker.
     */
    public boolean getIsCustomSticker() { return isCustomSticker; }
    public void setIsCustomSticker(boolean isCustomSticker) { this.isCustomSticker = isCustomSticker; }
    public String getCustomAnimatedStickerImagePath() { return customAnimatedStickerImagePath; }
    /**
     * Returns the same field as getCustomAnimatedStickerImagePath.
     */
    public String getCustomanimatedStickerImagePath() { return customAnimatedStickerImagePath; }
    public void setCustomAnimatedStickerImagePath(String path) { this.customAnimatedStickerImagePath = path; }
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

    public StickerAnimation getAnimation(String type) {
        return animations.get(type);
    }

    public void setAnimation(String type, StickerAnimation animation) {
        // A null animation deletes that type's entry instead of storing null. getAnimation then
        // returns null for it either way, but containsKey and iteration no longer see the type.
        if (animation == null) {
            animations.remove(type);
        } else {
            animations.put(type, animation);
        }
    }

    /**
     * Returns the live map, not a copy, so puts through it skip setAnimation's null handling and
     * change this clip directly.
     */
    public Map<String, StickerAnimation> getAnimations() {
        return animations;
    }

    @Override
    public KeyFrameProcessor<NvsTimelineAnimatedSticker> keyFrameProcessor() {
        return keyFrameProcessor;
    }

    @Override
    public LMeicamStickerClip parseToLocalData() {
        LMeicamStickerClip localData = new LMeicamStickerClip();
        setCommonData(localData);
        localData.setPackageId(packageId);
        localData.setCustomSticker(isCustomSticker);
        localData.setCustomanimatedStickerImagePath(customAnimatedStickerImagePath);
        localData.setCoverImagePath(coverImagePath);
        localData.setScale(scale);
        localData.setRotation(rotation);
        localData.setTranslationX(translationX);
        localData.setTranslationY(translationY);
        localData.setHorizontalFlip(horizontalFlip);
        localData.setVolume(volume);
        // A new map goes to the local data, so later puts and removes on this clip's map leave the
        // saved one unchanged; each value is added through its clone().
        HashMap<String, StickerAnimation> copies = new HashMap<>();
        for (Map.Entry<String, StickerAnimation> entry : animations.entrySet()) {
            copies.put(entry.getKey(), entry.getValue().clone());
        }
        localData.setAnimations(copies);
        return localData;
    }

    @Override
    public void recoverFromLocalData(LMeicamStickerClip localData) {
        // Only the transform, cover, volume and animations are read here. The package id, custom
        // flag and custom image path keep the values the clip already holds.
        setCommonRecoverData(localData);
        coverImagePath = localData.getCoverImagePath();
        scale = localData.getScale();
        rotation = localData.getRotation();
        translationX = localData.getTranslationX();
        translationY = localData.getTranslationY();
        horizontalFlip = localData.isHorizontalFlip();
        volume = localData.getVolume();
        // Cleared first so that types missing from the saved data do not linger; a null saved map
        // leaves the clip with no animations at all.
        animations.clear();
        if (localData.getAnimations() != null) {
            for (Map.Entry<String, StickerAnimation> entry : localData.getAnimations().entrySet()) {
                animations.put(entry.getKey(), entry.getValue().clone());
            }
        }
    }

    @Override
    public void recoverFromTimelineData(NvsObject nvsObject) {
        // Any other engine object type is ignored and leaves the clip unchanged.
        if (nvsObject instanceof NvsTimelineAnimatedSticker) {
            NvsTimelineAnimatedSticker sticker = (NvsTimelineAnimatedSticker) nvsObject;
            // Goes through setObject so the key-frame processor is retargeted before the span, z
            // value and package id are read back.
            setObject(sticker);
            inPoint = sticker.getInPoint();
            outPoint = sticker.getOutPoint();
            zValue = sticker.getZValue();
            packageId = sticker.getAnimatedStickerPackageId();
        }
    }
}
