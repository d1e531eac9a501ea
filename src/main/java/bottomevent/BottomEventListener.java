package bottomevent;

/**
 * Told when a bottom sheet of the editor is closed: confirmed (true) or not.
 */
public interface BottomEventListener {
    void onDismiss(boolean confirm);
}
