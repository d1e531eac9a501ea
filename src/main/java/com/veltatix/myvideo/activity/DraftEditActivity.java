package com.veltatix.myvideo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Draft editing page of the video editor. Callers pass "from_page" (the opening page) and
 * "bundle.data" (the selected media list, or a draft id). The editing engine is a stand-in that
 * renders nothing, so this page only hosts the editor's entry view.
 */
public class DraftEditActivity extends AppCompatActivity {
    public static final String FROM_PAGE = "from_page";
    public static final String BUNDLE_DATA = "bundle.data";

    private int fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromPage = getIntent().getIntExtra(FROM_PAGE, 0);
        FrameLayout root = new FrameLayout(this);
        TextView title = new TextView(this);
        title.setText("草稿编辑");
        root.addView(title, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }
}
