/*
 * Declares the typed view holder for the fragment_tool layout, holding a NestedScrollView, a
 * LinearLayout container, a ResizableImageView, a ConstraintLayout, a RoundImageView and a close
 * ImageView as final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_tool, and both bind overloads end in
 * ViewDataBinding.bind with that id. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent. The class is abstract, so a subclass supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import com.lanleza.aivoice.view.ResizableImageView;
import com.lanleza.aivoice.view.round.RoundImageView;

/**
 * A ViewDataBinding for fragment_tool.xml
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clFloat;

	@NonNull
	public final ImageView ivCloseFloat;

	@NonNull
	public final ResizableImageView ivCommercialOrder;

	@NonNull
	public final RoundImageView ivFloat;

	@NonNull
	public final LinearLayout llContainer;

	@NonNull
	public final NestedScrollView svRoot;

	public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout clFloat, ImageView ivCloseFloat, ResizableImageView ivCommercialOrder,
			RoundImageView ivFloat, LinearLayout llContainer, NestedScrollView svRoot) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clFloat = clFloat;
		this.ivCloseFloat = ivCloseFloat;
		this.ivCommercialOrder = ivCommercialOrder;
		this.ivFloat = ivFloat;
		this.llContainer = llContainer;
		this.svRoot = svRoot;
	}

	@NonNull
	public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
		// Produces a binding whose root has no parent and is not attached to one.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies layout parameters for the inflated root, and with attachToRoot true the
		// root view is also added to it, following LayoutInflater.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
	}

	public static FragmentToolBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if ViewDataBinding.bind resolves the view's layout id to a
		// FragmentToolBinding.
		return (FragmentToolBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tool);
	}
}
