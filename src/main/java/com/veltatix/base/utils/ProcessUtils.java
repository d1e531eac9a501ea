package com.veltatix.base.utils;


/** App facts. {@link #isMainProcess} tells whether this is the app's main process (App registers its activity lifecycle there). */
public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isMainProcess() {
        try {
            String process = android.app.Application.getProcessName();
            return process == null || process.equals(ApplicationHolder.getApplication().getPackageName());
        } catch (Exception e) {
            return true;
        }
    }
}
