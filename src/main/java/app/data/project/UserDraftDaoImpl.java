/*
 * Implements UserDraftDao on a RoomDatabase. The constructor builds one prepared-statement adapter
 * each for insert, delete and update, and each write method runs its adapter inside a database
 * transaction. Each read method binds its argument into a pooled RoomSQLiteQuery, runs it and maps
 * cursor columns by name onto new entity objects. Both read methods close the cursor and release
 * the query in a finally block. Nothing is shared between calls beyond the database and the three
 * adapters.
 */
package app.data.project;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDraftDaoImpl implements UserDraftDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserDraftEntity> __insertionAdapterOfUserDraftEntity;

  public final EntityDeletionOrUpdateAdapter<UserDraftEntity> __deletionAdapterOfUserDraftEntity;

  public final EntityDeletionOrUpdateAdapter<UserDraftEntity> __updateAdapterOfUserDraftEntity;

  // Each adapter pairs an SQL string with a bind method that fills its ? placeholders from an
  // entity, counting from 1; getters that return null are bound as SQL NULL instead of being
  // passed to bindString.
  public UserDraftDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDraftEntity = new EntityInsertionAdapter<UserDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id fail the statement with a constraint error, which
        // propagates out of insert.
        return "INSERT OR ABORT INTO `UserDraftEntity` (`id`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDraftEntity value) {
        if (value.getDraftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDraftId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfUserDraftEntity = new EntityDeletionOrUpdateAdapter<UserDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the entity's userId plays no part in deletion.
        return "DELETE FROM `UserDraftEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDraftEntity value) {
        if (value.getDraftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDraftId());
        }
      }
    };
    this.__updateAdapterOfUserDraftEntity = new EntityDeletionOrUpdateAdapter<UserDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // The draft id is bound twice, as the new value and in the WHERE clause. The row updated
        // is therefore the one whose id equals the entity's current id, and that id stays
        // unchanged.
        return "UPDATE OR ABORT `UserDraftEntity` SET `id` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDraftEntity value) {
        if (value.getDraftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDraftId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDraftId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDraftId());
        }
      }
    };
  }

  @Override
  public UserDraftEntity findById(final String projectId) {
    // A null projectId binds NULL, and id = NULL is never true in SQL, so no row matches and the
    // method returns null.
    final String _sql = "SELECT * from UserDraftEntity WHERE UserDraftEntity.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    // Room check that throws when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final UserDraftEntity _result;
      // Only the first row is read; id is the primary key, so at most one row can match.
      if(_cursor.moveToFirst()) {
        _result = new UserDraftEntity();
        final String _tmpDraftId;
        _tmpDraftId = _cursor.getString(_cursorIndexOfDraftId);
        _result.setDraftId(_tmpDraftId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Running these in finally stops the cursor and the pooled statement from leaking when
      // mapping throws, for example when getColumnIndexOrThrow cannot find a column.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final UserDraftEntity... draftEntities) {
    __db.assertNotSuspendingTransaction();
    // All entities go into one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back. For example, with three entities where the second has
    // a duplicate id, none are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDraftEntity.insert(draftEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserDraftEntity... draftEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id has no row affects nothing; the affected-row count returned by
      // handleMultiple is discarded.
      __deletionAdapterOfUserDraftEntity.handleMultiple(draftEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserDraftEntity... draftEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert: one failure rolls back the whole batch.
      __updateAdapterOfUserDraftEntity.handleMultiple(draftEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalDraftEntity> findLocalDraftsByUserId(final String userId) {
    // The join filters by user and also limits results to LocalDraftEntity rows that have a
    // matching UserDraftEntity row. SELECT * returns columns from both tables, but only the
    // LocalDraftEntity columns are mapped.
    final String _sql = "SELECT * from LocalDraftEntity INNER JOIN UserDraftEntity ON UserDraftEntity.id = LocalDraftEntity.id AND UserDraftEntity.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId matches nothing under SQL comparison, so the list comes back empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfCloudModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudModifiedAt");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDirPath = CursorUtil.getColumnIndexOrThrow(_cursor, "dirPath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIsCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloud");
      final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
      final int _cursorIndexOfInfoJsonPath = CursorUtil.getColumnIndexOrThrow(_cursor, "infoJsonPath");
      final int _cursorIndexOfCloudToLocalMapInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudToLocalMapInfo");
      final int _cursorIndexOfTemplatePath = CursorUtil.getColumnIndexOrThrow(_cursor, "templatePath");
      // The join output has an id column from each table; the ON clause makes them equal, so
      // setting id from either lookup gives the same value.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count; when no rows match, an empty list is returned
      // rather than null.
      final List<LocalDraftEntity> _result = new ArrayList<LocalDraftEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalDraftEntity _item;
        _item = new LocalDraftEntity();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        _item.setModifiedAt(_tmpModifiedAt);
        final long _tmpCloudModifiedAt;
        _tmpCloudModifiedAt = _cursor.getLong(_cursorIndexOfCloudModifiedAt);
        _item.setCloudModifiedAt(_tmpCloudModifiedAt);
        final long _tmpCreateAt;
        _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
        _item.setCreateAt(_tmpCreateAt);
        final String _tmpCoverPath;
        _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        _item.setCoverPath(_tmpCoverPath);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpDirPath;
        _tmpDirPath = _cursor.getString(_cursorIndexOfDirPath);
        _item.setDirPath(_tmpDirPath);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final boolean _tmpIsCloud;
        final int _tmp;
        // isCloud is stored as an integer, and any nonzero value reads as true: 1 gives true, 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsCloud);
        _tmpIsCloud = _tmp != 0;
        _item.setCloud(_tmpIsCloud);
        final String _tmpRemoteId;
        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        _item.setRemoteId(_tmpRemoteId);
        final String _tmpInfoJsonPath;
        _tmpInfoJsonPath = _cursor.getString(_cursorIndexOfInfoJsonPath);
        _item.setInfoJsonPath(_tmpInfoJsonPath);
        final String _tmpCloudToLocalMapInfo;
        _tmpCloudToLocalMapInfo = _cursor.getString(_cursorIndexOfCloudToLocalMapInfo);
        _item.setCloudToLocalMapInfo(_tmpCloudToLocalMapInfo);
        final String _tmpTemplatePath;
        _tmpTemplatePath = _cursor.getString(_cursorIndexOfTemplatePath);
        _item.setTemplatePath(_tmpTemplatePath);
        final String _tmpId_1;
        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
        _item.setId(_tmpId_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
