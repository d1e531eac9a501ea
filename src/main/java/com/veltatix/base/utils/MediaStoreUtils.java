/*
 * Reads image and video rows from the MediaStore into MediaData lists, inserts video entries and
 * deletes rows by uri. loadMediaAsync runs on ThreadUtils' executor: queryMediaCursor builds a
 * cursor for type 1 (video) or 2 (image), and parseMediaCursor turns its rows into MediaData,
 * dropping missing files and excluded suffixes. The finished list is posted to the callback on the
 * UI thread, and type 0 merges both tables and re-sorts them newest first.
 */
package com.veltatix.base.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.veltatix.base.bean.MediaData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaStoreUtils {

    /**
     * mediaType 0 loads images and videos, 1 only videos and 2 only images; other values give an
     * empty list because queryMediaCursor returns null. filterExt lists lowercase suffixes to
     * exclude. The list is built off the UI thread, and a non-null callback is called on the UI
     * thread even when the list is empty.
     */
    public static void loadMediaAsync(final int mediaType, final String[] filterExt,final MediaLoadCallback callback) {
        ThreadUtils.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final List<MediaData> items = new ArrayList<>();
                // Each cursor is already sorted newest first, but concatenating the two tables
                // breaks that order, so the merged list is sorted again.
                if (mediaType == 0) {
                    Cursor imageCursor = queryMediaCursor(2);
                    if (imageCursor != null) {
                        parseMediaCursor(imageCursor, filterExt, items, false);
                        imageCursor.close();
                    }
                    Cursor videoCursor = queryMediaCursor(1);
                    if (videoCursor != null) {
                        parseMediaCursor(videoCursor, filterExt, items, true);
                        videoCursor.close();
                    }
                    // Orders by date descending: a date of 2000 comes before 1000, and equal dates
                    // compare as 0, so they keep their order because Collections.sort is stable.
                    Collections.sort(items, new  Comparator<MediaData>() {
                        public int compare(MediaData info1, MediaData info2) {
                            if (info2.getDate() < info1.getDate()) {
                                return -1;
                            }
                            return info2.getDate() == info1.getDate() ? 0 : 1;
                        }
                    });
                } else {
                    Cursor cursor = queryMediaCursor(mediaType);
                    if (cursor != null) {
                        parseMediaCursor(cursor, filterExt, items, mediaType == 1);
                        cursor.close();
                    }
                }
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        public void run() {
                            callback.onLoaded(items);
                        }
                    });
                }
            }
        });
    }

    /**
     * Checks the path through FileUtils first and, if that says no, falls back to building a File
     * and checking that it exists.
     */
    public static boolean isMediaFileValid(String mediaPath) {
        if (FileUtils.isFileExists(mediaPath)) {
            return true;
        }
        File mediaFile = FileUtils.getFileByPath(mediaPath);
        return mediaFile != null && mediaFile.exists();
    }

    @SuppressLint("InlinedApi")
    public static Cursor queryMediaCursor(int mediaType) {
        String[] projection = null;
        Uri contentUri = null;
        String sortOrder = null;
        if (mediaType == 1) {
            projection = new String[]{"_id", "_id", "_data", "duration", "_size", "date_added", "_display_name", "date_modified"};
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            sortOrder = "date_added";
        } else if (mediaType == 2) {
            projection = new String[]{"_id", "_data", "date_added","_data", "_display_name"};
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            sortOrder = "date_added";
        }
        if (projection == null) {
            return null;
        }
        return ActivityUtils.getContext().getContentResolver().query(contentUri, projection, null, null, sortOrder+" DESC ");
    }

    public static Cursor getMediaCursor(int mediaType) {
        return queryMediaCursor(mediaType);
    }

    public static void addMediaItems(Cursor cursor, String[] suffix, List result, boolean isVideo) {
        parseMediaCursor(cursor, suffix, result, isVideo);
    }

    /**
     * A row is inserted only when UriUtils.isAndroidQ() is true and relativePath is non-empty;
     * otherwise this returns null. relativePath is placed under the Movies directory, e.g. "clips"
     * becomes "Movies/clips". It returns the new row's content uri as a string, or null if the
     * insert gives none, and it writes metadata only, no file bytes.
     */
    public static String insertVideo(Context context, String name, String suffix,  String relativePath , long duration) {
        String mediaName = null;
        if (UriUtils.isAndroidQ()) {
            if(TextUtils.isEmpty(relativePath)) {
                return null;
            }
            relativePath = Environment.DIRECTORY_MOVIES+File.separator+relativePath;
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", name);
            values.put("description", name);
            values.put("mime_type", "video/" + suffix);
            // MediaStore date columns are in seconds, hence dividing the millisecond clock by
            // 1000.
            values.put("date_added", System.currentTimeMillis() / 1000);
            values.put("date_modified", System.currentTimeMillis() / 1000);
            values.put("duration", duration);
            values.put("relative_path", relativePath);
            Uri insertedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            mediaName = insertedUri == null ? null : insertedUri.toString();
        }
        return mediaName;
    }

    public interface MediaLoadCallback {
        void onLoaded(List<MediaData> mediaList);
    }

    @SuppressLint("InlinedApi")
    public static void parseMediaCursor(Cursor cursor, String[] filetype, List<MediaData> medialist, boolean isVideo) {
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                String realPath = path;
                // When isAndroidQ() is true the _data value is parsed as a Uri and resolved back
                // to a path, and that path is the one validated and stored.
                if(UriUtils.isAndroidQ()){
                    realPath = UriUtils.getPathFromUri(Uri.parse(path));
                }
                String name = cursor.getString(cursor.getColumnIndex("_display_name"));
                // date_added is in seconds; multiplying by 1000 gives milliseconds, e.g.
                // 1700000000 becomes 1700000000000.
                long date = cursor.getLong(cursor.getColumnIndex("date_added")) * 1000;
                if (isMediaFileValid(realPath)) {
                    boolean matched = false;
                    // skip mpg/mkv files and files whose suffix is listed in filetype
                    if (!TextUtils.isEmpty(path)) {
                        // The suffix comes from the raw _data value, not realPath. With no dot,
                        // lastIndexOf gives -1 and the whole string becomes the suffix, while
                        // "/x/a.MP4" gives "mp4" after lowercasing.
                        String suffix = path.substring(path.lastIndexOf(".") + 1);
                        if (!TextUtils.isEmpty(suffix)) {
                            suffix = suffix.toLowerCase();
                            if (suffix.equals("mpg") || suffix.equals("mkv")) {
                                continue;
                            }
                            // A suffix equal to any filetype entry excludes the row, so filterExt
                            // works as a deny list.
                            if (filetype != null && filetype.length > 0) {
                                int i = 0;
                                while (true) {
                                    if (i >= filetype.length) {
                                        break;
                                    } else if (StringsUtil.isEqual(filetype[i], suffix)) {
                                        matched = true;
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                            }
                            if (matched) {
                                continue;
                            }
                        }
                    }

                    MediaData mediaInfo = new MediaData().setId(id).setPath(realPath)
                            .setDate(date).setDisplayName(name);
                    if (isVideo) {
                        // Duration is read only for videos, since the image projection has no
                        // duration column.
                        mediaInfo.setType(1).setDuration(cursor.getLong(cursor.getColumnIndex("duration")));
                    } else {
                        mediaInfo.setType(2);
                    }
                    // A .gif path, in any case, sets the gif flag and overrides the type to 1.
                    if (isGifFile(realPath)) {
                        mediaInfo.setGif(true);
                        mediaInfo.setType(1);
                    }
                    medialist.add(mediaInfo);
                }
            }
        }
    }

    /**
     * Looks up the _id of the row at uri, then deletes the row with that id from the external
     * video table. Returns the delete count, or 0 when there is no resolver or the lookup fails or
     * finds no row.
     */
    public static int deleteMediaByUri(Context context, Uri uri) {
        Context applicationContext = context.getApplicationContext();
        ContentResolver mContentResolver = applicationContext.getContentResolver();
        if (mContentResolver == null) {
            return 0;
        }
        int id = -1;
        Cursor cursor= null;
        try {
            cursor = mContentResolver.query(uri, new String[]{"_id"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }finally {
            if(cursor!=null)cursor.close();
        }

        // id stays -1 when the query threw, returned null or was empty.
        if (id < 0) {
            return 0;
        }
        return mContentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id" + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Compares the extension case-insensitively, so a.GIF and a.gif both match; a path with no
     * extension returns false.
     */
    public static boolean isGifFile(String path) {
        String exc = FileUtils.getFileExtension(path);
        if (TextUtils.isEmpty(exc)) {
            return false;
        }
        return "GIF".equals(exc.toUpperCase());
    }
}
