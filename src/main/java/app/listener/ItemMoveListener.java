/*
 * Callback for a list item moved to a new position, or two items swapped.
 */
package app.listener;

public interface ItemMoveListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwapped(int fromPosition, int toPosition);
}
