/*
 * Concrete binding for the select dialog: it maps tagged views to array slots, hands them to the
 * parent constructor and tracks a single dirty flag. No expressions are bound, so invalidateAll
 * only sets the flag and schedules a rebind, and executeBindings just clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class DialogSelectCommonBindingImpl extends DialogSelectCommonBinding {


  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are indexes into the array built by mapBindings. Slot 0 is the root, so the
    // four ids take slots 1 to 4. If a put throws, the error is logged and the map keeps only the
    // entries added before it.
    SparseIntArray viewsWithIds = null;
    try {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(AppResources.ViewIds.tv_title, 1);
      viewsWithIds.put(AppResources.ViewIds.tv_content, 2);
      viewsWithIds.put(AppResources.ViewIds.tv_cancel, 3);
      viewsWithIds.put(AppResources.ViewIds.tv_confirm, 4);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    sViewsWithIds = viewsWithIds;
  }

  public long dirtyFlags;
  public DialogSelectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree and fills a five-element array, one entry per slot. For
      // example, the view with id tv_title lands in bindings[1].
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogSelectCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot table: bindings[3] becomes tvCancel, bindings[4] becomes tvConfirm
    // and bindings[1] becomes tvTitle.
    super(bindingComponent, root, 0
        , (BLLinearLayout) bindings[0]
        , (BLTextView) bindings[3]
        , (BLTextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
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
