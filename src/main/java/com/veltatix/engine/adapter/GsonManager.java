package com.veltatix.engine.adapter;

import com.google.gson.Gson;

/** The one Gson the engine's draft beans are written and read with. */
public class GsonManager {
    public static final GsonManager INSTANCE = new GsonManager();
    public final Gson gson = new Gson();

    public static GsonManager getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
