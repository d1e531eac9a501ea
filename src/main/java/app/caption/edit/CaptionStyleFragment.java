/*
 * Edits a caption clip's background color, opacity and corner radius, all written through
 * CaptionStylePresenter. The presenter is built in the constructor and returned by
 * createPresenter, so newInstance can bind a clip before any view exists. bindClip syncs the
 * sliders and color grid from the presenter once viewReady is set, and onApply syncs them again.
 * The opacity and corner controls are visible only while the presenter reports a background.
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

/**
 * 字幕样式
 */
public class CaptionStyleFragment extends PresenterFragment<CaptionStylePresenter> implements CaptionView {
    public MYMultiColorView colorView;
    public SeekBarTextView opacitySeekBar;
    public SeekBarTextView cornerSeekBar;
    public ImageView clearButton;
    public LinearLayout cornerLayout;
    public LinearLayout opacityLayout;

    /** Told after a style page changed the caption clip. */
    public interface OnStyleChangedListener {
        void onStyleChanged();
    }

    public CaptionStyleFragment() {
        // Created with null so a clip can be bound right after construction; createPresenter
        // returns this same instance.
        presenter = new CaptionStylePresenter(null);
    }

    public static CaptionStyleFragment newInstance(MeicamCaptionClip clip) {
        CaptionStyleFragment f = new CaptionStyleFragment();
        f.bindClip(clip);
        return f;
    }

    public final void setupListeners() {
        // 颜色
        colorView.setColorClickListener(new MYMultiColorView.OnColorClickListener() {
            @Override
            public void onColorClick(ColorInfo t) {
                // Any color choice gives the clip a background, so both sliders are shown.
                cornerLayout.setVisibility(View.VISIBLE);
                opacityLayout.setVisibility(View.VISIBLE);
                // With an existing background, the current slider opacity is applied again after
                // the color; a new background sets the slider to 100 and sends only the color.
                if (presenter.hasBackground()) {
                    presenter.applyBackgroundColor(t.getCommonInfo());
                    presenter.setBackgroundOpacity(opacitySeekBar.getProgress());
                } else {
                    opacitySeekBar.setProgress(100);
                    presenter.applyBackgroundColor(t.getCommonInfo());
                }
            }
        });

        // 透明度
        opacitySeekBar.setListener(new SeekBarTextView.OnSeekBarListener() {
            @Override
            public void onStopTrackingTouch(int progress) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes marked as from the user reach the presenter, passed as raw
                // progress; the corner slider below works the same way.
                if (fromUser) {
                    presenter.setBackgroundOpacity(progress);
                }
            }
        });

        // 圆角
        cornerSeekBar.setListener(new SeekBarTextView.OnSeekBarListener() {
            @Override
            public void onStopTrackingTouch(int progress) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    presenter.setCornerRadius(progress);
                }
            }
        });
        // 去掉颜色
        clearButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                ViewClickTracker.track(v);
                if (ClickDebouncer.isFastClick(v)) {
                    return;
                }
                // Index -1 clears the color selection; the sliders become INVISIBLE rather than
                // GONE, so the layout keeps their space.
                colorView.selectPosition(-1);
                cornerLayout.setVisibility(View.INVISIBLE);
                opacityLayout.setVisibility(View.INVISIBLE);
                presenter.clearBackground();
            }
        });
    }

    public void bindClip(MeicamCaptionClip selectedCaptionClip) {
        presenter.setCaptionClip(selectedCaptionClip);
        // Without a view, only the presenter receives the clip.
        if (viewReady) {
            if (!presenter.hasBackground()) {
                cornerLayout.setVisibility(View.INVISIBLE);
                opacityLayout.setVisibility(View.INVISIBLE);
            } else {
                cornerLayout.setVisibility(View.VISIBLE);
                opacityLayout.setVisibility(View.VISIBLE);
            }
            // Opacity is read as a fraction and scaled to slider units with truncation, e.g. 0.355
            // gives 35; the corner radius is truncated without scaling.
            opacitySeekBar.setProgress((int) (presenter.getBackgroundOpacity() * 100));
            cornerSeekBar.setProgress((int) (presenter.getCornerRadius()));
            colorView.selectColor(presenter.getBackgroundColor());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_style_background;
    }

    @Override
    public void initViews(View view) {
        colorView = view.findViewById(R.id.multi_color_view);
        opacityLayout = (LinearLayout) view.findViewById(R.id.linear_background_sb_opacity);
        cornerLayout = (LinearLayout) view.findViewById(R.id.linear_background_sb_corner);
        opacitySeekBar = (SeekBarTextView) view.findViewById(R.id.background_sb_opacity);
        opacitySeekBar.setSuffix("");
        cornerSeekBar = (SeekBarTextView) view.findViewById(R.id.background_sb_corner);
        cornerSeekBar.setSuffix("");
        clearButton = (ImageView) view.findViewById(R.id.iv_clear);
        // Listeners are attached after every widget is found, because they use all of them.
        setupListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onApply() {
        // Repeats the widget sync from bindClip for the clip the presenter already holds.
        if (!presenter.hasBackground()) {
            cornerLayout.setVisibility(View.INVISIBLE);
            opacityLayout.setVisibility(View.INVISIBLE);
        } else {
            cornerLayout.setVisibility(View.VISIBLE);
            opacityLayout.setVisibility(View.VISIBLE);
        }
        opacitySeekBar.setProgress((int) (presenter.getBackgroundOpacity() * 100));
        cornerSeekBar.setProgress((int) (presenter.getCornerRadius()));
        colorView.selectColor(presenter.getBackgroundColor());
    }

    @Override
    public CaptionStylePresenter createPresenter() {
        return presenter;
    }
}
