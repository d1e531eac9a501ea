package util;

/**
 * The editor's picture aspect ratios, given as the engine's ratio codes (the timeline's makeRatio:
 * 1 is 16:9, 2 is 1:1, 4 is 9:16, 8 is 4:3, 16 is 3:4), and their names.
 */
public final class AspectRatioUtils {
    /** The separator in a ratio's name ("16:9") ... */
    public static final String SEPARATOR_FROM = ":";
    /** ... and the one template files use ("16v9"). */
    public static final String SEPARATOR_TO = "v";

    private AspectRatioUtils() {
    }

    /** The name of the ratio code, such as "9:16"; defaultValue for an unknown code. */
    public static String getRatioString(int ratio, String defaultValue) {
        switch (ratio) {
            case 1:
                return "16:9";
            case 2:
                return "1:1";
            case 4:
                return "9:16";
            case 8:
                return "4:3";
            case 16:
                return "3:4";
            default:
                return defaultValue;
        }
    }
}
