package com.veltatix.myvideo.fragment.presenter;

import com.veltatix.business.assets.presenter.FlowPresenter;

/**
 * The pages of the sticker panel (all stickers of the kind its arguments name).
 */
public class StickerAllPresenter extends FlowPresenter {
}
