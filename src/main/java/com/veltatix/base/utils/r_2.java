package com.veltatix.base.utils;


/** App facts. {@link #g} tells whether this is the app's main process (App registers its activity lifecycle there). */
public final class r_2 {
    private r_2() {
    }

    public static boolean g() {
        try {
            String process = android.app.Application.getProcessName();
            return process == null || process.equals(A_2.i().getPackageName());
        } catch (Exception e) {
            return true;
        }
    }
}
