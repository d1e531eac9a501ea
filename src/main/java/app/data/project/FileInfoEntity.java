/*
 * A plain data holder that Room maps to the FileInfoEntity table, with one public field per column
 * and a getter and setter for each. FileInfoDaoImpl writes rows from the getters and fills new
 * instances through the setters when it reads, so the field, column, getter and setter names must
 * line up.
 */
package app.data.project;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

/**
 * Use to represent file info
 */
@Entity
public class FileInfoEntity {

    @NonNull
    public String getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getLocalReversePath() {
        return localReversePath;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getM3u8CommonUrl() {
        return this.m3u8CommonUrl;
    }

    public String getM3u8AlphaUrl() {
        return this.m3u8AlphaUrl;
    }

    public String getM3u8ReverseUrl() {
        return this.m3u8ReverseUrl;
    }

    public String getM3u8ReverseAlphaUrl() {
        return this.m3u8ReverseAlphaUrl;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalReversePath(String localReversePath) {
        this.localReversePath = localReversePath;
    }

    public void setM3u8AlphaUrl(String m3u8AlphaUrl) {
        this.m3u8AlphaUrl = m3u8AlphaUrl;
    }

    public void setM3u8CommonUrl(String m3u8CommonUrl) {
        this.m3u8CommonUrl = m3u8CommonUrl;
    }

    public void setM3u8ReverseAlphaUrl(String m3u8ReverseAlphaUrl) {
        this.m3u8ReverseAlphaUrl = m3u8ReverseAlphaUrl;
    }

    public void setM3u8ReverseUrl(String m3u8ReverseUrl) {
        this.m3u8ReverseUrl = m3u8ReverseUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId =userId;
    }

    /**
     * id starts with a fixed non-null value, so an instance never given setId still meets NOT
     * NULL. Two such instances inserted together share that id, and the OR ABORT insert throws on
     * the second one.
     */
    @PrimaryKey
    @NonNull
    public String id = "123456789";
    public String localPath;


    public String localReversePath;
    public String md5;
    public String url;
    public String userId;
    public String m3u8CommonUrl;
    public String m3u8AlphaUrl;
    public String m3u8ReverseUrl;
    public String m3u8ReverseAlphaUrl;
    public String resourceId;
}
