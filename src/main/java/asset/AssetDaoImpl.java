/*
 * Implements every AssetDao method over one RoomDatabase. The insert, update and delete methods
 * use adapters built once in the constructor, and deleteAll uses a shared statement. Each of them
 * checks that it is off the main thread and opens a transaction. It then binds and runs the
 * statement, marks the transaction successful and ends it, so an exception on any entity rolls
 * back the whole call. Reads acquire a pooled RoomSQLiteQuery and bind its arguments. They run it
 * through DBUtil.query, copy each row's thirteen columns into a new AssetEntity, and close the
 * cursor and release the query in finally. In each adapter, the bind indexes must follow the
 * column order of its SQL.
 */
package asset;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AssetDaoImpl implements AssetDao {
    /**
     * The database that every statement, transaction and query below is run against.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT statement, and executes it once per entity passed to insert.
     */
    public final EntityInsertionAdapter<AssetEntity> __insertionAdapterOfAssetEntity;

    /**
     * Binds only the id of each entity, so delete matches rows on id and ignores the entity's
     * other fields.
     */
    public final EntityDeletionOrUpdateAdapter<AssetEntity> __deletionAdapterOfAssetEntity;

    /**
     * Rewrites all thirteen columns of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<AssetEntity> __updateAdapterOfAssetEntity;

    /**
     * One reusable compiled DELETE statement. Acquire and release must be paired so that later
     * calls can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only creates the adapter objects. The SQL returned by each createQuery is compiled later,
     * when a statement is first acquired.
     */
    public AssetDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAssetEntity = new EntityInsertionAdapter<AssetEntity>(__db) {
            @Override
            public String createQuery() {
                // Placeholder n receives column n of this list, in the order that bind follows
                // below. With OR ABORT, a constraint violation makes SQLite throw instead of
                // replacing or skipping the row.
                return "INSERT OR ABORT INTO `AssetEntity` (`id`,`name`,`type`,`packageId`,`assetPath`,`licPath`,`coverPath`,`version`,`supportedAspectRatio`,`defaultAspectRatio`,`ratioFlag`,`isPostPackage`,`extended`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssetEntity entity) {
                // Nullable String columns are bound as SQL NULL when empty-handed. The int columns
                // have no null case and are always bound with bindLong.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getType());
                if (entity.getPackageId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPackageId());
                }
                if (entity.getAssetPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAssetPath());
                }
                if (entity.getLicPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLicPath());
                }
                if (entity.getCoverPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverPath());
                }
                statement.bindLong(8, entity.getVersion());
                statement.bindLong(9, entity.getSupportedAspectRatio());
                // defaultAspectRatio is read straight from the field rather than through a getter,
                // so renaming that field also means editing this line and the matching read in
                // each query.
                statement.bindLong(10, entity.defaultAspectRatio);
                statement.bindLong(11, entity.getRatioFlag());
                statement.bindLong(12, entity.getIsPostPackage());
                if (entity.getExtended() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExtended());
                }
            }
        };
        this.__deletionAdapterOfAssetEntity = new EntityDeletionOrUpdateAdapter<AssetEntity>(__db) {
            @Override
            public String createQuery() {
                // An entity whose id is null binds NULL here. Because `id = NULL` is never true in
                // SQL, no row is deleted for it.
                return "DELETE FROM `AssetEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssetEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        this.__updateAdapterOfAssetEntity = new EntityDeletionOrUpdateAdapter<AssetEntity>(__db) {
            @Override
            public String createQuery() {
                // The statement has fourteen placeholders: thirteen SET values plus the id in the
                // WHERE clause.
                return "UPDATE OR ABORT `AssetEntity` SET `id` = ?,`name` = ?,`type` = ?,`packageId` = ?,`assetPath` = ?,`licPath` = ?,`coverPath` = ?,`version` = ?,`supportedAspectRatio` = ?,`defaultAspectRatio` = ?,`ratioFlag` = ?,`isPostPackage` = ?,`extended` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AssetEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getType());
                if (entity.getPackageId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPackageId());
                }
                if (entity.getAssetPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAssetPath());
                }
                if (entity.getLicPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLicPath());
                }
                if (entity.getCoverPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverPath());
                }
                statement.bindLong(8, entity.getVersion());
                statement.bindLong(9, entity.getSupportedAspectRatio());
                statement.bindLong(10, entity.defaultAspectRatio);
                statement.bindLong(11, entity.getRatioFlag());
                statement.bindLong(12, entity.getIsPostPackage());
                if (entity.getExtended() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExtended());
                }
                // The WHERE id comes from the same entity as the SET id. An update can therefore
                // not rename a row: an entity with id "a" rewrites row "a", and an id with no row
                // changes nothing without throwing.
                if (entity.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getId());
                }
            }
        };
        // Shared so that repeated deleteAll calls reuse one compiled statement instead of
        // preparing it each time.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM AssetEntity";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room throws here when it is called on the main thread, unless the database allows it,
        // and this happens before any transaction is opened.
        this.__db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row in the table. Running it on an empty table is harmless.
            _stmt.executeUpdateDelete();
            // It must come after the statement has succeeded. If executeUpdateDelete throws, this
            // is skipped and endTransaction rolls the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            // The transaction ends before the statement returns to the shared slot, and finally
            // guarantees both happen even on failure.
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<AssetEntity> getAssetsByPackageId(final String packageId) {
        final String _sql = "SELECT * FROM AssetEntity WHERE packageId =  ?";
        // Takes a query from Room's pool, sized for one argument. It must be released, which the
        // finally below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null packageId is bound as NULL. Since `packageId = NULL` is never true, the call then
        // returns an empty list.
        if (packageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageId);
        }
        this.__db.assertNotMainThread();
        // The false and null mean the cursor is not copied into memory first and there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop, so each row only indexes into
            // the cursor. A column missing from the result throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfLicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "licPath");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSupportedAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedAspectRatio");
            final int _cursorIndexOfDefaultAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAspectRatio");
            final int _cursorIndexOfRatioFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioFlag");
            final int _cursorIndexOfIsPostPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostPackage");
            final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
            // The list is presized to the number of rows in the cursor, so a large result does not
            // grow the list repeatedly.
            final List<AssetEntity> _result = new ArrayList<AssetEntity>(_cursor.getCount());
            // Each row becomes a fresh AssetEntity filled field by field. When no rows match, the
            // loop never runs and an empty list is returned rather than null.
            while (_cursor.moveToNext()) {
                final AssetEntity _item;
                _item = new AssetEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpPackageId;
                _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
                _item.setPackageId(_tmpPackageId);
                final String _tmpAssetPath;
                _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                _item.setAssetPath(_tmpAssetPath);
                final String _tmpLicPath;
                _tmpLicPath = _cursor.getString(_cursorIndexOfLicPath);
                _item.setLicPath(_tmpLicPath);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _item.setCoverPath(_tmpCoverPath);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final int _tmpSupportedAspectRatio;
                _tmpSupportedAspectRatio = _cursor.getInt(_cursorIndexOfSupportedAspectRatio);
                _item.setSupportedAspectRatio(_tmpSupportedAspectRatio);
                final int _tmpDefaultAspectRatio;
                _tmpDefaultAspectRatio = _cursor.getInt(_cursorIndexOfDefaultAspectRatio);
                // Assigned to the field directly, mirroring how the adapters read it.
                _item.defaultAspectRatio = _tmpDefaultAspectRatio;
                final int _tmpRatioFlag;
                _tmpRatioFlag = _cursor.getInt(_cursorIndexOfRatioFlag);
                _item.setRatioFlag(_tmpRatioFlag);
                final int _tmpIsPostPackage;
                _tmpIsPostPackage = _cursor.getInt(_cursorIndexOfIsPostPackage);
                _item.setIsPostPackage(_tmpIsPostPackage);
                final String _tmpExtended;
                _tmpExtended = _cursor.getString(_cursorIndexOfExtended);
                _item.setExtended(_tmpExtended);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, so no pooled query is
            // left with a live cursor. This also happens when row mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final AssetEntity... asset) {
        // All entities passed in one call are deleted inside one transaction, so it either removes
        // all of them or none.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The count of rows affected that handleMultiple returns is discarded. Entities with
            // no matching id, or with a null id, are silently skipped.
            this.__deletionAdapterOfAssetEntity.handleMultiple(asset);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final AssetEntity... asset) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Each entity is run as its own UPDATE inside the shared transaction. An exception on
            // one entity rolls back the updates already made in the same call.
            this.__updateAdapterOfAssetEntity.handleMultiple(asset);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(final AssetEntity... asset) {
        // The same thread check as the other writes: it throws on the main thread before any
        // transaction starts.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Each entity is inserted in turn. Because of OR ABORT, a constraint violation on the
            // third entity throws, skips setTransactionSuccessful, and rolls back the first two as
            // well.
            this.__insertionAdapterOfAssetEntity.insert(asset);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<AssetEntity> getAssetsByType(final int type) {
        final String _sql = "SELECT * FROM AssetEntity WHERE type =  ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // type is a primitive int, so unlike the String lookups it has no null branch.
        _statement.bindLong(_argIndex, type);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfLicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "licPath");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSupportedAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedAspectRatio");
            final int _cursorIndexOfDefaultAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAspectRatio");
            final int _cursorIndexOfRatioFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioFlag");
            final int _cursorIndexOfIsPostPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostPackage");
            final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
            // The same row-to-entity mapping as getAssetsByPackageId. A change to the columns must
            // be made in all four read methods.
            final List<AssetEntity> _result = new ArrayList<AssetEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetEntity _item;
                _item = new AssetEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpPackageId;
                _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
                _item.setPackageId(_tmpPackageId);
                final String _tmpAssetPath;
                _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                _item.setAssetPath(_tmpAssetPath);
                final String _tmpLicPath;
                _tmpLicPath = _cursor.getString(_cursorIndexOfLicPath);
                _item.setLicPath(_tmpLicPath);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _item.setCoverPath(_tmpCoverPath);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _item.setVersion(_tmpVersion);
                final int _tmpSupportedAspectRatio;
                _tmpSupportedAspectRatio = _cursor.getInt(_cursorIndexOfSupportedAspectRatio);
                _item.setSupportedAspectRatio(_tmpSupportedAspectRatio);
                final int _tmpDefaultAspectRatio;
                _tmpDefaultAspectRatio = _cursor.getInt(_cursorIndexOfDefaultAspectRatio);
                _item.defaultAspectRatio = _tmpDefaultAspectRatio;
                final int _tmpRatioFlag;
                _tmpRatioFlag = _cursor.getInt(_cursorIndexOfRatioFlag);
                _item.setRatioFlag(_tmpRatioFlag);
                final int _tmpIsPostPackage;
                _tmpIsPostPackage = _cursor.getInt(_cursorIndexOfIsPostPackage);
                _item.setIsPostPackage(_tmpIsPostPackage);
                final String _tmpExtended;
                _tmpExtended = _cursor.getString(_cursorIndexOfExtended);
                _item.setExtended(_tmpExtended);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AssetEntity getAssetByIdAndType(final String id, final int type) {
        final String _sql = "SELECT * FROM AssetEntity WHERE id =  ? AND type = ?";
        // The query is acquired for two arguments: id at index 1 and type at index 2, matching the
        // placeholder order in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The index is moved by hand to the second placeholder before type is bound.
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfLicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "licPath");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSupportedAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedAspectRatio");
            final int _cursorIndexOfDefaultAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAspectRatio");
            final int _cursorIndexOfRatioFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioFlag");
            final int _cursorIndexOfIsPostPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostPackage");
            final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
            final AssetEntity _result;
            // Only the first matching row is read. If several rows share the id and type, the rest
            // are ignored.
            if (_cursor.moveToFirst()) {
                _result = new AssetEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpPackageId;
                _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
                _result.setPackageId(_tmpPackageId);
                final String _tmpAssetPath;
                _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                _result.setAssetPath(_tmpAssetPath);
                final String _tmpLicPath;
                _tmpLicPath = _cursor.getString(_cursorIndexOfLicPath);
                _result.setLicPath(_tmpLicPath);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _result.setCoverPath(_tmpCoverPath);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _result.setVersion(_tmpVersion);
                final int _tmpSupportedAspectRatio;
                _tmpSupportedAspectRatio = _cursor.getInt(_cursorIndexOfSupportedAspectRatio);
                _result.setSupportedAspectRatio(_tmpSupportedAspectRatio);
                final int _tmpDefaultAspectRatio;
                _tmpDefaultAspectRatio = _cursor.getInt(_cursorIndexOfDefaultAspectRatio);
                _result.defaultAspectRatio = _tmpDefaultAspectRatio;
                final int _tmpRatioFlag;
                _tmpRatioFlag = _cursor.getInt(_cursorIndexOfRatioFlag);
                _result.setRatioFlag(_tmpRatioFlag);
                final int _tmpIsPostPackage;
                _tmpIsPostPackage = _cursor.getInt(_cursorIndexOfIsPostPackage);
                _result.setIsPostPackage(_tmpIsPostPackage);
                final String _tmpExtended;
                _tmpExtended = _cursor.getString(_cursorIndexOfExtended);
                _result.setExtended(_tmpExtended);
            } else {
                // If no row matches, including when id is null, null is returned rather than an
                // empty entity.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AssetEntity getAssetById(final String id) {
        final String _sql = "SELECT * FROM AssetEntity WHERE id =  ?";
        // The query is acquired for one argument, the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. Since `id = NULL` matches no row, the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
            final int _cursorIndexOfAssetPath = CursorUtil.getColumnIndexOrThrow(_cursor, "assetPath");
            final int _cursorIndexOfLicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "licPath");
            final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSupportedAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "supportedAspectRatio");
            final int _cursorIndexOfDefaultAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAspectRatio");
            final int _cursorIndexOfRatioFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ratioFlag");
            final int _cursorIndexOfIsPostPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostPackage");
            final int _cursorIndexOfExtended = CursorUtil.getColumnIndexOrThrow(_cursor, "extended");
            final AssetEntity _result;
            // If more than one row matches the id, only the first row is mapped.
            if (_cursor.moveToFirst()) {
                _result = new AssetEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpPackageId;
                _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
                _result.setPackageId(_tmpPackageId);
                final String _tmpAssetPath;
                _tmpAssetPath = _cursor.getString(_cursorIndexOfAssetPath);
                _result.setAssetPath(_tmpAssetPath);
                final String _tmpLicPath;
                _tmpLicPath = _cursor.getString(_cursorIndexOfLicPath);
                _result.setLicPath(_tmpLicPath);
                final String _tmpCoverPath;
                _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
                _result.setCoverPath(_tmpCoverPath);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                _result.setVersion(_tmpVersion);
                final int _tmpSupportedAspectRatio;
                _tmpSupportedAspectRatio = _cursor.getInt(_cursorIndexOfSupportedAspectRatio);
                _result.setSupportedAspectRatio(_tmpSupportedAspectRatio);
                final int _tmpDefaultAspectRatio;
                _tmpDefaultAspectRatio = _cursor.getInt(_cursorIndexOfDefaultAspectRatio);
                _result.defaultAspectRatio = _tmpDefaultAspectRatio;
                final int _tmpRatioFlag;
                _tmpRatioFlag = _cursor.getInt(_cursorIndexOfRatioFlag);
                _result.setRatioFlag(_tmpRatioFlag);
                final int _tmpIsPostPackage;
                _tmpIsPostPackage = _cursor.getInt(_cursorIndexOfIsPostPackage);
                _result.setIsPostPackage(_tmpIsPostPackage);
                final String _tmpExtended;
                _tmpExtended = _cursor.getString(_cursorIndexOfExtended);
                _result.setExtended(_tmpExtended);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including the null result
            // and exceptions thrown during mapping.
            _cursor.close();
            _statement.release();
        }
    }
}
