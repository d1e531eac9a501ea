package com.veltatix.draft.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.project.CloudMediaFile;
import app.data.project.FileInfoDao;
import app.data.project.FileInfoEntity;
import app.data.project.JobInfoDao;
import app.data.project.JobInfoEntity;
import app.data.project.LocalDraftEntity;
import app.data.project.ProjectDao;
import app.data.project.ProjectEntity;
import app.data.project.ResourceDao;
import app.data.project.UserDraftDao;
import app.data.project.UserDraftEntity;
import asset.AssetDao;
import asset.AssetEntity;

/**
 * The drafts database ("nv_draft_database"): local drafts and their owners, the files and
 * resources each project uses, export jobs and installed assets. Room builds it through
 * DraftDatabase_Impl.
 */
@Database(entities = {LocalDraftEntity.class, UserDraftEntity.class, FileInfoEntity.class,
        ProjectEntity.class, CloudMediaFile.class, JobInfoEntity.class, AssetEntity.class},
        version = DraftDatabase.VERSION, exportSchema = false)
public abstract class DraftDatabase extends RoomDatabase {

    /** Version 3: after DraftDatabaseProvider's migrations 1 to 2 and 2 to 3. */
    public static final int VERSION = 3;

    public abstract FileInfoDao fileInfoDao();

    public abstract JobInfoDao jobInfoDao();

    public abstract ProjectDao projectDao();

    public abstract ResourceDao resourceDao();

    public abstract UserDraftDao userDraftDao();

    public abstract AssetDao assetDao();
}
