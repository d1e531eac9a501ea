/*
 * Binds a voice search result row whose root view is itself the BLTextView. With no id table,
 * mapBindings collects only the root into a one-slot array, and that slot becomes tvSearchResult
 * in the parent. The dirty flag records pending rebinds and is cleared without any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;

import logging.ErrorLogger;

public class ItemVoiceSearchResultBindingImpl extends ItemVoiceSearchResultBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags;

  public ItemVoiceSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemVoiceSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so the row layout's root must be a BLTextView or this cast throws into
    // the catch below.
    super(bindingComponent, root, 0, (BLTextView) bindings[0]);
    try {
      this.mDirtyFlags = -1L;
      // The root is kept in the parent's field rather than a separate rootLayout, so its tag is
      // cleared through tvSearchResult.
      this.tvSearchResult.setTag(null);
      setRootTag(root);
      // Leaves the flags at 1, so hasPendingBindings reports true until the first executeBindings.
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as handled and ignores the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
}
