package com.veltatix.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors and main-thread posting. runOnUiThread/runOnMainThread/r0 run the task at once
 * when called on the main thread, else post it there.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile ExecutorService ioExecutor;
    private static volatile ExecutorService backgroundPool;

    private ThreadUtils() {
    }

    public static synchronized ExecutorService getIoExecutor() {
        if (ioExecutor == null) {
            ioExecutor = Executors.newCachedThreadPool();
        }
        return ioExecutor;
    }

    public static ExecutorService getExecutor() {
        return getIoExecutor();
    }

    public static synchronized ExecutorService getBackgroundPool() {
        if (backgroundPool == null) {
            backgroundPool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return backgroundPool;
    }

    /** Stops the pool's pending and running tasks; a stopped shared pool is made anew on next use. */
    public static synchronized void cancel(ExecutorService executor) {
        if (executor == null) return;
        executor.shutdownNow();
        if (executor == backgroundPool) backgroundPool = null;
        if (executor == ioExecutor) ioExecutor = null;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
