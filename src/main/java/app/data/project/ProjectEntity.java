/*
 * A Room row that links one project id to one resource id, keyed by its own string
 * projectResourceId.
 */
package app.data.project;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

@Entity
public class ProjectEntity {

    @PrimaryKey
    @NonNull
    public String projectResourceId = "123456789";

    public String projectId; //工程id

    public String resourceId; //资源id


    @NonNull
    public String getProjectResourceId() {
        return projectResourceId;
    }

    public void setProjectResourceId(@NonNull String projectResourceId) {
        this.projectResourceId = projectResourceId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
