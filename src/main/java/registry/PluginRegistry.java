package registry;

import plugin.AssetPlugin;

/**
 * Holds the asset plug-in that the host program registers; none is registered here, so asset
 * sources query without one.
 */
public class PluginRegistry {
    private static final PluginRegistry INSTANCE = new PluginRegistry();
    private AssetPlugin plugin;

    public static PluginRegistry getInstance() {
        return INSTANCE;
    }

    public AssetPlugin getPlugin() {
        return plugin;
    }
}
