/*
 * Creates one process-wide Room database named nv_draft_database and hands out its DAOs. The
 * instance is built when SingletonHolder is first initialized, which the static getInstance
 * triggers. The constructor registers two schema migrations and builds the database, and each
 * getter forwards to the matching DAO on that one database. Every caller therefore shares a single
 * DraftDatabase, with its connection and transaction state.
 */
package app.data.project;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.veltatix.base.utils.ActivityUtils;
import com.veltatix.draft.db.DraftDatabase;

import asset.AssetDao;

/**
 * provide draft database
 */
public class DraftDatabaseProvider {

    public static final class SingletonHolder {
        /**
         * Created during class initialization of SingletonHolder, which the JVM runs once, on
         * first use of the holder, so the database is not built until getInstance is first called.
         */
        public static DraftDatabaseProvider instance = new DraftDatabaseProvider();
        /**
         * get Singleton of draftDatabaseProvider
         */
        public static DraftDatabaseProvider getInstance() {
            return instance;
        }
    }

    /**
     * get draftDatabaseProvider
     *
     * @return draftDatabaseProvider
     */
    public static DraftDatabaseProvider getInstance() {
        // Delegates to the holder, so both entry points return the same object.
        return SingletonHolder.getInstance();
    }

    /**
     * Assigned once in the constructor; every DAO getter below reads it.
     */
    public DraftDatabase draftDatabase;

    /**
     * A version-1 file gains four tables here, plus four LocalDraftEntity columns that hold NULL
     * in existing rows. FileInfoEntity is created without localReversePath, which migration2To3
     * adds, so a version-1 file needs both steps to have every column FileInfoDaoImpl reads.
     */
    public Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `FileInfoEntity` (`id` TEXT PRIMARY KEY NOT NULL,"
                            + "localPath TEXT,md5 TEXT, url TEXT,userId TEXT, m3u8CommonUrl TEXT, "
                            + "m3u8AlphaUrl TEXT, m3u8ReverseUrl TEXT, "
                            + "m3u8ReverseAlphaUrl TEXT, resourceId TEXT)");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ProjectEntity` (`projectResourceId` TEXT "
                            + "PRIMARY KEY NOT NULL,"
                            + "projectId TEXT,resourceId TEXT)");

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ResourceEntity` (`id` TEXT PRIMARY KEY NOT NULL,"
                            + "filePath TEXT,remotePath TEXT, leftChannelUrl TEXT,"
                            + "rightChannelUrl TEXT, "
                            + "fileName TEXT, fileNameZh TEXT, customDisPlayName TEXT, "
                            + "duration INTEGER NOT NULL, "
                            + "width INTEGER NOT NULL, height INTEGER NOT NULL, "
                            + "category INTEGER NOT NULL,"
                            + "type INTEGER NOT NULL, kind INTEGER NOT NULL, isAssets INTEGER "
                            + "NOT NULL, "
                            + "urlPrefix TEXT, interval INTEGER NOT NULL, extension TEXT)");

            database.execSQL("CREATE TABLE IF NOT EXISTS `JobInfoEntity` (`id` TEXT PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL,"
                    + " projectUuid TEXT, jobId TEXT,coverUrl TEXT, duration TEXT, createAt TEXT, "
                    + "title TEXT, fileSize TEXT)");

            database.execSQL("ALTER TABLE LocalDraftEntity Add COLUMN infoJsonPath TEXT");
            database.execSQL("ALTER TABLE LocalDraftEntity Add COLUMN cloudToLocalMapInfo TEXT");
            database.execSQL("ALTER TABLE LocalDraftEntity Add COLUMN templatePath TEXT");
            database.execSQL("ALTER TABLE LocalDraftEntity Add COLUMN cloudModifiedAt TEXT");

        }
    };

    /**
     * A version-1 file runs this right after migration1To2, since Room chains 1 to 2 and then 2 to
     * 3. A version-2 file runs only this step. Each ALTER adds a nullable TEXT column.
     */
    public Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE LocalDraftEntity Add COLUMN remoteId TEXT");
            database.execSQL("ALTER TABLE ResourceEntity Add COLUMN realId TEXT");

            database.execSQL("ALTER TABLE FileInfoEntity Add COLUMN localReversePath TEXT");

        }
    };

    /**
     * Field initializers run before this body, so both migrations exist when they are passed to
     * the builder.
     */
    public DraftDatabaseProvider() {
        // build() does not open the file; Room opens it and runs migrations on first DAO access.
        // With fallbackToDestructiveMigration, Room drops and recreates the tables, losing stored
        // rows, when no registered migration path fits. Without allowMainThreadQueries, Room
        // rejects queries made on the main thread.
        draftDatabase = Room.databaseBuilder(
                ActivityUtils.getContext(),
                DraftDatabase.class,
                "nv_draft_database")
                .addMigrations(migration1To2)
                .addMigrations(migration2To3)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * get FileInfoDao
     *
     * @return FileInfoDao
     */
    public FileInfoDao getFileInfoDao() {
        return draftDatabase.fileInfoDao();
    }

    /**
     * JobInfoDao
     *
     * @return JobInfoDao
     */
    public JobInfoDao getJobInfoDao() {
        return draftDatabase.jobInfoDao();
    }

    /**
     * ProjectDao
     *
     * @return ProjectDao
     */
    public ProjectDao getProjectDao() {
        return draftDatabase.projectDao();
    }

    /**
     * ResourceDao
     *
     * @return ResourceDao
     */
    public ResourceDao getResourceDao() {
        return draftDatabase.resourceDao();
    }

    /**
     * UserDraftDao
     *
     * @return UserDraftDao
     */
    public UserDraftDao getLocalDraftDao() {
        return draftDatabase.userDraftDao();
    }

    /**
     * AssetDao
     *
     * @return AssetDao
     */
    public AssetDao getAssetDao() {
        return draftDatabase.assetDao();
    }
}
