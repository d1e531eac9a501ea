package config;

import sdk.DeviceUtils;

/**
 * Which asset set the editor asks the server for: the current one (types with category and kind)
 * wherever the device takes it.
 */
public final class AssetConfig {

    private AssetConfig() {
    }

    public static boolean isUseNewAssets() {
        return DeviceUtils.isSupported();
    }
}
