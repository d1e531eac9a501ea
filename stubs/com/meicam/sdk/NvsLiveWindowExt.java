// Stand-in for the Meishe video engine SDK (com.meicam.sdk), a native engine that cannot run on the JVM.
// Only the members the code calls; nothing is rendered.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The engine's texture-backed preview surface (the camera preview of the photograph page). Here a
 * plain view that draws nothing, like {@link NvsLiveWindow}.
 */
public class NvsLiveWindowExt extends NvsLiveWindow {
    public NvsLiveWindowExt(Context context) {
        super(context);
    }

    public NvsLiveWindowExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
