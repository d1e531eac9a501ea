/*
 * Declares the typed view holder for the item_voice_search layout: a BLLinearLayout (rootLayout),
 * a RecyclerView and a BLTextView, stored as final fields by the constructor. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent. Being abstract, it is built through a subclass.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

/**
 * A ViewDataBinding for item_voice_search.xml
 */
public abstract class ItemVoiceSearchBinding extends ViewDataBinding {
	@NonNull
	public final BLLinearLayout rootLayout;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final BLTextView tvStyle;

	public ItemVoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
			BLLinearLayout rootLayout, RecyclerView rv, BLTextView tvStyle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.rv = rv;
		this.tvStyle = tvStyle;
	}

	@NonNull
	public static ItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent and attachToRoot false, through the component
		// overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies layout parameters, and with attachToRoot true the new view is also added
		// to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_search, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ItemVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_search, null, false, component);
	}

	public static ItemVoiceSearchBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemVoiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
		// Fails with ClassCastException if the view was inflated from a layout bound to another
		// class.
		return (ItemVoiceSearchBinding)ViewDataBinding.bind(component, view, R.layout.item_voice_search);
	}
}
