package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources.ViewIds;
import com.lanleza.aivoice.view.round.RoundImageView;

/**
 * Binds no variables, so binding does nothing beyond resolving views; every view reference comes
 * from the array built by mapBindings.
 */
public class SplashAdBinding extends ActivitySplashBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    try {
      // view id -> index in the bindings array
      sViewsWithIds.put(ViewIds.iv_splash_text, 1);
      sViewsWithIds.put(ViewIds.fl_ad, 2);
      sViewsWithIds.put(ViewIds.iv_ad, 3);
      sViewsWithIds.put(ViewIds.tv_skip, 4);
      sViewsWithIds.put(ViewIds.iv_ad_click, 5);
    } catch (Exception e) {
      logging.ErrorLogger.log(e);
    }
  }

  @NonNull
  public ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so a pending rebind is reported until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public SplashAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size is the highest index in sViewsWithIds plus one: 5 + 1 = 6, with slot 0 for the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  public SplashAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not array order, so each index
    // must match its cast type.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[3],
        (RoundImageView) bindings[5], (ImageView) bindings[1], (BLTextView) bindings[4]);
    try {
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
