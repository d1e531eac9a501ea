// Stand-in for the Umeng share SDK (share to WeChat, QQ ...). The share apps are not here: a share
// ends in the listener's onError, and nothing leaves the app.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String targetUrl;

    public UMusic(String musicUrl) {
        this.url = musicUrl;
    }

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getmTargetUrl() {
        return targetUrl;
    }
}
