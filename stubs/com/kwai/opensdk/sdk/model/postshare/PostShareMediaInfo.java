// Stand-in for the Kwai (Kuaishou) open SDK's share API. The Kwai app is not here: a sent request is
// answered at once with a failure response, and nothing is shared.
package com.kwai.opensdk.sdk.model.postshare;

import java.util.ArrayList;

public class PostShareMediaInfo {
    public boolean mDisableFallback;
    public ArrayList<String> mMultiMediaAssets;
    public String mTag;
}
