/*
 * Pairs a SeekBar with a text that shows its current progress as a plain number, in one horizontal
 * row. The inner listener updates the text before forwarding each event, so onTextChanged and
 * onStopTrackingTouch see the text for the new value. All four callbacks of the outer listener
 * have empty defaults, so a caller implements only the ones it needs.
 */
package com.veltatix.myvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar with its value written beside it. The listener hears the bar's touches and moves,
 * the text each time it changes, and the value and text when the finger lifts.
 */
public class MYSeekBarTextView extends LinearLayout {
    public interface OnSeekBarChangedListener {
        default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        default void onStartTrackingTouch(SeekBar seekBar) {
        }

        default void onStopTrackingTouch(int progress, String text) {
        }

        default void onTextChanged(int progress, String text) {
        }
    }

    private final SeekBar seekBar;
    private final TextView textView;
    private OnSeekBarChangedListener listener;

    public MYSeekBarTextView(Context context) {
        this(context, null);
    }

    public MYSeekBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MYSeekBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(context);
        textView = new TextView(context);
        textView.setMinEms(2);
        textView.setGravity(Gravity.CENTER);
        // Zero width with weight 1 lets the bar take all the width the text does not need; the
        // text is at least two ems wide.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                updateText();
                if (listener != null) {
                    listener.onProgressChanged(bar, progress, fromUser);
                    // Also reached for changes made from code, with fromUser false, since SeekBar
                    // reports those through this same callback.
                    listener.onTextChanged(progress, textView.getText().toString());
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
                    // Reports only the value at lift-off; moves in between arrive through
                    // onProgressChanged.
                    listener.onStopTrackingTouch(bar.getProgress(), textView.getText().toString());
                }
            }
        });
        // Shows the starting progress, 0 for a new bar, before any change arrives.
        updateText();
    }

    private void updateText() {
        textView.setText(String.valueOf(seekBar.getProgress()));
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangedListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // Passed straight to the bar; the text is refreshed only if the bar reports a progress
        // change.
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        // When the value changes, the bar's callback already updates the text and tells the
        // listener; this explicit update covers an unchanged value.
        seekBar.setProgress(progress);
        updateText();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }
}
