package captionview;

/**
 * View side of a caption editing page: the presenter asks it to show the clip's values again, or
 * tells it a change was applied.
 */
public interface CaptionView {
    /** Shows the current clip's values again (after the clip or its style changed). */
    default void refreshData() {
    }

    /** Called after the page's change has been applied to the clip. */
    default void onApply() {
    }
}
