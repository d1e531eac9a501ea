/*
 * Hosts a MediaFragment in a container built in code, and finishes with RESULT_OK and the chosen
 * MediaData under KEY_MEDIA_DATA once a pick passes the suffix filter. A click and a check in the
 * grid both go through pick. A refused pick shows a toast and leaves the screen open.
 */
package com.veltatix.myvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.veltatix.base.bean.MediaData;
import com.veltatix.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.caption.edit.MediaFragment;

/**
 * Picks one picture or video: the media grid of the type the extras give ("media.type"); a file
 * whose suffix "media.filter" lists cannot be picked. The pick is returned as "media.data".
 */
public class MaterialSingleSelectActivity extends AppCompatActivity {
    public static final String KEY_MEDIA_DATA = "media.data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs a view id so the fragment transaction can add into it.
        container.setId(View.generateViewId());
        setContentView(container);
        int mediaType = getIntent().getIntExtra("media.type", 0);
        ArrayList<String> filter = getIntent().getStringArrayListExtra("media.filter");
        // The fragment is added only when there is no saved state; after recreation the fragment
        // manager restores it instead.
        if (savedInstanceState == null) {
            MediaFragment fragment = MediaFragment.newInstance(mediaType, new MediaFragment.MediaCallback() {
                @Override
                public void onMediaClicked(MediaData media) {
                    pick(media, filter);
                }

                @Override
                public boolean onMediaChecked(MediaData media) {
                    // For a check, the result of pick is returned to the fragment: false when the
                    // suffix is filtered out.
                    return pick(media, filter);
                }
            });
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    private boolean pick(MediaData media, ArrayList<String> filter) {
        // Matching ignores case on both sides and includes the dot. Filter "gif" refuses
        // "/a/B.GIF" but not "/a/bgif". A null path becomes empty and always passes.
        String path = media.getPath() == null ? "" : media.getPath().toLowerCase(Locale.ROOT);
        if (filter != null) {
            for (String suffix : filter) {
                if (path.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                    ToastUtils.showShort("不支持该格式");
                    return false;
                }
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_MEDIA_DATA, media));
        finish();
        return true;
    }
}
