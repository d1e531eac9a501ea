package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltatix.base.utils.ActivityUtils;

/**
 * The video editor's settings (compile resolution and the like), kept as one JSON text
 * (com.veltatix.logic.bean.SettingParameter) in the app's preferences; null until settings are
 * saved.
 */
public class SettingsManager {
    public static final String PREFS = "editor_settings";
    public static final String KEY_SETTING_JSON = "setting_json";
    public static final SettingsManager INSTANCE = new SettingsManager();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public SharedPreferences preferences() {
        return ActivityUtils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getSettingJson() {
        return preferences().getString(KEY_SETTING_JSON, null);
    }
}
