// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.model.sharedata;

public final class XhsNote {
    public String title;
    public String content;
    public XhsVideoInfo videoInfo;

    public XhsNote setTitle(String title) {
        this.title = title;
        return this;
    }

    public XhsNote setContent(String content) {
        this.content = content;
        return this;
    }

    public XhsNote setVideoInfo(XhsVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        return this;
    }
}
