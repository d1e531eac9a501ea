/*
 * Binds the confirm dialog layout to typed view fields but holds no variables and writes nothing
 * to the views. The static table maps view ids to slots 1 to 6 of a 7-slot array, which
 * mapBindings fills from the inflated root. Slot 0 is the root itself. The second constructor
 * casts those slots and hands them to the DialogImageStandardBinding constructor. A single dirty
 * bit tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class DialogConfirmBinding extends DialogImageStandardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // If an id lookup throws, the error is logged and the map keeps only the entries added before
    // the failure.
    try {
      sViewsWithIds.put(AppResources.ViewIds.tv_title, 1);
      sViewsWithIds.put(AppResources.ViewIds.tv_content, 2);
      sViewsWithIds.put(AppResources.ViewIds.iv_image, 3);
      sViewsWithIds.put(AppResources.ViewIds.iv_close, 4);
      sViewsWithIds.put(AppResources.ViewIds.tv_cancel, 5);
      sViewsWithIds.put(AppResources.ViewIds.tv_confirm, 6);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public DialogConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and returns 7 slots: index 0 for the root and 1
    // to 6 for the ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (BLLinearLayout) bindings[0], (LinearLayout) bindings[4], (RoundImageView) bindings[3], (BLTextView) bindings[5], (BLTextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1]);
    try {
      // Clears the tag mapBindings read to find the root view; setRootTag then records this
      // binding on root so DataBindingUtil can find it from the view.
      this.root.setTag(null);
      this.setRootTag(root);
      // Marks the binding dirty and schedules the first executeBindings.
      this.invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same monitor the writers use, so a bit set on another thread is seen.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observable field is watched and
    // there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty bit; no view property in this layout is bound from data.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
