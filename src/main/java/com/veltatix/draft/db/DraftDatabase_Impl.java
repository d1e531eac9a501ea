/*
 * Supplies Room with the open helper, invalidation tracker and DAOs for DraftDatabase.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the tables from CREATE_TABLES,
 * drops them by TABLES and starts change tracking when the database opens. The helper itself comes
 * from the configured factory. TABLES is also the list the invalidation tracker watches and the
 * list clearAllTables empties. Each DAO is built on its first request and then reused.
 */
package com.veltatix.draft.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.project.FileInfoDao;
import app.data.project.FileInfoDaoImpl;
import app.data.project.JobInfoDao;
import app.data.project.JobInfoDaoImpl;
import app.data.project.ProjectDao;
import app.data.project.ProjectDaoImpl;
import app.data.project.ResourceDao;
import app.data.project.ResourceDaoImpl;
import app.data.project.UserDraftDao;
import app.data.project.UserDraftDaoImpl;
import asset.AssetDao;
import asset.AssetDaoImpl;

/**
 * The implementation that Room.databaseBuilder looks up by name (DraftDatabase + "_Impl"), in the
 * form Room's annotation processor generates: it creates the tables of version 3, opens the
 * database through the configured SQLite helper and hands out one DAO of each kind.
 */
public final class DraftDatabase_Impl extends DraftDatabase {

    /**
     * Names the same tables that CREATE_TABLES makes, in the same order; they are used for
     * dropping, clearing and change tracking.
     */
    private static final String[] TABLES = {"LocalDraftEntity", "UserDraftEntity", "FileInfoEntity",
            "ProjectEntity", "ResourceEntity", "JobInfoEntity", "AssetEntity"};

    /**
     * CREATE TABLE IF NOT EXISTS lets these statements run against a file that already has some of
     * the tables without failing.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `LocalDraftEntity` (`id` TEXT NOT NULL, `modifiedAt` INTEGER NOT NULL, "
                    + "`cloudModifiedAt` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `coverPath` TEXT, `name` TEXT, "
                    + "`duration` TEXT, `dirPath` TEXT, `fileSize` TEXT, `isCloud` INTEGER NOT NULL, `remoteId` TEXT, "
                    + "`infoJsonPath` TEXT, `cloudToLocalMapInfo` TEXT, `templatePath` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `UserDraftEntity` (`id` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `FileInfoEntity` (`id` TEXT NOT NULL, `localPath` TEXT, `localReversePath` TEXT, "
                    + "`md5` TEXT, `url` TEXT, `userId` TEXT, `m3u8CommonUrl` TEXT, `m3u8AlphaUrl` TEXT, "
                    + "`m3u8ReverseUrl` TEXT, `m3u8ReverseAlphaUrl` TEXT, `resourceId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ProjectEntity` (`projectResourceId` TEXT NOT NULL, `projectId` TEXT, "
                    + "`resourceId` TEXT, PRIMARY KEY(`projectResourceId`))",
            "CREATE TABLE IF NOT EXISTS `ResourceEntity` (`id` TEXT NOT NULL, `filePath` TEXT, `remotePath` TEXT, "
                    + "`leftChannelUrl` TEXT, `rightChannelUrl` TEXT, `fileName` TEXT, `fileNameZh` TEXT, "
                    + "`customDisPlayName` TEXT, `duration` INTEGER NOT NULL, `width` INTEGER NOT NULL, "
                    + "`height` INTEGER NOT NULL, `category` INTEGER NOT NULL, `type` INTEGER NOT NULL, "
                    + "`kind` INTEGER NOT NULL, `isAssets` INTEGER NOT NULL, `urlPrefix` TEXT, "
                    + "`interval` INTEGER NOT NULL, `extension` TEXT, `realId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `JobInfoEntity` (`id` TEXT NOT NULL, `projectUuid` TEXT, `jobId` TEXT, "
                    + "`coverUrl` TEXT, `duration` TEXT, `createAt` TEXT, `title` TEXT, `fileSize` TEXT, "
                    + "PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `AssetEntity` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, "
                    + "`packageId` TEXT, `assetPath` TEXT, `licPath` TEXT, `coverPath` TEXT, "
                    + "`version` INTEGER NOT NULL, `supportedAspectRatio` INTEGER NOT NULL, "
                    + "`defaultAspectRatio` INTEGER NOT NULL, `ratioFlag` INTEGER NOT NULL, "
                    + "`isPostPackage` INTEGER NOT NULL, `extended` TEXT, PRIMARY KEY(`id`))"
    };

    /** Identifies this schema to RoomOpenHelper, which keeps it in room_master_table. */
    private static final String IDENTITY_HASH = "veltatix-draft-db-v" + VERSION;

    /**
     * volatile lets the double-checked creation in the getters hand a fully built DAO to other
     * threads.
     */
    private volatile FileInfoDao fileInfoDao;
    private volatile JobInfoDao jobInfoDao;
    private volatile ProjectDao projectDao;
    private volatile ResourceDao resourceDao;
    private volatile UserDraftDao userDraftDao;
    private volatile AssetDao assetDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Passing VERSION lets RoomOpenHelper compare it with the version stored in the file when
        // it opens.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs each statement in order when the database file is first created.
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // DROP TABLE IF EXISTS skips any table that was never made.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Sets up the tracker on the opened database so that observers of TABLES hear
                // about writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // IDENTITY_HASH serves as both the current and the legacy hash that RoomOpenHelper
        // compares.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build();
        // The factory from the configuration builds the actual SQLite helper, so Room's chosen
        // implementation is kept.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers can only watch the tables named in TABLES.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread unless Room was set up to allow main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All tables are emptied in one transaction, so a failure part way leaves every table
            // as it was.
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Once the transaction ends, a full WAL checkpoint writes the changes into the main
            // file before VACUUM shrinks it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FileInfoDao fileInfoDao() {
        // Checked once without the lock for speed and again inside it, so two threads cannot build
        // two DAOs; the other getters follow the same pattern.
        if (fileInfoDao == null) {
            synchronized (this) {
                if (fileInfoDao == null) {
                    fileInfoDao = new FileInfoDaoImpl(this);
                }
            }
        }
        return fileInfoDao;
    }

    @Override
    public JobInfoDao jobInfoDao() {
        if (jobInfoDao == null) {
            synchronized (this) {
                if (jobInfoDao == null) {
                    jobInfoDao = new JobInfoDaoImpl(this);
                }
            }
        }
        return jobInfoDao;
    }

    @Override
    public ProjectDao projectDao() {
        if (projectDao == null) {
            synchronized (this) {
                if (projectDao == null) {
                    projectDao = new ProjectDaoImpl(this);
                }
            }
        }
        return projectDao;
    }

    @Override
    public ResourceDao resourceDao() {
        if (resourceDao == null) {
            synchronized (this) {
                if (resourceDao == null) {
                    resourceDao = new ResourceDaoImpl(this);
                }
            }
        }
        return resourceDao;
    }

    @Override
    public UserDraftDao userDraftDao() {
        if (userDraftDao == null) {
            synchronized (this) {
                if (userDraftDao == null) {
                    userDraftDao = new UserDraftDaoImpl(this);
                }
            }
        }
        return userDraftDao;
    }

    @Override
    public AssetDao assetDao() {
        if (assetDao == null) {
            synchronized (this) {
                if (assetDao == null) {
                    assetDao = new AssetDaoImpl(this);
                }
            }
        }
        return assetDao;
    }
}
