/*
 * A panel that edits a clip's speed curve through an NvPlugBezierView and passes each curve change
 * to a SpeedCurveListener as a string. Every constructor runs initViews before bindEvents, because
 * the listeners are attached to the child views that initViews inflates. The curve view reports
 * the selected point index, which decides whether the point button adds or removes a point and
 * whether the button is masked. Reset returns the curve to its default, and confirm hands control
 * back through onConfirm(true).
 */
package com.veltatix.myvideo.view.editview;

import callback.ClipActionListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import logging.ClickDebouncer;
import logging.ViewClickTracker;

import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.base.view.NvPlugBezierView;
import com.veltatix.myvideo.VeltatixResources;

import androidx.annotation.RequiresApi;

import java.util.List;

public class EditAtomicCurveView extends RelativeLayout {

    public NvPlugBezierView speedView;
    public TextView pointText;
    public ImageView pointIcon;
    public View pointMask;
    public TextView resetView;
    public ImageView confirmIcon;
    public SpeedCurveListener listener;

    /**
     * Index of the selected curve point, or -1 when none is selected; the point button passes it
     * to togglePoint.
     */
    public int selectedIndex = -1;
    public final boolean enabled = true;

    public EditAtomicCurveView(Context context) {
        this(context, null);
    }

    public EditAtomicCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditAtomicCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        bindEvents();
    }

    @RequiresApi(api = 21)
    public EditAtomicCurveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        bindEvents();
    }

    public void bindEvents() {
        pointText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.onViewClicked(view);
                if (ClickDebouncer.shouldBlock(view)) {
                    return;
                }
                // A second fast-click check on top of the debouncer; either one can drop the tap.
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                // With a point selected this acts as remove, otherwise as add, matching the label
                // set in onPointSelected.
                speedView.togglePoint(selectedIndex);
            }
        });
        confirmIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.onViewClicked(view);
                if (ClickDebouncer.shouldBlock(view)) {
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(true);
                }
            }
        });
        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.onViewClicked(view);
                if (ClickDebouncer.shouldBlock(view)) {
                    return;
                }
                speedView.reset();
            }
        });
        speedView.setOnBezierListener(new NvPlugBezierView.OnBezierListener() {
            @Override
            public void onCurveChanged(String speedPointPercentage) {
                // Curve changes are dropped while no listener is set.
                if (listener == null) {
                    return;
                }
                listener.onSpeedChanged(speedPointPercentage);
            }

            @Override
            public void onDurationChanged(long duration) {

            }

            @Override
            public void onPointSelected(int index) {
                selectedIndex = index;
                List<NvPlugBezierView.Point> list = speedView.getList();
                if (index != -1) {
                    // The first and last points can't be removed here: the mask covers the button
                    // and the button stops taking clicks.
                    if (index == 0 || index == list.size() - 1) {
                        pointMask.setVisibility(VISIBLE);
                        pointText.setClickable(false);
                    } else {
                        pointMask.setVisibility(GONE);
                        pointText.setClickable(true);
                    }
                    pointText.setText(getResources().getString(VeltatixResources.string.veltatix_edit_tv_point_remove));
                    pointIcon.setImageResource(VeltatixResources.mipmap.veltatix_edit_icon_remove_point);
                } else {
                    pointText.setClickable(true);
                    pointMask.setVisibility(GONE);
                    pointText.setText(getResources().getString(VeltatixResources.string.veltatix_edit_tv_point_add));
                    pointIcon.setImageResource(VeltatixResources.mipmap.veltatix_edit_icon_add_point);
                }
            }
        });

    }

    /**
     * init view
     */
    public void initViews() {
        setClickable(true);
        setBackgroundColor(getResources().getColor(VeltatixResources.color.veltatix_edit_black));
        View view = LayoutInflater.from(getContext()).inflate(VeltatixResources.layout.veltatix_edit_view_edit_atomic_curve, this);
        speedView = view.findViewById(VeltatixResources.id.speed_view);
        pointText = view.findViewById(VeltatixResources.id.tv_point);
        pointIcon = view.findViewById(VeltatixResources.id.iv_point);
        pointMask = view.findViewById(VeltatixResources.id.v_point_mask);
        resetView = view.findViewById(VeltatixResources.id.tv_reset);
        confirmIcon = view.findViewById(VeltatixResources.id.iv_confirm);
    }


    /**
     * @param pointNodes point node
     */
    public void applySpeedCurve(String pointNodes) {
        // Sets the duration to 1 before loading points; an empty or null string keeps the curve's
        // current points.
        speedView.setDuring(1L);
        if (!TextUtils.isEmpty(pointNodes)) {
            speedView.setSpeedPoint(pointNodes);
        }
    }

    /**
     * set speed change callback
     *
     * @param listener callback
     */
    public void setListener(SpeedCurveListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the speed callback to ClipActionListener, whose onConfirm(true) is called when the
     * confirm icon is tapped.
     */
    public abstract static class SpeedCurveListener extends ClipActionListener {
        /**
         * speed nodes change callback
         *
         * @param pointNodes point node
         */
        public abstract void onSpeedChanged(String pointNodes);
    }
}
