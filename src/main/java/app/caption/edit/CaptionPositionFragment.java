/*
 * Offers six fixed caption alignments in a three-column grid and applies the tapped one to the
 * caption at the stored timestamp. The tapped index is passed straight to the presenter, so the
 * order of the icon list decides which alignment each item means. The nested adapter keeps one
 * selected index and repaints the old and new items when it changes.
 */
package app.caption.edit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.fragment.presenter.CaptionStylePresenter;

import java.util.ArrayList;
import java.util.List;

import captionview.CaptionView;
import logging.ClickDebouncer;
import logging.ViewClickTracker;
import decoration.SpaceItemDecoration;
import mvp.PresenterFragment;
import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

public class CaptionPositionFragment extends PresenterFragment<CaptionStylePresenter> implements CaptionView, View.OnClickListener {
    public CaptionStyleFragment.OnStyleChangedListener mEventListener;
    public PositionAdapter mPositionAdapter;
    /**
     * Stays -1 unless create sets it, and is passed with every position change.
     */
    public long mTimestamp = -1L;

    public CaptionPositionFragment() {
        presenter = new CaptionStylePresenter(null);
    }

    /**
     * Sets the timestamp before the clip and listener, so all three are in place before any tap.
     */
    public static CaptionPositionFragment create(MeicamCaptionClip captionClip, long timestamp,
                                                 CaptionStyleFragment.OnStyleChangedListener listener) {
        CaptionPositionFragment fragment = new CaptionPositionFragment();
        fragment.mTimestamp = timestamp;
        fragment.setCaptionClip(captionClip);
        fragment.setEventListener(listener);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_common_list;
    }

    @Override
    public void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0,
                (int) getContext().getResources().getDimension(com.veltatix.base.R.dimen.veltatix_base_dp_px_52)));
        recyclerView.setAdapter(mPositionAdapter = new PositionAdapter());
        initItemClickListener();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Index order: 0 left, 1 horizontal center, 2 right, 3 top, 4 vertical center, 5 bottom.
        // With three columns the first row holds the horizontal choices and the second row the
        // vertical ones.
        List<Integer> list = new ArrayList<>();
        list.add(Integer.valueOf(R.drawable.veltatix_edit_icon_caption_position_left));
        list.add(Integer.valueOf(R.drawable.veltatix_edit_icon_caption_position_h_center));
        list.add(Integer.valueOf(R.drawable.veltatix_edit_icon_caption_position_right));
        list.add(Integer.valueOf(R.drawable.veltatix_edit_icon_caption_position_top));
        list.add(Integer.valueOf(R.drawable.veltatix_edit_icon_caption_position_v_center));
        list.add(Integer.valueOf(R.drawable.veltatix_edit_icon_caption_position_bottom));
        mPositionAdapter.setNewData(list);
    }

    @Override
    public CaptionStylePresenter createPresenter() {
        return presenter;
    }

    public void initItemClickListener() {
        mPositionAdapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapter, View view, int position) {
                // The highlight is updated before the presenter applies the position, so the grid
                // shows the choice even if the apply has no visible effect.
                mPositionAdapter.selectPosition(position);
                presenter.applyPosition(position, mTimestamp);
                if (mEventListener != null) {
                    mEventListener.onStyleChanged();
                }
            }
        });
    }

    public void setEventListener(CaptionStyleFragment.OnStyleChangedListener listener) {
        mEventListener = listener;
    }

    @Override
    public void onClick(View view) {
        ViewClickTracker.onClick(view);
        ClickDebouncer.isFastClick(view);
    }

    public void setCaptionClip(MeicamCaptionClip captionClip) {
        // Only the presenter is updated; the grid has no selection restored from the clip.
        presenter.setCaptionClip(captionClip);
    }

    /**
     * Holds drawable ids as items and marks the one at mSelectedPosition as selected.
     */
    public static class PositionAdapter extends AdapterHost<Integer, AssetViewHolder> {
        /**
         * -1 means no item is selected, so convert marks none.
         */
        public int mSelectedPosition = -1;

        @Override
        public void convert(@NonNull AssetViewHolder holder, Integer iconResId) {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_caption_position);
            imageView.setImageResource(iconResId);
            // Selection is matched by adapter position, so a repaint is all it takes to move the
            // highlight.
            imageView.setSelected(holder.getAdapterPosition() == mSelectedPosition);
        }

        /**
         * The old item is always repainted first. Choosing the same index again returns after that
         * repaint and changes nothing. From 2 to 4, items 2 and 4 are repainted and 4 becomes
         * selected. An index outside the data is stored but not repainted.
         */
        public void selectPosition(int position) {
            int oldPosition = mSelectedPosition;
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition);
            }
            if (mSelectedPosition == position) {
                return;
            }
            mSelectedPosition = position;
            if (position >= 0 && position < getData().size()) {
                notifyItemChanged(position);
            }
        }

        public PositionAdapter() {
            super(R.layout.veltatix_edit_item_caption_style_position);
        }
    }
}
