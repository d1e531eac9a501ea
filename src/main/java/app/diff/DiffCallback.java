/*
 * Adapts an old and a new list to the diff utility's callback. Positions are resolved to elements
 * here, so subclasses only compare element pairs. The new list is fixed at construction.
 * setOldList must be called before sizes or items are queried, because oldList starts out null.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class DiffCallback<T> extends DiffUtil.Callback {
  public List<T> oldList;
  public List<T> newList;

  public DiffCallback(@Nullable List<T> newList) {
    // A null list becomes an empty one, so its size reads as zero instead of failing.
    this.newList = (newList == null) ? new ArrayList<>() : newList;
  }

  public List<T> getNewList() {
    return newList;
  }

  public List<T> getOldList() {
    return oldList;
  }

  public void setOldList(@Nullable List<T> oldList) {
    this.oldList = (oldList == null) ? new ArrayList<>() : oldList;
  }

  @Override public int getOldListSize() {
    return oldList.size();
  }

  @Override public int getNewListSize() {
    return newList.size();
  }

  @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    return itemsEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  public abstract boolean itemsEqual(@NonNull T oldItem, @NonNull T newItem);

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    return contentsEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  public abstract boolean contentsEqual(@NonNull T oldItem, @NonNull T newItem);

  @Override
  @Nullable
  public Object getChangePayload(int oldItemPosition, int newItemPosition) {
    return computePayload(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }

  /**
   * By default no payload is returned; subclasses override this to describe partial changes
   * between matching items.
   */
  @Nullable public Object computePayload(@NonNull T oldItem, @NonNull T newItem) {
    return null;
  }
}
