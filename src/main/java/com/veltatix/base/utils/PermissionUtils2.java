/*
 * Maps permission group names to the Android manifest permissions that a request for that group
 * needs, choosing between older and newer lists by SDK level. getPermissions is the single lookup:
 * the GROUP_ constants are the recognized keys and the PERMISSIONS_ arrays are the values. An
 * unrecognized name is passed through as a one-element array, so a raw permission string can be
 * requested directly.
 */
package com.veltatix.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 权限组及其对应的权限
 */
@SuppressLint("InlinedApi")
public final class PermissionUtils2 {

    /**
     * Source-retention marker on the parameter of getPermissions; it lists no allowed values and
     * is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionGroup {
    }

    public static final String GROUP_CALENDAR = "CALENDAR";
    public static final String GROUP_CAMERA = "CAMERA";
    public static final String GROUP_CONTACTS = "CONTACTS";
    public static final String GROUP_LOCATION = "LOCATION";
    public static final String GROUP_MICROPHONE = "MICROPHONE";
    public static final String GROUP_PHONE = "PHONE";
    public static final String GROUP_SENSORS = "SENSORS";
    public static final String GROUP_SMS = "SMS";
    public static final String GROUP_STORAGE = "STORAGE";
    public static final String GROUP_NET = "NET";

    public static final String[] PERMISSIONS_CALENDAR = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    public static final String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };
    public static final String[] PERMISSIONS_CONTACTS = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
    };
    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    public static final String[] PERMISSIONS_MICROPHONE = {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * PHONE returns this list from Android O upward and PERMISSIONS_PHONE_LEGACY below it.
     */
    public static final String[] PERMISSIONS_PHONE_NEW = {
            Manifest.permission.READ_PHONE_STATE
    };
    public static final String[] PERMISSIONS_PHONE_LEGACY = {
            Manifest.permission.READ_PHONE_STATE
    };
    public static final String[] PERMISSIONS_SENSORS = {
            Manifest.permission.BODY_SENSORS
    };
    public static final String[] PERMISSIONS_SMS = {
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.RECEIVE_MMS
    };
    /**
     * STORAGE returns this list below Android 13 (TIRAMISU); from 13 on, the per-media READ_MEDIA_
     * permissions take its place.
     */
    public static final String[] PERMISSIONS_STORAGE_LEGACY = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] PERMISSIONS_STORAGE_MEDIA = {
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * NET returns this list only from Android 13 on; below that it maps to an empty array.
     */
    public static final String[] PERMISSIONS_NEARBY_WIFI = {
            Manifest.permission.NEARBY_WIFI_DEVICES
    };

    /**
     * Returns the shared static array for a known group, not a copy, so writing into the result
     * changes it for every later caller. null gives an empty array, and an unknown string such as
     * the CAMERA permission name itself comes back as new String[]{permission}. Matching is exact
     * and case-sensitive, so "camera" is treated as unknown and returned as is.
     */
    public static String[] getPermissions(@PermissionGroup String permission) {
        if (permission == null) return new String[0];
        if (GROUP_CALENDAR.equals(permission)) {
            return PERMISSIONS_CALENDAR;
        }
        if (GROUP_CAMERA.equals(permission)) {
            return PERMISSIONS_CAMERA;
        }
        if (GROUP_CONTACTS.equals(permission)) {
            return PERMISSIONS_CONTACTS;
        }
        if (GROUP_LOCATION.equals(permission)) {
            return PERMISSIONS_LOCATION;
        }
        if (GROUP_MICROPHONE.equals(permission)) {
            return PERMISSIONS_MICROPHONE;
        }
        if (GROUP_PHONE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return PERMISSIONS_PHONE_LEGACY;
            } else {
                return PERMISSIONS_PHONE_NEW;
            }
        }
        if (GROUP_SENSORS.equals(permission)) {
            return PERMISSIONS_SENSORS;
        }
        if (GROUP_SMS.equals(permission)) {
            return PERMISSIONS_SMS;
        }
        if (GROUP_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return PERMISSIONS_STORAGE_LEGACY;
            } else {
                return PERMISSIONS_STORAGE_MEDIA;
            }
        }
        if (GROUP_NET.equals(permission)) {
            // Below TIRAMISU a fresh empty array is returned, so asking for NET on Android 12
            // requests nothing.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU?new String[0]: PERMISSIONS_NEARBY_WIFI;
        }

        return new String[]{permission};
    }
}
