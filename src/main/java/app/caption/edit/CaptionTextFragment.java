/*
 * Caption text page: a color palette and an opacity seek bar that edit one caption clip through a
 * presenter owned by this page. createFragment makes the presenter with no clip and then sets the
 * clip at once. applyClip and refreshData both copy the presenter's opacity and color list into
 * the views, and user edits go back to the presenter.
 */
package app.caption.edit;

import android.view.View;
import android.widget.SeekBar;

import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.bean.ColorInfo;
import com.veltatix.myvideo.fragment.presenter.CaptionStylePresenter;
import com.veltatix.myvideo.view.MYMultiColorView;
import com.veltatix.myvideo.view.MYSeekBarTextView;

import mvp.PresenterFragment;
import captionview.CaptionView;

public class CaptionTextFragment extends PresenterFragment<CaptionStylePresenter> implements CaptionView {
    public MYMultiColorView colorView;
    public MYSeekBarTextView opacitySeekBar;

    public CaptionTextFragment() {
        presenter = new CaptionStylePresenter(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_style_text;
    }

    @Override
    public void initViews(View rootView) {
        colorView = rootView.findViewById(R.id.multi_color_view);
        opacitySeekBar = rootView.findViewById(R.id.sb_opacity);
        bindListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {
        colorView.setColorList(presenter.getColorList(true));
        // Opacity is a fraction scaled to 0..100 with truncation, so 0.457 becomes progress 45.
        opacitySeekBar.setProgress((int) (presenter.getOpacity() * 100.0F));
    }

    @Override
    public CaptionStylePresenter getPresenter() {
        return presenter;
    }

    public final void bindListeners() {
        colorView.setColorClickListener(new MYMultiColorView.OnColorClickListener() {
            @Override
            public void onColorClick(ColorInfo colorInfo) {
                // The seek bar's opacity is sent again right after the color, so the clip keeps
                // the shown opacity; progress 60 gives 0.6.
                presenter.setColor(colorInfo.getCommonInfo());
                presenter.setOpacity(opacitySeekBar.getProgress() / 100f);
            }
        });
        opacitySeekBar.setOnSeekBarChangeListener(new MYSeekBarTextView.OnSeekBarChangedListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are written back, so setProgress from refreshData or applyClip
                // never changes the clip.
                if (fromUser) {
                    presenter.setOpacity(progress / 100f);
                }
            }

            @Override
            public void onTextChanged(int progress, String text) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void applyClip(MeicamCaptionClip clip) {
        presenter.setClip(clip);
        // Before the views exist only the presenter is updated; refreshData later fills the views
        // from it.
        if(viewReady){
            opacitySeekBar.setProgress((int) (presenter.getOpacity() * 100.0F));
            colorView.setColorList(presenter.getColorList(true));
        }
    }

    public static CaptionTextFragment createFragment(MeicamCaptionClip clip) {
        CaptionTextFragment fragment = new CaptionTextFragment();
        fragment.applyClip(clip);
        return fragment;
    }
}
