// Stand-in for com.noober.background.BackgroundFactory (BackgroundLibrary; not served by Maven Central).
// Reads the common bl_* attributes of a view by name (so no styleable is needed) and gives the view a
// matching GradientDrawable background: bl_solid_color, bl_stroke_color, bl_stroke_width,
// bl_corners_radius, bl_corners_{topLeft,topRight,bottomLeft,bottomRight}Radius,
// bl_gradient_startColor / bl_gradient_centerColor / bl_gradient_endColor, bl_gradient_angle.
// Other bl_* attributes (pressed/selected states, ripple ...) are ignored.
package com.noober.background;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

/**
 * In this stub only fill, stroke, corner and gradient bl_* attributes are read, and nothing is
 * done for the rest. The real BackgroundLibrary also builds pressed, selected and ripple
 * backgrounds from its other bl_* attributes. The result here is always a single GradientDrawable,
 * which the cast on the built drawable relies on.
 */
public class BackgroundFactory {
    private BackgroundFactory() {
    }

    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        if (context == null || attrs == null || view == null) {
            return;
        }
        Integer solid = null, stroke = null, gradStart = null, gradCenter = null, gradEnd = null;
        float strokeWidth = 0, radius = 0, tl = -1, tr = -1, bl = -1, br = -1;
        int angle = 0;
        boolean any = false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (name == null || !name.startsWith("bl_")) {
                continue;
            }
            switch (name) {
                case "bl_solid_color": solid = color(context, attrs, i); break;
                case "bl_stroke_color": stroke = color(context, attrs, i); break;
                case "bl_stroke_width": strokeWidth = dimension(context, attrs, i); break;
                case "bl_corners_radius": radius = dimension(context, attrs, i); break;
                case "bl_corners_topLeftRadius": tl = dimension(context, attrs, i); break;
                case "bl_corners_topRightRadius": tr = dimension(context, attrs, i); break;
                case "bl_corners_bottomLeftRadius": bl = dimension(context, attrs, i); break;
                case "bl_corners_bottomRightRadius": br = dimension(context, attrs, i); break;
                case "bl_gradient_startColor": gradStart = color(context, attrs, i); break;
                case "bl_gradient_centerColor": gradCenter = color(context, attrs, i); break;
                case "bl_gradient_endColor": gradEnd = color(context, attrs, i); break;
                case "bl_gradient_angle": angle = (int) number(attrs, i); break;
                default: continue;
            }
            any = true;
        }
        if (!any) {
            return;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        if (gradStart != null && gradEnd != null) {
            if (gradCenter != null) {
                builder.setGradientColor(gradStart, gradCenter, gradEnd);
            } else {
                builder.setGradientColor(gradStart, gradEnd);
            }
            builder.setGradientAngle(angle);
        } else if (solid != null) {
            builder.setSolidColor(solid);
        }
        if (stroke != null && strokeWidth > 0) {
            builder.setStrokeColor(stroke).setStrokeWidth(strokeWidth);
        }
        GradientDrawable drawable = (GradientDrawable) builder.build();
        if (tl >= 0 || tr >= 0 || bl >= 0 || br >= 0) {
            float a = Math.max(tl, 0), b = Math.max(tr, 0), c = Math.max(br, 0), d = Math.max(bl, 0);
            drawable.setCornerRadii(new float[] {a, a, b, b, c, c, d, d});
        } else if (radius > 0) {
            drawable.setCornerRadius(radius);
        }
        view.setBackground(drawable);
    }

    private static Integer color(Context context, AttributeSet attrs, int i) {
        int res = attrs.getAttributeResourceValue(i, 0);
        try {
            if (res != 0) {
                return context.getColor(res);
            }
            String value = attrs.getAttributeValue(i);
            return value == null ? null : android.graphics.Color.parseColor(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static float dimension(Context context, AttributeSet attrs, int i) {
        Resources resources = context.getResources();
        int res = attrs.getAttributeResourceValue(i, 0);
        try {
            if (res != 0) {
                return resources.getDimension(res);
            }
            String value = attrs.getAttributeValue(i);
            if (value == null) {
                return 0;
            }
            value = value.trim();
            int unit;
            String num;
            if (value.endsWith("dip")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
                num = value.substring(0, value.length() - 3);
            } else if (value.endsWith("dp")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
                num = value.substring(0, value.length() - 2);
            } else if (value.endsWith("sp")) {
                unit = TypedValue.COMPLEX_UNIT_SP;
                num = value.substring(0, value.length() - 2);
            } else if (value.endsWith("px")) {
                unit = TypedValue.COMPLEX_UNIT_PX;
                num = value.substring(0, value.length() - 2);
            } else {
                unit = TypedValue.COMPLEX_UNIT_PX;
                num = value;
            }
            return TypedValue.applyDimension(unit, Float.parseFloat(num), resources.getDisplayMetrics());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static float number(AttributeSet attrs, int i) {
        try {
            String value = attrs.getAttributeValue(i);
            return value == null ? 0 : Float.parseFloat(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
