package plugview;

/**
 * The plug-in list as its presenter sees it.
 */
public interface PlugsView {
}
