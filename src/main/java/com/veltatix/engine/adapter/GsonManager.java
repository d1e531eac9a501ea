package com.veltatix.engine.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.veltatix.engine.bean.MeicamTimelineVideoFxClip;
import com.veltatix.engine.local.LClipInfo;
import com.veltatix.engine.local.LMeicamCaptionClip;
import com.veltatix.engine.local.LMeicamCompoundCaptionClip;
import com.veltatix.engine.local.LMeicamStickerClip;
import com.veltatix.engine.local.LMeicamTimelineVideoFilterAndAdjustClip;
import com.veltatix.engine.local.LMeicamTimelineVideoFxClip;

/**
 * The one Gson the engine's draft beans are written and read with. A clip kept as an LClipInfo (a
 * caption/sticker or effect track's clips) is read back as the local form its type names (a
 * filter/adjustment group by its effects).
 */
public class GsonManager {
    public static final GsonManager INSTANCE = new GsonManager();
    public final Gson gson = new GsonBuilder().registerTypeAdapter(LClipInfo.class, (JsonDeserializer<LClipInfo>)
            (json, type, context) -> context.deserialize(json, localForm(json.getAsJsonObject()))).create();

    public static GsonManager getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

    private static Class<? extends LClipInfo> localForm(JsonObject json) {
        String name = json.has("type") ? json.get("type").getAsString() : "";
        return json.has("filterAndAdjustClipInfos") ? LMeicamTimelineVideoFilterAndAdjustClip.class
                : MeicamTimelineVideoFxClip.CLIP_TYPE.equals(name) ? LMeicamTimelineVideoFxClip.class
                : "sticker".equals(name) ? LMeicamStickerClip.class
                : "compound_caption".equals(name) ? LMeicamCompoundCaptionClip.class : LMeicamCaptionClip.class;
    }
}
