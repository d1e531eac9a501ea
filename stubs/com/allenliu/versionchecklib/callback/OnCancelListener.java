// Stand-in for versionchecklib's OnCancelListener: the update dialog was cancelled.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
