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
  public static final ViewDataBinding.i_2 sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in bindings. Slot 0 is the root, so the four ids take 1 to 4.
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
    // If building the map throws, the field is still assigned exactly once, either null or partly
    // filled, and the error is only logged.
    sViewsWithIds = viewsWithIds;
  }

  public long dirtyFlags;
  public DialogSelectCommonBindingImpl(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull View root) {
      // 5 is the root plus the four mapped views. It must grow with any new entry in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.g0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogSelectCommonBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
    // Slots 3 and 4 feed tvCancel and tvConfirm, and slots 2 and 1 feed tvContent and tvTitle. The
    // order follows the superclass constructor, not the slot numbers.
    super(bindingComponent, root, 0
        , (BLLinearLayout) bindings[0]
        , (BLTextView) bindings[3]
        , (BLTextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    try {
      // c0() overwrites this with 0x1 when construction completes.
      this.dirtyFlags = -1L;
      this.root.setTag(null);
      N0(root);
      c0();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public void o() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean a0() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void c0() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    B0();
  }

	@Override
  public boolean k0(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean i1(int variable, @Nullable Object variableValue) {
    return true;
  }
}
