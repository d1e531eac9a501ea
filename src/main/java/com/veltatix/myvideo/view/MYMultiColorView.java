/*
 * Shows a horizontal, scrollable row of round color swatches built from ColorInfo items whose
 * common info holds the color string. The view keeps one selected position in step with the items'
 * selected flags: setColorList takes the selection from the flags, while selectColor and
 * selectPosition set the flags from the position. Every change rebuilds all swatch views, and a
 * tap selects first, then reports the tapped item to the listener.
 */
package com.veltatix.myvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.veltatix.myvideo.bean.ColorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of round color swatches. A tap selects the swatch (ringed) and reports its
 * color; selectColor and selectPosition select one from code without reporting it.
 */
public class MYMultiColorView extends HorizontalScrollView {
    public interface OnColorClickListener {
        void onColorClick(ColorInfo colorInfo);
    }

    /**
     * Single child of the scroll view; it holds the swatches and is emptied and refilled by
     * rebuild.
     */
    private final LinearLayout row;
    /**
     * Holds the caller's ColorInfo objects themselves, so flag changes made here show up in the
     * caller's objects too.
     */
    private final List<ColorInfo> colors = new ArrayList<>();
    private OnColorClickListener listener;
    /**
     * -1 means no swatch is selected.
     */
    private int selectedPosition = -1;

    public MYMultiColorView(Context context) {
        this(context, null);
    }

    public MYMultiColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MYMultiColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setColorClickListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    public void setColorList(List<ColorInfo> list) {
        colors.clear();
        if (list != null) {
            colors.addAll(list);
        }
        // The loop does not stop at the first match, so when several items are flagged the last
        // flagged one becomes the selected position.
        selectedPosition = -1;
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i) != null && colors.get(i).isSelected()) {
                selectedPosition = i;
            }
        }
        rebuild();
    }

    public List<ColorInfo> getColorList() {
        // Returns the live list, not a copy.
        return colors;
    }

    /** Selects the swatch of color (compared case-insensitively); none when it is not offered. */
    public void selectColor(String color) {
        int position = -1;
        for (int i = 0; i < colors.size(); i++) {
            ColorInfo info = colors.get(i);
            // A null color or a color that is not offered matches nothing, so the selection is
            // cleared.
            if (info != null && info.getCommonInfo() != null && info.getCommonInfo().equalsIgnoreCase(color)) {
                position = i;
                break;
            }
        }
        selectPosition(position);
    }

    /** Selects the swatch at position; -1 clears the selection. */
    public void selectPosition(int position) {
        // Out-of-range positions, such as 12 in a list of 12, fall back to -1, which clears every
        // flag.
        selectedPosition = position >= 0 && position < colors.size() ? position : -1;
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i) != null) {
                colors.get(i).setSelected(i == selectedPosition);
            }
        }
        rebuild();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private void rebuild() {
        row.removeAllViews();
        // Sizes are dp scaled by screen density: a 28dp swatch with 6dp on each side, e.g. 84px
        // and 18px at density 3.
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(28 * density);
        int margin = Math.round(6 * density);
        for (int i = 0; i < colors.size(); i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int position = i;
            ColorInfo info = colors.get(i);
            View swatch = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(parse(info == null ? null : info.getCommonInfo()));
            // Only the selected swatch gets a 2dp white ring.
            if (position == selectedPosition) {
                shape.setStroke(Math.round(2 * density), Color.WHITE);
            }
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                // Selecting first sets the flags and rebuilds the row, so the listener receives
                // the item already marked selected.
                selectPosition(position);
                if (listener != null) {
                    listener.onColorClick(colors.get(position));
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            row.addView(swatch, params);
        }
    }

    private static int parse(String color) {
        try {
            // Missing or unparseable colors draw as transparent instead of throwing.
            return color == null ? Color.TRANSPARENT : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
