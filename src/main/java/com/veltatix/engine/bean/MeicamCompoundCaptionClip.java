/*
 * Keeps an editable model of one compound caption in step with the engine caption it wraps. Each
 * text, colour and font edit is stored on the item at that list position and, when an engine
 * caption is attached, sent to it under the same index. Rotate, scale and translate change the
 * cached transform fields and then call applyTransform, which copies them all to the engine
 * caption. parseToLocalData and recoverFromLocalData convert the model to its saved form and back,
 * and setObject must update both the clip and its key frame processor.
 */
package com.veltatix.engine.bean;

import android.graphics.PointF;

import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsObject;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamCompoundCaptionClip;

import java.util.ArrayList;
import java.util.List;

import app.editor.KeyFrameHolder;

/**
 * A compound caption (a style package holding several texts): the engine caption it wraps, its
 * style package id (styleDesc), its texts (items, each mirrored into the engine caption) and its
 * transform: scale, rotation (degrees) and translation, applied around an anchor.
 */
public class MeicamCompoundCaptionClip extends TimelineObjectClipInfo<NvsTimelineCompoundCaption> implements LocalDataAdapter<LMeicamCompoundCaptionClip>, KeyFrameHolder<NvsTimelineCompoundCaption> {
    private String styleDesc;
    private List<MeicamCompoundCaptionItem> compoundCaptionItems = new ArrayList<>();
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation;
    private float translationX;
    private float translationY;
    /**
     * Built in the constructor around the same engine caption as the clip; setObject retargets it,
     * so key frames and the clip keep working on one caption.
     */
    private KeyFrameProcessor<NvsTimelineCompoundCaption> keyFrameProcessor;

    public MeicamCompoundCaptionClip(NvsTimelineCompoundCaption caption, long inPoint, long outPoint, String styleDesc) {
        super(caption, "compound_caption");
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.styleDesc = styleDesc;
        keyFrameProcessor = new KeyFrameProcessor<>(caption);
    }

    @Override
    public void setObject(NvsTimelineCompoundCaption object) {
        super.setObject(object);
        keyFrameProcessor.setObject(object);
    }

    public String getStyleDesc() { return styleDesc; }
    public void setStyleDesc(String styleDesc) { this.styleDesc = styleDesc; }
    public List<MeicamCompoundCaptionItem> getCompoundCaptionItems() { return compoundCaptionItems; }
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

    /**
     * Returns null for any index outside the list, negative ones included, so each per-text
     * accessor below gives null or does nothing for a bad index instead of throwing.
     */
    private MeicamCompoundCaptionItem item(int index) {
        return index >= 0 && index < compoundCaptionItems.size() ? compoundCaptionItems.get(index) : null;
    }

    public String getText(int index) {
        MeicamCompoundCaptionItem item = item(index);
        return item == null ? null : item.getText();
    }

    /**
     * The engine caption is written only after a matching item is found; with no engine caption
     * attached, only the model changes.
     */
    public void setText(int index, String text) {
        MeicamCompoundCaptionItem item = item(index);
        if (item != null) {
            item.setText(text);
            if (object != null) {
                object.setText(index, text);
            }
        }
    }

    /**
     * The colour of text index as "#AARRGGBB".
     */
    public String getTextColor(int index) {
        MeicamCompoundCaptionItem item = item(index);
        // A missing item, a missing colour or an array shorter than four channels gives null
        // instead of a partial colour.
        if (item == null || item.getTextColor() == null || item.getTextColor().length < 4) {
            return null;
        }
        float[] c = item.getTextColor();
        return FxParams.toColorString(new NvsColor(c[0], c[1], c[2], c[3]));
    }

    public void setTextColor(int index, NvsColor color) {
        MeicamCompoundCaptionItem item = item(index);
        if (item != null && color != null) {
            item.setTextColor(new float[]{color.r, color.g, color.b, color.a});
            if (object != null) {
                object.setTextColor(index, color);
            }
        }
    }

    /**
     * Sets the colour of text index from an ARGB int.
     */
    public void setTextColor(int index, int argb) {
        // Splits the int into channels and scales each to 0..1: 0x80FF0000 gives r 1, g 0, b 0 and
        // a 128/255, about 0.502. The unsigned shift and the mask keep alpha in 0..255 even though
        // that value is a negative int.
        setTextColor(index, new NvsColor(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f,
                (argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f));
    }

    public String getFont(int index) {
        MeicamCompoundCaptionItem item = item(index);
        return item == null ? null : item.getFont();
    }

    public void setFont(int index, String font) {
        MeicamCompoundCaptionItem item = item(index);
        if (item != null) {
            item.setFont(font);
            if (object != null) {
                object.setFontFamily(index, font);
            }
        }
    }

    /**
     * The point the caption turns and scales around: its translation (the centre of the caption
     * box relative to the timeline centre).
     */
    public PointF getAssetAnchor() {
        return new PointF(translationX, translationY);
    }

    /**
     * Turns the caption by angle degrees around anchor: its centre turns around the anchor too.
     */
    public void rotateCaption(float angle, PointF anchor) {
        // Java's remainder keeps the sign, so 350 + 20 gives 10 while -10 stays -10.
        rotation = (rotation + angle) % 360f;
        if (anchor != null) {
            // Standard 2D rotation of the offset from the anchor. For translation (10, 0), anchor
            // (0, 0) and 90 degrees, cos is 0 and sin is 1, so the result is (0, 10).
            double radians = Math.toRadians(angle);
            float dx = translationX - anchor.x;
            float dy = translationY - anchor.y;
            translationX = anchor.x + (float) (dx * Math.cos(radians) - dy * Math.sin(radians));
            translationY = anchor.y + (float) (dx * Math.sin(radians) + dy * Math.cos(radians));
        }
        applyTransform();
    }

    /**
     * Sends scale, rotation and translation together. With no engine caption attached, the change
     * stays only in the cached fields.
     */
    private void applyTransform() {
        if (object != null) {
            object.setScaleX(scaleX);
            object.setScaleY(scaleY);
            object.setRotationZ(rotation);
            object.setCaptionTranslation(new PointF(translationX, translationY));
        }
    }

    /**
     * Scales the caption by factor around anchor.
     */
    public void scaleCaption(float factor, PointF anchor) {
        // A zero or negative factor leaves the caption as it is and skips the engine update.
        if (factor <= 0) {
            return;
        }
        scaleX *= factor;
        scaleY *= factor;
        // Moves the centre toward or away from the anchor by the same factor. Scale 1, translation
        // (10, 5), anchor (0, 0) and factor 2 give scale 2 and translation (20, 10).
        if (anchor != null) {
            translationX = anchor.x + (translationX - anchor.x) * factor;
            translationY = anchor.y + (translationY - anchor.y) * factor;
        }
        applyTransform();
    }

    public void translateCaption(PointF translation, PointF anchor) {
        // A null translation skips the move but still reapplies the current transform.
        if (translation != null) {
            translationX += translation.x;
            translationY += translation.y;
        }
        applyTransform();
    }

    @Override
    public KeyFrameProcessor<NvsTimelineCompoundCaption> keyFrameProcessor() {
        return keyFrameProcessor;
    }

    @Override
    public LMeicamCompoundCaptionClip parseToLocalData() {
        LMeicamCompoundCaptionClip localData = new LMeicamCompoundCaptionClip();
        setCommonData(localData);
        localData.setStyleDesc(styleDesc);
        // Items are cloned, colour arrays included, so later edits to the live items do not alter
        // the saved copy.
        List<MeicamCompoundCaptionItem> items = new ArrayList<>();
        for (MeicamCompoundCaptionItem item : compoundCaptionItems) {
            items.add(item.clone());
        }
        localData.setCompoundCaptionItems(items);
        localData.setScaleX(scaleX);
        localData.setScaleY(scaleY);
        localData.setRotation(rotation);
        localData.setTranslationX(translationX);
        localData.setTranslationY(translationY);
        return localData;
    }

    /**
     * Takes back the saved texts (by index, over the items the style made), colours, fonts and
     * transform.
     */
    @Override
    public void recoverFromLocalData(LMeicamCompoundCaptionClip localData) {
        setCommonRecoverData(localData);
        styleDesc = localData.getStyleDesc();
        // Each saved item is matched by list position equal to its saved index. If that position
        // does not exist, the item is appended as a clone and is not sent to the engine caption.
        // Otherwise text, colour and font go through the setters, which reach the engine caption
        // when one is attached.
        if (localData.getCompoundCaptionItems() != null) {
            for (MeicamCompoundCaptionItem saved : localData.getCompoundCaptionItems()) {
                MeicamCompoundCaptionItem item = item(saved.getIndex());
                if (item == null) {
                    compoundCaptionItems.add(saved.clone());
                    continue;
                }
                setText(saved.getIndex(), saved.getText());
                float[] c = saved.getTextColor();
                if (c != null && c.length >= 4) {
                    setTextColor(saved.getIndex(), new NvsColor(c[0], c[1], c[2], c[3]));
                }
                setFont(saved.getIndex(), saved.getFont());
            }
        }
        // The transform is only put back into the fields here; the engine caption receives it the
        // next time applyTransform runs through a rotate, scale or translate call.
        scaleX = localData.getScaleX();
        scaleY = localData.getScaleY();
        rotation = localData.getRotation();
        translationX = localData.getTranslationX();
        translationY = localData.getTranslationY();
    }

    @Override
    public void recoverFromTimelineData(NvsObject nvsObject) {
        // Any other kind of object leaves the clip unchanged. A compound caption is attached
        // through setObject so the key frame processor follows it, and then timing and z value are
        // read from it.
        if (nvsObject instanceof NvsTimelineCompoundCaption) {
            NvsTimelineCompoundCaption caption = (NvsTimelineCompoundCaption) nvsObject;
            setObject(caption);
            inPoint = caption.getInPoint();
            outPoint = caption.getOutPoint();
            zValue = caption.getZValue();
        }
    }

    /** Template attachments by key (TemplateExporter marks the caption it can replace). */
    private final java.util.Map<String, String> templateAttachment = new java.util.HashMap<>();

    public void setTemplateAttachment(String key, String value) {
        templateAttachment.put(key, value);
    }
}
