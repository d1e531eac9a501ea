package mvp;

/**
 * Whether an editor panel is on screen.
 */
public enum ViewState {
    SHOWN,
    HIDDEN
}
