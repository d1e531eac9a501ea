// Stand-in for the Kwai (Kuaishou) open SDK's share API. The Kwai app is not here: a sent request is
// answered at once with a failure response, and nothing is shared.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    /** The code answered for every request: the Kwai app could not be reached. */
    public static final int CODE_UNAVAILABLE = -1;
    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new ArrayList<>();
    private OpenSdkConfig config;

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        BaseResp resp = new BaseResp();
        resp.errorCode = CODE_UNAVAILABLE;
        resp.errorMsg = "Kwai is not available";
        resp.transaction = req == null ? null : req.transaction;
        for (IKwaiAPIEventListener listener : listeners) listener.onRespResult(resp);
        return false;
    }
}
