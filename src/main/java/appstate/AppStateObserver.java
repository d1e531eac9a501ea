package appstate;

/** Told when the app as a whole comes to the foreground or goes to the background. */
public interface AppStateObserver {
    void onForeground();

    void onBackground();
}
