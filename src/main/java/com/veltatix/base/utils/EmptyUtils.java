/*
 * Declares an empty final class with no members or behavior.
 */
package com.veltatix.base.utils;

public final class EmptyUtils {
}
