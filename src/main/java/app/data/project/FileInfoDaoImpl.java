/*
 * Implements FileInfoDao with Room's runtime classes for the FileInfoEntity table. The constructor
 * builds four reusable helpers on the given RoomDatabase: an insert adapter, a delete-by-id
 * adapter, an update-by-id adapter and a shared DELETE statement. The write methods run those
 * helpers inside a beginTransaction/endTransaction bracket. Each lookup acquires a pooled
 * RoomSQLiteQuery, binds its arguments, copies columns by name from the cursor into new
 * FileInfoEntity objects, then closes and releases in finally. A field round-trips only if the
 * column names, the SQL placeholders, the bind indices and the cursor reads all agree.
 */
package app.data.project;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * file info dao
 */
public final class FileInfoDaoImpl implements FileInfoDao {
    /**
     * Every method asserts, opens transactions and queries on this same RoomDatabase, the one the
     * four helpers below were built against.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Insert, delete and update each pair an SQL string (createQuery) with a binder (bind). The indices used in
     * bind must match the ? positions in that string.
     */
    public final EntityInsertionAdapter<FileInfoEntity> insertionAdapterOfFileInfoEntity;

    /**
     * Binds only the id, at index 1 of a DELETE keyed on id. Every other field of a passed entity
     * is ignored, so an entity that carries just the right id removes the whole row.
     */
    public final EntityDeletionOrUpdateAdapter<FileInfoEntity> deletionAdapterOfFileInfoEntity;

    /**
     * Uses the same column order 1 to 11 as the insert adapter and adds index 12 for the WHERE id.
     * Both the new id value and the id being matched come from getId.
     */
    public final EntityDeletionOrUpdateAdapter<FileInfoEntity> updateAdapterOfFileInfoEntity;

    /**
     * One prepared DELETE that deleteAll reuses through acquire and release instead of building
     * new SQL on each call.
     */
    public final SharedSQLiteStatement preparedStmtOfDeleteAll;

    /**
     * No SQL runs here. The anonymous helpers only store db and their SQL text, and Room compiles
     * each statement when it is first acquired.
     */
    public FileInfoDaoImpl(androidx.room.RoomDatabase db) {
        this.database = db;
        this.insertionAdapterOfFileInfoEntity =
                new EntityInsertionAdapter<FileInfoEntity>(db) {
                    @Override
                    public String createQuery() {
                        // Binding positions in bind below follow this column list: id=1, localPath=2,
                        // localReversePath=3, md5=4, url=5, userId=6, m3u8CommonUrl=7,
                        // m3u8AlphaUrl=8, m3u8ReverseUrl=9, m3u8ReverseAlphaUrl=10, resourceId=11.
                        // A new field needs a column here, one more ?, and a new index. Under OR
                        // ABORT, a row whose id already exists breaks the primary key and the
                        // statement stops with an error instead of replacing the row.
                        return "INSERT OR ABORT INTO `FileInfoEntity` (`id`,`localPath`,"
                                + "`localReversePath`,`md5`,`url`,"
                                + "`userId`,`m3u8CommonUrl`,`m3u8AlphaUrl`,"
                                + "`m3u8ReverseUrl`,`m3u8ReverseAlphaUrl`,`resourceId`) "
                                + "VALUES (?,?,?,?,?,?,?,?,?,?,?)";
                    }

                    // Runs once per entity passed to insert, on one reused compiled statement.
                    // Every index from 1 to 11 is set again on each call, so no value from the
                    // previous entity carries over.
                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                            FileInfoEntity value) {
                        // Every field follows this pattern. A null value takes the bindNull branch and a
                        // non-null value takes bindString, both at the position its column has in the list
                        // above.
                        if (value.getId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getId());
                        }
                        if (value.getLocalPath() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getLocalPath());
                        }
                        if (value.getLocalReversePath() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getLocalReversePath());
                        }
                        if (value.getMd5() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getMd5());
                        }
                        if (value.getUrl() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, value.getUrl());
                        }
                        if (value.getUserId() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, value.getUserId());
                        }
                        if (value.getM3u8CommonUrl() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, value.getM3u8CommonUrl());
                        }
                        if (value.getM3u8AlphaUrl() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, value.getM3u8AlphaUrl());
                        }
                        if (value.getM3u8ReverseUrl() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, value.getM3u8ReverseUrl());
                        }
                        if (value.getM3u8ReverseAlphaUrl() == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindString(10, value.getM3u8ReverseAlphaUrl());
                        }
                        if (value.getResourceId() == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, value.getResourceId());
                        }
                    }
                };
        // handleMultiple binds and runs this DELETE once per entity on one compiled statement, in
        // array order.
        this.deletionAdapterOfFileInfoEntity =
                new EntityDeletionOrUpdateAdapter<FileInfoEntity>(db) {
                    // Keys the delete on id alone. Because id is the table's primary key, each
                    // entity removes at most one row.
                    @Override
                    public String createQuery() {
                        return "DELETE FROM `FileInfoEntity` WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                            FileInfoEntity value) {
                        // A null id binds NULL, and id = NULL matches no row in SQL, so such an
                        // entity deletes nothing.
                        if (value.getId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getId());
                        }
                    }
                };
        // Under OR ABORT, an update that gave a row an id held by another row would break the
        // primary key and throw. The bound values cannot cause that, because index 1 and index 12
        // carry the same id.
        this.updateAdapterOfFileInfoEntity =
                new EntityDeletionOrUpdateAdapter<FileInfoEntity>(db) {
                    // Writes all eleven columns, so a field left null on the passed entity
                    // overwrites the stored value with NULL. To change one field without clearing
                    // the others, the entity must hold the row's current values.
                    @Override
                    public String createQuery() {
                        return "UPDATE OR ABORT `FileInfoEntity` SET `id` = ?,`localPath` = "
                                + "?,`localReversePath` = ?,"
                                + "`md5` = ?,`url` = ?,`userId` = ?,"
                                + "`m3u8CommonUrl` = ?,`m3u8AlphaUrl` = ?,"
                                + "`m3u8ReverseUrl` = ?,`m3u8ReverseAlphaUrl` = ?,"
                                + "`resourceId` = ? WHERE `id` = ?";
                    }

                    // Indices 1 to 11 mirror the insert binder, so a new column has to be added to
                    // both binders and both SQL strings.
                    @Override
                    public void bind(SupportSQLiteStatement stmt,
                            FileInfoEntity value) {
                        if (value.getId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getId());
                        }
                        if (value.getLocalPath() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getLocalPath());
                        }
                        if (value.getLocalReversePath() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getLocalReversePath());
                        }
                        if (value.getMd5() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getMd5());
                        }
                        if (value.getUrl() == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, value.getUrl());
                        }
                        if (value.getUserId() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, value.getUserId());
                        }
                        if (value.getM3u8CommonUrl() == null) {
                            stmt.bindNull(7);
                        } else {
                            stmt.bindString(7, value.getM3u8CommonUrl());
                        }
                        if (value.getM3u8AlphaUrl() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, value.getM3u8AlphaUrl());
                        }
                        if (value.getM3u8ReverseUrl() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindString(9, value.getM3u8ReverseUrl());
                        }
                        if (value.getM3u8ReverseAlphaUrl() == null) {
                            stmt.bindNull(10);
                        } else {
                            stmt.bindString(10, value.getM3u8ReverseAlphaUrl());
                        }
                        if (value.getResourceId() == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, value.getResourceId());
                        }
                        // Index 12 fills the WHERE id placeholder with the same getId value as
                        // index 1, so this adapter never changes a row's id. Example: an entity
                        // with id X rewrites the other ten columns of the row whose id is X, or
                        // touches nothing if no such row exists.
                        if (value.getId() == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, value.getId());
                        }
                    }
                };
        // Holds the same SQL as the @Query on FileInfoDao.deleteAll. It has no placeholders, so
        // nothing is bound before it runs.
        this.preparedStmtOfDeleteAll =
                new SharedSQLiteStatement(db) {
                    @Override
                    public String createQuery() {
                        return "DELETE  FROM FileInfoEntity";
                    }
                };
    }

    /**
     * The statement is borrowed from preparedStmtOfDeleteAll and handed back with release in finally,
     * even if executeUpdateDelete throws. setTransactionSuccessful is reached only when it returns
     * normally, and endTransaction runs either way.
     */
    @Override
    public void deleteAll() {
        // Room's check that this blocking call is not made inside a suspending transaction. It
        // comes first, so a rejected call has acquired no statement and opened no transaction.
        this.database.assertNotSuspendingTransaction();
        // acquire runs before the transaction opens; if it throws, there is no transaction to end.
        SupportSQLiteStatement stmt = this.preparedStmtOfDeleteAll.acquire();
        this.database.beginTransaction();
        try {
            // The count of removed rows is returned and dropped here, so an empty table is not an
            // error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls the
            // delete back.
            this.database.endTransaction();
            this.preparedStmtOfDeleteAll.release(stmt);
        }
    }

    /**
     * All passed entities go through one beginTransaction/endTransaction bracket. If the adapter throws partway through,
     * setTransactionSuccessful is skipped for the whole call, not just for the failing entity.
     */
    @Override
    public void delete(final FileInfoEntity... fileInfoEntities) {
        // Same guard as deleteAll, placed before beginTransaction so a rejected call leaves no
        // transaction open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple loops over the array. An empty varargs call runs no statement and
            // commits an empty transaction.
            this.deletionAdapterOfFileInfoEntity.handleMultiple(fileInfoEntities);
            // Marks the whole batch for commit; without it, endTransaction would roll back every
            // delete in the call.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Matches localPath exactly. Nothing makes localPath unique, so several rows can match; only
     * the first row the cursor yields is returned, and with no ORDER BY, which row that is stays
     * open.
     */
    @Override
    public FileInfoEntity findByLocalPath(String localPath) {
        final String _sql = "SELECT * FROM FileInfoEntity WHERE localPath =  ?";
        // The second argument is the number of ? placeholders. acquire may return a pooled object,
        // which is why the release in finally is needed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null localPath binds NULL, and localPath = NULL is never true in SQL. So a null
        // argument returns null even when rows have a NULL localPath.
        if (localPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, localPath);
        }
        this.database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal. The cursor stays open until finally.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name once, before any row is read. getColumnIndexOrThrow
            // throws if the result lacks a name, so renaming a column means updating every string
            // here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfLocalReversePath = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "localReversePath");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfM3u8CommonUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8CommonUrl");
            final int _cursorIndexOfM3u8AlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8AlphaUrl");
            final int _cursorIndexOfM3u8ReverseUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseUrl");
            final int _cursorIndexOfM3u8ReverseAlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseAlphaUrl");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "resourceId");
            // Declared final and assigned in exactly one branch, so every path sets it before the
            // return.
            final FileInfoEntity _result;
            // moveToFirst is false on an empty result, which leads to a null return rather than an
            // exception.
            if (_cursor.moveToFirst()) {
                // Each column is copied through its setter. getString returns null for an SQL
                // NULL, so optional fields that were never set come back as null.
                _result = new FileInfoEntity();
                final String _tmpId;
                // The table declares id NOT NULL, so this read cannot yield null for a stored row,
                // and setId's @NonNull holds.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpLocalPath;
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                _result.setLocalPath(_tmpLocalPath);
                final String _tmpLocalReversePath;
                _tmpLocalReversePath = _cursor.getString(
                        _cursorIndexOfLocalReversePath);
                _result.setLocalReversePath(_tmpLocalReversePath);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _result.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _result.setUrl(_tmpUrl);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpM3u8CommonUrl;
                _tmpM3u8CommonUrl = _cursor.getString(
                        _cursorIndexOfM3u8CommonUrl);
                _result.setM3u8CommonUrl(_tmpM3u8CommonUrl);
                final String _tmpM3u8AlphaUrl;
                _tmpM3u8AlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8AlphaUrl);
                _result.setM3u8AlphaUrl(_tmpM3u8AlphaUrl);
                final String _tmpM3u8ReverseUrl;
                _tmpM3u8ReverseUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseUrl);
                _result.setM3u8ReverseUrl(_tmpM3u8ReverseUrl);
                final String _tmpM3u8ReverseAlphaUrl;
                _tmpM3u8ReverseAlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseAlphaUrl);
                _result.setM3u8ReverseAlphaUrl(_tmpM3u8ReverseAlphaUrl);
                final String _tmpResourceId;
                _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _result.setResourceId(_tmpResourceId);
            } else {
                // A missing row is reported as null, so callers must check for null.
                _result = null;
            }
            return _result;
        } finally {
            // Runs after a found row, after a null result and after an exception alike, so the
            // cursor is always closed before release().
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same bracket as delete. Under the OR ABORT insert, an id clash on any one entity makes the
     * adapter throw, and setTransactionSuccessful is then skipped for the whole batch.
     */
    @Override
    public void insert(final FileInfoEntity... fileInfoEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is bound and executed in array order on one statement, so a failure
            // leaves nothing behind. Example: with three entities where the second clashes, the
            // first was inserted and is rolled back, and the third never runs.
            this.insertionAdapterOfFileInfoEntity.insert(fileInfoEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reads the same way as findByLocalPath but matches on url with no user filter. When rows of
     * different userId share a url, it returns whichever row the cursor yields first.
     */
    @Override
    public FileInfoEntity findByUrl(String url) {
        final String _sql = "SELECT * FROM FileInfoEntity WHERE url =  ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null url binds NULL, which matches no row, so the result is null.
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Reading columns by name rather than by position keeps this working when the table's
            // column order differs from the entity's field order. A file migrated with ALTER TABLE
            // ADD COLUMN, for example, has localReversePath last.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfLocalReversePath = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "localReversePath");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfM3u8CommonUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8CommonUrl");
            final int _cursorIndexOfM3u8AlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8AlphaUrl");
            final int _cursorIndexOfM3u8ReverseUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseUrl");
            final int _cursorIndexOfM3u8ReverseAlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseAlphaUrl");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "resourceId");
            final FileInfoEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new FileInfoEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpLocalPath;
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                _result.setLocalPath(_tmpLocalPath);
                final String _tmpLocalReversePath;
                _tmpLocalReversePath = _cursor.getString(
                        _cursorIndexOfLocalReversePath);
                _result.setLocalReversePath(_tmpLocalReversePath);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _result.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _result.setUrl(_tmpUrl);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpM3u8CommonUrl;
                _tmpM3u8CommonUrl = _cursor.getString(
                        _cursorIndexOfM3u8CommonUrl);
                _result.setM3u8CommonUrl(_tmpM3u8CommonUrl);
                final String _tmpM3u8AlphaUrl;
                _tmpM3u8AlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8AlphaUrl);
                _result.setM3u8AlphaUrl(_tmpM3u8AlphaUrl);
                final String _tmpM3u8ReverseUrl;
                _tmpM3u8ReverseUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseUrl);
                _result.setM3u8ReverseUrl(_tmpM3u8ReverseUrl);
                final String _tmpM3u8ReverseAlphaUrl;
                _tmpM3u8ReverseAlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseAlphaUrl);
                _result.setM3u8ReverseAlphaUrl(_tmpM3u8ReverseAlphaUrl);
                final String _tmpResourceId;
                _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _result.setResourceId(_tmpResourceId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads every row with no filter or ORDER BY. An empty table gives an empty list, never null.
     */
    @Override
    public List<FileInfoEntity> getAll() {
        final String _sql = "SELECT * FROM FileInfoEntity";
        // 0, because this SQL has no placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfLocalReversePath = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "localReversePath");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfM3u8CommonUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8CommonUrl");
            final int _cursorIndexOfM3u8AlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8AlphaUrl");
            final int _cursorIndexOfM3u8ReverseUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseUrl");
            final int _cursorIndexOfM3u8ReverseAlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseAlphaUrl");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "resourceId");
            // getCount sizes the list to the row count up front, so adding every row does not make
            // it grow again.
            final List<FileInfoEntity> _result = new ArrayList<FileInfoEntity>(_cursor.getCount());
            // A new cursor sits before the first row, so this loop visits each row exactly once,
            // starting from the first.
            while (_cursor.moveToNext()) {
                final FileInfoEntity _item;
                _item = new FileInfoEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpLocalPath;
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                _item.setLocalPath(_tmpLocalPath);
                final String _tmpLocalReversePath;
                _tmpLocalReversePath = _cursor.getString(
                        _cursorIndexOfLocalReversePath);
                _item.setLocalReversePath(_tmpLocalReversePath);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _item.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item.setUrl(_tmpUrl);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final String _tmpM3u8CommonUrl;
                _tmpM3u8CommonUrl = _cursor.getString(
                        _cursorIndexOfM3u8CommonUrl);
                _item.setM3u8CommonUrl(_tmpM3u8CommonUrl);
                final String _tmpM3u8AlphaUrl;
                _tmpM3u8AlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8AlphaUrl);
                _item.setM3u8AlphaUrl(_tmpM3u8AlphaUrl);
                final String _tmpM3u8ReverseUrl;
                _tmpM3u8ReverseUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseUrl);
                _item.setM3u8ReverseUrl(_tmpM3u8ReverseUrl);
                final String _tmpM3u8ReverseAlphaUrl;
                _tmpM3u8ReverseAlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseAlphaUrl);
                _item.setM3u8ReverseAlphaUrl(_tmpM3u8ReverseAlphaUrl);
                final String _tmpResourceId;
                _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _item.setResourceId(_tmpResourceId);
                // Each row becomes its own new FileInfoEntity, so changing one returned item does
                // not affect the others.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Both conditions must hold. A null md5 or a null userId binds NULL, which matches nothing, so
     * either null argument returns null.
     */
    @Override
    public FileInfoEntity findByMd5AndUserId(String md5, String userId) {
        final String _sql = "SELECT * FROM FileInfoEntity WHERE md5 =  ? AND userId = ?";
        // Two placeholders: index 1 is md5 and index 2 is userId, in the order they appear in the
        // SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (md5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, md5);
        }
        // Set explicitly to 2 for userId. Adding a condition between md5 and userId in the SQL
        // would shift this number and the bindings after it.
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfLocalReversePath = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "localReversePath");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfM3u8CommonUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8CommonUrl");
            final int _cursorIndexOfM3u8AlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8AlphaUrl");
            final int _cursorIndexOfM3u8ReverseUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseUrl");
            final int _cursorIndexOfM3u8ReverseAlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseAlphaUrl");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "resourceId");
            final FileInfoEntity _result;
            // Nothing makes md5 plus userId unique, so several rows may match; only the first is
            // mapped and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new FileInfoEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpLocalPath;
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                _result.setLocalPath(_tmpLocalPath);
                final String _tmpLocalReversePath;
                _tmpLocalReversePath = _cursor.getString(
                        _cursorIndexOfLocalReversePath);
                _result.setLocalReversePath(_tmpLocalReversePath);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _result.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _result.setUrl(_tmpUrl);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpM3u8CommonUrl;
                _tmpM3u8CommonUrl = _cursor.getString(
                        _cursorIndexOfM3u8CommonUrl);
                _result.setM3u8CommonUrl(_tmpM3u8CommonUrl);
                final String _tmpM3u8AlphaUrl;
                _tmpM3u8AlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8AlphaUrl);
                _result.setM3u8AlphaUrl(_tmpM3u8AlphaUrl);
                final String _tmpM3u8ReverseUrl;
                _tmpM3u8ReverseUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseUrl);
                _result.setM3u8ReverseUrl(_tmpM3u8ReverseUrl);
                final String _tmpM3u8ReverseAlphaUrl;
                _tmpM3u8ReverseAlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseAlphaUrl);
                _result.setM3u8ReverseAlphaUrl(_tmpM3u8ReverseAlphaUrl);
                final String _tmpResourceId;
                _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _result.setResourceId(_tmpResourceId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Narrows the url match to one userId, so the same url stored for two users resolves to each
     * user's own row.
     */
    @Override
    public FileInfoEntity findByUrlAndUserId(String url, String userId) {
        final String _sql = "SELECT * FROM FileInfoEntity WHERE url =  ? AND userId = ?";
        // Index 1 is url and index 2 is userId, matching the order of the two ? in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
            final int _cursorIndexOfLocalReversePath = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "localReversePath");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfM3u8CommonUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8CommonUrl");
            final int _cursorIndexOfM3u8AlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8AlphaUrl");
            final int _cursorIndexOfM3u8ReverseUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseUrl");
            final int _cursorIndexOfM3u8ReverseAlphaUrl = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "m3u8ReverseAlphaUrl");
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "resourceId");
            final FileInfoEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new FileInfoEntity();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpLocalPath;
                _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
                _result.setLocalPath(_tmpLocalPath);
                final String _tmpLocalReversePath;
                _tmpLocalReversePath = _cursor.getString(
                        _cursorIndexOfLocalReversePath);
                _result.setLocalReversePath(_tmpLocalReversePath);
                final String _tmpMd5;
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                _result.setMd5(_tmpMd5);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _result.setUrl(_tmpUrl);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpM3u8CommonUrl;
                _tmpM3u8CommonUrl = _cursor.getString(
                        _cursorIndexOfM3u8CommonUrl);
                _result.setM3u8CommonUrl(_tmpM3u8CommonUrl);
                final String _tmpM3u8AlphaUrl;
                _tmpM3u8AlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8AlphaUrl);
                _result.setM3u8AlphaUrl(_tmpM3u8AlphaUrl);
                final String _tmpM3u8ReverseUrl;
                _tmpM3u8ReverseUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseUrl);
                _result.setM3u8ReverseUrl(_tmpM3u8ReverseUrl);
                final String _tmpM3u8ReverseAlphaUrl;
                _tmpM3u8ReverseAlphaUrl = _cursor.getString(
                        _cursorIndexOfM3u8ReverseAlphaUrl);
                _result.setM3u8ReverseAlphaUrl(_tmpM3u8ReverseAlphaUrl);
                final String _tmpResourceId;
                _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                _result.setResourceId(_tmpResourceId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All entities share one beginTransaction/endTransaction bracket. Entities whose id has no row are passed over without
     * error under UPDATE OR ABORT.
     */
    @Override
    public void update(final FileInfoEntity... fileInfoEntities) {
        this.database.assertNotSuspendingTransaction();
        // Opened after the guard, so every update in the array commits together or not at all.
        this.database.beginTransaction();
        try {
            // handleMultiple runs one UPDATE per entity and sums the rows changed. That total is
            // dropped here, so a caller cannot tell whether any row matched.
            this.updateAdapterOfFileInfoEntity.handleMultiple(fileInfoEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
