/*
 * Forwards list-diff update events to an adapter host. Every position is shifted by the host's
 * header count, so that changes in the data list land on the adapter rows after any headers.
 */
package app.diff;

import androidx.recyclerview.widget.ListUpdateCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.multitype.AdapterHost;

public final class AdapterListUpdateCallback implements ListUpdateCallback {
  @NonNull public final AdapterHost adapter;

  /**
   * Creates an AdapterListUpdateCallback that will dispatch update events to the given adapter.
   * @param adapter The Adapter to send updates to.
   */
  public AdapterListUpdateCallback(@NonNull AdapterHost adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onChanged(int position, int count, @Nullable Object payload) {
    // With 2 headers, a change at data position 0 is reported at adapter position 2, and the count
    // and payload pass through unchanged.
    adapter.notifyItemRangeChanged(position + adapter.getHeaderCount(), count, payload);
  }

  @Override public void onInserted(int attachedIndex, int count) {
    adapter.notifyItemRangeInserted(attachedIndex + adapter.getHeaderCount(), count);
  }

  @Override public void onMoved(int fromPosition, int toPosition) {
    // Both ends of the move are shifted, since the headers come before every data row.
    adapter.notifyItemMoved(fromPosition + adapter.getHeaderCount(), toPosition + adapter.getHeaderCount());
  }

  @Override public void onRemoved(int position, int count) {
    adapter.notifyItemRangeRemoved(position + adapter.getHeaderCount(), count);
  }
}
