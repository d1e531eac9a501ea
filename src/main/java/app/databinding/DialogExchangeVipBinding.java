/*
 * Declares the typed view holder for the dialog_exchange_vip layout, exposing one edit box, one
 * image and three text views as final fields that the constructor sets once. The static inflate
 * overloads funnel into ViewDataBinding.inflateInternal with the layout id, and the bind overloads
 * wrap a view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent before delegating. Being abstract, it is instantiated
 * through a subclass that passes the views in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

/**
 * A ViewDataBinding for dialog_exchange_vip.xml
 */
public abstract class DialogExchangeVipBinding extends ViewDataBinding {
	@NonNull
	public final EditText inputEdit;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView confirmText;

	@NonNull
	public final TextView cancelText;

	public DialogExchangeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
			EditText inputEdit, ImageView iconView, TextView titleText, TextView confirmText,
		 TextView cancelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.inputEdit = inputEdit;
		this.iconView = iconView;
		this.titleText = titleText;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	@NonNull
	public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the component overload, which inflates with no parent and without
		// attaching.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// root and attachToRoot have the same meaning as in LayoutInflater.inflate: root supplies
		// layout parameters, and with attachToRoot true the new view is also added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_vip, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static DialogExchangeVipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exchange_vip, null, false, component);
	}

	public static DialogExchangeVipBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogExchangeVipBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast assumes the view was inflated from dialog_exchange_vip, since
		// ViewDataBinding.bind picks the binding class by that layout id.
		return (DialogExchangeVipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exchange_vip);
	}
}
