/*
 * Wires the included network-error layout into the remote record list fragment binding and keeps
 * it in step with this binding. Invalidation, the pending-binding check, execution and the
 * lifecycle owner are all forwarded to itemNetworkError, so callers drive only the outer binding.
 * No data is bound to views here. executeBindings only clears the outer flags and runs the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.ErrorLogger;

public class FragmentVideoClipRecordListRemoteBindingImpl extends FragmentVideoClipRecordListRemoteBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 4 slots: the include is declared on slot 0, the root, and its binding goes into slot 1;
    // refreshLayout and rv take slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sViewsWithIds = new SparseIntArray();
    try {
      sIncludes.setIncludes(0, new String[] {"item_network_error"}, new int[] {1}, new int[] {AppResources.layout.item_network_error});
      sViewsWithIds.put(AppResources.ViewIds.refreshLayout, 2);
      sViewsWithIds.put(AppResources.ViewIds.rv, 3);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * All bits set at first; the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentVideoClipRecordListRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentVideoClipRecordListRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for watching the included binding.
    super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (ItemNetworkErrorBinding) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    try {
      this.rootLayout.setTag(null);
      // Makes this binding the parent of the include, so the include's rebind requests go through
      // this binding.
      this.setContainedBinding(this.itemNetworkError);
      this.setRootTag(root);
      this.invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The outer flags can be clear while the include still has work, so both are checked.
    if (itemNetworkError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // Invalidates the include too, so the next pass refreshes it as well.
    itemNetworkError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the included binding; any other local field id is ignored.
        return onChangeIncludeViewModel((ItemNetworkErrorBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIncludeViewModel(ItemNetworkErrorBinding IncludeViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; any other
      // field id returns false.
      case 0:
        {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, in the same pass.
    ViewDataBinding.executeBindingsOn(itemNetworkError);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    try {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so LiveData in the include is observed under the same lifecycle; a
      // failure is logged, not thrown.
      itemNetworkError.setLifecycleOwner(lifecycleOwner);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }
}
