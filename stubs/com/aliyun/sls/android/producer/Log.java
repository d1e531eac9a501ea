// Stand-in for Aliyun Log Service's producer SDK (com.aliyun.sls.android.producer, native code, not
// served from Maven Central): one log entry, its key/value contents in the order they were put.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }
}
