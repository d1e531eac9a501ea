/*
 * Drives the publish button of the cut-same editor fragment from a CutSameData model. Two dirty
 * bits feed executeBindings: bit 0x1 from setViewModel and bit 0x2 from invalidateAll. Either one
 * recomputes the button's background, text color and text. isNormal picks the normal or pay
 * resources, and isPaid matters only when isNormal is false, choosing between the two pay texts.
 * The other views are only located and exposed, with no data bound to them.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.PlayControlView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import db.CutSameData;
import logging.ErrorLogger;

public class FragmentCutSameEditorBindingImpl extends FragmentCutSameEditorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    try {
      // btnPublish is found by its binding tag as slot 1 rather than through this table, and slot
      // 0 is the root.
      sViewsWithIds.put(AppResources.ViewIds.ll_top, 2);
      sViewsWithIds.put(AppResources.ViewIds.go_back, 3);
      sViewsWithIds.put(AppResources.ViewIds.cut_editor_fragment_container, 4);
      sViewsWithIds.put(AppResources.ViewIds.pcv_video_control, 5);
      sViewsWithIds.put(AppResources.ViewIds.rv_material, 6);
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  /**
   * Root view from slot 0, kept here because the base class takes no argument for it.
   */
  @NonNull
  public final BLRelativeLayout rootLayout;

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentCutSameEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the tagged publish button, and the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentCutSameEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2], (PlayControlView) bindings[5], (RecyclerView) bindings[6], (BLTextView) bindings[1]);
    this.rootLayout = (BLRelativeLayout) bindings[0];
    try {
      this.rootLayout.setTag(null);
      // Clears the tags mapBindings read on the two tagged views; setRootTag then records this
      // binding on root.
      this.btnPublish.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
    } catch (Exception e) {
      ErrorLogger.log(e);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks everything stale; executeBindings treats it like a model change because both
      // bits fall under mask 0x3.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 20 is handled, and a value that is not a CutSameData throws ClassCastException at
    // the cast.
    if (20 == variableId) {
      setViewModel((CutSameData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CutSameData ViewModel) {
    this.mViewModel = ViewModel;
    // Sets the bit under the lock, then notifies property listeners of id 20 and schedules the
    // rebind outside it.
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change made during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once, so the whole pass uses one reference even if setViewModel runs
    // meanwhile.
    CutSameData viewModel = mViewModel;
    java.lang.String btnPublishText = null;
    boolean viewModelPaid = false;
    boolean viewModelNormal;
    int btnPublishTextColor;
    Drawable btnPublishBackground;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model counts as not normal, so it gets the pay color and pay background.
      if (viewModel != null) {
        viewModelNormal = viewModel.isNormal();
      }
      else {
        viewModelNormal = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelNormal)  {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
        }
        else  {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
        }
      }
      // Example: isNormal true gives cut_same_normal_text_color and bg_cut_same_publish_normal_bg,
      // while false or a null model gives cut_same_pay_text_color and bg_cut_same_publish_pay_bg.
      btnPublishTextColor = ViewDataBinding.getColorFromResource(this.btnPublish, viewModelNormal ? AppResources.color.cut_same_normal_text_color : AppResources.color.cut_same_pay_text_color);
      btnPublishBackground = AppCompatResources.getDrawable(this.btnPublish.getContext(), viewModelNormal ? AppResources.drawable.bg_cut_same_publish_normal_bg : AppResources.drawable.bg_cut_same_publish_pay_bg);
    }
    else {
      btnPublishBackground = null;
      viewModelNormal = false;
      btnPublishTextColor = 0;
    }
    // the paid text is only needed when the view model is not normal (flag 0x100)
    java.lang.String viewModelPaidText;
    if ((dirtyFlags & 0x100L) != 0) {
      if (viewModel != null) {
        // With a null model viewModelPaid stays false.
        viewModelPaid = viewModel.isPaid();
      }
      if ((dirtyFlags & 0x100L) != 0) {
        if(viewModelPaid)  {
                    dirtyFlags |= 0x8L;
        }
        else  {
                    dirtyFlags |= 0x4L;
        }
      }
      viewModelPaidText = this.btnPublish.getResources().getString(viewModelPaid ? AppResources.string.template_cut_same_pay_done : AppResources.string.template_cut_same_pay_finish_done);
    }
    else {
      viewModelPaidText = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Worked cases: normal gives template_cut_same_normal_done; not normal and paid gives
      // template_cut_same_pay_done; not normal and unpaid, or a null model, gives
      // template_cut_same_pay_finish_done.
      btnPublishText = (viewModelNormal) ? (this.btnPublish.getResources().getString(AppResources.string.template_cut_same_normal_done)) : (viewModelPaidText);
    }

    // Views are touched only when bit 0x1 or 0x2 was set; a pass without them leaves the button as
    // it is.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.btnPublish, btnPublishBackground);
      TextViewBindingAdapter.setText(this.btnPublish, btnPublishText);
      this.btnPublish.setTextColor(btnPublishTextColor);
    }
  }
}
