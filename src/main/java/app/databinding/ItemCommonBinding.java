/*
 * Abstract binding for the item_common layout. It exposes an icon view, a container and a title
 * text view, plus six bindable values: icon, title, subtitle, text colour, background colour and
 * selected. Each getter returns its public m-prefixed field directly. The setters are abstract, so
 * a subclass decides how a value is stored and pushed to the views. Inflation and binding follow
 * the same overload chain as the other bindings, keyed to item_common.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class ItemCommonBinding extends ViewDataBinding {

  /**
   * getSubtitle only returns whatever mSubtitle holds, which is null until something assigns it.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  /**
   * Takes a boxed Integer, so null can stand for "no value given". getTextColor hands back that
   * null unchanged.
   */
  public abstract void setTextColor(@Nullable Integer textcolor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Boxed for the same reason as the text colour, so mBackgroundColor stays null until it is set.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundcolor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * mSelected is a primitive, so isSelected returns false until a value is assigned.
   */
  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * These fields are public and are read by the getters above. Writing them directly skips
   * whatever the abstract setters do.
   */
  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public Integer mTextColor;

  @Bindable
  public Integer mBackgroundColor;

  @Bindable
  public boolean mSelected;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public BLRelativeLayout rlContainer;

  @NonNull
  public TextView tvTitle;

  /**
   * Only the three view references come through the constructor. The bindable values keep their
   * Java defaults, which are null for the five object fields and false for mSelected.
   */
  public ItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, BLRelativeLayout rlContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    try {
      this.ivIcon = ivIcon;
      this.rlContainer = rlContainer;
      this.tvTitle = tvTitle;
    }catch (Exception e){
      ErrorLogger.log(e);
    }
  }

  @Deprecated
  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component argument to inflateInternal unchanged. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, AppResources.layout.item_common
    , root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a standalone view with no container layout parameters.
    return ViewDataBinding.<ItemCommonBinding>inflateInternal(inflater, AppResources.layout.item_common
     , null, false, component);
  }

  /**
   * Uses the default component. The cast in the two-argument form expects a view whose root came
   * from item_common.
   */
  public static ItemCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonBinding)bind(component, view, AppResources.layout.item_common);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }



}
