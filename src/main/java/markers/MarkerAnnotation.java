package markers;

import meta.TypeMarker;

/**
 * Declares no members. Its only role comes from the TypeMarker annotation.
 */
@TypeMarker
public interface MarkerAnnotation {
}
