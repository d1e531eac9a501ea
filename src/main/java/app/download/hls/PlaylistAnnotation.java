/*
 * Empty interface that carries only the @NonNullApi annotation and declares no members.
 */
package app.download.hls;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface PlaylistAnnotation {}
