/*
 * Declares the Room data-access contract for the AssetEntity table: varargs insert, update and
 * delete of whole entities, a delete of every row, and lookups by packageId, by id, by type, or by
 * id together with type. The two id lookups return a single entity and the others return lists.
 */
package asset;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AssetDao {

  @Delete
  void delete(AssetEntity... assets);

  @Update
  void update(AssetEntity... assets);

  @Insert
  void insert(AssetEntity... assets);

  @Query("DELETE  FROM AssetEntity")
  void deleteAll();

  @Query("SELECT * FROM AssetEntity WHERE packageId =  :packageId")
  List<AssetEntity> getAssetsByPackageId(String packageId);

  @Query("SELECT * FROM AssetEntity WHERE id =  :id")
  AssetEntity getAssetById(String id);

  @Query("SELECT * FROM AssetEntity WHERE type =  :type")
  List<AssetEntity> getAssetsByType(int type);

  @Query("SELECT * FROM AssetEntity WHERE id =  :id AND type = :type")
  AssetEntity getAssetByIdAndType(String id, int type);
}
