/*
 * Carries out ResourceDao against one RoomDatabase, mapping each CloudMediaFile to the nineteen
 * columns of ResourceEntity and back. The constructor prepares an insert adapter, a delete adapter
 * and an update adapter that copy an object's fields into statement placeholders, plus one shared
 * statement that empties the table. Each write method checks it is not inside a suspending
 * transaction, opens a transaction, runs its adapter over the whole varargs batch and marks
 * success, so a failure on any object rolls back the batch. Both reads acquire a pooled query,
 * walk a cursor and rebuild objects field by field, closing the cursor and releasing the query in
 * finally blocks.
 */
package app.data.project;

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

public final class ResourceDaoImpl implements ResourceDao {
    /**
     * Shared by the three adapters, the delete-all statement and every read below.
     */
    public final RoomDatabase database;

    /**
     * Writes new resource rows with all nineteen columns; OR ABORT makes an id already in the
     * table throw.
     */
    public final EntityInsertionAdapter<CloudMediaFile> insertAdapter;

    /**
     * Deletes resource rows matched on the id column only.
     */
    public final EntityDeletionOrUpdateAdapter<CloudMediaFile> deleteAdapter;

    /**
     * Overwrites all nineteen columns of the row whose id equals the object's.
     */
    public final EntityDeletionOrUpdateAdapter<CloudMediaFile> updateAdapter;

    /**
     * Compiled once and then reused by every deleteAll call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ResourceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CloudMediaFile>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes placeholders 1 to 19 in bind. Adding or moving a
                // column means renumbering each bind call below, and the update adapter's
                // statement and bind as well.
                return "INSERT OR ABORT INTO `ResourceEntity` (`id`,`filePath`,`remotePath`,`leftChannelUrl`,`rightChannelUrl`,`fileName`,`fileNameZh`,`customDisPlayName`,`duration`,`width`,`height`,`category`,`type`,`kind`,`isAssets`,`urlPrefix`,`interval`,`extension`,`realId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CloudMediaFile value) {
                // Placeholder 1, the id column, is filled from getProjectId; the readers below
                // restore it with setProjectId.
                if (value.getProjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProjectId());
                }
                // filePath and remotePath are read as fields, the others through getters. Each
                // null string is bound as SQL NULL.
                if (value.filePath == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.filePath);
                }
                if (value.remotePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.remotePath);
                }
                if (value.getLeftChannelUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLeftChannelUrl());
                }
                if (value.getRightChannelUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRightChannelUrl());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFileName());
                }
                if (value.getFileNameZh() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getFileNameZh());
                }
                if (value.getCustomDisplayName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCustomDisplayName());
                }
                // The numeric fields are primitives, so they need no null check and go straight to
                // bindLong, with int values widened to long. A width of 1920, for example, is
                // stored as the integer 1920.
                statement.bindLong(9, value.getDuration());
                statement.bindLong(10, value.getWidth());
                statement.bindLong(11, value.getHeight());
                statement.bindLong(12, value.getCategory());
                statement.bindLong(13, value.getType());
                statement.bindLong(14, value.getKind());
                // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for
                // false.
                final int _tmp;
                _tmp = value.isAssets() ? 1 : 0;
                statement.bindLong(15, _tmp);
                if (value.getUrlPrefix() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getUrlPrefix());
                }
                // interval sits between urlPrefix and extension, as in the column list, so it
                // takes placeholder 17.
                statement.bindLong(17, value.getInterval());
                if (value.getExtension() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getExtension());
                }
                // realId is the nineteenth and last placeholder of the insert.
                if (value.getRealId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getRealId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CloudMediaFile>(database) {
            @Override
            public String createQuery() {
                // Only the id takes part in matching.
                return "DELETE FROM `ResourceEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CloudMediaFile value) {
                // The key is taken from getProjectId, as in the insert adapter. A null key binds
                // NULL, which matches no row, so nothing is deleted.
                if (value.getProjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProjectId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CloudMediaFile>(database) {
            @Override
            public String createQuery() {
                // Twenty placeholders: 1 to 19 set every column in insert order, and 20 is the id
                // in WHERE. Because 1 and 20 get the same value, a row keeps its id. An object
                // whose id has no row updates nothing.
                return "UPDATE OR ABORT `ResourceEntity` SET `id` = ?,`filePath` = ?,`remotePath` = ?,`leftChannelUrl` = ?,`rightChannelUrl` = ?,`fileName` = ?,`fileNameZh` = ?,`customDisPlayName` = ?,`duration` = ?,`width` = ?,`height` = ?,`category` = ?,`type` = ?,`kind` = ?,`isAssets` = ?,`urlPrefix` = ?,`interval` = ?,`extension` = ?,`realId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CloudMediaFile value) {
                if (value.getProjectId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProjectId());
                }
                if (value.filePath == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.filePath);
                }
                if (value.remotePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.remotePath);
                }
                if (value.getLeftChannelUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLeftChannelUrl());
                }
                if (value.getRightChannelUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRightChannelUrl());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getFileName());
                }
                if (value.getFileNameZh() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getFileNameZh());
                }
                if (value.getCustomDisplayName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCustomDisplayName());
                }
                // Placeholders 9 to 14 take duration, width, height, category, type and kind, in
                // that order, each widened to long where needed.
                statement.bindLong(9, value.getDuration());
                statement.bindLong(10, value.getWidth());
                statement.bindLong(11, value.getHeight());
                statement.bindLong(12, value.getCategory());
                statement.bindLong(13, value.getType());
                statement.bindLong(14, value.getKind());
                final int _tmp;
                // The flag is written as 1 or 0, the same encoding the insert adapter uses.
                _tmp = value.isAssets() ? 1 : 0;
                statement.bindLong(15, _tmp);
                if (value.getUrlPrefix() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getUrlPrefix());
                }
                statement.bindLong(17, value.getInterval());
                if (value.getExtension() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getExtension());
                }
                if (value.getRealId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getRealId());
                }
                // Placeholder 20 feeds the WHERE clause and reads the same getter as placeholder
                // 1.
                if (value.getProjectId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getProjectId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Empties the resource table only; the links in ProjectEntity are a separate
                // table, and this statement leaves them in place.
                return "DELETE FROM ResourceEntity";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Fails fast, before the shared statement is taken, if this blocking call runs inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Takes the reused compiled statement; the finally block returns it whether or not the
        // delete succeeds.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this call endTransaction would roll the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void deleteResources(CloudMediaFile... resources) {
        // Each write method uses the same pattern: check, begin, run, mark success, end. An
        // exception thrown by the adapter skips the success mark, and endTransaction then discards
        // every change in the batch.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs one DELETE per object inside this transaction. Objects whose id has no row are
            // skipped, and the count that handleMultiple returns is not passed on.
            this.deleteAdapter.handleMultiple(resources);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertResources(CloudMediaFile... resources) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Inserts the objects in array order. An id already in the table, or repeated within
            // the array, aborts the statement, and the exception skips setTransactionSuccessful,
            // so none of the batch is kept.
            this.insertAdapter.insert(resources);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateResources(CloudMediaFile... resources) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each object is matched by its id. No row is ever created here, so updating an object
            // that was never inserted leaves the table unchanged.
            this.updateAdapter.handleMultiple(resources);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public CloudMediaFile get(String key) {
        // One placeholder for the key; the pooled query goes back to Room through release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ResourceEntity WHERE id =  ?", 1);
        // A null key binds NULL, and id = NULL is never true, so the method then returns null.
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        // The query runs directly on the database; the cursor is closed in finally even if mapping
        // throws.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each lookup throws if its column is missing from the result, so a table without one
            // of these nineteen columns fails here before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
            int _cursorIndexOfLeftChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "leftChannelUrl");
            int _cursorIndexOfRightChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rightChannelUrl");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfFileNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNameZh");
            int _cursorIndexOfCustomDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "customDisPlayName");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
            int _cursorIndexOfUrlPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPrefix");
            int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            int _cursorIndexOfRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "realId");
            // Stays null unless the cursor has a row.
            CloudMediaFile _result = null;
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new CloudMediaFile();
                final String tmpProjectId;
                // The id column goes back into the object through setProjectId, mirroring the
                // getProjectId read in the adapters, so a saved object reloads with the same id.
                tmpProjectId = _cursor.getString(_cursorIndexOfId);
                _result.setProjectId(tmpProjectId);
                final String tmpFilePath;
                tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                // filePath and remotePath are assigned as fields, mirroring how the adapters read
                // them.
                _result.filePath = tmpFilePath;
                final String tmpRemotePath;
                tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                _result.remotePath = tmpRemotePath;
                final String tmpLeftChannelUrl;
                tmpLeftChannelUrl = _cursor.getString(_cursorIndexOfLeftChannelUrl);
                _result.setLeftChannelUrl(tmpLeftChannelUrl);
                final String tmpRightChannelUrl;
                tmpRightChannelUrl = _cursor.getString(_cursorIndexOfRightChannelUrl);
                _result.setRightChannelUrl(tmpRightChannelUrl);
                final String tmpFileName;
                tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                _result.setFileName(tmpFileName);
                final String tmpFileNameZh;
                tmpFileNameZh = _cursor.getString(_cursorIndexOfFileNameZh);
                _result.setFileNameZh(tmpFileNameZh);
                final String tmpCustomDisplayName;
                tmpCustomDisplayName = _cursor.getString(_cursorIndexOfCustomDisplayName);
                _result.setCustomDisplayName(tmpCustomDisplayName);
                final long tmpDuration;
                // Each column is read with the getter that matches its setter's type: duration and
                // interval as long, width to kind as int.
                tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _result.setDuration(tmpDuration);
                final int tmpWidth;
                tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _result.setWidth(tmpWidth);
                final int tmpHeight;
                tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _result.setHeight(tmpHeight);
                final int tmpCategory;
                tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _result.setCategory(tmpCategory);
                final int tmpType;
                tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(tmpType);
                final int tmpKind;
                tmpKind = _cursor.getInt(_cursorIndexOfKind);
                _result.setKind(tmpKind);
                final boolean tmpAssets;
                final int _tmp;
                // Nonzero means true: a stored 1 gives true and a stored 0 gives false, undoing
                // the 1 or 0 that the adapters write.
                _tmp = _cursor.getInt(_cursorIndexOfAssets);
                tmpAssets = _tmp != 0;
                _result.setAssets(tmpAssets);
                final String tmpUrlPrefix;
                tmpUrlPrefix = _cursor.getString(_cursorIndexOfUrlPrefix);
                _result.setUrlPrefix(tmpUrlPrefix);
                final long tmpInterval;
                tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
                _result.setInterval(tmpInterval);
                final String tmpExtension;
                tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                _result.setExtension(tmpExtension);
                final String tmpRealId;
                tmpRealId = _cursor.getString(_cursorIndexOfRealId);
                _result.setRealId(tmpRealId);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CloudMediaFile> get() {
        // The query has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ResourceEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // The same nineteen lookups as in get(String), done once before the loop so each row
            // reuses the positions.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
            int _cursorIndexOfRemotePath = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePath");
            int _cursorIndexOfLeftChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "leftChannelUrl");
            int _cursorIndexOfRightChannelUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rightChannelUrl");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfFileNameZh = CursorUtil.getColumnIndexOrThrow(_cursor, "fileNameZh");
            int _cursorIndexOfCustomDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "customDisPlayName");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            int _cursorIndexOfAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssets");
            int _cursorIndexOfUrlPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPrefix");
            int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            int _cursorIndexOfRealId = CursorUtil.getColumnIndexOrThrow(_cursor, "realId");
            // The row count only sets the starting capacity; an empty table gives an empty list,
            // not null.
            List<CloudMediaFile> _result = new ArrayList<>(_cursor.getCount());
            // Rows are mapped in the order the cursor yields them, each into a fresh object, with
            // the same column-to-field rules as get(String).
            while (_cursor.moveToNext()) {
                final CloudMediaFile _item;
                _item = new CloudMediaFile();
                final String tmpProjectId;
                // As in get(String), the id column is restored through setProjectId.
                tmpProjectId = _cursor.getString(_cursorIndexOfId);
                _item.setProjectId(tmpProjectId);
                final String tmpFilePath;
                tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                _item.filePath = tmpFilePath;
                final String tmpRemotePath;
                tmpRemotePath = _cursor.getString(_cursorIndexOfRemotePath);
                _item.remotePath = tmpRemotePath;
                final String tmpLeftChannelUrl;
                tmpLeftChannelUrl = _cursor.getString(_cursorIndexOfLeftChannelUrl);
                _item.setLeftChannelUrl(tmpLeftChannelUrl);
                final String tmpRightChannelUrl;
                tmpRightChannelUrl = _cursor.getString(_cursorIndexOfRightChannelUrl);
                _item.setRightChannelUrl(tmpRightChannelUrl);
                final String tmpFileName;
                tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                _item.setFileName(tmpFileName);
                final String tmpFileNameZh;
                tmpFileNameZh = _cursor.getString(_cursorIndexOfFileNameZh);
                _item.setFileNameZh(tmpFileNameZh);
                final String tmpCustomDisplayName;
                tmpCustomDisplayName = _cursor.getString(_cursorIndexOfCustomDisplayName);
                _item.setCustomDisplayName(tmpCustomDisplayName);
                final long tmpDuration;
                tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.setDuration(tmpDuration);
                final int tmpWidth;
                tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                _item.setWidth(tmpWidth);
                final int tmpHeight;
                tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                _item.setHeight(tmpHeight);
                final int tmpCategory;
                tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
                _item.setCategory(tmpCategory);
                final int tmpType;
                tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(tmpType);
                final int tmpKind;
                tmpKind = _cursor.getInt(_cursorIndexOfKind);
                _item.setKind(tmpKind);
                final boolean tmpAssets;
                final int _tmp;
                // Same integer-to-boolean rule as get(String): any nonzero value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfAssets);
                tmpAssets = _tmp != 0;
                _item.setAssets(tmpAssets);
                final String tmpUrlPrefix;
                tmpUrlPrefix = _cursor.getString(_cursorIndexOfUrlPrefix);
                _item.setUrlPrefix(tmpUrlPrefix);
                final long tmpInterval;
                tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
                _item.setInterval(tmpInterval);
                final String tmpExtension;
                tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                _item.setExtension(tmpExtension);
                final String tmpRealId;
                tmpRealId = _cursor.getString(_cursorIndexOfRealId);
                _item.setRealId(tmpRealId);
                _result.add(_item);
            }
            // The list is built locally, and this DAO keeps no reference to it once it is
            // returned.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
