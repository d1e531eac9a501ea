package sdk;

import editor.EditorManager;

/**
 * The editor SDK setup run before the editor is first entered: init() starts the engine with the
 * licence file, postInit() (after the asset manager is ready) leaves the engine idle for editing.
 */
public final class AppStore {
    private static final String LICENSE_PATH = "assets:/meishesdk.lic";

    private AppStore() {
    }

    public static void init() {
        EditorManager.initSdk(LICENSE_PATH);
    }

    public static void postInit() {
        EditorManager.getInstance().prepareEditing();
    }
}
