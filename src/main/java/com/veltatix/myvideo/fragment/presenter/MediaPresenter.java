/*
 * Lists the device's pictures and videos from the media store for a grid, newest first, with a
 * date header row before each day's items. loadMedia runs the query on a new background thread and
 * posts the finished list to the main thread, where the attached view shows it; the type argument
 * picks videos (1), pictures (2) or both. Selecting an item flips that item's own selected flag
 * and asks the view to redraw only its row.
 */
package com.veltatix.myvideo.fragment.presenter;

import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.veltatix.base.bean.MediaData;
import com.veltatix.base.bean.MediaSection;
import com.veltatix.base.utils.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mediaview.MediaView;
import mvp.BasePresenter;

/**
 * The pictures and videos on the device for the media grid, newest first under a header per day:
 * media type 1 videos, 2 pictures, any other both. Picking one toggles its selection.
 */
public class MediaPresenter extends BasePresenter<MediaView> {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call starts its own thread, and each result is posted when its query ends.
     */
    public void loadMedia(int mediaType) {
        new Thread(() -> {
            List<MediaSection> sections = query(mediaType);
            mainHandler.post(() -> {
                // The view may have been detached while the query ran, so a null view just drops
                // the result.
                if (view != null) view.showMediaSections(sections);
            });
        }, "MediaPresenter").start();
    }

    private List<MediaSection> query(int mediaType) {
        List<MediaSection> sections = new ArrayList<>();
        // Any type other than 1 or 2 selects both pictures and videos, so the cursor only ever
        // holds those two media types, and every non-video row is set as a picture.
        String selection = mediaType == TYPE_VIDEO ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : mediaType == TYPE_IMAGE ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ","
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        // The cursor is read by column index below, so this order (id, path, date, name, type,
        // duration) must stay in step with those getters.
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.VideoColumns.DURATION};
        Uri uri = MediaStore.Files.getContentUri("external");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String lastHeader = null;
        // A RuntimeException from the query or from a row ends the scan; sections gathered before
        // it are still returned.
        try (Cursor cursor = ActivityUtils.getApp().getContentResolver().query(uri, columns, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop and yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                // DATE_ADDED is in seconds and DURATION in milliseconds; both are multiplied by
                // 1000, giving milliseconds and microseconds.
                MediaData media = new MediaData()
                        .setId(cursor.getInt(0))
                        .setPath(cursor.getString(1))
                        .setDate(cursor.getLong(2) * 1000)
                        .setDisplayName(cursor.getString(3))
                        .setType(cursor.getInt(4) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? TYPE_VIDEO : TYPE_IMAGE)
                        .setDuration(cursor.getLong(5) * 1000);
                media.setGif(media.getPath() != null && media.getPath().toLowerCase(Locale.ROOT).endsWith(".gif"));
                String header = day.format(new Date(media.getDate()));
                // Example: two items from one day and one from the day before give header, item,
                // item, header, item; the day is formatted in the default time zone.
                if (!header.equals(lastHeader)) {
                    sections.add(new MediaSection(true, header));
                    lastHeader = header;
                }
                sections.add(new MediaSection(media));
            }
        } catch (RuntimeException ignored) {
            // no readable media store: an empty grid
        }
        return sections;
    }

    public void onMediaSelected(MediaData media, int position) {
        // The flag lives on the MediaData itself, so it stays toggled in any list that holds that
        // item.
        media.setSelected(!media.isSelected());
        if (view != null) view.notifyItemChanged(position);
    }
}
