// Stand-in for the Shanyan one-key login SDK's InitListener callback (see OneKeyLoginManager).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
