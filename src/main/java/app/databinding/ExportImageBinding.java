/*
 * Binds the export screen layout, which holds the preview images, exporting, complete and error
 * panels and a top bar. Eighteen view ids map to slots 1–18, and mapBindings fills a 19-slot
 * array. The constructor passes slots 1–18 to the parent in its parameter order and keeps slot 0,
 * a BLRelativeLayout, as rootLayout. There are no bound variables, so the remaining methods only
 * manage the dirty flags that drive requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources.ViewIds;
import com.lanleza.aivoice.view.CurtainViewGroup;
import com.lanleza.aivoice.view.round.RoundImageView;

public class ExportImageBinding extends FragmentVideoExportBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Exceptions are logged and swallowed, leaving the table with the entries put before the
    // failure.
    try {
      // view id -> index in the bindings array
      sViewsWithIds.put(ViewIds.rl_export_image, 1);
      sViewsWithIds.put(ViewIds.iv_image, 2);
      sViewsWithIds.put(ViewIds.view_export_layer, 3);
      sViewsWithIds.put(ViewIds.iv_image_blurry, 4);
      sViewsWithIds.put(ViewIds.iv_play, 5);
      sViewsWithIds.put(ViewIds.ll_exporting, 6);
      sViewsWithIds.put(ViewIds.tv_exporting_progress, 7);
      sViewsWithIds.put(ViewIds.tv_exporting_text, 8);
      sViewsWithIds.put(ViewIds.ll_export_complete, 9);
      sViewsWithIds.put(ViewIds.dy, 10);
      sViewsWithIds.put(ViewIds.ks, 11);
      sViewsWithIds.put(ViewIds.xhs, 12);
      sViewsWithIds.put(ViewIds.tv_complete, 13);
      sViewsWithIds.put(ViewIds.ll_export_complete_review_error, 14);
      sViewsWithIds.put(ViewIds.tv_error_title, 15);
      sViewsWithIds.put(ViewIds.tv_error_desc, 16);
      sViewsWithIds.put(ViewIds.ll_top, 17);
      sViewsWithIds.put(ViewIds.go_back, 18);
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  /**
   * Taken from slot 0; it is a different view from rl_export_image, which sits in slot 1 and goes
   * to the parent.
   */
  @NonNull
  public BLRelativeLayout rootLayout;

  /**
   * Starts as -1 so every dirty bit is set until the first binding pass.
   */
  public long mDirtyFlags = -1L;

  public ExportImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root at 0 and the highest table index, go_back, at 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes,
        sViewsWithIds));
  }

  public ExportImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the parent's parameters, not the table: dy (slot 10) is first, go_back
    // (slot 18) is second and xhs (slot 12) is last. A slot holding a view of another type fails
    // on its cast here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[10], (ImageView) bindings[18],
        (RoundImageView) bindings[2], (RoundImageView) bindings[4],
        (RoundImageView) bindings[5], (LinearLayout) bindings[11], (LinearLayout) bindings[9],
        (LinearLayout) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[17],
        (BLRelativeLayout) bindings[1], (BLTextView) bindings[13], (TextView) bindings[16],
        (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[8],
        (CurtainViewGroup) bindings[3], (LinearLayout) bindings[12]);
    try {
      this.rootLayout = (BLRelativeLayout) bindings[0];
      // Drops the root's tag, and setRootTag then ties the root view to this binding for
      // DataBindingUtil.getBinding.
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Sets the flags to 1 and asks for a rebind.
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
    // No variables exist; any id is reported as set and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Declines every field change, since nothing is observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Only resets the flags to 0, after which hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
