package com.veltatix.myvideo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import eventhub.AppEventHub;

/**
 * Entry of the video editor. The editing engine is a stand-in that renders nothing, so this page
 * only hosts the editor's entry view.
 */
public class EditMainActivity extends AppCompatActivity {
    /** True once the editor SDK setup has run (set by VideoEditEnterHelper.initSdk). */
    public static boolean k = false;
    /** Request code of the text-reading (text to speech) page, which answers the dubbed audio under "bundle.data". */
    public static final int REQUEST_TEXT_2_SPEECH = 107;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        TextView title = new TextView(this);
        title.setText("视频剪辑");
        root.addView(title, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The editor's text-reading entry opens the page the app registered for it (EditConfig).
        TextView textReading = new TextView(this);
        textReading.setText("文本朗读");
        textReading.setOnClickListener(v -> {
            if (AppEventHub.INSTANCE.getOpenText2SpeechForResult() != null) {
                AppEventHub.INSTANCE.getOpenText2SpeechForResult().invoke(this, new Bundle(), REQUEST_TEXT_2_SPEECH);
            }
        });
        root.addView(textReading, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(root);
    }
}
