package com.veltatix.engine.adapter.jsonadapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.veltatix.engine.adapter.GsonManager;

import java.lang.reflect.Type;

/**
 * Reads a draft bean of type T from its JSON: the JSON is first brought to the current form
 * (migrateFxParams; unchanged unless a subclass says otherwise), then read as getObjectClass().
 */
public abstract class BaseTypeAdapter<T> implements JsonDeserializer<T> {
    public abstract Class<T> getObjectClass();

    public JsonElement migrateFxParams(JsonElement jsonElement) {
        return jsonElement;
    }

    public T parseFromJson(JsonElement jsonElement) {
        return GsonManager.getInstance().getGson().fromJson(jsonElement, getObjectClass());
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseFromJson(migrateFxParams(json));
    }
}
