/*
 * Binds the camera capture fragment layout. Eleven view ids map to slots 1–11, and mapBindings
 * fills a 12-slot array whose slot 0 is the root RelativeLayout. Unlike the dialog bindings, the
 * root is passed to the parent constructor, and no root field is declared here. The binding has no
 * variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources.ViewIds;
import com.lanleza.aivoice.view.NvsLiveWindowWrapper;
import com.lanleza.aivoice.view.ProgressView;

public class CameraBinding extends FragmentMaterialSelectionPhotographBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // A thrown exception is only logged, so the table keeps whatever entries were put before it.
    try {
      // view id -> index in the bindings array
      sViewsWithIds.put(ViewIds.ll_top, 1);
      sViewsWithIds.put(ViewIds.iv_close, 2);
      sViewsWithIds.put(ViewIds.iv_flash_lamp, 3);
      sViewsWithIds.put(ViewIds.iv_rollover, 4);
      sViewsWithIds.put(ViewIds.lw_window, 5);
      sViewsWithIds.put(ViewIds.iv_take_photo, 6);
      sViewsWithIds.put(ViewIds.pv_progress, 7);
      sViewsWithIds.put(ViewIds.tv_time, 8);
      sViewsWithIds.put(ViewIds.ll_chang_pv, 9);
      sViewsWithIds.put(ViewIds.tv_take_photos, 10);
      sViewsWithIds.put(ViewIds.tv_take_video, 11);
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  /**
   * All bits set at creation, so a pending rebind is reported before the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public CameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: slot 0 for the root and slots 1 through 11 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes,
        sViewsWithIds));
  }

  public CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent's parameters: iv_close (slot 2) comes first, the root
    // RelativeLayout (slot 0) sits ninth and tv_time (slot 8) is last.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[9],
        (LinearLayout) bindings[1], (NvsLiveWindowWrapper) bindings[5], (ProgressView) bindings[7],
        (RelativeLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[11],
        (TextView) bindings[8]);
    try {
      // Clears the tag on the inherited relativeLayout field before setRootTag attaches this
      // binding to the root view.
      this.relativeLayout.setTag(null);
      setRootTag(root);
      // Narrows the flags to 1 and schedules a rebind through requestRebind.
      invalidateAll();
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }

  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every local field id falls to the default and returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole binding pass, since no expressions are bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
