/*
 * Implements DialogVoiceSingleSiftBinding: the short constructor has ViewDataBinding.mapBindings
 * fill a five-slot array, with the BLRelativeLayout root at slot 0 and four id-tagged children at
 * slots 1 to 4. The long constructor passes the children to the superclass and keeps the root in
 * its own rootLayout field. The layout has no variables, so dirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class DialogVoiceSingleSiftBindingImpl extends DialogVoiceSingleSiftBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray viewsWithIds = null;
    try {
        viewsWithIds = new SparseIntArray();
        // These slot numbers are the bindings indices the constructor casts below, so changing one
        // means changing the matching cast.
        viewsWithIds.put(R.id.rl_title,
                      1
                      );
          viewsWithIds.put(R.id.tv_title,
                      2
                      );
        viewsWithIds.put(R.id.iv_close,
                      3
                      );
          viewsWithIds.put(R.id.rv,
                      4
                      );
    }catch (Exception e){ErrorLogger.log(e);}
    sViewsWithIds = viewsWithIds;
  }

    @NonNull
    public final com.noober.background.view.BLRelativeLayout rootLayout;

  public long dirtyFlags;

  public DialogVoiceSingleSiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogVoiceSingleSiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its parameter order, so the slots arrive as 3, 1, 4, 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.noober.background.view.BLRelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
      BLRelativeLayout rootView = null;
      try {
          // Set to all bits first; invalidateAll then narrows it to 1, which is still nonzero, so
          // a rebind stays pending.
          this.dirtyFlags = -1L;
          rootView = (BLRelativeLayout) bindings[0];
          rootView.setTag(null);
          setRootTag(root);
          invalidateAll();

      }catch (Exception e){ErrorLogger.log(e);}
      // If the cast or any later step threw, the exception was logged and rootLayout keeps
      // whatever rootView held, which is null if the cast failed.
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
