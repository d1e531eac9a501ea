/*
 * Cover import page: tapping the cover image opens MaterialSingleSelectActivity for a result,
 * tagged with the request code from the arguments. The host then passes the chosen image back
 * through showCover. The request code is read in refreshData, so it is 0 before that and also when
 * newInstance was not used.
 */
package app.caption.edit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.veltatix.myvideo.R;
import com.veltatix.myvideo.activity.MaterialSingleSelectActivity;

import base.BaseEditFragment;
import logging.ClickDebouncer;
import logging.ViewClickTracker;
import tracker.ActivityTracker;

import java.util.ArrayList;

public class CoverImportFragment extends BaseEditFragment {
    public static final String KEY_REQUEST_CODE = "requestCode";
    public static final String KEY_COVER = "cover";
    public ImageView coverView;
    public int requestCode;

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_cover_edit_import;
    }

    @Override
    public void initViews(View rootView) {
        coverView = rootView.findViewById(R.id.iv_cover);
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickTracker.track(v);
                if (ClickDebouncer.isDebounced(v)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Picker options: media type 2, the direct-to-cut flag, and a suffix filter that
                // holds only "gif".
                bundle.putInt("media.type", 2);
                bundle.putBoolean("DIRECTLY_2_CUT", true);
                ArrayList<String> suffixs = new ArrayList<>();
                suffixs.add("gif");
                bundle.putStringArrayList("media.filter", suffixs);
                // The request code from the arguments tags this request, so the result can be
                // matched to it.
                ActivityTracker.getInstance().startActivityForResult(getActivity(), MaterialSingleSelectActivity.class, bundle, requestCode);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            requestCode = arguments.getInt(KEY_REQUEST_CODE);
        }
    }

    public void showCover(Bitmap cover) {
        // Needs initViews to have run first, since coverView is set there.
        coverView.setImageBitmap(cover);
    }


    /**
     * Only the request code is stored; refreshData reads it back into the field.
     */
    public static Fragment newInstance(int requestCode) {
        Fragment fragment = new CoverImportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        fragment.setArguments(bundle);
        return fragment;
    }
}
