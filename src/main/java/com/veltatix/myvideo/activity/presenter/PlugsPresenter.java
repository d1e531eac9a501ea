package com.veltatix.myvideo.activity.presenter;

import mvp.BasePresenter;
import plugview.PlugsView;

/**
 * Presenter of the plug-in list; the list is handed to the fragment, which tells its callback the
 * plug-in chosen.
 */
public class PlugsPresenter extends BasePresenter<PlugsView> {
}
