// Stand-in for the Umeng share SDK (share to WeChat, QQ ...). The share apps are not here: a share
// ends in the listener's onError, and nothing leaves the app.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private List<SHARE_MEDIA> displayList = Collections.emptyList();
    private UMShareListener listener;
    private BaseMediaObject media;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /** Shares to the chosen platform: its app is not here, so the listener hears of the failure. */
    public void share() {
        fail(platform);
    }

    /** Opens the board of displayList; with no share apps here the first platform fails at once. */
    public void open(ShareBoardConfig config) {
        fail(displayList.isEmpty() ? platform : displayList.get(0));
    }

    public void open() {
        open(null);
    }

    private void fail(SHARE_MEDIA target) {
        if (listener == null) return;
        listener.onStart(target);
        listener.onError(target, new IllegalStateException("no share app for " + target));
    }
}
