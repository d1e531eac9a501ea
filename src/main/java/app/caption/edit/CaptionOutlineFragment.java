/*
 * Edits a caption's outline: color, width and opacity, all through a style presenter. The color
 * grid turns the outline on or changes it, the two sliders change width and opacity, and the clear
 * button removes the outline and hides the sliders. The width and opacity rows are shown only
 * while the clip has an outline. initData and setCaptionClip read the clip's values into the
 * views.
 */
package app.caption.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.veltatix.base.view.SeekBarTextView;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.bean.ColorInfo;
import com.veltatix.myvideo.fragment.presenter.CaptionStylePresenter;
import com.veltatix.myvideo.view.MYMultiColorView;

import captionview.CaptionView;
import logging.ClickDebouncer;
import logging.ViewClickTracker;
import mvp.PresenterFragment;

public class CaptionOutlineFragment extends PresenterFragment<CaptionStylePresenter> implements CaptionView {
    public MYMultiColorView mColorView;
    public SeekBarTextView mWidthSeekBar;
    public SeekBarTextView mOpacitySeekBar;
    public ImageView mClearColorView;
    public LinearLayout mWidthLayout;
    public LinearLayout mOpacityLayout;

    public CaptionOutlineFragment() {
        // Starts with no clip, so create can set the clip before any view exists.
        presenter = new CaptionStylePresenter(null);
    }

    public static CaptionOutlineFragment create(MeicamCaptionClip captionClip) {
        CaptionOutlineFragment fragment = new CaptionOutlineFragment();
        fragment.setCaptionClip(captionClip);
        return fragment;
    }

    public final void initListeners() {
        mColorView.setColorClickListener(new MYMultiColorView.OnColorClickListener() {
            @Override
            public void onColorClick(ColorInfo info) {
                mWidthLayout.setVisibility(View.VISIBLE);
                mOpacityLayout.setVisibility(View.VISIBLE);
                // When an outline already exists, the current opacity slider value is applied
                // again together with the new color.
                if (presenter.hasOutline()) {
                    presenter.setOutlineColor(info.getCommonInfo());
                    presenter.setOutlineOpacity(mOpacitySeekBar.getProgress());
                } else {
                    // No outline yet: start it fully opaque
                    mOpacitySeekBar.setProgress(100);
                    presenter.setOutlineColor(info.getCommonInfo());
                }
            }
        });
        mWidthSeekBar.setListener(new SeekBarTextView.OnSeekBarListener() {
            @Override
            public void onStopTrackingTouch(int progress) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write to the presenter; values set in code from the clip are not
                // written back.
                if (fromUser) {
                    presenter.setOutlineWidth(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
        mOpacitySeekBar.setListener(new SeekBarTextView.OnSeekBarListener() {
            @Override
            public void onStopTrackingTouch(int progress) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    presenter.setOutlineOpacity(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
        mClearColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewClickTracker.onClick(view);
                // A quick repeated tap is dropped after tracking, so the outline is not cleared
                // twice.
                if (ClickDebouncer.isFastClick(view)) {
                    return;
                }
                // Selecting position -1 removes the highlight from every color.
                mColorView.selectPosition(-1);
                mWidthLayout.setVisibility(View.INVISIBLE);
                mOpacityLayout.setVisibility(View.INVISIBLE);
                presenter.clearOutline();
            }
        });
    }

    public void setCaptionClip(MeicamCaptionClip captionClip) {
        presenter.setCaptionClip(captionClip);
        // Views are touched only after initView; before that, initData applies the same state.
        if (viewReady) {
            if (!presenter.hasOutline()) {
                mWidthLayout.setVisibility(View.INVISIBLE);
                mOpacityLayout.setVisibility(View.INVISIBLE);
            } else {
                mWidthLayout.setVisibility(View.VISIBLE);
                mOpacityLayout.setVisibility(View.VISIBLE);
            }
            mColorView.selectColor(presenter.getOutlineColor());
            // Opacity is shown as a percent, so 0.8 becomes 80. Width is shown times ten, so a
            // width of 2.5 becomes 25.
            mOpacitySeekBar.setProgress((int) (presenter.getOutlineOpacity() * 100.0F));
            mWidthSeekBar.setProgress((int) (presenter.getOutlineWidth() * 10.0F));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_style_outline;
    }

    @Override
    public void initView(View view) {
        mColorView = view.findViewById(R.id.multi_color_view);
        mWidthLayout = view.findViewById(R.id.linear_outline_sb_width);
        mOpacityLayout = view.findViewById(R.id.linear_outline_sb_opacity);
        mWidthSeekBar = view.findViewById(R.id.outline_sb_width);
        mWidthSeekBar = view.findViewById(R.id.outline_sb_width);
        mOpacitySeekBar = view.findViewById(R.id.outline_sb_opacity);
        mClearColorView = view.findViewById(R.id.iv_clear_color);
        initListeners();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Unlike setCaptionClip, this only hides the rows and relies on them being visible by
        // default.
        if (!presenter.hasOutline()) {
            mWidthLayout.setVisibility(View.INVISIBLE);
            mOpacityLayout.setVisibility(View.INVISIBLE);
        }
        mColorView.selectColor(presenter.getOutlineColor());
        mOpacitySeekBar.setProgress((int) (presenter.getOutlineOpacity() * 100.0F));
        mWidthSeekBar.setProgress((int) (presenter.getOutlineWidth() * 10.0F));
    }

    @Override
    public CaptionStylePresenter createPresenter() {
        return presenter;
    }
}
