// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; objects keep in memory what the code sets and reads back. Nothing is
// rendered, played or compiled.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A compound caption: a style package and its caption items (text, colour, font). The stand-in cannot
 * read a style package, so it starts with no items.
 */
public class NvsTimelineCompoundCaption extends NvsTimelineObject {
    private final String stylePackageId;
    private final List<String> texts = new ArrayList<>();
    private final List<NvsColor> colors = new ArrayList<>();
    private final List<String> fonts = new ArrayList<>();
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float rotationZ;
    private PointF translation = new PointF();

    NvsTimelineCompoundCaption(long inPoint, long duration, String stylePackageId) {
        super(inPoint, duration);
        this.stylePackageId = stylePackageId;
    }

    public String getCaptionStylePackageId() { return stylePackageId; }
    public int getCaptionCount() { return texts.size(); }
    public String getText(int index) { return index >= 0 && index < texts.size() ? texts.get(index) : null; }
    public void setText(int index, String text) { if (index >= 0 && index < texts.size()) texts.set(index, text); }
    public NvsColor getTextColor(int index) { return index >= 0 && index < colors.size() ? colors.get(index) : new NvsColor(1, 1, 1, 1); }
    public void setTextColor(int index, NvsColor color) { if (index >= 0 && index < colors.size()) colors.set(index, color); }
    public String getFontFamily(int index) { return index >= 0 && index < fonts.size() ? fonts.get(index) : null; }
    public void setFontFamily(int index, String font) { if (index >= 0 && index < fonts.size()) fonts.set(index, font); }
    public void setScaleX(float scale) { scaleX = scale; }
    public void setScaleY(float scale) { scaleY = scale; }
    public void setRotationZ(float angle) { rotationZ = angle; }
    public void setCaptionTranslation(PointF translation) { this.translation = new PointF(translation.x, translation.y); }
}
