// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;

public final class XhsImageResourceBean {
    public final Uri uri;
    public final String url;

    public XhsImageResourceBean(Uri uri) {
        this.uri = uri;
        this.url = null;
    }

    private XhsImageResourceBean(String url) {
        this.uri = null;
        this.url = url;
    }

    public static XhsImageResourceBean fromUrl(String url) {
        return new XhsImageResourceBean(url);
    }
}
