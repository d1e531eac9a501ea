/*
 * Declares the Room operations on the link table that pairs a project id with a resource id. It
 * covers lookups, batch insert, update and delete, clearing by project or in full, and a join that
 * returns the resources linked to one project.
 */
package app.data.project;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ProjectDao {

    /**
     * Returns one row per matching link, so a resource linked twice to the same project comes back
     * twice.
     */
    @Query(value = "SELECT * from ResourceEntity INNER JOIN " +
            "ProjectEntity ON ProjectEntity.resourceId = ResourceEntity.id AND ProjectEntity.projectId = :id")
    List<CloudMediaFile> loadResourcesByProjectId(String id);

    @Query(value = "SELECT * FROM ProjectEntity WHERE projectId = :project AND resourceId = :resouceId")
    ProjectEntity findProjectResource(String project, String resouceId);

    @Update
    void updateProjects(ProjectEntity... projectEntities);

    @Insert
    void insertProjects(ProjectEntity... projectEntities);

    @Query(value = "DELETE FROM ProjectEntity WHERE projectId = :project")
    void deleteByProjectId(String project);

    @Delete
    void deleteProjects(ProjectEntity... projectEntities);

    @Query(value = "SELECT * FROM ProjectEntity")
    List<ProjectEntity> getResource();

    @Query(value = "DELETE FROM ProjectEntity")
    void deleteAll();
}
