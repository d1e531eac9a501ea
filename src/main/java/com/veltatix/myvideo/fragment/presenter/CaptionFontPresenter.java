package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.bean.CaptionFontInfo;

import java.util.List;

import eventhub.AppEventHub;
import kotlin.jvm.functions.Function1;

/**
 * Font page of the caption editor: loads the font list through the app's font loader (registered
 * in {@link AppEventHub}) and applies a chosen font file to the caption clip.
 */
public class CaptionFontPresenter {
    private MeicamCaptionClip mCaptionClip;

    public CaptionFontPresenter(MeicamCaptionClip captionClip) {
        mCaptionClip = captionClip;
    }

    public void setCaptionClip(MeicamCaptionClip captionClip) {
        mCaptionClip = captionClip;
    }

    /** The listener is not called while the app has registered no font loader. */
    public void getCaptionFont(OnFontListListener listener) {
        Function1<OnFontListListener, kotlin.Unit> loader = AppEventHub.getLoadFontList();
        if (loader != null && listener != null) {
            loader.invoke(listener);
        }
    }

    /** An empty path goes back to the system font. */
    public void applyFont(String fontPath) {
        if (mCaptionClip != null) {
            mCaptionClip.setFont(fontPath);
        }
    }

    public interface OnFontListListener {
        void onFontListLoaded(List<CaptionFontInfo> list);
    }
}
