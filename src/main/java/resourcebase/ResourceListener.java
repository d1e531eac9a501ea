package resourcebase;

/**
 * Listener that app.resource.ResourceStore.setListener keeps. The first commit calls no member on
 * it.
 */
public interface ResourceListener {
}
