/*
 * Declares the typed binding for the cut-same editor fragment layout: one final field per view
 * with an id, plus a bindable CutSameData view model whose setter the subclass implements. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_cut_same_editor layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). Callers get the concrete subclass that data binding
 * creates for that layout. The view fields are set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.PlayControlView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import db.CutSameData;

public abstract class FragmentCutSameEditorBinding extends ViewDataBinding {
  /**
   * Written by setViewModel in the subclass and read by getViewModel and executeBindings; a null
   * value is allowed and binds the not-normal, not-paid look.
   */
  @Bindable
  public CutSameData mViewModel;

  @NonNull
  public final LinearLayout cutEditorFragmentContainer;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final PlayControlView pcvVideoControl;

  @NonNull
  public final RecyclerView rvMaterial;

  /**
   * The only view whose text, text color and background are set from the view model.
   */
  @NonNull
  public final BLTextView btnPublish;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already found in the inflated tree.
   */
  public FragmentCutSameEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cutEditorFragmentContainer, ImageView goBack, LinearLayout llTop,
      PlayControlView pcvVideoControl, RecyclerView rvMaterial, BLTextView btnPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutEditorFragmentContainer = cutEditorFragmentContainer;
    this.goBack = goBack;
    this.llTop = llTop;
    this.pcvVideoControl = pcvVideoControl;
    this.rvMaterial = rvMaterial;
    this.btnPublish = btnPublish;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views change only
   * when executeBindings runs.
   */
  public abstract void setViewModel(@Nullable CutSameData viewModel);

  @Nullable
  public CutSameData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCutSameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCutSameEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutSameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCutSameEditorBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_cut_same_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCutSameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params in the layout XML are not applied.
    return (FragmentCutSameEditorBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_cut_same_editor, null, false, component);
  }

  public static FragmentCutSameEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutSameEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from an already inflated fragment_cut_same_editor view tree instead of
    // inflating a new one.
    return (FragmentCutSameEditorBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_cut_same_editor);
  }
}
