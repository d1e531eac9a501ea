package com.veltatix.engine.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.veltatix.engine.local.LClipInfo;
import com.veltatix.engine.local.LMeicamCaptionClip;
import com.veltatix.engine.local.LMeicamCompoundCaptionClip;
import com.veltatix.engine.local.LMeicamStickerClip;

/**
 * The one Gson the engine's draft beans are written and read with. A clip kept as an LClipInfo (a
 * caption/sticker track's clips) is read back as the local form its type names.
 */
public class GsonManager {
    public static final GsonManager INSTANCE = new GsonManager();
    public final Gson gson = new GsonBuilder().registerTypeAdapter(LClipInfo.class, (JsonDeserializer<LClipInfo>)
            (json, type, context) -> context.deserialize(json, localForm(json.getAsJsonObject().get("type")))).create();

    public static GsonManager getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

    private static Class<? extends LClipInfo> localForm(JsonElement type) {
        String name = type == null ? "" : type.getAsString();
        return "sticker".equals(name) ? LMeicamStickerClip.class
                : "compound_caption".equals(name) ? LMeicamCompoundCaptionClip.class : LMeicamCaptionClip.class;
    }
}
