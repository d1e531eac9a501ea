package analytics;

/** Settings of the in-app analytics: the project token the events are filed under. */
public class AnalyticsConfig {
    private final String token;

    public AnalyticsConfig(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
