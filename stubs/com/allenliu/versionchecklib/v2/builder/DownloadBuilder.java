// Stand-in for versionchecklib's DownloadBuilder (the library is not served). executeMission shows the
// app's own update dialog (from CustomVersionDialogListener); its commit button
// (versionchecklib_version_dialog_commit) downloads the package at the UIData's address to a file, tells
// the APKDownloadListener and hands the file to the system installer; its cancel button
// (versionchecklib_version_dialog_cancel) cancels the dialog. A failed download shows a retry dialog
// when asked to (setShowDownloadFailDialog).
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * The app's dialog shows only when a CustomVersionDialogListener is set and returns a dialog;
 * otherwise executeMission returns without showing anything, unlike the library, which falls back
 * to its own update dialog. showDownloadingDialog and showNotification are stored but never read,
 * so no progress dialog or download notification appears while the package downloads, unlike the
 * library, which shows them when they are turned on. Progress only reaches the
 * APKDownloadListener, on the main thread.
 */
public final class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;
    private OnCancelListener onCancelListener;
    private APKDownloadListener apkDownloadListener;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;
    private boolean showDownloadFailDialog = true;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public UIData getVersionBundle() {
        return uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        showNotification = show;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        showDownloadFailDialog = show;
        return this;
    }

    public void executeMission(Context context) {
        if (customVersionDialogListener == null) return;
        Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) return;
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) onCancelListener.onCancel();
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        dialog.show();
        View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        if (commit != null) commit.setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (cancel != null) cancel.setOnClickListener(v -> dialog.cancel());
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Downloads the package on a worker thread; the listener and the installer are told on the main thread. */
    private void download(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(new File(context.getExternalCacheDir(), "AllenVersionPath"),
                    Uri.parse(uiData.getDownloadUrl()).getLastPathSegment());
            try {
                Files.createDirectories(file.getParentFile().toPath());
                HttpURLConnection c = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) throw new java.io.IOException("HTTP " + c.getResponseCode());
                long total = c.getContentLengthLong();
                long done = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        main.post(() -> { if (apkDownloadListener != null) apkDownloadListener.onDownloading(progress); });
                    }
                }
                main.post(() -> {
                    if (apkDownloadListener != null) apkDownloadListener.onDownloadSuccess(file);
                    install(context, file);
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
                    if (showDownloadFailDialog) {
                        new AlertDialog.Builder(context).setMessage("下载失败")
                                .setPositiveButton("重试", (d, w) -> download(context))
                                .setNegativeButton("取消", null).show();
                    }
                });
            }
        }).start();
    }

    private static void install(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
