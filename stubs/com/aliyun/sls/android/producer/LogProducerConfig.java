// Stand-in for the Aliyun Log Service producer's settings: where logs would go (endpoint, project,
// logstore, credentials) and how they would be batched; the values are only kept.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class LogProducerConfig {
    private final Map<String, Object> settings = new HashMap<>();

    /**
     * Context and the three credential arguments are ignored in this stub; only endpoint, project
     * and logstore are kept, whereas the real config also sets the credentials.
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret, String securityToken) {
        settings.put("endpoint", endpoint);
        settings.put("project", project);
        settings.put("logstore", logstore);
    }

    public Object get(String name) { return settings.get(name); }

    /**
     * Each setter in this stub only records its value in the map, while the real config hands it
     * to the native log producer.
     */
    public void setTopic(String topic) { settings.put("Topic", topic); }

    public void setCallbackFromSenderThread(boolean value) { settings.put("CallbackFromSenderThread", value); }

    public void setPersistentFilePath(String path) { settings.put("PersistentFilePath", path); }

    public void setPacketLogBytes(int value) { settings.put("PacketLogBytes", value); }

    public void setPacketLogCount(int value) { settings.put("PacketLogCount", value); }

    public void setPacketTimeout(int value) { settings.put("PacketTimeout", value); }

    public void setMaxBufferLimit(int value) { settings.put("MaxBufferLimit", value); }

    public void setSendThreadCount(int value) { settings.put("SendThreadCount", value); }

    public void setConnectTimeoutSec(int value) { settings.put("ConnectTimeoutSec", value); }

    public void setSendTimeoutSec(int value) { settings.put("SendTimeoutSec", value); }

    public void setDestroyFlusherWaitSec(int value) { settings.put("DestroyFlusherWaitSec", value); }

    public void setDestroySenderWaitSec(int value) { settings.put("DestroySenderWaitSec", value); }

    public void setCompressType(int value) { settings.put("CompressType", value); }

    public void setNtpTimeOffset(int value) { settings.put("NtpTimeOffset", value); }

    public void setMaxLogDelayTime(int value) { settings.put("MaxLogDelayTime", value); }

    public void setDropDelayLog(int value) { settings.put("DropDelayLog", value); }

    public void setDropUnauthorizedLog(int value) { settings.put("DropUnauthorizedLog", value); }

    public void setPersistent(int value) { settings.put("Persistent", value); }

    public void setPersistentForceFlush(int value) { settings.put("PersistentForceFlush", value); }

    public void setPersistentMaxFileCount(int value) { settings.put("PersistentMaxFileCount", value); }

    public void setPersistentMaxFileSize(int value) { settings.put("PersistentMaxFileSize", value); }

    public void setPersistentMaxLogCount(int value) { settings.put("PersistentMaxLogCount", value); }
}
