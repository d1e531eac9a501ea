package sdk;

import android.app.Application;

/**
 * Registry of the application for the debug tools: the app registers itself here in debug
 * builds, and tools ask whether it is registered.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private Application application;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void register(Application app) {
        this.application = app;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isRegistered() {
        return application != null;
    }
}
