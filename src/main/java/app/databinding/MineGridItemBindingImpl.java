/*
 * Concrete binding for a grid cell: mapBindings places the root at slot 0 and the icon and text at
 * slots 1 and 2, and the constructor passes these to the parent. With no expressions to bind, the
 * class only keeps a dirty flag, which invalidateAll sets before scheduling a rebind and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class MineGridItemBindingImpl extends MineGridItemBinding {


  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewsWithIds = null;
    try {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(AppResources.ViewIds.iv_icon, 1);
      viewsWithIds.put(AppResources.ViewIds.tv_text, 2);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    sViewsWithIds = viewsWithIds;
  }

  public long dirtyFlags;
  public MineGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 3 sizes the bindings array to cover slots 0 through 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MineGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root comes from bindings[0] but is passed second, because the parent's constructor takes
    // icon, root, text.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    try {
      // invalidateAll() overwrites this with 0x1 when construction completes.
      this.dirtyFlags = -1L;
      this.root.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work only while the flag is non-zero, that is, from invalidateAll until the
    // next executeBindings.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

	@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    return true;
  }
}
