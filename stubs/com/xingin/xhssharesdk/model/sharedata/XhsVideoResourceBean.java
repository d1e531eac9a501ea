// Stand-in for the Xiaohongshu (XHS) share SDK. The XHS app is never installed here, so the app
// stops at the install check and nothing is shared.
package com.xingin.xhssharesdk.model.sharedata;

import java.io.File;

public final class XhsVideoResourceBean {
    public final File file;

    public XhsVideoResourceBean(File file) {
        this.file = file;
    }
}
