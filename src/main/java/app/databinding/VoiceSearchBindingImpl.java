/*
 * Concrete binding for the voice search screen. mapBindings fills an eight-slot array from the id
 * and include tables, and the constructor hands those views up and links the included title
 * binding as a child. invalidateAll marks both this binding and the child dirty. executeBindings
 * sets the title bar's right label after a full invalidation and always runs the child's pending
 * bindings. A change reported by the child only sets bit 0x1, which forces a pass without
 * resetting the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public class VoiceSearchBindingImpl extends VoiceSearchBinding2 {


  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    ViewDataBinding.IncludedLayouts includes = null;
    SparseIntArray viewsWithIds = null;
    try {
      // There are eight slots: slot 0 is the root, slot 1 holds the included title binding, and
      // slots 2 to 7 hold the views listed below. setIncludes ties slot 1, created from
      // item_title_layout, to the view in slot 0.
      includes = new ViewDataBinding.IncludedLayouts(8);
      includes.setIncludes(0, new String[] {"item_title_layout"}, new int[] {1}, new int[] {AppResources.layout.item_title_layout});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(AppResources.ViewIds.ll_top, 2);
      viewsWithIds.put(AppResources.ViewIds.et_search, 3);
      viewsWithIds.put(AppResources.ViewIds.iv_clear, 4);
      viewsWithIds.put(AppResources.ViewIds.tv_search, 5);
      viewsWithIds.put(AppResources.ViewIds.rv, 6);
      viewsWithIds.put(AppResources.ViewIds.rv_search_result, 7);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    sIncludes = includes;
    sViewsWithIds = viewsWithIds;
  }
  @NonNull
  public final BLLinearLayout root;

  public long dirtyFlags;
  public VoiceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public VoiceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 here because titleLayout is tracked as local field 0; see onFieldChange().
    super(bindingComponent, root, 1
        , (BLEditText) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[6]
        , (RecyclerView) bindings[7]
        , (ItemTitleLayoutBinding) bindings[1]
        , (BLTextView) bindings[5]
        );
    BLLinearLayout rootLayout = null;
    try {
      // invalidateAll() overwrites this with 0x2 when construction completes.
      this.dirtyFlags = -1L;
      rootLayout = (BLLinearLayout) bindings[0];
      rootLayout.setTag(null);
      // Links titleLayout to this binding as its container before the first invalidateAll, which
      // also invalidates it.
      setContainedBinding(this.titleLayout);
      setRootTag(root);
      invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
    this.root = rootLayout;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to the included binding so both follow one lifecycle. A failure in
    // either call is logged, not thrown.
    try {
      super.setLifecycleOwner(lifecycleOwner);
      this.titleLayout.setLifecycleOwner(lifecycleOwner);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change flagged while this runs is kept
      // for the next pass. For example, flags of 0x1 skip the label below but still run the
      // child's bindings.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    // flag 0x2 is set by invalidateAll() and asks for the title text
    if ((dirtyFlags & 0x2L) != 0) {
      titleLayout.setRightLabel(getRoot().getResources().getString(AppResources.string.voice_search_title));
    }
    ViewDataBinding.executeBindingsOn(titleLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work counts too, so this returns true while only the title bar still
    // needs a pass.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits, including any pending 0x1, with 0x2 before titleLayout.invalidateAll() runs.
      dirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

	@Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
        return onChangeTitleLayout((ItemTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleLayout(ItemTitleLayoutBinding TitleLayout, int fieldId) {
    // Only field id 0 marks this binding dirty and returns true; any other id is ignored and
    // returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    return true;
  }
}
