/*
 * Two sliders change the caption's word spacing and line spacing through a shared style presenter.
 * initData reads the clip's current values into the sliders. Each change made by the user's finger
 * is written to the presenter and reported to the optional style listener. setCaptionClip can be
 * called before or after the view exists, because it refreshes the sliders only when they are
 * already bound.
 */
package app.caption.edit;

import android.view.View;
import android.widget.SeekBar;

import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.fragment.presenter.CaptionStylePresenter;
import com.veltatix.myvideo.view.MYSeekBarTextView;

import captionview.CaptionView;
import mvp.PresenterFragment;

public class CaptionLetterSpaceFragment extends PresenterFragment<CaptionStylePresenter> implements CaptionView {
    public CaptionStyleFragment.OnStyleChangedListener mEventListener;
    public MYSeekBarTextView mWordSpaceSeekBar;
    public MYSeekBarTextView mLineSpaceSeekBar;

    public CaptionLetterSpaceFragment() {
        // The presenter starts with no clip so that create can call setCaptionClip before the
        // fragment is attached.
        presenter = new CaptionStylePresenter(null);
    }

    /**
     * Sets the clip before the listener, so the clip can be set before a view or listener exists.
     */
    public static CaptionLetterSpaceFragment create(MeicamCaptionClip captionClip,
                                                    CaptionStyleFragment.OnStyleChangedListener listener) {
        CaptionLetterSpaceFragment fragment = new CaptionLetterSpaceFragment();
        fragment.setCaptionClip(captionClip);
        fragment.setEventListener(listener);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_letter_space;
    }

    @Override
    public void initView(View view) {
        mWordSpaceSeekBar = view.findViewById(R.id.sb_word_space);
        mLineSpaceSeekBar = view.findViewById(R.id.sb_line_space);
        // Word spacing runs from 0 to 200 and line spacing from 0 to 40, and setProgress from the
        // presenter values falls in these ranges.
        mWordSpaceSeekBar.setMax(200);
        mLineSpaceSeekBar.setMax(40);
        initSeekBarListener();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The presenter's values are cut to whole numbers, so a spacing of 12.7 shows as 12.
        mWordSpaceSeekBar.setProgress((int) presenter.getWordSpacing());
        mLineSpaceSeekBar.setProgress((int) presenter.getLineSpacing());
    }

    @Override
    public CaptionStylePresenter createPresenter() {
        return presenter;
    }

    public final void initSeekBarListener() {
        mWordSpaceSeekBar.setOnSeekBarChangeListener(new MYSeekBarTextView.OnSeekBarChangedListener() {
            @Override
            public void onStopTrackingTouch(int progress, String text) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only changes made by the user go on. Progress set in code, as in initData and
                // setCaptionClip, therefore is not written back to the presenter and does not
                // trigger onStyleChanged.
                if (!fromUser) {
                    return;
                }
                presenter.setWordSpacing(progress);
                if (mEventListener != null) {
                    mEventListener.onStyleChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
        mLineSpaceSeekBar.setOnSeekBarChangeListener(new MYSeekBarTextView.OnSeekBarChangedListener() {
            @Override
            public void onStopTrackingTouch(int progress, String text) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                presenter.setLineSpacing(progress);
                if (mEventListener != null) {
                    mEventListener.onStyleChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setEventListener(CaptionStyleFragment.OnStyleChangedListener listener) {
        this.mEventListener = listener;
    }

    /**
     * Before initView the seek bars are null, so only the presenter is updated, and initData fills
     * the bars later.
     */
    public void setCaptionClip(MeicamCaptionClip captionClip) {
        presenter.setCaptionClip(captionClip);
        if (mWordSpaceSeekBar != null) {
            mWordSpaceSeekBar.setProgress((int) presenter.getWordSpacing());
        }
        if (mLineSpaceSeekBar != null) {
            mLineSpaceSeekBar.setProgress((int) presenter.getLineSpacing());
        }
    }
}
