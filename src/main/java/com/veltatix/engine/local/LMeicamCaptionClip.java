/*
 * Keeps the saved state of a caption as plain fields, each with a getter and a setter. These cover
 * its text and style, bubble and rich-word ids, three animation slots, its on-screen transform,
 * and its outline, background, spacing and shadow settings. Its timeline span and tags come from
 * LClipInfo.
 */
package com.veltatix.engine.local;

/**
 * Local (draft) form of a caption.
 */
public class LMeicamCaptionClip extends LClipInfo {
    /**
     * No setter here validates its input; any string, including null, is stored as given.
     */
    private String text;
    private String captionType;
    /**
     * styleDesc and font are plain strings; nothing in this class checks that they name an
     * installed asset.
     */
    private String styleDesc;
    private String font;
    /**
     * textColor, like outlineColor and backgroundColor below, is stored as the string the writer
     * gave; this class does not parse or check its format.
     */
    private String textColor;
    private float fontSize;
    private boolean bold;
    private boolean italic;
    /**
     * The bubble and rich-word ids are separate fields, so each can be set or cleared on its own.
     */
    private String bubbleUuid;
    private String richWordUuid;
    /**
     * Each of the in, out and combination slots pairs an id here with a duration below. The class
     * does not link the two, so clearing an id leaves its duration as it was.
     */
    private String marchInAnimationUuid;
    private String marchOutAnimationUuid;
    private String combinationAnimationUuid;
    /**
     * The durations are longs that default to 0 until they are set.
     */
    private long marchInAnimationDuration;
    private long marchOutAnimationDuration;
    private long combinationAnimationDuration;
    /**
     * The transform fields keep Java defaults. A caption built with the no-argument constructor
     * therefore starts with scale 0, rotation 0, translation 0 and opacity 0 until they are set.
     */
    private float scaleX;
    private float scaleY;
    private float rotation;
    private float translationX;
    private float translationY;
    private float opacity;
    private String outlineColor;
    private float outlineWidth;
    /**
     * Starts at 1, unlike opacity. Setting only outlineColor and outlineWidth therefore leaves the
     * outline fully opaque.
     */
    private float outlineOpacity = 1f;
    private String backgroundColor;
    /**
     * Starts at 1 for the same reason as outlineOpacity, so a background given only a color is
     * fully opaque.
     */
    private float backgroundOpacity = 1f;
    private float backgroundRadius;
    /**
     * Both spacings default to 0 until set.
     */
    private float letterSpacing;
    private float lineSpacing;
    /**
     * Shadow is a single on/off flag; no shadow color or offset is stored with it.
     */
    private boolean shadow;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getCaptionType() { return captionType; }
    public void setCaptionType(String captionType) { this.captionType = captionType; }
    public String getStyleDesc() { return styleDesc; }
    public void setStyleDesc(String styleDesc) { this.styleDesc = styleDesc; }
    public String getFont() { return font; }
    public void setFont(String font) { this.font = font; }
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
    public void setMarchInAnimationUuid(String marchInAnimationUuid) { this.marchInAnimationUuid = marchInAnimationUuid; }
    public String getMarchOutAnimationUuid() { return marchOutAnimationUuid; }
    public void setMarchOutAnimationUuid(String marchOutAnimationUuid) { this.marchOutAnimationUuid = marchOutAnimationUuid; }
    public String getCombinationAnimationUuid() { return combinationAnimationUuid; }
    public void setCombinationAnimationUuid(String combinationAnimationUuid) { this.combinationAnimationUuid = combinationAnimationUuid; }
    public long getMarchInAnimationDuration() { return marchInAnimationDuration; }
    public void setMarchInAnimationDuration(long marchInAnimationDuration) { this.marchInAnimationDuration = marchInAnimationDuration; }
    public long getMarchOutAnimationDuration() { return marchOutAnimationDuration; }
    public void setMarchOutAnimationDuration(long marchOutAnimationDuration) { this.marchOutAnimationDuration = marchOutAnimationDuration; }
    public long getCombinationAnimationDuration() { return combinationAnimationDuration; }
    public void setCombinationAnimationDuration(long combinationAnimationDuration) { this.combinationAnimationDuration = combinationAnimationDuration; }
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
    public String getOutlineColor() { return outlineColor; }
    public void setOutlineColor(String outlineColor) { this.outlineColor = outlineColor; }
    public float getOutlineWidth() { return outlineWidth; }
    public void setOutlineWidth(float outlineWidth) { this.outlineWidth = outlineWidth; }
    public float getOutlineOpacity() { return outlineOpacity; }
    public void setOutlineOpacity(float outlineOpacity) { this.outlineOpacity = outlineOpacity; }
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
}
