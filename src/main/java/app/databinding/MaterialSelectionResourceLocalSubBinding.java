/*
 * Gives typed access to five views of the fragment_material_selection_resource_local_sub layout:
 * an ImageView, a LinearLayout, a RelativeLayout, a RecyclerView and a TextView. Instances come
 * from inflating that layout or from binding a view already made from it. The one- and
 * three-argument forms add DataBindingUtil's default component and forward to the deprecated
 * forms, which call ViewDataBinding with the layout id.
 * MaterialSelectionResourceLocalSubBindingImpl casts the views from its slot array and passes them
 * to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class MaterialSelectionResourceLocalSubBinding extends ViewDataBinding {

  @NonNull
  public ImageView ivEmpty;

  @NonNull
  public LinearLayout llEmpty;

  @NonNull
  public RelativeLayout rlP;

  @NonNull
  public RecyclerView rv;

  @NonNull
  public TextView tvTips;

  /**
   * The views arrive already cast. Because each parameter has a different type, a mix-up in the
   * caller's argument order fails to compile rather than silently swapping fields.
   */
  public MaterialSelectionResourceLocalSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, LinearLayout llEmpty, RelativeLayout rlP,
      RecyclerView rv, TextView tvTips) {
    // The superclass constructor must run first. Any exception from the assignments that follow
    // goes to ErrorLogger and is not rethrown.
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.ivEmpty = ivEmpty;
      this.llEmpty = llEmpty;
      this.rlP = rlP;
      this.rv = rv;
      this.tvTips = tvTips;
    }catch (Exception e){
      ErrorLogger.log(e);
    }
  }

  @NonNull
  public static MaterialSelectionResourceLocalSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialSelectionResourceLocalSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaterialSelectionResourceLocalSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<MaterialSelectionResourceLocalSubBinding>inflateInternal(inflater,AppResources.layout. fragment_material_selection_resource_local_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MaterialSelectionResourceLocalSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<MaterialSelectionResourceLocalSubBinding>inflateInternal(inflater,AppResources.layout. fragment_material_selection_resource_local_sub, null, false, component);
  }

  public static MaterialSelectionResourceLocalSubBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialSelectionResourceLocalSubBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_material_selection_resource_local_sub.
    return (MaterialSelectionResourceLocalSubBinding)bind(component, view, AppResources.layout. fragment_material_selection_resource_local_sub);
  }
}
