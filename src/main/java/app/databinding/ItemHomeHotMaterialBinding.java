/*
 * Declares the typed view holder for the item_home_hot_material layout, whose only bound view is a
 * RecyclerView kept in the final rv field. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads resolve to
 * ViewDataBinding.bind. Each fills in DataBindingUtil.getDefaultComponent when no component is
 * given. A subclass constructs it, since it is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.R;

/**
 * A ViewDataBinding for item_home_hot_material.xml
 */
public abstract class ItemHomeHotMaterialBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView rv;

	public ItemHomeHotMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView rv) {
		super(_bindingComponent, _root, _localFieldCount);
		// rv is set after the superclass constructor returns, so ViewDataBinding cannot use it
		// during its own setup.
		this.rv = rv;
	}

	@NonNull
	public static ItemHomeHotMaterialBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeHotMaterialBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemHomeHotMaterialBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_material, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ItemHomeHotMaterialBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Same as the four-argument overload with a null root and attachToRoot false, so the
		// result is detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_material, null, false, component);
	}

	public static ItemHomeHotMaterialBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemHomeHotMaterialBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemHomeHotMaterialBinding)ViewDataBinding.bind(component, view, R.layout.item_home_hot_material);
	}
}
