package app.data.project;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * job info dao
 */
@Dao
public interface JobInfoDao {

    /**
     * delete all
     */
    @Query("DELETE  FROM JobInfoEntity")
    void deleteAll();

    /**
     * update jobInfoEntities
     *
     * @param jobInfoEntities jobInfoEntities
     */
    @Update
    void update(JobInfoEntity... jobInfoEntities);

    /**
     * insert jobInfoEntities
     *
     * @param jobInfoEntities jobInfoEntities
     */
    @Insert
    void insert(JobInfoEntity... jobInfoEntities);

    /**
     * delete by project id
     *
     * @param projectId projectId
     */
    @Query("DELETE FROM JobInfoEntity WHERE projectUuid = :projectId")
    void deleteByProjectId(String projectId);

    /**
     * query from jobInfoEntity by projectId and jobId
     *
     * @param projectId projectId
     * @param jobId jobId
     * @return JobInfoEntity
     */
    @Query("SELECT * FROM JobInfoEntity WHERE projectUuid = :projectId AND jobId = :jobId")
    JobInfoEntity findByProjectIdAndJobId(String projectId,String jobId);

    /**
     * delete jobInfoEntities
     *
     * @param jobInfoEntities jobInfoEntities
     */
    @Delete
    void delete(JobInfoEntity... jobInfoEntities);


    /**
     * get all
     *
     * @return List<JobInfoEntity>
     */
    @Query("SELECT * FROM JobInfoEntity")
    List<JobInfoEntity> getAll();

    /**
     * query jobInfoEntity by jobId
     *
     * @param jobId jobId
     * @return JobInfoEntity
     */
    @Query("SELECT * FROM JobInfoEntity WHERE jobId = :jobId")
    JobInfoEntity findByJobId(String jobId);

    /**
     * delete by job Id
     *
     * @param jobId jobId
     */
    @Query("DELETE FROM JobInfoEntity WHERE jobId = :jobId")
    void deleteByJobId(String jobId);
}
