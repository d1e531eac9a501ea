/*
 * Concrete binding for the material selection page: it sorts the layout's tagged views into a
 * three-slot array, passes the indicator and pager up, and keeps the root linear layout in its own
 * field. Its one dirty flag is set by invalidateAll, which also schedules a rebind, and is cleared
 * by executeBindings, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MaterialSelectionLocalBindingImpl extends MaterialSelectionLocalBinding {


  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so tabs and view_pager take slots 1 and 2, which matches the count of 3
    // given to mapBindings.
    SparseIntArray viewsWithIds = null;
    try {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(AppResources.ViewIds.tabs, 1);
      viewsWithIds.put(AppResources.ViewIds.view_pager, 2);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    sViewsWithIds = viewsWithIds;
  }
  @NonNull
  public final BLLinearLayout root;

  public long dirtyFlags;
  public MaterialSelectionLocalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MaterialSelectionLocalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MagicIndicator) bindings[1]
        , (ViewPager) bindings[2]
        );
    // Held in a local so the final root field is assigned exactly once after the try block,
    // whether or not a step inside it throws.
    BLLinearLayout rootLayout = null;
    try {
      // invalidateAll() overwrites this with 0x1 when construction completes.
      this.dirtyFlags = -1L;
      rootLayout = (BLLinearLayout) bindings[0];
      // The tag is only needed while mapBindings locates the view, so it is cleared before
      // setRootTag stores this binding on the root.
      rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    this.root = rootLayout;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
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
