/*
 * Answers whether a network is available by delegating to NetworkUtil's isActiveNetworkAvailable.
 * isNetworkAvailable is a second name for isConnected.
 */
package com.veltatix.base.utils;

import android.content.Context;

import com.norretor.commonutil.NetworkUtil;

/**
 * Whether the device has a working network connection.
 */
public final class NetUtils {

    private NetUtils() {
    }

    public static boolean isConnected(Context context) {
        return NetworkUtil.INSTANCE.isActiveNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }
}
