// Stand-in for versionchecklib's UIData (the update dialog's title, content and download address).
package com.allenliu.versionchecklib.v2.builder;

public final class UIData {
    private String title = "";
    private String content = "";
    private String downloadUrl = "";

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content == null ? "" : content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl == null ? "" : downloadUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
