/*
 * Stores and reads JobInfoEntity rows for Room. Inserts, updates and deletes by entity go through
 * adapters whose SQL is built once in the constructor. Deletes by column go through pooled shared
 * statements run by runStatement. Every read goes through query, which binds its arguments, maps
 * each cursor row to a new entity by column name and closes the cursor. Each write runs in its own
 * transaction, so a failure part way through a batch rolls back the whole call. The single-row
 * lookups return the first matching row or null.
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

/**
 * Implements JobInfoDao against the given RoomDatabase, in the form Room generates for a DAO:
 * each write runs in its own transaction, and every pooled statement or query is released in a
 * finally block.
 */
public final class JobInfoDaoImpl implements JobInfoDao {
    /**
     * Sets the order of the eight columns in the insert statement; bindAll binds by position, so
     * reordering this list without bindAll would store each value in the wrong column.
     */
    private static final String COLUMNS = "`id`,`projectUuid`,`jobId`,`coverUrl`,`duration`,`createAt`,`title`,`fileSize`";

    private final RoomDatabase database;

    private final EntityInsertionAdapter<JobInfoEntity> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<JobInfoEntity> deleteAdapter;

    private final EntityDeletionOrUpdateAdapter<JobInfoEntity> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByProjectIdStatement;

    private final SharedSQLiteStatement deleteByJobIdStatement;

    public JobInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<JobInfoEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT means inserting an id that already exists fails with a constraint error
                // instead of replacing the row; since insert runs in one transaction, entities
                // inserted earlier in the same call are rolled back too.
                return "INSERT OR ABORT INTO `JobInfoEntity` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobInfoEntity value) {
                bindAll(statement, value);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<JobInfoEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `JobInfoEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobInfoEntity value) {
                // Only the id is bound, so the other fields of the passed entity play no part; an
                // id with no matching row deletes nothing and raises no error.
                bindText(statement, 1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<JobInfoEntity>(database) {
            @Override
            public String createQuery() {
                // The SET list rewrites all eight columns, id included, from the entity, and the
                // WHERE clause picks the row by that same id, so the key itself does not change
                // here.
                return "UPDATE OR ABORT `JobInfoEntity` SET `id` = ?,`projectUuid` = ?,`jobId` = ?,"
                        + "`coverUrl` = ?,`duration` = ?,`createAt` = ?,`title` = ?,`fileSize` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, JobInfoEntity value) {
                bindAll(statement, value);
                // bindAll fills positions 1 to 8 for the SET list, so the WHERE id takes position
                // 9.
                bindText(statement, 9, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row of the table is removed.
                return "DELETE  FROM JobInfoEntity";
            }
        };
        this.deleteByProjectIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM JobInfoEntity WHERE projectUuid = ?";
            }
        };
        this.deleteByJobIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM JobInfoEntity WHERE jobId = ?";
            }
        };
    }

    /**
     * A platform statement's bindString does not take null, so a null field is stored as SQL NULL
     * instead; every JobInfoEntity field except id may be null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Positions 1 to 8 follow COLUMNS. */
    private static void bindAll(SupportSQLiteStatement statement, JobInfoEntity value) {
        bindText(statement, 1, value.getId());
        bindText(statement, 2, value.getProjectUuid());
        bindText(statement, 3, value.getJobId());
        bindText(statement, 4, value.getCoverUrl());
        bindText(statement, 5, value.getDuration());
        bindText(statement, 6, value.getCreateAt());
        bindText(statement, 7, value.getTitle());
        bindText(statement, 8, value.getFileSize());
    }

    /**
     * Shared statements are compiled once and reused: acquire hands out the pooled one, args bind
     * to positions 1, 2 and so on in order, and the finally block releases it back to the pool
     * even when the update throws.
     */
    private void runStatement(SharedSQLiteStatement shared, String... args) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            bindText(stmt, i + 1, args[i]);
        }
        this.database.beginTransaction();
        try {
            // The count of rows removed is discarded, so callers cannot tell whether anything
            // matched.
            stmt.executeUpdateDelete();
            // Without this call endTransaction rolls back, so an exception thrown by the statement
            // undoes its change.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            shared.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        runStatement(deleteAllStatement);
    }

    @Override
    public void update(JobInfoEntity... jobInfoEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity in array order; all of them share the
            // transaction above, so one failure discards every update of the call, and an empty
            // array changes nothing.
            this.updateAdapter.handleMultiple(jobInfoEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(JobInfoEntity... jobInfoEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(jobInfoEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByProjectId(String projectId) {
        runStatement(deleteByProjectIdStatement, projectId);
    }

    @Override
    public JobInfoEntity findByProjectIdAndJobId(String projectId, String jobId) {
        // When several rows share the same project and job pair, which one comes first is not
        // fixed, because the query has no ORDER BY.
        List<JobInfoEntity> list = query("SELECT * FROM JobInfoEntity WHERE projectUuid = ? AND jobId = ?", projectId, jobId);
        // An empty result gives null, not an exception.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void delete(JobInfoEntity... jobInfoEntities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is deleted by its id, one statement per entity, all inside this one
            // transaction.
            this.deleteAdapter.handleMultiple(jobInfoEntities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<JobInfoEntity> getAll() {
        // Returns an empty list, never null, when the table has no rows.
        return query("SELECT * FROM JobInfoEntity");
    }

    @Override
    public JobInfoEntity findByJobId(String jobId) {
        List<JobInfoEntity> list = query("SELECT * FROM JobInfoEntity WHERE jobId = ?", jobId);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void deleteByJobId(String jobId) {
        runStatement(deleteByJobIdStatement, jobId);
    }

    private List<JobInfoEntity> query(String sql, String... args) {
        // Query objects come from a pool sized by argument count; each arg binds to position i +
        // 1, with null bound as SQL NULL, and the finally block below closes the cursor and
        // releases the query even if mapping throws.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, args[i]);
            }
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Columns are found by name, so SELECT * works whatever their order, but a missing
            // column throws IllegalArgumentException.
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int indexOfProjectUuid = CursorUtil.getColumnIndexOrThrow(cursor, "projectUuid");
            final int indexOfJobId = CursorUtil.getColumnIndexOrThrow(cursor, "jobId");
            final int indexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(cursor, "coverUrl");
            final int indexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int indexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            final int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int indexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            // The list is sized to the row count, so adding every row needs no regrowth.
            final List<JobInfoEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each row is read into a fresh entity through its setters; every column, duration
                // and file size included, is read as a string.
                final JobInfoEntity item = new JobInfoEntity();
                item.setId(cursor.getString(indexOfId));
                item.setProjectUuid(cursor.getString(indexOfProjectUuid));
                item.setJobId(cursor.getString(indexOfJobId));
                item.setCoverUrl(cursor.getString(indexOfCoverUrl));
                item.setDuration(cursor.getString(indexOfDuration));
                item.setCreateAt(cursor.getString(indexOfCreateAt));
                item.setTitle(cursor.getString(indexOfTitle));
                item.setFileSize(cursor.getString(indexOfFileSize));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
