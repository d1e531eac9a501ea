package com.lanleza.aivoice;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store (MediaStore's provider, which Robolectric does not have): one table of the
 * columns PictureSelector's loader and the editor's music list read, queried with their own selection and
 * order; an item the app inserts gets its file under its RELATIVE_PATH, written through openFile.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Created in onCreate, so every other method depends on onCreate having run. The database
     * lives only as long as this provider instance.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER, width INTEGER,"
                + " height INTEGER, duration INTEGER, _size INTEGER, bucket_display_name TEXT, _display_name TEXT, bucket_id INTEGER,"
                + " date_added INTEGER, date_modified INTEGER, orientation INTEGER, relative_path TEXT, description TEXT, title TEXT, artist TEXT)");
        return true;
    }

    /** Puts a file that is on the device into the store, as the media scanner would. */
    void add(File file, String mimeType, int width, int height, long durationMs) {
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        // Drops only the last extension: "clip.final.mp4" gives the title "clip.final".
        row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        row.put("mime_type", mimeType);
        row.put("width", width);
        row.put("height", height);
        row.put("duration", durationMs);
        row.put("_size", file.length());
        row.put("bucket_display_name", file.getParentFile().getName());
        // Hashing the parent path gives files in the same directory the same bucket id.
        row.put("bucket_id", file.getParent().hashCode());
        // File times are in milliseconds; the column holds seconds.
        row.put("date_added", file.lastModified() / 1000);
        insert(MediaStore.Files.getContentUri("external"), row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // For a URI like ".../files/42" the caller's selection is replaced by "_id=42".
        if (uri.getLastPathSegment().matches("\\d+")) { // one item
            selection = "_id=" + ContentUris.parseId(uri);
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copied so the caller's ContentValues are not changed by the fields added below.
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("_data")) {
            // For relative_path "Music" and _display_name "a.mp3", this gives the public Music
            // directory's "a.mp3".
            row.put("_data", new File(Environment.getExternalStoragePublicDirectory(row.getAsString("relative_path")), row.getAsString("_display_name")).getPath());
        }
        // Every row must carry mime_type; without one, the startsWith calls below throw
        // NullPointerException.
        String mime = row.getAsString("mime_type");
        // Image types get 1 and video types get 3; anything else, audio included, gets 0.
        row.put("media_type", mime.startsWith("image") ? 1 : mime.startsWith("video") ? 3 : 0);
        row.put("date_modified", System.currentTimeMillis() / 1000);
        // The returned URI ends in the new row id, which is the id form that query and openFile
        // resolve back to the row.
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor item = query(uri, new String[]{"_data"}, null, null, null)) {
            // An id with no row, or a URI whose selection matches nothing, ends in
            // FileNotFoundException.
            if (!item.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(item.getString(0));
            // Creates the directory of a newly inserted item's path, so opening it for writing
            // does not fail on a missing parent.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The URI is ignored here: the caller's selection alone picks rows across the whole table.
        return db.update("files", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", selection, selectionArgs);
    }
}
