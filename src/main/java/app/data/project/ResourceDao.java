/*
 * Declares the Room operations on ResourceEntity rows, handled as CloudMediaFile objects: batch
 * insert, update and delete, lookup by id, listing and clearing.
 */
package app.data.project;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ResourceDao {

    @Insert
    void insertResources(CloudMediaFile... resources);

    @Delete
    void deleteResources(CloudMediaFile... resources);

    @Update
    void updateResources(CloudMediaFile... resources);

    @Query(value = "SELECT * FROM ResourceEntity WHERE id =  :key")
    CloudMediaFile get(String key);

    @Query(value = "SELECT * FROM ResourceEntity")
    List<CloudMediaFile> get();

    @Query(value = "DELETE FROM ResourceEntity")
    void deleteAll();
}
