package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.business.assets.presenter.FlowPresenter;

/**
 * The pages of caption moulds (caption templates).
 */
public class CaptionMouldPresenter extends FlowPresenter {
}
