/*
 * Carries out the ProjectDao operations against one RoomDatabase through compiled SQLite
 * statements and cursors. The constructor builds, once, an insert adapter, a delete adapter, an
 * update adapter and two shared DELETE statements, and the methods below reuse them. Every write
 * first checks it is not inside a suspending transaction, then opens a transaction, runs its
 * statement and marks success, so an exception anywhere in a batch rolls the whole batch back.
 * Each read acquires a pooled query, binds its arguments, copies each cursor row into a new
 * object, then closes the cursor and releases the query in a finally block. A null string argument
 * is bound as SQL NULL and is not rejected.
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

public final class ProjectDaoImpl implements ProjectDao {
    /**
     * Shared by every adapter and statement built in the constructor; all reads and writes of this
     * DAO go through it.
     */
    public final RoomDatabase database;

    /**
     * Writes new link rows with all three columns.
     */
    public final EntityInsertionAdapter<ProjectEntity> insertAdapter;

    /**
     * Removes link rows by projectResourceId alone; the other fields of the passed entity play no
     * part.
     */
    public final EntityDeletionOrUpdateAdapter<ProjectEntity> deleteAdapter;

    /**
     * Rewrites all three columns of the row whose projectResourceId equals the entity's.
     */
    public final EntityDeletionOrUpdateAdapter<ProjectEntity> updateAdapter;

    /**
     * Compiled once and then reused by each deleteAll call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Compiled once and rebound with a fresh project id on each deleteByProjectId call.
     */
    public final SharedSQLiteStatement deleteByProjectIdStatement;

    public ProjectDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ProjectEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a clash on the primary key throw, and the surrounding transaction
                // then rolls back. Placeholder 1 is projectResourceId, 2 is projectId and 3 is
                // resourceId, and bind must keep that order.
                return "INSERT OR ABORT INTO `ProjectEntity` (`projectResourceId`,`projectId`,`resourceId`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectEntity value) {
                // Each nullable string is bound as SQL NULL when absent, so a missing field is
                // stored as NULL and is never left unbound.
                if (value.getProjectResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProjectResourceId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProjectId());
                }
                if (value.getResourceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getResourceId());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ProjectEntity>(database) {
            @Override
            public String createQuery() {
                // A null key binds NULL, and a comparison with NULL is never true, so such an
                // entity deletes nothing.
                return "DELETE FROM `ProjectEntity` WHERE `projectResourceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectEntity value) {
                if (value.getProjectResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProjectResourceId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProjectEntity>(database) {
            @Override
            public String createQuery() {
                // The key is both a SET value and the WHERE value, and both get the same string.
                // An update can therefore change projectId and resourceId but never moves a row to
                // a new key. An entity whose key has no row changes nothing.
                return "UPDATE OR ABORT `ProjectEntity` SET `projectResourceId` = ?,`projectId` = ?,`resourceId` = ? WHERE `projectResourceId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProjectEntity value) {
                if (value.getProjectResourceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProjectResourceId());
                }
                if (value.getProjectId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProjectId());
                }
                if (value.getResourceId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getResourceId());
                }
                // Placeholder 4 feeds the WHERE clause and reads the same getter as placeholder 1.
                if (value.getProjectResourceId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProjectResourceId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ProjectEntity";
            }
        };
        this.deleteByProjectIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every link of one project; the resources themselves live in
                // ResourceEntity and are not touched.
                return "DELETE FROM ProjectEntity WHERE projectId = ?";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Fails fast, before the shared statement is taken, if this blocking call runs inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Hands out the reused compiled statement; the finally block gives it back even when the
        // delete throws.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Only when this line is reached does endTransaction commit. An exception skips it,
            // and the delete is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<CloudMediaFile> loadResourcesByProjectId(String id) {
        // Argument count 1 matches the single placeholder; the pooled query goes back to Room
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from ResourceEntity INNER JOIN ProjectEntity ON ProjectEntity.resourceId = ResourceEntity.id AND ProjectEntity.projectId = ?", 1);
        // With a null id the test projectId = NULL is never true, so the join yields an empty
        // list.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // The query runs directly on the database; the finally block closes the cursor even when
        // mapping throws.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop, and each lookup throws if the
            // result lacks that column. The joined rows also carry the ProjectEntity columns, and
            // none of them is read.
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
            // getCount only sets the starting capacity; with no matching rows the method returns
            // an empty list, never null.
            List<CloudMediaFile> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CloudMediaFile _item = new CloudMediaFile();
                final String tmpProjectId;
                // The resource's id column is stored through setProjectId, the property that
                // ResourceDaoImpl's adapters read back as the id.
                tmpProjectId = _cursor.getString(_cursorIndexOfId);
                _item.setProjectId(tmpProjectId);
                final String tmpFilePath;
                tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                // filePath and remotePath are assigned as fields; all other columns go through
                // setters.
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
                // Each column is read with the getter that matches its setter's type: duration and
                // interval as long, width to kind as int.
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
                // isAssets is held as an integer. Any nonzero value reads as true and 0 as false,
                // matching the 1 or 0 that ResourceDaoImpl writes.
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
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ProjectEntity findProjectResource(String project, String resouceId) {
        // Two placeholders: 1 is the project id and 2 the resource id. A null in either binds
        // NULL, and the query then finds nothing.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProjectEntity WHERE projectId = ? AND resourceId = ?", 2);
        if (project == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, project);
        }
        if (resouceId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, resouceId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfProjectResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectResourceId");
            int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            ProjectEntity _result = null;
            // Only the first matching row is mapped. With none the method returns null, and any
            // further rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new ProjectEntity();
                final String tmpProjectResourceId;
                tmpProjectResourceId = _cursor.getString(_cursorIndexOfProjectResourceId);
                _result.setProjectResourceId(tmpProjectResourceId);
                final String tmpProjectId;
                tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                _result.setProjectId(tmpProjectId);
                final String tmpResourceId;
                tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _result.setResourceId(tmpResourceId);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateProjects(ProjectEntity... projectEntities) {
        // The whole varargs array is updated in one transaction, so if any update throws, the
        // earlier rows of the batch are rolled back too.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity and returns the count of changed
            // rows, which this method does not pass on. A caller therefore cannot tell whether any
            // row matched.
            this.updateAdapter.handleMultiple(projectEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertProjects(ProjectEntity... projectEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Inserts the entities in array order. A repeated projectResourceId, including two
            // entities that both keep the default key, aborts and rolls back the whole batch.
            this.insertAdapter.insert(projectEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByProjectId(String project) {
        this.database.assertNotSuspendingTransaction();
        // Binding happens after acquire and before the transaction; each call rebinds placeholder
        // 1, so no value carries over from a previous call.
        SupportSQLiteStatement _stmt = this.deleteByProjectIdStatement.acquire();
        // A null project binds NULL, which matches no row, so nothing is deleted.
        if (project == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, project);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByProjectIdStatement.release(_stmt);
        }
    }

    @Override
    public void deleteProjects(ProjectEntity... projectEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is deleted by its key alone; a key with no row is skipped without error.
            this.deleteAdapter.handleMultiple(projectEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<ProjectEntity> getResource() {
        // The query has no placeholders, so the argument count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ProjectEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfProjectResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectResourceId");
            int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
            // Returns every link row of every project, in the order the cursor yields them; an
            // empty table gives an empty list.
            List<ProjectEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ProjectEntity _item;
                _item = new ProjectEntity();
                final String tmpProjectResourceId;
                tmpProjectResourceId = _cursor.getString(_cursorIndexOfProjectResourceId);
                _item.setProjectResourceId(tmpProjectResourceId);
                final String tmpProjectId;
                tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
                _item.setProjectId(tmpProjectId);
                final String tmpResourceId;
                tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _item.setResourceId(tmpResourceId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
