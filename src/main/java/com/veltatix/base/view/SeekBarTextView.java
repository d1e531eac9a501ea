/*
 * Lays out a SeekBar that fills the spare width, with a label beside it showing the progress plus
 * a suffix. The inner change listener refreshes the label on each change and passes all three seek
 * bar events to the outer listener, the stop event reduced to the final progress. setSuffix and
 * setProgress refresh the label themselves.
 */
package com.veltatix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar with its value and a suffix (e.g. "%") written beside it. The listener hears the
 * bar's touches and moves and, when the finger lifts, the final value.
 */
public class SeekBarTextView extends LinearLayout {
    /**
     * Only the stop callback has to be written; the other two do nothing by default.
     */
    public interface OnSeekBarListener {
        void onStopTrackingTouch(int progress);

        default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        default void onStartTrackingTouch(SeekBar seekBar) {
        }
    }

    private final SeekBar seekBar;
    private final TextView textView;
    private String suffix = "";
    private OnSeekBarListener listener;

    public SeekBarTextView(Context context) {
        this(context, null);
    }

    public SeekBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        textView = new TextView(context);
        // The label is at least two ems wide, so it does not shrink below that for short values.
        textView.setMinEms(2);
        textView.setGravity(Gravity.CENTER);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs for changes made by the user and by setProgress alike, so the label follows
                // the bar either way.
                updateText();
                if (listener != null) {
                    listener.onProgressChanged(bar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(bar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(bar.getProgress());
                }
            }
        });
        updateText();
    }

    private void updateText() {
        // Progress and suffix are joined as they are: 50 with "%" shows "50%".
        textView.setText(seekBar.getProgress() + suffix);
    }

    public void setListener(OnSeekBarListener listener) {
        this.listener = listener;
    }

    public void setSuffix(String suffix) {
        // null becomes "" so the label never shows the word null.
        this.suffix = suffix == null ? "" : suffix;
        updateText();
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
        updateText();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }
}
