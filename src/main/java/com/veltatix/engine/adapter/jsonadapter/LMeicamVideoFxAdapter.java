/*
 * Adapts stored video-effect JSON for Gson by turning a map-shaped "fxParams" object into a JSON
 * array of the same parameter values. migrateFxParams edits the given object in place and returns
 * it. parseFromJson then maps whatever element it receives onto LMeicamVideoFx using the shared
 * Gson from GsonManager.
 */
package com.veltatix.engine.adapter.jsonadapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.adapter.GsonManager;
import com.veltatix.engine.local.LMeicamFxParam;
import com.veltatix.engine.local.LMeicamVideoFx;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 视频特效类型适配器
 */
public class LMeicamVideoFxAdapter extends BaseTypeAdapter<LMeicamVideoFx> {

    public final static String TAG = "LLMeicamVideoFxAdapter";

    /**
     * 将 fxParams 由 Map 结构转换为 List 结构
     */
    @Override
    public JsonElement migrateFxParams(JsonElement jsonElement) {
        // Replaces a map-shaped fxParams with a list of its values and returns the same object.
        // Nothing changes when fxParams is absent or already a list.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        JsonElement fxParams = jsonObject.get("fxParams");
        if (fxParams != null && !fxParams.isJsonArray()) {
            // The removed value is the old map-shaped object, which is read below. Removing it
            // first lets the array be added back under the same key.
            JsonElement jsonObject2 = jsonObject.remove("fxParams");
            // This local Gson is used only to read the legacy map. The rewritten list is written
            // with the shared GsonManager instance.
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            Type type = new TypeToken<Map<String, LMeicamFxParam>>() {
            }.getType();
            List<LMeicamFxParam> fxParamList = new ArrayList<>();

            try {
                Map<String, LMeicamFxParam> map = gson.fromJson(jsonObject2, type);

                if (map != null && !map.isEmpty()) {
                    Set<String> keySet = map.keySet();
                    // Only the map values are kept, in the map's iteration order. The keys are
                    // dropped because each LMeicamFxParam is expected to carry its own identity.
                    for (String key : keySet) {
                        fxParamList.add(map.get(key));
                    }
                }

            } catch (Exception e) {
                // If reading fails, map is never assigned and the list stays empty. fxParams is
                // then written back as an empty array, so malformed parameters are lost rather
                // than aborting the whole effect.
                LogUtils.logException(e);
            }
            Type listType = new TypeToken<List<LMeicamFxParam>>() {
            }.getType();

            // For example, {"a":{...},"b":{...}} becomes [{...},{...}].
            jsonObject.add("fxParams", GsonManager.getInstance().getGson().toJsonTree(fxParamList, listType));
        }
        return jsonObject;
    }

    @Override
    public LMeicamVideoFx parseFromJson(JsonElement jsonElement) {
        LMeicamVideoFx fx = GsonManager.getInstance().getGson().fromJson(jsonElement, getObjectClass());
        return fx;
    }

    @Override
    public Class<LMeicamVideoFx> getObjectClass() {
        return LMeicamVideoFx.class;
    }
}
