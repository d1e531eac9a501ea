package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.bean.ColorInfo;

import java.util.ArrayList;
import java.util.List;

import app.clip.command.CaptionAnimationHelper;

/**
 * Style pages of the caption editor (text color and opacity, outline, background, spacing, bold,
 * italic, shadow, font): reads the values of the caption clip being edited and writes the user's
 * changes back to it. Slider values come in as the pages' progress (0..100 for opacities, tenths
 * for the outline width) and are stored on the clip as 0..1 and real widths.
 */
public class CaptionStylePresenter {
    /** Colors offered by the caption color pickers, as #AARRGGBB. */
    private static final String[] CAPTION_COLORS = {
            "#FFFFFFFF", "#FF000000", "#FFFF3B30", "#FFFF9500", "#FFFFCC00", "#FF4CD964",
            "#FF5AC8FA", "#FF007AFF", "#FF5856D6", "#FFFF2D55", "#FF8E8E93", "#FFA2845E"
    };

    private MeicamCaptionClip captionClip;

    public CaptionStylePresenter(MeicamCaptionClip captionClip) {
        this.captionClip = captionClip;
    }

    public MeicamCaptionClip getClip() {
        return captionClip;
    }

    public void setClip(MeicamCaptionClip clip) {
        captionClip = clip;
    }

    public void setCaptionClip(MeicamCaptionClip clip) {
        captionClip = clip;
    }

    /** The picker colors; with markSelected the one equal to the clip's text color is selected. */
    public List<ColorInfo> getColorList(boolean markSelected) {
        List<ColorInfo> list = new ArrayList<>();
        String current = captionClip == null ? null : captionClip.getTextColor();
        for (String color : CAPTION_COLORS) {
            ColorInfo info = new ColorInfo(color);
            info.setSelected(markSelected && color.equalsIgnoreCase(current));
            list.add(info);
        }
        return list;
    }

    public void setColor(String color) {
        if (captionClip != null && color != null) {
            captionClip.setTextColor(color);
        }
    }

    /** Text opacity, 0..1. */
    public float getOpacity() {
        return captionClip == null ? 1f : captionClip.getOpacity();
    }

    public void setOpacity(float opacity) {
        if (captionClip != null) {
            captionClip.setOpacity(clamp01(opacity));
        }
    }

    public void applyFont(String fontPath) {
        if (captionClip != null) {
            captionClip.setFont(fontPath);
        }
    }

    public void setBold(boolean bold) {
        if (captionClip != null) {
            captionClip.setBold(bold);
        }
    }

    public void setItalic(boolean italic) {
        if (captionClip != null) {
            captionClip.setItalic(italic);
        }
    }

    public void setShadow(boolean shadow) {
        if (captionClip != null) {
            captionClip.setShadow(shadow);
        }
    }

    public boolean hasOutline() {
        return captionClip != null && captionClip.getOutlineColor() != null;
    }

    public String getOutlineColor() {
        return captionClip == null ? null : captionClip.getOutlineColor();
    }

    public void setOutlineColor(String color) {
        if (captionClip != null) {
            captionClip.setOutlineColor(color);
        }
    }

    /** Outline opacity, 0..1. */
    public float getOutlineOpacity() {
        return captionClip == null ? 1f : captionClip.getOutlineOpacity();
    }

    /** progress is 0..100. */
    public void setOutlineOpacity(int progress) {
        if (captionClip != null) {
            captionClip.setOutlineOpacity(clamp01(progress / 100f));
        }
    }

    public float getOutlineWidth() {
        return captionClip == null ? 0f : captionClip.getOutlineWidth();
    }

    /** progress is the width in tenths. */
    public void setOutlineWidth(int progress) {
        if (captionClip != null) {
            captionClip.setOutlineWidth(Math.max(0, progress) / 10f);
        }
    }

    public void clearOutline() {
        if (captionClip != null) {
            captionClip.setOutlineColor(null);
            captionClip.setOutlineWidth(0f);
            captionClip.setOutlineOpacity(1f);
        }
    }

    public boolean hasBackground() {
        return captionClip != null && captionClip.getBackgroundColor() != null;
    }

    public String getBackgroundColor() {
        return captionClip == null ? null : captionClip.getBackgroundColor();
    }

    public void applyBackgroundColor(String color) {
        if (captionClip != null) {
            captionClip.setBackgroundColor(color);
        }
    }

    /** Background opacity, 0..1. */
    public float getBackgroundOpacity() {
        return captionClip == null ? 1f : captionClip.getBackgroundOpacity();
    }

    /** progress is 0..100. */
    public void setBackgroundOpacity(int progress) {
        if (captionClip != null) {
            captionClip.setBackgroundOpacity(clamp01(progress / 100f));
        }
    }

    public float getCornerRadius() {
        return captionClip == null ? 0f : captionClip.getBackgroundRadius();
    }

    public void setCornerRadius(int radius) {
        if (captionClip != null) {
            captionClip.setBackgroundRadius(Math.max(0, radius));
        }
    }

    public void clearBackground() {
        if (captionClip != null) {
            captionClip.setBackgroundColor(null);
            captionClip.setBackgroundOpacity(1f);
            captionClip.setBackgroundRadius(0f);
        }
    }

    public float getWordSpacing() {
        return captionClip == null ? 0f : captionClip.getLetterSpacing();
    }

    public void setWordSpacing(int spacing) {
        if (captionClip != null) {
            captionClip.setLetterSpacing(spacing);
        }
    }

    public float getLineSpacing() {
        return captionClip == null ? 0f : captionClip.getLineSpacing();
    }

    public void setLineSpacing(int spacing) {
        if (captionClip != null) {
            captionClip.setLineSpacing(spacing);
        }
    }

    private static float clamp01(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /**
     * Moves the caption against the frame of the current timeline: 0 left, 1 horizontal center,
     * 2 right, 3 top, 4 vertical center, 5 bottom. The translation is the caption center's offset
     * from the frame center (y upwards); the caption's box is its text measured at its font size
     * and scale.
     */
    public void applyPosition(int position, long timestamp) {
        com.veltatix.engine.bean.MeicamTimeline timeline = editor.EditorManager.getInstance().getCurrentTimeline();
        if (captionClip == null || timeline == null || timeline.getVideoResolution() == null) {
            return;
        }
        float frameHalfWidth = timeline.getVideoResolution().imageWidth / 2f;
        float frameHalfHeight = timeline.getVideoResolution().imageHeight / 2f;
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(captionClip.getFontSize());
        String text = captionClip.getText() == null ? "" : captionClip.getText();
        float boxHalfWidth = paint.measureText(text) * captionClip.getScaleX() / 2f;
        float boxHalfHeight = captionClip.getFontSize() * captionClip.getScaleY() / 2f;
        // Left, centre, right, then top, middle, bottom; through the caption commands (CaptionSetParamCommand), so the
        // move can be undone.
        float[] places = {boxHalfWidth - frameHalfWidth, 0f, frameHalfWidth - boxHalfWidth,
                frameHalfHeight - boxHalfHeight, 0f, boxHalfHeight - frameHalfHeight};
        if (position >= 0 && position < places.length) {
            CaptionAnimationHelper.setCaptionParam(captionClip, position < 3 ? CaptionAnimationHelper.PARAM_TRANSLATE_X
                    : CaptionAnimationHelper.PARAM_TRANSLATE_Y, places[position]);
        }
    }
}
