// Stand-in for the Umeng share SDK (share to WeChat, QQ ...). The share apps are not here: a share
// ends in the listener's onError, and nothing leaves the app.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
