// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.model.sharedata;

public final class XhsVideoInfo {
    public final XhsVideoResourceBean video;
    public final XhsImageResourceBean cover;

    public XhsVideoInfo(XhsVideoResourceBean video, XhsImageResourceBean cover) {
        this.video = video;
        this.cover = cover;
    }
}
