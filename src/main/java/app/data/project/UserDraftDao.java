/*
 * Room DAO for the table that links draft ids to user ids; the join query lists the
 * LocalDraftEntity rows linked to a given user.
 */
package app.data.project;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface UserDraftDao {
    @Update
    void update(UserDraftEntity... draftEntities);

    @Delete
    void delete(UserDraftEntity... draftEntities);

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * from UserDraftEntity " +
            "WHERE UserDraftEntity.id = :projectId")
    UserDraftEntity findById(String projectId);

    @Query("SELECT * from LocalDraftEntity INNER JOIN UserDraftEntity ON UserDraftEntity.id = LocalDraftEntity.id AND UserDraftEntity.userId = :userId")
    List<LocalDraftEntity> findLocalDraftsByUserId(String userId);

    @Insert
    void insert(UserDraftEntity... draftEntities);
}
