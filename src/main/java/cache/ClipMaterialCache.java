package cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory cache of the media files (clip materials) picked for each template, keyed by template
 * id. Lookups by path search the current template first, then every other template.
 */
public final class ClipMaterialCache {

    /** The template being edited; set when a template is opened. */
    public static String currentTemplateId;

    private static final Map<String, List<MediaFileInfo>> CACHE = new LinkedHashMap<>();

    private ClipMaterialCache() {
    }

    /**
     * Adds a material to the template's list. An entry with the same file path is replaced.
     */
    public static synchronized void addClipMaterial(String templateId, MediaFileInfo info) {
        if (info == null) {
            return;
        }
        List<MediaFileInfo> list = CACHE.get(templateId);
        if (list == null) {
            list = new ArrayList<>();
            CACHE.put(templateId, list);
        }
        for (int i = 0; i < list.size(); i++) {
            MediaFileInfo old = list.get(i);
            if (TextUtils.equals(old.filePath, info.filePath)
                    && TextUtils.equals(old.remotePath, info.remotePath)) {
                list.set(i, info);
                return;
            }
        }
        list.add(info);
    }

    public static void put(String templateId, MediaFileInfo info) {
        addClipMaterial(templateId, info);
    }

    /**
     * Finds a material whose remote path, file path or id equals the given path; null if none.
     */
    public static synchronized MediaFileInfo getMediaFileInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaFileInfo found = find(CACHE.get(currentTemplateId), path);
        if (found != null) {
            return found;
        }
        for (List<MediaFileInfo> list : CACHE.values()) {
            found = find(list, path);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static MediaFileInfo find(List<MediaFileInfo> list, String path) {
        if (list == null) {
            return null;
        }
        for (MediaFileInfo info : list) {
            if (path.equals(info.remotePath) || path.equals(info.filePath) || path.equals(info.projectId)) {
                return info;
            }
        }
        return null;
    }

    /**
     * One media file of a template: where it lives locally and remotely, its names and its size.
     * The setters that return this let it be built in one chain ending in build().
     */
    public static class MediaFileInfo {
        public String projectId;
        public String remotePath;
        public String filePath;
        public String fileName;
        public String fileNameZh;
        public String customDisplayName;
        public String m3u8Path;
        public String realId;
        public long duration;
        public int width;
        public int height;
        public int category;
        public int type;
        public int kind;
        private boolean assets;
        private String leftChannelUrl;
        private String rightChannelUrl;
        private UrlSource urlSource;

        public MediaFileInfo(String projectId) {
            this.projectId = projectId;
        }

        public MediaFileInfo setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public MediaFileInfo build() {
            return this;
        }

        public boolean isAssets() {
            return assets;
        }

        public void setAssets(boolean assets) {
            this.assets = assets;
        }

        public void setRealId(String realId) {
            this.realId = realId;
        }

        public String getLeftChannelUrl() {
            return leftChannelUrl;
        }

        public void setLeftChannelUrl(String leftChannelUrl) {
            this.leftChannelUrl = leftChannelUrl;
        }

        public String getRightChannelUrl() {
            return rightChannelUrl;
        }

        public void setRightChannelUrl(String rightChannelUrl) {
            this.rightChannelUrl = rightChannelUrl;
        }

        public UrlSource getUrlSource() {
            return urlSource;
        }

        public void setUrlSource(UrlSource urlSource) {
            this.urlSource = urlSource;
        }
    }

    /**
     * Where a file's segments are fetched from: a URL prefix, the segment interval and the file
     * extension.
     */
    public static class UrlSource {
        public final String urlPrefix;
        public final long interval;
        public final String extension;

        public UrlSource(String urlPrefix, long interval, String extension) {
            this.urlPrefix = urlPrefix;
            this.interval = interval;
            this.extension = extension;
        }
    }
}
