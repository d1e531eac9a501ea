/*
 * An immutable pair of a list's media type and a row position, passed as a Parcelable. The parcel
 * holds two ints, mediaType first and position second. The reading constructor must take them in
 * that same order, or the two values come back swapped.
 */
package com.veltatix.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Which media row a preview's result is about: the media type of its list and its position.
 */
public class MediaTag implements Parcelable {
    private final int mediaType;
    private final int position;

    public MediaTag(int mediaType, int position) {
        this.mediaType = mediaType;
        this.position = position;
    }

    /**
     * Used only by CREATOR when the tag is rebuilt from a parcel.
     */
    protected MediaTag(Parcel in) {
        mediaType = in.readInt();
        position = in.readInt();
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mediaType);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds tags, or arrays of them, when the tag is passed in an Intent or Bundle.
     */
    public static final Creator<MediaTag> CREATOR = new Creator<MediaTag>() {
        @Override
        public MediaTag createFromParcel(Parcel in) {
            return new MediaTag(in);
        }

        @Override
        public MediaTag[] newArray(int size) {
            return new MediaTag[size];
        }
    };
}
