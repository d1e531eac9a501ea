/*
 * Keeps a caption's content, style, transform and animation settings as fields and moves a subset
 * of them to and from the wrapped engine caption. bindToTimeline writes the text, span and z value
 * into the engine and then has the key frame processor write its values; loadData and
 * recoverFromTimelineData read the same four fields back. Only setText and bindToTimeline touch
 * the engine; every other setter changes this object alone. parseToLocalData and
 * recoverFromLocalData copy the style, transform and animation fields to and from a saved record,
 * and recovery ends by binding to the engine. The key frame processor shares the wrapped caption,
 * and setObject keeps the two in step.
 */
package com.veltatix.engine.bean;

import com.meicam.sdk.NvsObject;
import com.meicam.sdk.NvsTimelineCaption;
import com.veltatix.engine.adapter.LocalDataAdapter;
import com.veltatix.engine.local.LMeicamCaptionClip;

import app.editor.KeyFrameHolder;

/**
 * A caption on the caption/sticker track: the engine caption it wraps, its kind (normal or modular),
 * its text and style (font, colour, size, bold/italic, style/bubble/rich word packages), its
 * transform (scale, rotation, translation) and its animations (in, out, combination, with their
 * durations). Setters mirror the text and span into the engine caption.
 */
public class MeicamCaptionClip extends TimelineObjectClipInfo<NvsTimelineCaption> implements LocalDataAdapter<LMeicamCaptionClip>, KeyFrameHolder<NvsTimelineCaption> {
    /**
     * Values for captionType; a new clip starts as modular.
     */
    public static final String CAPTION_TYPE_NORMAL = "normal";
    public static final String CAPTION_TYPE_MODULAR = "modular";
    private String text;
    private String captionType = CAPTION_TYPE_MODULAR;
    private String styleDesc;
    private String font;
    private String textColor = "#FFFFFFFF";
    /**
     * Starts at -1 until a size is set or recovered.
     */
    private float fontSize = -1;
    private boolean bold;
    private boolean italic;
    private String bubbleUuid;
    private String richWordUuid;
    private String marchInAnimationUuid;
    private String marchOutAnimationUuid;
    private String combinationAnimationUuid;
    /**
     * The three durations are stored as long, but their getters return int.
     */
    private long marchInAnimationDuration;
    private long marchOutAnimationDuration;
    private long combinationAnimationDuration;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotation;
    private float translationX;
    private float translationY;
    private float opacity = 1f;
    private String outlineColor;
    private float outlineWidth;
    private float outlineOpacity = 1f;
    private String backgroundColor;
    private float backgroundOpacity = 1f;
    private float backgroundRadius;
    private float letterSpacing;
    private float lineSpacing;
    private boolean shadow;
    /**
     * Built with the same caption as this clip; setObject replaces both together.
     */
    private KeyFrameProcessor<NvsTimelineCaption> keyFrameProcessor;

    public MeicamCaptionClip(NvsTimelineCaption caption, String text, long inPoint, long outPoint) {
        super(caption, "caption");
        this.text = text;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        // The processor gets the same caption, so its writes land on the object this clip wraps.
        keyFrameProcessor = new KeyFrameProcessor<>(caption);
    }

    @Override
    public void setObject(NvsTimelineCaption object) {
        super.setObject(object);
        // Without this, the processor would keep writing to the previous caption.
        keyFrameProcessor.setObject(object);
    }

    public String getText() { return text; }

    public void setText(String text) {
        this.text = text;
        // With no caption bound, the text stays here until bindToTimeline writes it.
        if (object != null) {
            object.setText(text);
        }
    }

    public String getCaptionType() { return captionType; }
    public void setCaptionType(String captionType) { this.captionType = captionType; }
    public String getStyleDesc() { return styleDesc; }
    public void setStyleDesc(String styleDesc) { this.styleDesc = styleDesc; }
    public String getFont() { return font; }
    public void setFont(String font) { this.font = font; }
    /** The font is kept as the path of its file. */
    public String getFontPath() { return font; }
    public String getTextColor() { return textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }
    public float getFontSize() { return fontSize; }
    public void setFontSize(float fontSize) { this.fontSize = fontSize; }
    public boolean isBold() { return bold; }
    public void setBold(boolean bold) { this.bold = bold; }
    public boolean isItalic() { return italic; }
    public void setItalic(boolean italic) { this.italic = italic; }
    public String getBubbleUuid() { return bubbleUuid; }
    public void setBubbleUuid(String bubbleUuid) { this.bubbleUuid = bubbleUuid; }
    public String getRichWordUuid() { return richWordUuid; }
    public void setRichWordUuid(String richWordUuid) { this.richWordUuid = richWordUuid; }
    public String getMarchInAnimationUuid() { return marchInAnimationUuid; }
    public void setMarchInAnimationUuid(String uuid) { this.marchInAnimationUuid = uuid; }
    public String getMarchOutAnimationUuid() { return marchOutAnimationUuid; }
    public void setMarchOutAnimationUuid(String uuid) { this.marchOutAnimationUuid = uuid; }
    public String getCombinationAnimationUuid() { return combinationAnimationUuid; }
    public void setCombinationAnimationUuid(String uuid) { this.combinationAnimationUuid = uuid; }
    /**
     * The stored long is narrowed by a plain cast, so only durations within int range come back
     * unchanged; the same holds for the other two duration getters.
     */
    public int getMarchInAnimationDuration() { return (int) marchInAnimationDuration; }
    public void setMarchInAnimationDuration(long duration) { this.marchInAnimationDuration = duration; }
    public int getMarchOutAnimationDuration() { return (int) marchOutAnimationDuration; }
    public void setMarchOutAnimationDuration(long duration) { this.marchOutAnimationDuration = duration; }
    public int getCombinationAnimationDuration() { return (int) combinationAnimationDuration; }
    public void setCombinationAnimationDuration(long duration) { this.combinationAnimationDuration = duration; }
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
    public float getOpacity() { return opacity; }
    public void setOpacity(float opacity) { this.opacity = opacity; }
    /** Null when the caption has no outline. */
    public String getOutlineColor() { return outlineColor; }
    public void setOutlineColor(String outlineColor) { this.outlineColor = outlineColor; }
    public float getOutlineWidth() { return outlineWidth; }
    public void setOutlineWidth(float outlineWidth) { this.outlineWidth = outlineWidth; }
    public float getOutlineOpacity() { return outlineOpacity; }
    public void setOutlineOpacity(float outlineOpacity) { this.outlineOpacity = outlineOpacity; }
    /** Null when the caption has no background. */
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public float getBackgroundOpacity() { return backgroundOpacity; }
    public void setBackgroundOpacity(float backgroundOpacity) { this.backgroundOpacity = backgroundOpacity; }
    public float getBackgroundRadius() { return backgroundRadius; }
    public void setBackgroundRadius(float backgroundRadius) { this.backgroundRadius = backgroundRadius; }
    public float getLetterSpacing() { return letterSpacing; }
    public void setLetterSpacing(float letterSpacing) { this.letterSpacing = letterSpacing; }
    public float getLineSpacing() { return lineSpacing; }
    public void setLineSpacing(float lineSpacing) { this.lineSpacing = lineSpacing; }
    public boolean isShadow() { return shadow; }
    public void setShadow(boolean shadow) { this.shadow = shadow; }

    /**
     * Multiplies both axes, so factors compound: 1.5 scaled by 2 gives 3. A factor of 0 leaves 0,
     * which no later scaling can undo. The engine caption is not changed here.
     */
    public void scaleCaption(float scale) {
        scaleX *= scale;
        scaleY *= scale;
    }

    public void rotateCaption(float angle) {
        // Java's % keeps the sign of the left operand, so the result lies in (-360, 360): 350 + 20
        // gives 10, while -30 - 350 gives -20.
        rotation = (rotation + angle) % 360f;
    }

    public void translateCaption(float dx, float dy) {
        // Offsets add up across calls, and only this object's fields change.
        translationX += dx;
        translationY += dy;
    }

    @Override
    public KeyFrameProcessor<NvsTimelineCaption> keyFrameProcessor() {
        // Returns the shared processor itself, not a copy.
        return keyFrameProcessor;
    }

    /**
     * Writes what this bean holds into the engine caption it was just given.
     */
    public void bindToTimeline() {
        // With no caption bound, nothing is written, key frames included.
        if (object == null) {
            return;
        }
        // Only the text, span and z value go to the engine here; the style, transform and
        // animation fields are not written.
        object.setText(text);
        object.changeInPoint(inPoint);
        object.changeOutPoint(outPoint);
        object.setZValue(zValue);
        // Runs last, so any value it writes is applied after the fields above.
        keyFrameProcessor.bindToTimeline();
    }

    /**
     * Reads the text, span and z value back from the engine caption.
     */
    @Override
    public void loadData() {
        // An unbound clip keeps its current values.
        if (object == null) {
            return;
        }
        // Reads the same four fields bindToTimeline writes; the style, transform and animation
        // fields keep the values they already have.
        text = object.getText();
        inPoint = object.getInPoint();
        outPoint = object.getOutPoint();
        zValue = object.getZValue();
    }

    @Override
    public LMeicamCaptionClip parseToLocalData() {
        LMeicamCaptionClip localData = new LMeicamCaptionClip();
        // Base-class fields go first, then every field of this class except the engine object, the
        // key frame processor and the template attachments.
        setCommonData(localData);
        localData.setText(text);
        localData.setCaptionType(captionType);
        localData.setStyleDesc(styleDesc);
        localData.setFont(font);
        localData.setTextColor(textColor);
        localData.setFontSize(fontSize);
        localData.setBold(bold);
        localData.setItalic(italic);
        localData.setBubbleUuid(bubbleUuid);
        localData.setRichWordUuid(richWordUuid);
        localData.setMarchInAnimationUuid(marchInAnimationUuid);
        localData.setMarchOutAnimationUuid(marchOutAnimationUuid);
        localData.setCombinationAnimationUuid(combinationAnimationUuid);
        localData.setMarchInAnimationDuration(marchInAnimationDuration);
        localData.setMarchOutAnimationDuration(marchOutAnimationDuration);
        localData.setCombinationAnimationDuration(combinationAnimationDuration);
        localData.setScaleX(scaleX);
        localData.setScaleY(scaleY);
        localData.setRotation(rotation);
        localData.setTranslationX(translationX);
        localData.setTranslationY(translationY);
        localData.setOpacity(opacity);
        localData.setOutlineColor(outlineColor);
        localData.setOutlineWidth(outlineWidth);
        localData.setOutlineOpacity(outlineOpacity);
        localData.setBackgroundColor(backgroundColor);
        localData.setBackgroundOpacity(backgroundOpacity);
        localData.setBackgroundRadius(backgroundRadius);
        localData.setLetterSpacing(letterSpacing);
        localData.setLineSpacing(lineSpacing);
        localData.setShadow(shadow);
        return localData;
    }

    @Override
    public void recoverFromLocalData(LMeicamCaptionClip localData) {
        // Runs first, so whatever base-class fields it restores are in place before bindToTimeline
        // at the end writes the span and z value to the engine.
        setCommonRecoverData(localData);
        // Goes through setText so a bound caption gets the text at once; the bindToTimeline at the
        // end writes it again.
        setText(localData.getText());
        captionType = localData.getCaptionType();
        styleDesc = localData.getStyleDesc();
        font = localData.getFont();
        textColor = localData.getTextColor();
        fontSize = localData.getFontSize();
        bold = localData.isBold();
        italic = localData.isItalic();
        bubbleUuid = localData.getBubbleUuid();
        richWordUuid = localData.getRichWordUuid();
        marchInAnimationUuid = localData.getMarchInAnimationUuid();
        marchOutAnimationUuid = localData.getMarchOutAnimationUuid();
        combinationAnimationUuid = localData.getCombinationAnimationUuid();
        marchInAnimationDuration = localData.getMarchInAnimationDuration();
        marchOutAnimationDuration = localData.getMarchOutAnimationDuration();
        combinationAnimationDuration = localData.getCombinationAnimationDuration();
        scaleX = localData.getScaleX();
        scaleY = localData.getScaleY();
        rotation = localData.getRotation();
        translationX = localData.getTranslationX();
        translationY = localData.getTranslationY();
        opacity = localData.getOpacity();
        outlineColor = localData.getOutlineColor();
        outlineWidth = localData.getOutlineWidth();
        outlineOpacity = localData.getOutlineOpacity();
        backgroundColor = localData.getBackgroundColor();
        backgroundOpacity = localData.getBackgroundOpacity();
        backgroundRadius = localData.getBackgroundRadius();
        letterSpacing = localData.getLetterSpacing();
        lineSpacing = localData.getLineSpacing();
        shadow = localData.isShadow();
        // Does nothing when no caption is bound yet; the restored values then wait for a later
        // bind.
        bindToTimeline();
    }

    @Override
    public void recoverFromTimelineData(NvsObject nvsObject) {
        // Any other object type is ignored and the current values stay.
        if (nvsObject instanceof NvsTimelineCaption) {
            // The caption must be set before loadData, which reads from it; setObject also hands
            // it to the key frame processor.
            setObject((NvsTimelineCaption) nvsObject);
            loadData();
        }
    }

    /** Template attachments by key (TemplateExporter marks the caption it can replace). */
    private final java.util.Map<String, String> templateAttachment = new java.util.HashMap<>();

    /**
     * A second value for the same key replaces the first.
     */
    public void setTemplateAttachment(String key, String value) {
        templateAttachment.put(key, value);
    }
}
