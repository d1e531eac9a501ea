/*
 * Shows device media as a four-column grid of sections that a MediaPresenter loads, and reports
 * taps to a MediaCallback. newInstance puts the media type and a replace duration into the
 * arguments. initViews sizes the grid and builds the adapter with that duration, and loadData asks
 * the presenter for sections of the media type, which come back through showMediaSections. Child
 * taps and results from onActivityResult both go through handleItemClick, which checks the file
 * still exists. findMediaPosition and findAndPlayMedia look up an item by its path.
 */
package app.caption.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.bean.MediaData;
import com.veltatix.base.bean.MediaSection;
import com.veltatix.base.bean.MediaTag;
import com.veltatix.base.utils.DisplayUtils;
import com.norretor.commonutil.ScreenUtils;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.fragment.presenter.MediaPresenter;
import com.veltatix.third.adpater.entity.SectionEntity;

import java.util.List;

import androidx.annotation.Nullable;
import mediagrid.MediaAdapter;
import mediaview.MediaView;
import mvp.PresenterFragment;
import com.veltatix.base.utils.FileUtils;
import ui.multitype.AdapterHost;
import decoration.GridSpacingItemDecoration;

public class MediaFragment extends PresenterFragment<MediaPresenter> implements MediaView {
    public int mediaType;
    public TextView emptyView;
    public MediaAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * -1 unless a caller gives a duration. It is passed unchanged to the MediaAdapter.
     */
    public long replaceDuration;
    public MediaCallback callback;

    public static MediaFragment newInstance(int media, MediaCallback listener) {
        return newInstance(media, -1L, listener);
    }

    public static MediaFragment newInstance(int media, long replaceDuration, MediaCallback listener) {
        MediaFragment fragment = new MediaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("media.type", media);
        bundle.putLong("replace_duration", replaceDuration);
        fragment.setArguments(bundle);
        fragment.setCallback(listener);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_fragment_template_media;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(VeltatixResources.id.rv_media_list);
        emptyView = view.findViewById(VeltatixResources.id.tv_nothing);

        int margin = DisplayUtils.dp2px(6.0f);

        ViewGroup.LayoutParams rvParams = recyclerView.getLayoutParams();
        // Existing layout params are cast to FrameLayout params. New match-parent params are
        // created only when the view has none.
        FrameLayout.LayoutParams params = (rvParams == null) ? null :
                (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        // The grid is four margins narrower than the screen, with two margins on each side. With a
        // 1080px screen and an 18px margin, the width is 1008px.
        params.width = ScreenUtils.getScreenWidth() - margin * 4;
        params.leftMargin = margin * 2;
        params.rightMargin = margin * 2;
        // Width of one cell in the four-column grid, minus the three gaps
        final int itemWidth = (int)(((params.width - margin * 3) / 4) * 1.0f);
        recyclerView.setLayoutParams(params);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6.0f, 6.0f, 6.0f));

        // The span count of 4 has to match the divisor used for itemWidth.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        if (getArguments() != null) {
            replaceDuration = getArguments().getLong("replace_duration");
        }
        adapter = new MediaAdapter(itemWidth, replaceDuration);
        recyclerView.setAdapter(adapter);
        setupAdapterListeners();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        // 1 is used only when there are no arguments. A bundle that lacks the key gives getInt's
        // default of 0.
        mediaType = 1;
        if (getArguments() != null) {
            mediaType = getArguments().getInt("media.type");
        }
        presenter.loadMedia(mediaType);
    }

    @Override
    public void showMediaSections(List<MediaSection> sections) {
        // sections must not be null. A non-empty list clears the adapter with null before the new
        // data is set. The empty view is hidden only when the adapter then holds items, so an
        // empty list leaves visibility unchanged.
        if (sections.size() > 0) {
            adapter.setNewData(null);
        }

        adapter.setNewData(sections);
        if (adapter.getData().size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Returns the adapter index of the first non-header item whose path equals path, or -1 for an
     * empty path or no match. A match that is not yet selected is passed to
     * presenter.onMediaSelected.
     */
    public int findMediaPosition(String path) {
        int result = -1;
        if (!TextUtils.isEmpty(path)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                SectionEntity<MediaData> section = adapter.getItem(i);
                if (section != null && !section.isHeader) {
                    if (path.equals(section.t.getPath())) {
                        if (!section.t.isSelected()) {
                            presenter.onMediaSelected(section.t, i);
                        }
                        result = i;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * The file check runs before the header check, and it is skipped when section.t is null. An
     * item whose file is gone only shows a toast. A child tap with a callback goes to
     * onMediaChecked, and its boolean is not read. Any other case goes to the presenter.
     */
    public void handleItemClick(int position, boolean isFromChild) {
        if (adapter == null) {
            return;
        }
        SectionEntity<MediaData> section = adapter.getItem(position);
        if(section != null && section.t != null && !FileUtils.isFileExists(section.t.getPath())){
            ToastUtils.showShort(VeltatixResources.string.veltatix_edit_error_clip_file_is_invalid);
            return;
        }
        if (section != null && !section.isHeader) {
            if (isFromChild && callback != null) {
                callback.onMediaChecked(section.t);
                return;
            }

            presenter.onMediaSelected(section.t, position);
        }
    }

    /**
     * Uses the same search as findMediaPosition, but the presenter is called only when the matched
     * item is already selected.
     */
    public int findAndPlayMedia(String path) {
        int result = -1;
        if (!TextUtils.isEmpty(path)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                SectionEntity<MediaData> section = adapter.getItem(i);
                if (section != null && !section.isHeader) {
                    if (path.equals(section.t.getPath())) {
                        if (section.t.isSelected()) {
                            presenter.onMediaSelected(section.t, i);
                        }
                        result = i;
                        break;
                    }
                }
            }
        }
        return result;
    }

    public final void setupAdapterListeners() {
        // A whole-row tap on a non-header item goes straight to onMediaClicked, without the
        // file-existence check that child taps get.
        adapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapter, View view, int position) {
                SectionEntity<MediaData> section = getAdapter().getItem(position);
                if (section != null && getCallback() != null) {
                    if (!section.isHeader) {
                        getCallback().onMediaClicked(section.t);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new AdapterHost.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(AdapterHost adapter, View view, int position) {
                handleItemClick(position, true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying a MediaTag of this fragment's media type are handled. They are
        // treated as a child tap at the tag's position.
        if (data != null) {
            MediaTag tag = data.getParcelableExtra("media.tag");
            if (tag != null && tag.getMediaType() == mediaType) {
                handleItemClick(tag.getPosition(), true);
            }
        }
    }

    public final void setCallback(MediaCallback callback) {
        this.callback = callback;
    }

    private MediaAdapter getAdapter() {
        return adapter;
    }

    private MediaCallback getCallback() {
        return callback;
    }

    public interface MediaCallback {
        void onMediaClicked(MediaData media);
        boolean onMediaChecked(MediaData media);
    }
}
