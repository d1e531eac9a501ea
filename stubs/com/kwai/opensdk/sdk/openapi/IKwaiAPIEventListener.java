// Stand-in for the Kwai (Kuaishou) open SDK's share API. The Kwai app is not here: a sent request is
// answered at once with a failure response, and nothing is shared.
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
