// Stand-in for the Kwai (Kuaishou) open SDK's share API. The Kwai app is not here: a sent request is
// answered at once with a failure response, and nothing is shared.
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public final class SingleVideoPublish {
    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
        public String mCover;
    }
}
