package fx;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a clip's scene effect that the editor reads, each as {type, name}: a "string"
 * parameter holds the id of the resource package it uses.
 */
public final class SceneFxConfig {

    private SceneFxConfig() {
    }

    public static List<String[]> getSceneFxKeys() {
        List<String[]> keys = new ArrayList<>();
        keys.add(new String[]{"string", "Scene Id"});
        return keys;
    }
}
