package analytics;

/**
 * Holds the analytics configuration. The token in the sources is a placeholder, so
 * {@link #isEnabled} stays false until a real token is set and nothing is sent.
 */
public final class Analytics {
    private static AnalyticsConfig config;

    private Analytics() {
    }

    public static void init(AnalyticsConfig analyticsConfig) {
        config = analyticsConfig;
    }

    public static AnalyticsConfig getConfig() {
        return config;
    }

    public static boolean isEnabled() {
        return config != null && config.getToken() != null && !config.getToken().isEmpty()
                && !config.getToken().startsWith("YOUR_");
    }
}
