/*
 * Finds the root and five id'd views of the home hot-video item and has nothing to bind.
 * mapBindings fills 6 slots: 0 is the root llRoot and 1 to 5 come from the id table, and the
 * constructor hands them to the base class. One dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class ItemHomeHotVideoBindingImpl extends ItemHomeHotVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    try {
      sViewsWithIds.put(AppResources.ViewIds.iv_video, 1);
      sViewsWithIds.put(AppResources.ViewIds.tv_title, 2);
      sViewsWithIds.put(AppResources.ViewIds.iv_sound_distribution, 3);
      sViewsWithIds.put(AppResources.ViewIds.tv_sound_distribution, 4);
      sViewsWithIds.put(AppResources.ViewIds.tv_same_paragraph, 5);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public ItemHomeHotVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemHomeHotVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is iv_sound_distribution and slot 1 is iv_video, following the id table above; the
    // base constructor takes them in its own order.
    super(bindingComponent, root, 0, (RoundImageView) bindings[3], (RoundImageView) bindings[1], (LinearLayout) bindings[0], (BLTextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
    try {
      // Clears the tag mapBindings read on the root; setRootTag then records this binding on the
      // view.
      this.llRoot.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value, stores nothing and returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound from data, so a pass only clears the pending bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
