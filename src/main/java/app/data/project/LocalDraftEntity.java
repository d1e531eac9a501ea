/*
 * Room entity for a draft, keyed by the non-null string id. Its fields are public and also wrapped
 * by getters and setters that each assign or return one field and do nothing else. Times are longs
 * here, while duration and file size are strings.
 */
package app.data.project;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A draft stored on this device: its folder, cover, name, size and times, and, for a draft
 * synced with the cloud, its remote id and the cloud-to-local file map.
 */
@Entity
public class LocalDraftEntity {
    /**
     * Starts non-null, so a newly built entity satisfies the NonNull key; drafts left at this
     * default would share one key.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    /**
     * The three times are plain long counts; nothing in this class fixes their unit or clock, so
     * writers and readers must agree on one.
     */
    public long modifiedAt;
    public long cloudModifiedAt;
    public long createAt;
    public String coverPath;
    public String name;
    public String duration;
    public String dirPath;
    public String fileSize;
    /**
     * Marks a cloud-synced draft; the getter isCloud and the setter setCloud both read and write
     * this same field.
     */
    public boolean isCloud;
    public String remoteId;
    public String infoJsonPath;
    /**
     * Held as one string; this class does no parsing or checking of it.
     */
    public String cloudToLocalMapInfo;
    public String templatePath;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public long getCloudModifiedAt() {
        return cloudModifiedAt;
    }

    public void setCloudModifiedAt(long cloudModifiedAt) {
        this.cloudModifiedAt = cloudModifiedAt;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isCloud() {
        return isCloud;
    }

    /**
     * Writes the isCloud field; the parameter name differs from the field, so no this qualifier is
     * needed.
     */
    public void setCloud(boolean cloud) {
        isCloud = cloud;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getInfoJsonPath() {
        return infoJsonPath;
    }

    public void setInfoJsonPath(String infoJsonPath) {
        this.infoJsonPath = infoJsonPath;
    }

    public String getCloudToLocalMapInfo() {
        return cloudToLocalMapInfo;
    }

    public void setCloudToLocalMapInfo(String cloudToLocalMapInfo) {
        this.cloudToLocalMapInfo = cloudToLocalMapInfo;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }
}
