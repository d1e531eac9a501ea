/*
 * Room table row that mirrors a ClipMaterialCache.MediaFileInfo and is keyed by projectId. Data
 * comes in through the MediaFileInfo constructor or copyFrom, which copy the media fields across,
 * and goes out through toMediaFileInfo, which builds a fresh MediaFileInfo from the stored fields.
 * The three URL-source values (urlPrefix, interval, extension) are stored flat here and regrouped
 * into a ClipMaterialCache.UrlSource on the way back. All fields are public and have plain getters
 * and setters, so callers can read or write them either way.
 */
package app.data.project;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import cache.ClipMaterialCache;

@Entity
public class CloudMediaFile implements Cloneable {
    public String customDisplayName;

    public boolean assets;

    public String fileName;

    public String remotePath;

    public String filePath;

    public String fileNameZh;

    public String extension;

    public String urlPrefix;

    public String leftChannelUrl;

    public String rightChannelUrl;

    /**
     * Together with urlPrefix and extension, this holds the flattened UrlSource; copyFrom sets
     * these three only when the source has a UrlSource.
     */
    public long interval;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileNameZh(String fileNameZh) {
        this.fileNameZh = fileNameZh;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setProjectId(@androidx.annotation.NonNull String projectId) {
        this.projectId = projectId;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLeftChannelUrl(String leftChannelUrl) {
        this.leftChannelUrl = leftChannelUrl;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public void setRightChannelUrl(String rightChannelUrl) {
        this.rightChannelUrl = rightChannelUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public CloudMediaFile() {
    }

    /**
     * Sets the primary key from the source before calling copyFrom, because copyFrom itself never
     * touches projectId.
     */
    public CloudMediaFile(ClipMaterialCache.MediaFileInfo mediaFileInfo) {
        projectId = mediaFileInfo.projectId;
        copyFrom(mediaFileInfo);
    }

    /**
     * Copies every field except projectId, so calling it on an existing row refreshes its content
     * without changing its key. It returns this, so calls can be chained.
     */
    public CloudMediaFile copyFrom(ClipMaterialCache.MediaFileInfo mediaFileInfo) {
        setRemotePath(mediaFileInfo.remotePath);
        setFilePath(mediaFileInfo.filePath);
        setLeftChannelUrl(mediaFileInfo.getLeftChannelUrl());
        setRightChannelUrl(mediaFileInfo.getRightChannelUrl());
        setFileName(mediaFileInfo.fileName);
        setFileNameZh(mediaFileInfo.fileNameZh);
        setCustomDisplayName(mediaFileInfo.customDisplayName);
        setDuration(mediaFileInfo.duration);
        setWidth(mediaFileInfo.width);
        setHeight(mediaFileInfo.height);
        setCategory(mediaFileInfo.category);
        setType(mediaFileInfo.type);
        setKind(mediaFileInfo.kind);
        setAssets(mediaFileInfo.isAssets());
        setRealId(mediaFileInfo.realId);

        // When the source has no UrlSource, urlPrefix, interval and extension keep the values this
        // object already held; on a freshly constructed object those are null, 0 and null.
        ClipMaterialCache.UrlSource urlSource = mediaFileInfo.getUrlSource();
        if (urlSource != null) {
            setUrlPrefix(urlSource.urlPrefix);
            setInterval(urlSource.interval);
            setExtension(urlSource.extension);
        }

        return this;
    }

    /**
     * Builds a new MediaFileInfo keyed by projectId and copies each stored field back, mirroring
     * copyFrom.
     */
    public ClipMaterialCache.MediaFileInfo toMediaFileInfo() {
        ClipMaterialCache.MediaFileInfo mediaFileInfo = new ClipMaterialCache.MediaFileInfo(projectId);
        mediaFileInfo.remotePath = this.remotePath;
        mediaFileInfo.filePath = this.filePath;
        mediaFileInfo.setLeftChannelUrl(leftChannelUrl);
        mediaFileInfo.setRightChannelUrl(rightChannelUrl);
        mediaFileInfo.fileName = this.fileName;
        mediaFileInfo.fileNameZh = this.fileNameZh;
        mediaFileInfo.customDisplayName = this.customDisplayName;
        mediaFileInfo.duration = this.duration;
        mediaFileInfo.width = this.width;
        mediaFileInfo.height = this.height;
        mediaFileInfo.category = this.category;
        mediaFileInfo.type = this.type;
        mediaFileInfo.kind = this.kind;

        mediaFileInfo.setAssets(this.assets);
        mediaFileInfo.setRealId(this.realId);

        // A UrlSource is rebuilt only when urlPrefix is non-empty. A null or "" prefix yields a
        // MediaFileInfo with no UrlSource even if interval or extension hold values; any non-empty
        // prefix packs all three values into a new UrlSource.
        if (!TextUtils.isEmpty(urlPrefix)) {
            mediaFileInfo.setUrlSource(new ClipMaterialCache.UrlSource(urlPrefix, interval, extension));
        }
        return mediaFileInfo;
    }

    /**
     * This is the table's primary key, and Room requires it to be non-null. It therefore starts
     * with a fixed non-null value, which the MediaFileInfo constructor or setProjectId replaces.
     * Two objects with the same projectId map to the same row.
     */
    @PrimaryKey
    @androidx.annotation.NonNull
    public String projectId = "123456789";

    public long duration;

    public int width;

    public int height;
    public int category;

    public int getCategory() {
        return category;
    }

    public String getCustomDisplayName() {
        return customDisplayName;
    }

    public long getDuration() {
        return duration;
    }

    public String getExtension() {
        return extension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileNameZh() {
        return fileNameZh;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    @androidx.annotation.NonNull
    public String getProjectId() {
        return projectId;
    }

    public long getInterval() {
        return interval;
    }

    public int getKind() {
        return kind;
    }

    public String getLeftChannelUrl() {
        return leftChannelUrl;
    }

    public String getRealId() {
        return realId;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getRightChannelUrl() {
        return rightChannelUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    public int getWidth() {
        return width;
    }

    public boolean isAssets() {
        return assets;
    }

    public void setAssets(boolean assets) {
        this.assets = assets;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCustomDisplayName(String customDisplayName) {
        this.customDisplayName = customDisplayName;
    }

    public int type;
    public int kind;
    public String realId;
}
