/*
 * Implements ItemVoiceSearchBinding: mapBindings fills a three-slot array with the BLLinearLayout
 * root at slot 0 and the style text and RecyclerView at the slots mapped below. The long
 * constructor passes all three views to the superclass. No variables are bound, so dirtyFlags only
 * records a pending rebind, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import logging.ErrorLogger;

public class ItemVoiceSearchBindingImpl extends ItemVoiceSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray viewsWithIds = null;
    try {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these children use 1 and 2, matching the casts in the constructor
        // and the array size 3.
        viewsWithIds.put(R.id.tv_style,
                      1
                      );
          viewsWithIds.put(R.id.rv,
                      2
                      );
    }catch (Exception e){ErrorLogger.log(e);}
    sViewsWithIds = viewsWithIds;
  }

  public long dirtyFlags;

  public ItemVoiceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemVoiceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the superclass order rootLayout, rv, tvStyle, so the slots are read
    // as 0, 2, 1.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLLinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.noober.background.view.BLTextView) bindings[1]
        );
      try {
          this.dirtyFlags = -1L;
          this.rootLayout.setTag(null);
          setRootTag(root);
          invalidateAll();

      }catch (Exception e){ErrorLogger.log(e);}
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
    // Reports success for any variable id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
