package com.veltatix.myvideo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry of the video editor. The editing engine is a stand-in that renders nothing, so this page
 * only hosts the editor's entry view.
 */
public class EditMainActivity extends AppCompatActivity {
    /** True once the editor SDK setup has run (set by VideoEditEnterHelper.initSdk). */
    public static boolean k = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        TextView title = new TextView(this);
        title.setText("视频剪辑");
        root.addView(title, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }
}
