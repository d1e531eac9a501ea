/*
 * Implements FragmentToolBinding: the short constructor asks ViewDataBinding.mapBindings for a
 * seven-slot array, with the RelativeLayout root at slot 0 and six id-tagged children at slots 1
 * to 6. The long constructor hands the children to the superclass and keeps the root in
 * rootLayout. The layout binds no variables, so dirtyFlags is the only state and only tracks
 * whether a rebind was requested: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class FragmentToolBindingImpl extends FragmentToolBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray viewsWithIds = null;
    try {
        viewsWithIds = new SparseIntArray();
        // Slot numbers are the bindings indices cast in the constructor; slot 0 is reserved for
        // the root view.
        viewsWithIds.put(R.id.sv_root,
                      1
                      );
          viewsWithIds.put(R.id.iv_commercial_order,
                      2
                      );
        viewsWithIds.put(R.id.ll_container,
                      3
                      );
          viewsWithIds.put(R.id.cl_float,
                      4
                      );
          viewsWithIds.put(R.id.iv_float,
                      5
                      );
        viewsWithIds.put(R.id.iv_close_float,
                      6
                      );
    }catch (Exception e){ErrorLogger.log(e);}
    sViewsWithIds = viewsWithIds;
  }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

  public long dirtyFlags;

  public FragmentToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 7 is the root slot plus the six children mapped above, because mapBindings needs room up to
    // the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so the slots are read as 4, 6, 2, 5, 3, 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (com.lanleza.aivoice.view.ResizableImageView) bindings[2]
        , (com.lanleza.aivoice.view.round.RoundImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        );
      RelativeLayout rootView = null;
      try {
          this.dirtyFlags = -1L;
          rootView = (RelativeLayout) bindings[0];
          rootView.setTag(null);
          setRootTag(root);
          invalidateAll();

      }catch (Exception e){ErrorLogger.log(e);}
      // If the cast or any later step threw, the exception is only logged, and rootLayout holds
      // whatever rootView had, which is null when the cast itself failed.
      this.rootLayout = rootView;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object object) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
