/*
 * Binds the upload-APK fragment and drives its included title bar. Static tables tell mapBindings
 * to put the root at slot 0, the title binding at slot 1 and four views at slots 2 to 5. The
 * constructor passes these up, registers the include as contained, and invalidates. invalidateAll
 * sets flag value 2, which makes executeBindings set up the title bar. A title change reported
 * through onFieldChange sets value 1, which only reruns the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public class FragmentUploadApkBindingImpl extends FragmentUploadApkBinding {

  @Nullable
  public static IncludedLayouts sIncludes;

  @Nullable
  public static SparseIntArray sViewsWithIds;

  static {
    try {
      // Six slots, matching the size passed to mapBindings. setIncludes records that the view in
      // slot 0 contains one include of item_title_layout, stored in slot 1.
      sIncludes = new IncludedLayouts(6);
      sIncludes.setIncludes(0, new String[] {"item_title_layout"}, new int[] {1}, new int[] {AppResources.layout.item_title_layout});
      sViewsWithIds = new SparseIntArray();
      // Ids are looked up by these exact resource names. btn_confrim goes to slot 4, which the
      // constructor passes as btnConfirm.
      sViewsWithIds.put(AppResources.ViewIds.btn_upload, 2);
      sViewsWithIds.put(AppResources.ViewIds.tv_pick, 3);
      sViewsWithIds.put(AppResources.ViewIds.btn_confrim, 4);
      sViewsWithIds.put(AppResources.ViewIds.tv_result, 5);
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @NonNull
  public LinearLayout rootLayout;

  public long mDirtyFlags;

  public FragmentUploadApkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentUploadApkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included title binding, which
    // onFieldChange handles. The views reach the parent in its parameter order, starting with slot
    // 4.
    super(bindingComponent, root, 1, (Button) bindings[4], (Button) bindings[2], (ItemTitleLayoutBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
    try {
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Makes this binding the container of itemTitle, so the include is managed as part of this
      // binding.
      setContainedBinding(this.itemTitle);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    try {
      super.setLifecycleOwner(lifecycleOwner);
      // The include is a separate binding, so it is given the same lifecycle owner explicitly.
      this.itemTitle.setLifecycleOwner(lifecycleOwner);
    } catch (Exception e) {
      ErrorLogger.handle(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checked outside the lock. A parent with no dirty flags still reports pending work while the
    // title bar has unapplied changes.
    if (this.itemTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning the value rather than OR-ing it drops value 1, which is safe to lose because
      // value 2 makes executeBindings redo the full setup.
      this.mDirtyFlags = 2L;
    }
    // The include is invalidated too, so its own bindings also rerun when this binding executes.
    this.itemTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled and then ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title binding.
        return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTitleLayout(ItemTitleLayoutBinding titleLayout, int fieldId) {
    // Only fieldId 0 sets flag value 1. Any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared in one locked step, so a change that arrives during the
      // view updates sets a fresh bit for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Bit 2 is set by invalidateAll(): configure the included title bar once.
    if ((dirtyFlags & 2) != 0) {
      // Example: after construction the flags are 2, so 2 & 2 is nonzero and the title bar is set
      // up. A later title change leaves the flags at 1, 1 & 2 is 0, and only the include's
      // bindings run.
      itemTitle.setLeftVisible(true);
      itemTitle.setRightLabel("\u4e0a\u4f20\u6b63\u5f0f\u5305");
    }
    // Runs on every pass, whatever the flags, so pending changes inside the title bar are applied.
    ViewDataBinding.executeBindingsOn(this.itemTitle);
  }
}
