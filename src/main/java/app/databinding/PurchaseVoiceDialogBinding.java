/*
 * Declares the binding type for the voice purchase dialog: a purchase button, an agreement
 * checkbox, pay-way and button rows, and text views for prices, duration, tips and product
 * details. Besides the views, it exposes one bindable Product variable. Subclasses implement
 * setProduct, and getProduct reads the shared mProduct field. Inflation and binding go through
 * ViewDataBinding with the dialog_purchase_voice layout, using DataBindingUtil's default component
 * unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.data.Product;

public abstract class PurchaseVoiceDialogBinding extends ViewDataBinding {

  @NonNull
  public final BLTextView btnPurchase;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llBtnParent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExtra;

  /**
   * Holds the product shown by the dialog; it is null until a subclass's setProduct stores one.
   */
  @Bindable
  public Product mProduct;

  /**
   * Each view argument is stored once in a final field, so the references cannot change after
   * construction.
   */
  public PurchaseVoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnPurchase, CheckBox cbAgreement, ImageView ivIcon, LinearLayout llPayWay,
      LinearLayout llBtnParent, TextView tvAgree, TextView tvPrice, TextView tvOriginalPrice,
      TextView tvTips, TextView tvDuration, TextView tvPayAmount, TextView tvName, TextView tvDesc,
      TextView tvExtra) {
    // The parent receives the observable-field count used for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.cbAgreement = cbAgreement;
    this.ivIcon = ivIcon;
    this.llPayWay = llPayWay;
    this.llBtnParent = llBtnParent;
    this.tvAgree = tvAgree;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTips = tvTips;
    this.tvDuration = tvDuration;
    this.tvPayAmount = tvPayAmount;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvExtra = tvExtra;

  }

  /**
   * Left to the concrete binding, which decides how the product reaches the views.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static PurchaseVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, giving no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts the inflated binding, which assumes dialog_purchase_voice produces a
    // PurchaseVoiceDialogBinding.
    return (PurchaseVoiceDialogBinding)ViewDataBinding.<PurchaseVoiceDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_purchase_voice, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToParent is false.
    return (PurchaseVoiceDialogBinding)ViewDataBinding.<PurchaseVoiceDialogBinding>inflateInternal(inflater, AppResources.layout.dialog_purchase_voice, null, false, component);
  }

  public static PurchaseVoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseVoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through the inherited bind, keyed by the dialog layout id.
    return (PurchaseVoiceDialogBinding)bind(component, view, AppResources.layout.dialog_purchase_voice);
  }
}
