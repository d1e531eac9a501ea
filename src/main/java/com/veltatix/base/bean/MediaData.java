/*
 * Holds one media entry and passes it between components as a Parcelable. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so a new field must go in the
 * same position in both. The selected flag is never written, so a copy rebuilt from a parcel
 * always starts unselected.
 */
package com.veltatix.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image or video: its MediaStore id, path, date added (ms), display name, type
 * (1 video or GIF, 2 image), duration and whether it is a GIF. Setters return this for chaining.
 */
public class MediaData implements Parcelable {
    private int id;
    private String path;
    private long date;
    private String displayName;
    private int type;
    private long duration;
    private boolean gif;
    /** Picked in the media grid (not parcelled). */
    private boolean selected;

    /**
     * Leaves every field at its default (0, null, false) until the setters fill it.
     */
    public MediaData() {
    }

    protected MediaData(Parcel in) {
        id = in.readInt();
        path = in.readString();
        date = in.readLong();
        displayName = in.readString();
        type = in.readInt();
        duration = in.readLong();
        // The flag travels as one byte, and any nonzero value reads back as true.
        gif = in.readByte() != 0;
    }

    /**
     * The system uses this to rebuild instances, or arrays of them, from a parcel.
     */
    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

    public int getId() { return id; }
    /**
     * Each setter returns this, so calls chain, as in new MediaData().setId(5).setPath(p).
     */
    public MediaData setId(int id) { this.id = id; return this; }
    public String getPath() { return path; }
    public MediaData setPath(String path) { this.path = path; return this; }
    public long getDate() { return date; }
    public MediaData setDate(long date) { this.date = date; return this; }
    public String getDisplayName() { return displayName; }
    public MediaData setDisplayName(String displayName) { this.displayName = displayName; return this; }
    public int getType() { return type; }
    public MediaData setType(int type) { this.type = type; return this; }
    public long getDuration() { return duration; }
    public MediaData setDuration(long duration) { this.duration = duration; return this; }
    public boolean isGif() { return gif; }
    public MediaData setGif(boolean gif) { this.gif = gif; return this; }
    public boolean isSelected() { return selected; }
    public MediaData setSelected(boolean selected) { this.selected = selected; return this; }

    @Override
    public int describeContents() {
        // 0 declares that the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeLong(date);
        dest.writeString(displayName);
        dest.writeInt(type);
        dest.writeLong(duration);
        // Written as 1 for true and 0 for false, to match the nonzero test on read.
        dest.writeByte((byte) (gif ? 1 : 0));
    }
}
