package com.veltatix.base.utils;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;

/**
 * Deep copies and JSON conversion: toJson/fromJson/convert through Gson, serialize/deserialize
 * through Java serialization.
 */
public class CloneUtils {
    private static final Gson GSON = new Gson();

    private CloneUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static <T> T convert(String json, Class<T> type) {
        return fromJson(json, type);
    }

    public static byte[] serialize(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }

    public static <T> T deserialize(byte[] data, Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            Object object = in.readObject();
            in.close();
            return type.cast(object);
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }
}
