package app.download;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * @Description: 下载回调
 */
public interface DownloadCallback {
    /**
     * 下载成功
     */
    void onUriReady(@NonNull String Id, @NonNull Uri uri);

    /**
     * 下载失败
     */
    void onError(@NonNull String Id, int code, int extra, @NonNull  String msg, Throwable e);
}
