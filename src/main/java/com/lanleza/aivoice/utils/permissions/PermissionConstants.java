/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.lanleza.aivoice.utils.permissions;

public final class PermissionConstants {
}
