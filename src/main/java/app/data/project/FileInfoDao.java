package app.data.project;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * file info dao
 */
@Dao
public interface FileInfoDao {

    /**
     * delete all
     */
    @Query("DELETE  FROM FileInfoEntity")
    void deleteAll();

    /**
     * delete fileInfoEntities
     *
     * @param fileInfoEntities fileInfoEntities
     */
    @Delete
    void delete(FileInfoEntity... fileInfoEntities);

    /**
     * query from fileInfo by local path
     *
     * @param localPath local path
     * @return FileInfoEntity
     */
    @Query("SELECT * FROM FileInfoEntity WHERE localPath =  :localPath")
    FileInfoEntity findByLocalPath(String localPath);

    /**
     * insert fileInfoEntities
     *
     * @param fileInfoEntities fileInfoEntities
     */
    @Insert
    void insert(FileInfoEntity... fileInfoEntities);

    /**
     * query from fileInfo by url
     *
     * @param url url
     * @return FileInfoEntity
     */
    @Query("SELECT * FROM FileInfoEntity WHERE url =  :url")
    FileInfoEntity findByUrl(String url);

    /**
     * get all
     *
     * @return List<FileInfoEntity>
     */
    @Query("SELECT * FROM FileInfoEntity")
    List<FileInfoEntity> getAll();

    /**
     * query from fileInfo by md5 and user id
     *
     * @param md5 md5
     * @param userId userId
     * @return FileInfoEntity
     */
    @Query("SELECT * FROM FileInfoEntity WHERE md5 =  :md5 AND userId = :userId")
    FileInfoEntity findByMd5AndUserId(String md5, String userId);

    /**
     * query from fileInfo by url and user id
     *
     * @param url url
     * @param userId userId
     * @return FileInfoEntity
     */
    @Query("SELECT * FROM FileInfoEntity WHERE url =  :url AND userId = :userId")
    FileInfoEntity findByUrlAndUserId(String url, String userId);

    /**
     * update fileInfoEntities
     *
     * @param fileInfoEntities fileInfoEntities
     */
    @Update
    void update(FileInfoEntity... fileInfoEntities);

}
