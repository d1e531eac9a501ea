/*
 * Room entity whose primary key is the string id. The other seven fields are nullable strings,
 * with getters and setters that each return or assign one field and check nothing.
 */
package app.data.project;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An export job of a project: the job id the server gave it, with the cover, duration, creation
 * time, title and file size of its result.
 */
@Entity
public class JobInfoEntity {
    /**
     * Starts non-null, so a new entity meets the NonNull key before setId is called; two entities
     * left at this default share one key, and inserting both fails.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String projectUuid;
    public String jobId;
    public String coverUrl;
    /**
     * Duration, creation time and file size are kept as text; JobInfoDaoImpl binds and reads them
     * as strings.
     */
    public String duration;
    public String createAt;
    public String title;
    public String fileSize;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
