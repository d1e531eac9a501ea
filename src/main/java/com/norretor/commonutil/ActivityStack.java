package com.norretor.commonutil;

import android.app.Activity;

import androidx.annotation.Nullable;

import tracker.ActivityTracker;

/** The activity on top of the app's stack, as kept by {@link ActivityTracker}. */
public final class ActivityStack {
    private ActivityStack() {
    }

    @Nullable
    public static Activity currentActivity() {
        return ActivityTracker.getInstance().getTopActivity();
    }
}
