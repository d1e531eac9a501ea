package com.veltatix.base.utils;

/** String comparisons that accept null. */
public final class StringsUtil {
    private StringsUtil() {
    }

    /** True when both are null or both hold the same characters. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
