package app.download.hls;

import util.Marker;

/**
 * Member-less type that carries only the Marker annotation.
 */
@Marker
public interface PlaylistAnnotation {}
