package com.veltatix.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area of the tailor (crop) screen that holds the video preview being cropped. The screen
 * places its preview and selection views into it.
 */
public class TailorView extends FrameLayout {
    public TailorView(Context context) {
        super(context);
    }

    public TailorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TailorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
