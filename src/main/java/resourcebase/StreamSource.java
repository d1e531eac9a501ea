package resourcebase;

/**
 * What app.resource.ResourceStore provides: a source of resources read from a stream. The first
 * commit calls no member on it.
 */
public interface StreamSource {
}
